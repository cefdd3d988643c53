package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.t;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryDetailLocation;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;

/**
 * Loads a location-based inventory task detail.
 */
public class InventorLocationDetailUserCase extends InventorDetailBaseUserCase {


    private MutableLiveData<InventoryDetailLocation> locationDetail = new MutableLiveData<>();


    public void loadLocationDetail(int taskId) {
        booleanLiveData.n(true);
        api.geInventoryTaskAssociatDetail(taskId,
                new OnDataRequestListener() {
                    @Override
                    public void onRequestDataSuccess(ResponseResult result) {

                        // Null data counts as success with an empty location, and a no-goods
                        // message is shown instead of the server message.
                        if (result.getData() != null) {
                            InventoryDetailLocation location = GsonUtils.fromJson(result.getData().toString(), InventoryDetailLocation.class);
                            locationDetail.l(location);
                            success.l(result.isBusinessSuccess());
                            message.l(result.getMessage());
                        } else {
                            success.l(true);
                            message.l(t.a().getResources().getString(R.string.location_no_good));
                            // Posting null lets observers clear any previously shown detail.
                            locationDetail.l(null);
                        }
                    }



                    @Override
                    public void done() {
                        booleanLiveData.l(false);
                    }

                    @Override
                    public void onRequestDataFailed(int code, String msg) {
                        // Failures go to errorMessage, not the shared stringLiveData, so detail
                        // screens handle them separately.
                        errorMessage.l(msg);
                    }

                });
    }

    public LiveData<InventoryDetailLocation> getLocationDetail() {
        return locationDetail;
    }
}
