/*
 * Fetches areas and storage locations from the API and publishes the results through LiveData for
 * screens to observe. Each request method first raises the inherited loading flag with setValue,
 * so it must be called on the main thread. The callbacks then post results, messages and the
 * cleared flag with postValue, which works from any thread. loadLocationByCode and saveLocation
 * share one locationInfo stream, so an observer sees whichever of the two finished last.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.Area;
import com.ly.lyyc.data.been.LocationInfo;
import com.ly.lyyc.data.http.OnDataRequestArryListener;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseArryResult;
import com.ly.lyyc.data.http.ResponseResult;

import java.util.ArrayList;
import java.util.List;

public class LocationUserCase extends HttpApiUsercase {
    /**
     * Shared by the lookup and the save. A null value means the server response carried no data
     * object.
     */
    private MutableLiveData<LocationInfo> locationInfo = new MutableLiveData<>();
    private MutableLiveData<List<Area>> areas = new MutableLiveData<>();

    public LiveData<List<Area>> getAreas() {
        return areas;
    }


    /**
     * Loads the child areas under parentCode. The data array is parsed as a list of Area, and a
     * null parse result is replaced by an empty list, so this success path never posts null.
     */
    public void loadAreas(String parentCode){
        booleanLiveData.setValue(true);
        api.getAreas(parentCode, new OnDataRequestArryListener() {
            @Override
            public void onRequestDataSuccess(ResponseArryResult responseResult) {
                List<Area> data = GsonUtils.fromJson(responseResult.getDataArry().toString(), new TypeToken<List<Area>>() {}.getType());
                areas.postValue(data== null?new ArrayList<>():data);
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int code, String message) {
                stringLiveData.postValue(message);
            }
        });

    }


    public LiveData<LocationInfo> getLocationInfo() {
        return locationInfo;
    }


    /**
     * Looks up one location by code within a warehouse. When the response has no data object,
     * observers receive null rather than keeping the previous location.
     */
    public void loadLocationByCode(String code, String warehouse){
        booleanLiveData.setValue(true);
        api.queryLocationByCode(code,warehouse, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult responseResult) {
                LocationInfo locationInfo1 = null;
                if(responseResult.getData()!=null){
                    locationInfo1 = GsonUtils.fromJson(responseResult.getData().toString(), LocationInfo.class);
                }
                locationInfo.postValue(locationInfo1);
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int code, String message) {
                stringLiveData.postValue(message);
            }
        });
    }

    /**
     * Sends parentCode, locationCode and sonLocationAmount to the save endpoint.
     */
    public void saveLocation(String parentCode,String locationCode,int sonLocationAmount){
        booleanLiveData.setValue(true);
        api.saveLocation(parentCode, locationCode,sonLocationAmount, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult responseResult) {
                LocationInfo locationInfo1 = null;
                // A data object marks success: the parsed location is published together with the
                // localized already_add_location string. Otherwise the server's own message is
                // shown and null is posted to locationInfo.
                if(responseResult.getData()!=null) {
                    locationInfo1 = GsonUtils.fromJson(responseResult.getData().toString(), LocationInfo.class);
                    stringLiveData.postValue(Utils.getApp().getResources().getString(R.string.already_add_location));
                }else{
                    stringLiveData.postValue(responseResult.getMessage());
                }
                locationInfo.postValue(locationInfo1);
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int code, String message) {
                stringLiveData.postValue(message);
            }
        });
    }
}
