/*
 * Loads the detail of a location-based inventory task and publishes it along with the success flag
 * and message inherited from the base class. Load failures go to errorMessage rather than the
 * general string LiveData.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryDetailLocation;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;

public class InventorLocationDetailUserCase extends InventorDetailBaseUserCase {


    private MutableLiveData<InventoryDetailLocation> locationDetail = new MutableLiveData<>();


    public void loadLocationDetail(int taskId) {
        booleanLiveData.setValue(true);
        api.geInventoryTaskAssociatDetail(taskId,
                new OnDataRequestListener() {
                    @Override
                    public void onRequestDataSuccess(ResponseResult result) {

                        // When data is present, the parsed detail, the business flag and the
                        // server message are posted. When there is no data, success is forced to
                        // true, the message comes from a local string resource and a null detail
                        // is posted, so an empty location is reported differently from a failure.
                        if (result.getData() != null) {
                            InventoryDetailLocation location = GsonUtils.fromJson(result.getData().toString(), InventoryDetailLocation.class);
                            locationDetail.postValue(location);
                            success.postValue(result.isBusinessSuccess());
                            message.postValue(result.getMessage());
                        } else {
                            success.postValue(true);
                            message.postValue(Utils.getApp().getResources().getString(R.string.location_no_good));
                            locationDetail.postValue(null);
                        }
                    }



                    @Override
                    public void done() {
                        booleanLiveData.postValue(false);
                    }

                    @Override
                    public void onRequestDataFailed(int code, String msg) {
                        // Only errorMessage is posted here, so load failures are not reported
                        // through stringLiveData.
                        errorMessage.postValue(msg);
                    }

                });
    }

    public LiveData<InventoryDetailLocation> getLocationDetail() {
        return locationDetail;
    }
}
