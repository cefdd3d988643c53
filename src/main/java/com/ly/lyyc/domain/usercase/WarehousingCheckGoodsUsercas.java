/*
 * Submits a finished TaskDetail to the server and reports the outcome as an integer in
 * finishResult: 1 on success, 2 when the request fails with code 502, and 0 for any other failure.
 * The server message is published to stringLiveData in every case. booleanLiveData is raised
 * before the call and cleared in done().
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.TaskDetail;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;

public class WarehousingCheckGoodsUsercas extends HttpApiUsercase {
    private MutableLiveData<Integer> finishResult = new MutableLiveData<>();


    public void request(TaskDetail taskDetail) {
        booleanLiveData.postValue(true);
        api.finishTask(taskDetail, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                // The message is set before finishResult, so a finishResult observer already sees
                // the latest text.
                stringLiveData.setValue(result.getMessage());
                finishResult.setValue(1);
            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                if (code == 502) {
                    finishResult.setValue(2);
                } else {
                    finishResult.setValue(0);
                }
                stringLiveData.setValue(msg);
            }

            @Override
            public void done() {
                booleanLiveData.setValue(false);
            }
        });
    }

    public LiveData<Integer> getResult() {
        return finishResult;
    }
}
