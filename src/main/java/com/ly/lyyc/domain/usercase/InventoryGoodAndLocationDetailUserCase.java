/*
 * Loads the detail of a task that covers both goods and locations and publishes it through
 * getGoodAndLocationDetail or its alias getDetail. Success and message come from the base class,
 * and load failures go to errorMessage.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.ly.lyyc.data.been.InventoryDetailGoodAndLocation;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;

public class InventoryGoodAndLocationDetailUserCase extends InventorDetailBaseUserCase {

    private MutableLiveData<InventoryDetailGoodAndLocation> goodAndLocationDetail = new MutableLiveData<>();

    public void loadGoodAndLocationDetail(int taskId) {
        booleanLiveData.setValue(true);
        api.geInventoryTaskAssociatDetail(taskId,
                new OnDataRequestListener() {
                    @Override
                    public void onRequestDataSuccess(ResponseResult result) {

                        // As in the location variant, null data is guarded here; the detail is
                        // only posted when getData is non-null.
                        if (result.getData() != null) {
                            InventoryDetailGoodAndLocation location = GsonUtils.fromJson(result.getData().toString(), InventoryDetailGoodAndLocation.class);
                            goodAndLocationDetail.postValue(location);
                        }
                        // Unlike the location variant, success and message are taken from the
                        // response even when there is no data. No detail is posted in that case,
                        // so observers keep the previous detail.
                        success.postValue(result.isBusinessSuccess());
                        message.postValue(result.getMessage());
                    }



                    @Override
                    public void done() {
                        booleanLiveData.postValue(false);
                    }

                    @Override
                    public void onRequestDataFailed(int code, String msg) {
                        // Failures reach only errorMessage, not stringLiveData.
                        errorMessage.postValue(msg);
                    }

                });
    }


    public LiveData<InventoryDetailGoodAndLocation> getGoodAndLocationDetail() {
        return goodAndLocationDetail;
    }

    // 详情页面调用的名字
    public void requestDetail(int taskId) {
        // Alias with the same behaviour as loadGoodAndLocationDetail.
        loadGoodAndLocationDetail(taskId);
    }

    /**
     * Returns the same LiveData as getGoodAndLocationDetail.
     */
    public LiveData<InventoryDetailGoodAndLocation> getDetail() {
        return goodAndLocationDetail;
    }
}
