/*
 * Fetches the detail of one good on a shelving order and saves batch data for it, publishing
 * results through LiveData that a screen can observe. Both requests set the inherited
 * booleanLiveData to true before calling api and back to false in done(). Messages go to the
 * inherited stringLiveData. The save outcome is an integer in saveState: 0 when the response's obj
 * flag is true, 2 when the message contains 已完成 or 已被取消, and 1 otherwise.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.ShelvesDocumentsGoodBatch_up;
import com.ly.lyyc.data.been.ShelvesDocumentsGoodDetail;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;

public class ShelvesOrderDetailsListUserCase extends HttpApiUsercase {
    private MutableLiveData<ShelvesDocumentsGoodDetail> goodDetail = new MutableLiveData<>();
    private MutableLiveData<Integer> saveState = new MutableLiveData<>();

    public void loadGoodDetail(String orderId, String goodId) {
        booleanLiveData.postValue(true);
        api.getAppShelvesOrderGoodsDetail(orderId, goodId, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                // goodDetail stays null when the response carries no data, so observers receive
                // null in place of the previous value.
                ShelvesDocumentsGoodDetail goodDetail=null;
                if (result.getData()!=null){
                    goodDetail= GsonUtils.fromJson(result.getData().toString(),ShelvesDocumentsGoodDetail.class);
                }

                // The outer class name is needed because the local variable goodDetail shadows the
                // field.
                ShelvesOrderDetailsListUserCase.this.goodDetail.setValue(goodDetail);
            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                stringLiveData.setValue(msg);

            }

            @Override
            public void done() {
                booleanLiveData.setValue(false);
            }


        });
    }

    public LiveData<Integer> getSaveState() {
        return saveState;
    }

    public LiveData<ShelvesDocumentsGoodDetail> getGoodDetail() {
        return goodDetail;
    }

    public void saveOrder(ShelvesDocumentsGoodBatch_up good) {
        booleanLiveData.postValue(true);
        api.saveAppShelvesOrder(good, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                // optBoolean returns false when obj is missing, so such responses take the failure
                // branch.
                if (result.getJsonObject().optBoolean("obj")==true){
                    //success 成功
                    saveState.setValue(0);
                }else{
                    //fail
                    if(result.getMessage().contains("已完成") || result.getMessage().contains("已被取消")){
                        saveState.setValue(2);
                    }else{
                        saveState.setValue(1);
                    }
                }

                // The server message is published after saveState on every successful response,
                // whichever branch ran.
                stringLiveData.setValue(result.getMessage());

            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                // Messages starting with 数量错误 are replaced with the app's error_more string
                // resource, and all other messages pass through unchanged.
                if(msg.startsWith("数量错误")){
                    stringLiveData.setValue(Utils.getApp().getResources().getString(R.string.error_more));
                }else{
                    stringLiveData.setValue(msg);
                }

                // The same text rules as the success path choose between 2 and 1, so a failed
                // request never yields 0.
                if(msg.contains("已完成") || msg.contains("已被取消")){
                    saveState.setValue(2);
                }else{
                    saveState.setValue(1);
                    }

            }

            @Override
            public void done() {
                booleanLiveData.setValue(false);
            }
        });
    }


}
