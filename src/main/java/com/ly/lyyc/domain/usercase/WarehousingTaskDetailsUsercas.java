/*
 * Loads the detail of one warehousing task and publishes it as a TaskDetail through taskDetail.
 * The response data is turned into text with String.valueOf before Gson parses it, which avoids
 * calling toString on a null object. booleanLiveData is raised before the call and cleared in
 * done().
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.ly.lyyc.data.been.TaskDetail;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;
import com.zalsatec.tools.LogUtils;

public class WarehousingTaskDetailsUsercas extends HttpApiUsercase {
    private MutableLiveData<TaskDetail> taskDetail = new MutableLiveData<>();

    public LiveData<TaskDetail> getTaskDetail() {
        return taskDetail;
    }

    public void loadTaskDetail(String taskId) {
        booleanLiveData.postValue(true);
        api.getTaskDetails(taskId, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {

                TaskDetail aTask = GsonUtils.fromJson(
                        String.valueOf(result.getData()),
                        TaskDetail.class);

                // The parsed task is null if the data is empty or null.
                LogUtils.error(getClass(),"taskDetail "+String.valueOf(aTask));

                taskDetail.setValue(aTask);
            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                // A failed request leaves taskDetail unchanged and only publishes the message.
                stringLiveData.setValue(msg);
            }

            @Override
            public void done() {
                booleanLiveData.setValue(false);
            }
        });
    }

    /**
     * The check goods screen's name for loadTaskDetail.
     */
    public void request(String taskId) {
        loadTaskDetail(taskId);
    }
}
