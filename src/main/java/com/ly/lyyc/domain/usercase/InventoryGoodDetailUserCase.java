/*
 * Loads the detail of a goods-based inventory task and publishes the detail, the business flag and
 * the server message together. Load failures go to errorMessage from the base class.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.ly.lyyc.data.been.InventoryDetailGood;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;

public class InventoryGoodDetailUserCase extends InventorDetailBaseUserCase {

    private MutableLiveData<InventoryDetailGood> goodDetail = new MutableLiveData<>();

    public void loadGoodDetail(int taskId) {
        booleanLiveData.setValue(true);
        api.geInventoryTaskAssociatDetail(taskId,
                new OnDataRequestListener() {
                    @Override
                    public void onRequestDataSuccess(ResponseResult result) {

                        // getData may be null; an empty result posts a null detail.
                        InventoryDetailGood good = GsonUtils.fromJson(String.valueOf(result.getData()), InventoryDetailGood.class);
                        // The detail, the business flag and the message are all posted on every
                        // successful response, even when the flag is false, so a false flag can
                        // arrive together with whatever detail was parsed.
                        goodDetail.postValue(good);
                        success.postValue(result.isBusinessSuccess());
                        message.postValue(result.getMessage());
                    }



                    @Override
                    public void done() {
                        booleanLiveData.postValue(false);
                    }

                    @Override
                    public void onRequestDataFailed(int code, String msg) {
                        // Only errorMessage is posted; stringLiveData is not used for failures
                        // here.
                        errorMessage.postValue(msg);
                    }

                });
    }


    public LiveData<InventoryDetailGood> getGoodDetail() {
        return goodDetail;
    }

}
