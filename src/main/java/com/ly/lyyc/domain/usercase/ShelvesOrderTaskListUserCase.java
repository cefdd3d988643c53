/*
 * Loads one page of shelving order tasks and publishes the list, the total page count and a
 * completion signal. The page count comes from the top-level response JSON, and the rows come from
 * a string field of the data object, which is parsed with Gson. loadDone is set true in done(), on
 * success and failure alike.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.ly.lyyc.data.been.ShelvesDocumentsTask;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;
import com.zalsatec.tools.JsonUtils;
import com.zalsatec.tools.LogUtils;

import java.util.List;

import org.json.JSONException;

public class ShelvesOrderTaskListUserCase extends HttpApiUsercase {
    private MutableLiveData<List<ShelvesDocumentsTask>> taskList = new MutableLiveData<>();
    private MutableLiveData<Integer> pages = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadDone = new MutableLiveData<>();


    public void loadTasks(int pageNo, int pageSize) {
        booleanLiveData.postValue(true);
        api.getAppShelvesOrderList(pageNo, pageSize, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                // pages defaults to 1 when the key is missing, and it is published before the rows
                // are parsed.
                int pages= JsonUtils.getInt(result.getJsonObject(), "pages", 1);
                ShelvesOrderTaskListUserCase.this.pages.setValue(pages);

                List<ShelvesDocumentsTask> shelvesDocumentsTasks = null;
                // If data is null, or getString throws because rows is absent, the list stays null
                // and null is published to taskList.
                if (result.getData() != null) try {
                    shelvesDocumentsTasks = GsonUtils.fromJson(
                                result.getData().getString("rows"),
                                new TypeToken<List<ShelvesDocumentsTask>>() {
                                }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // String.valueOf keeps this log line from throwing when the list is null.
                LogUtils.error(getClass(),"shelvesDocumentsTask "+String.valueOf(shelvesDocumentsTasks));

                taskList.setValue(shelvesDocumentsTasks);

            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                stringLiveData.setValue(msg);
            }

            @Override
            public void done() {
                booleanLiveData.setValue(false);
                // loadDone is set after booleanLiveData is cleared, and it is only ever set to
                // true.
                loadDone.setValue(true);
            }
        });
    }

    public LiveData<Boolean> getLoadDone() {
        return loadDone;
    }

    public LiveData<List<ShelvesDocumentsTask>> getTaskList() {
        return taskList;
    }


    public LiveData<Integer> getPages() {
        return pages;
    }
}
