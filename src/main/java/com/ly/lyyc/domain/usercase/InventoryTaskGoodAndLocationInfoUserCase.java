/*
 * Loads and updates one inventory task. Every lookup goes through loadTaskAssociatedInfo: the
 * other load methods only choose which filters to pass and leave the rest null. The parsed
 * InventoryTaskInfo is posted to taskInfo. forceFinishTask ends the task on the server and reports
 * completion through finishResult. The inherited loading flag and message LiveData carry progress
 * and errors for both.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.ly.lyyc.data.been.InventoryTaskInfo;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;
import com.zalsatec.tools.JsonUtils;

public class InventoryTaskGoodAndLocationInfoUserCase extends HttpApiUsercase {

    private MutableLiveData<InventoryTaskInfo> taskInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> finishResult = new MutableLiveData<>();

    /**
     * 强制结束盘存任务，完成盘存
     * @param taskId 任务id
     */
    public void forceFinishTask(String taskId) {
        booleanLiveData.setValue(true);
        api.forceFinishInventory(taskId, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                // Only a true "obj" field in the response JSON counts as finished. Otherwise
                // nothing is posted to finishResult or the message LiveData, and only the loading
                // flag is cleared.
                if(JsonUtils.getBoolean(result.getJsonObject(), "obj", false)){
                    stringLiveData.postValue(result.getMessage());
                    finishResult.postValue(true);
                }
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int errCode, String msg) {
                stringLiveData.postValue(msg);
            }
        });
    }

    /**
     * Loads the task without any good, location or bar code filter.
     */
    public void loadTaskInfo(String taskId) {
        loadTaskAssociatedInfo(taskId, null, null, null);
    }

    /**
     * 获取盘存任务关联信息
     * @param taskId 任务id
     * @param goodCode 商品码
     * @param locationCode 货位码
     * @param barCode 商品码
     */
    public void loadTaskAssociatedInfo(String taskId, String goodCode, String locationCode, String barCode) {
        booleanLiveData.setValue(true);
        api.geInventoryTaskAssociated(taskId, goodCode, locationCode, barCode, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                if (result.getData() != null) {
                    InventoryTaskInfo inventoryTaskInfo = GsonUtils.fromJson(result.getData().toString(), InventoryTaskInfo.class);
                    taskInfo.postValue(inventoryTaskInfo);
                } else {
                    // Null is posted on purpose so observers clear data from an earlier lookup
                    // when the task has no matching info.
                    taskInfo.postValue(null);
                }
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int errCode, String msg) {
                stringLiveData.postValue(msg);
            }
        });
    }

    /**
     * 根据货位码或者商品码获取盘存信息
     * @param taskId 任务id
     * @param locationCode 货位码
     * @param barCode 商品码
     */
    public void loadTaskInfoByLocation(String taskId, String locationCode, String barCode) {
        // Filters by location and bar code only; goodCode stays null.
        loadTaskAssociatedInfo(taskId, null, locationCode, barCode);
    }

    /**
     * 根据商品码获取盘存信息
     * @param taskId 任务id
     * @param goodCode 商品码
     */
    public void loadTaskInfoByCode(String taskId, String goodCode) {
        // Filters by good code only; location and bar code stay null.
        loadTaskAssociatedInfo(taskId, goodCode, null, null);
    }

    public LiveData<InventoryTaskInfo> getTaskInfo() {
        return taskInfo;
    }

    public LiveData<Boolean> getFinishResult() {
        return finishResult;
    }

    /**
     * Kept as a plain alias for loadTaskInfo; the two behave the same.
     */
    public void requestTaskInfo(String taskId) {
        loadTaskInfo(taskId);
    }
}
