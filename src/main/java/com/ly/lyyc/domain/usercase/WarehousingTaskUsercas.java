/*
 * Pages through supplier tasks and changes a task's status, publishing the task list, page count,
 * completion signal and update outcome as LiveData. requestTaskList forwards its filters to
 * api.getTaskPage with null in the fifth position. It then reads pages and a rows string from the
 * response data object and parses rows with Gson. loadDone is set true in done() after each list
 * request. updateResult carries true or false after each status change. Every request raises
 * booleanLiveData first and clears it in done().
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.ly.lyyc.data.been.SupplierTask;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;
import com.zalsatec.tools.JsonUtils;
import com.zalsatec.tools.LogUtils;

import java.util.List;

import org.json.JSONException;

public class WarehousingTaskUsercas extends HttpApiUsercase {
    private MutableLiveData<List<SupplierTask>> taskList = new MutableLiveData<>();
    private MutableLiveData<Integer> pages = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadDone = new MutableLiveData<>();
    private MutableLiveData<Boolean> updateResult = new MutableLiveData<>();

    /**
     * Exposes loadDone under another name; it only ever becomes true.
     */
    public LiveData<Boolean> getRequestFinished() {
        return loadDone;
    }

    /**
     * Returns the same updateResult that getOperateResult returns.
     */
    public LiveData<Boolean> getUpdateDone() {
        return updateResult;
    }

    public LiveData<List<SupplierTask>> getTaskList() {
        return taskList;
    }

    public void requestTaskList(int pageNo, int pageSize, int taskSign, String payStatus,
                          String beforeTime, String afterTime) {
        booleanLiveData.postValue(true);
        api.getTaskPage(pageNo, pageSize, taskSign, payStatus, null, beforeTime, afterTime,
                new OnDataRequestListener() {
                    @Override
                    public void onRequestDataSuccess(ResponseResult result) {

                        // Unlike the shelving task list, pages here is read from the data object,
                        // not the top-level JSON, and defaults to 1 when the key is missing.
                        int pages = JsonUtils.getInt(result.getData(), "pages", 1);
                        WarehousingTaskUsercas.this.pages.setValue(pages);
                       List<SupplierTask> supplierTasks = null;
                        // When data is null, or rows is absent and getString throws, supplierTasks
                        // stays null and null is published to taskList.
                        if (result.getData() != null) try {
                            supplierTasks = GsonUtils.fromJson(
                                    result.getData().getString("rows"),
                                    new TypeToken<List<SupplierTask>>() {
                                    }.getType());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // String.valueOf keeps the log line from throwing on a null list.
                        LogUtils.error(getClass(), "taskinfo " + String.valueOf(supplierTasks));

                        taskList.setValue(supplierTasks);

                    }

                    @Override
                    public void onRequestDataFailed(int code, String msg) {
                        // A failed list request leaves pages and taskList unchanged.
                        stringLiveData.setValue(msg);
                    }

                    @Override
                    public void done() {
                        booleanLiveData.setValue(false);
                        // loadDone follows the cleared booleanLiveData on success and failure
                        // alike.
                        loadDone.setValue(true);
                    }
                });

    }

    public LiveData<Integer> getPages() {
        return pages;
    }

    public void updateTaskStatus(String taskId, String status) {
        booleanLiveData.postValue(true);
        api.updateTaskStatus(taskId, status, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                updateResult.setValue(true);
            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                stringLiveData.setValue(msg);
                // The message is published before updateResult becomes false, so its observer can
                // read it.
                updateResult.setValue(false);

            }

            @Override
            public void done() {
                booleanLiveData.setValue(false);

            }
        });
    }

    /**
     * The task list's names for getUpdateDone and updateTaskStatus.
     */
    public LiveData<Boolean> getOperateResult() {
        return updateResult;
    }

    public void operateTask(String status, String taskCode) {
        // Forwards to updateTaskStatus, so its outcome arrives on updateResult like any other
        // status change.
        updateTaskStatus(status, taskCode);
    }
}
