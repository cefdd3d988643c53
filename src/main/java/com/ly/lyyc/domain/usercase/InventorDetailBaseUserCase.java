/*
 * Shared base for inventory detail screens. It finishes an inventory and submits counted details,
 * reporting the results through separate LiveData fields. Subclasses load their own detail type
 * and report through the protected success, message and errorMessage fields. Each request sets the
 * inherited boolean LiveData to true synchronously and posts false in done. The later getters and
 * actions are aliases over the same fields and methods.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.InventoryDetailSubmit;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;

import java.util.List;

public class InventorDetailBaseUserCase extends HttpApiUsercase {

    private MutableLiveData<Integer> submitResult = new MutableLiveData<>();

    private MutableLiveData<Boolean> finished = new MutableLiveData<>();
    protected MutableLiveData<Boolean> success = new MutableLiveData<>();
    protected MutableLiveData<String> message = new MutableLiveData<>();
    protected MutableLiveData<String> errorMessage = new MutableLiveData<>();

    protected MutableLiveData<String> submitMessage = new MutableLiveData<>();


    public void finishInventory(String id) {
        // setValue is synchronous and only allowed on the main thread, so finishInventory and
        // submitInventoryDetail must be called from it.
        booleanLiveData.setValue(true);
        api.finishInventory(id, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                finished.postValue(true);
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                stringLiveData.postValue(msg);
                // A failure whose message starts with this prefix posts finished in addition to
                // the message.
                if (msg.startsWith("盘点单状态已发生变更")) {
                    finished.postValue(true);
                }
            }


        });
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getFinished() {
        return finished;
    }

    public LiveData<Boolean> getSuccess() {
        return success;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public LiveData<String> getSubmitMessage() {
        return submitMessage;
    }

    public LiveData<Integer> getSubmitResult() {
        return submitResult;
    }

    public void submitInventoryDetail(int inventoryRule,
                                      List<InventoryDetailSubmit> submit) {
        booleanLiveData.setValue(true);
        api.subInventoryDetail(inventoryRule, submit, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                // A business success posts 0. A business failure is forwarded to submitMessage
                // only when its message contains or starts with one of the two checked phrases;
                // any other business failure posts nothing.
                if (result.isBusinessSuccess()) {
                    submitResult.postValue(0);
                } else {
                    if (result.getMessage().contains("系统库存有更新")) {
                        submitMessage.postValue(result.getMessage());
                    } else if (result.getMessage().startsWith("当前商品")) {
                        submitMessage.postValue(result.getMessage());
                    }
                }
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                // Transport-level failures always reach stringLiveData, and those that start with
                // the same product prefix also reach submitMessage.
                stringLiveData.postValue(msg);
                if (msg.startsWith("当前商品")) {
                    submitMessage.postValue(msg);
                }
            }


        });
    }

    // 详情页面调用的名字
    public void completeTask(String id) {
        finishInventory(id);
    }

    public void submitDetail(int inventoryRule, List<InventoryDetailSubmit> submit) {
        submitInventoryDetail(inventoryRule, submit);
    }

    /**
     * The aliases below return the same LiveData objects as the getters above, so observing either
     * name sees the same events.
     */
    public LiveData<Integer> getStateCode() {
        return submitResult;
    }

    public LiveData<Boolean> getCompleteResult() {
        return finished;
    }

    public LiveData<Boolean> getResultFlag() {
        return success;
    }

    public LiveData<String> getResultMessage() {
        return message;
    }

    //加载详情失败（确认后关闭页面）
    public LiveData<String> getSubmitError() {
        return errorMessage;
    }

    //提交时库存已变化（确认后重新加载详情）
    public LiveData<String> getLoadError() {
        return submitMessage;
    }

    /**
     * Same object as getLoadError, so both observers fire on each submit message.
     */
    public LiveData<String> getSubmitRetryError() {
        return submitMessage;
    }

}
