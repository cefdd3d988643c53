/*
 * Loads one page of production-date tasks and publishes the task list, the total page count and a
 * completion signal. The page count comes from the top-level pages field and the tasks from
 * data.records. loadFinished is posted true in the done callback together with the cleared loading
 * flag.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.ly.lyyc.data.been.ProductionTask;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;
import com.zalsatec.tools.JsonUtils;
import com.zalsatec.tools.LogUtils;

import java.util.List;

import org.json.JSONException;

/**
 * 生产日期任务列表
 */
public class ProductionDateDeplayTaskUsercas extends HttpApiUsercase {
    private MutableLiveData<List<ProductionTask>> productionTasks = new MutableLiveData<>();
    /**
     * Defaults to 1 when the response has no pages field.
     */
    private MutableLiveData<Integer> pages = new MutableLiveData<>();
    /**
     * Set to true in each done callback and never reset to false in this class.
     */
    private MutableLiveData<Boolean> loadFinished = new MutableLiveData<>();

    public LiveData<Boolean> getLoadFinished() {
        return loadFinished;
    }

    public LiveData<List<ProductionTask>> getProductionTasks() {
        return productionTasks;
    }

    public LiveData<Integer> getPages() {
        return pages;
    }

    public void loadProductionTasks(int page, int size) {
        booleanLiveData.setValue(true);
        api.getAppProductionDateDeployList(page, size, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult responseResult) {
                int count = JsonUtils.getInt(responseResult.getJsonObject(), "pages", 1);
                pages.postValue(count);
                List<ProductionTask> value = null;
                // Records arrive as a JSON array under data.records. A missing data object or a
                // JSONException leaves value null.
                if (responseResult.getData() != null) try {
                    value = GsonUtils.fromJson(responseResult.getData().getString("records"), new TypeToken<List<ProductionTask>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtils.error(getClass(), "productionTasks " + value);
                // Unlike the other list loaders, null is posted as it stands, so observers must
                // handle a null list.
                productionTasks.postValue(value);
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
                // Posted right after the loading flag is cleared, in the same callback.
                loadFinished.postValue(true);
            }

            @Override
            public void onRequestDataFailed(int code, String message) {
                stringLiveData.postValue(message);
            }
        });
    }
}
