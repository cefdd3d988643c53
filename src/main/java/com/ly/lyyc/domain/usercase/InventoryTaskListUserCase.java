/*
 * Loads two inventory task lists, all tasks and the user's own tasks, and lets the user accept a
 * task. The two private loaders mirror each other but write to different LiveData, while pageCount
 * and requestDone are shared between them. A screen therefore sees the page count of whichever
 * list loaded last. loadTasks is the public entry point that chooses between the two loaders.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.GsonUtils;
import com.ly.lyyc.data.been.InventoryTask;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;
import com.zalsatec.tools.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class InventoryTaskListUserCase extends HttpApiUsercase {

    private MutableLiveData<List<InventoryTask>> taskList = new MutableLiveData<>();
    private MutableLiveData<List<InventoryTask>> myTaskList = new MutableLiveData<>();
    private MutableLiveData<Boolean> acceptResult = new MutableLiveData<>();
    /**
     * Read from the response's "pages" field, defaulting to 1, and shared by both lists.
     */
    private MutableLiveData<Integer> pageCount = new MutableLiveData<>();
    /**
     * Posted true from done(), so observers can end refresh or load-more indicators on both
     * success and failure.
     */
    private MutableLiveData<Boolean> requestDone = new MutableLiveData<>();

    private void loadTaskList(int type) {
        booleanLiveData.setValue(true);
        // The fixed 10 is sent as the second API argument on every call; only the first argument
        // varies.
        api.getInventoryTaskList(type, 10, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                int count = JsonUtils.getInt(result.getData(), "pages", 1);
                pageCount.postValue(count);
                List<InventoryTask> list = null;
                // Records are read only when data exists. If the key is missing, getString throws
                // a JSONException, which is logged, and an empty list is posted instead.
                if (result.getData() != null) try {
                    list = GsonUtils.fromJson(result.getData().getString("records"), new TypeToken<List<InventoryTask>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The list is always replaced, never appended, so any paging merge has to happen
                // in the observer.
                taskList.postValue(list == null ? new ArrayList<>() : list);
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
                requestDone.postValue(true);
            }

            @Override
            public void onRequestDataFailed(int errCode, String msg) {
                stringLiveData.postValue(msg);
            }
        });
    }

    private void loadMyTaskList(int type) {
        booleanLiveData.setValue(true);
        api.getInventoryTaskMyList(type, 10, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                int count = JsonUtils.getInt(result.getData(), "pages", 1);
                pageCount.postValue(count);
                List<InventoryTask> list = null;
                if (result.getData() != null) try {
                    list = GsonUtils.fromJson(result.getData().getString("records"), new TypeToken<List<InventoryTask>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Same handling as loadTaskList, but the result goes to myTaskList so the two
                // lists stay separate.
                myTaskList.postValue(list == null ? new ArrayList<>() : list);
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
                requestDone.postValue(true);
            }

            @Override
            public void onRequestDataFailed(int errCode, String msg) {
                stringLiveData.postValue(msg);
            }
        });
    }

    /**
     * On success the server's own message is shown along with acceptResult true; on failure
     * acceptResult becomes false and the error text is shown.
     */
    public void acceptTask(String ypkId) {
        booleanLiveData.setValue(true);
        api.acceptInventory(ypkId, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                acceptResult.postValue(true);
                stringLiveData.postValue(result.getMessage());
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int errCode, String msg) {
                acceptResult.postValue(false);
                stringLiveData.postValue(msg);
            }
        });
    }

    public LiveData<Boolean> getAcceptResult() {
        return acceptResult;
    }

    public LiveData<List<InventoryTask>> getTaskList() {
        return taskList;
    }

    public LiveData<List<InventoryTask>> getMyTaskList() {
        return myTaskList;
    }

    public LiveData<Boolean> getRequestDone() {
        return requestDone;
    }

    /**
     * 加载盘存任务列表
     *
     * @param type 为0时加载任务列表，否则加载我的任务列表
     * @param pageSize 当前页码
     */
    public void loadTasks(int type, int pageSize){
        // 0 selects the full task list and any other value selects the user's own list. The second
        // argument is forwarded as the first argument of the chosen loader's API call.
        if (0 == type) {
            loadTaskList(pageSize);
        } else {
            loadMyTaskList(pageSize);
        }
    }

    public LiveData<Integer> getPageCount() {
        return pageCount;
    }
}
