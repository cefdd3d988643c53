/*
 * Drives picking details: listing unpicked items and pickable areas, counting them, and submitting
 * a pick. The list and count calls share endpoints but read different parts of the response.
 * loadUnPickingList and loadUnPickingCount both call getUnPicking with the same page and size.
 * loadCanPickingList and loadCanPickingCount both call getCanPicking; the list parses the data
 * array and the count takes the top-level obj number. picking reports its outcome as an integer on
 * pickingResult: the server's mode on success, or 4 or 5 on failure.
 */
package com.ly.lyyc.domain.usercase;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.ly.lyyc.data.been.Area;
import com.ly.lyyc.data.been.PickingUnInfo;
import com.ly.lyyc.data.http.OnDataRequestArryListener;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseArryResult;
import com.ly.lyyc.data.http.ResponseResult;
import com.zalsatec.tools.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class PickingGoodDeailsUserCase extends HttpApiUsercase {
    private MutableLiveData<List<PickingUnInfo>> unPickingList = new MutableLiveData<>();
    /**
     * Filled by loadCanPickingList, with the pickable entries parsed as Area objects.
     */
    private MutableLiveData<List<Area>> areas = new MutableLiveData<>();
    /**
     * Success carries the server's mode value, which is 1 when absent; failure carries 4 or 5, so
     * observers must tell these codes apart.
     */
    private MutableLiveData<Integer> pickingResult = new MutableLiveData<>();
    private MutableLiveData<Integer> unPickingCount = new MutableLiveData<>();
    private MutableLiveData<Integer> canPickingCount = new MutableLiveData<>();

    public void loadUnPickingList(int page, int size) {
        booleanLiveData.setValue(true);
        // Parses the data array into PickingUnInfo items, and a null parse result becomes an empty
        // list.
        api.getUnPicking(page, size, new OnDataRequestArryListener() {
            @Override
            public void onRequestDataSuccess(ResponseArryResult responseResult) {
                List<PickingUnInfo> data = GsonUtils.fromJson(responseResult.getDataArry().toString(), new TypeToken<List<PickingUnInfo>>() {
                }.getType());
                unPickingList.postValue(data == null ? new ArrayList<>() : data);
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

    public void loadUnPickingCount(int page, int size) {
        booleanLiveData.setValue(true);
        // Same endpoint as loadUnPickingList but with a single-object listener. Only the top-level
        // obj number is used, defaulting to 0.
        api.getUnPicking(page, size, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult responseResult) {
                int count = JsonUtils.getInt(responseResult.getJsonObject(), "obj", 0);
                unPickingCount.postValue(count);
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
     * Submits one pick, passing every argument through to the api unchanged.
     */
    public void picking(String pickingGoodsCode, int amount, int productionTaskGoodsBatchId, String locationCode, int autoOrNot, int pickType) {
        booleanLiveData.setValue(true);
        api.picking(pickingGoodsCode, amount, productionTaskGoodsBatchId, locationCode, autoOrNot, pickType, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult responseResult) {
                // When data has no mode field, 1 is posted as the result.
                int result = JsonUtils.getInt(responseResult.getData(), "mode", 1);
                pickingResult.postValue(result);
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int code, String message) {
                // The raw message is shown as well. A null or empty message yields code 4, and
                // only a message containing one of the two quoted phrases yields 5.
                stringLiveData.postValue(message);
                // 5: amount exceeds the unpicked or pickable quantity, 4: any other failure
                if(TextUtils.isEmpty(message)||(!message.contains("超过未拣数量")&&!message.contains("超过可拣数量"))){
                    pickingResult.postValue(4);
                }else{
                    pickingResult.postValue(5);
                }
            }
        });
    }


    public LiveData<List<Area>> getAreas() {
        return areas;
    }

    public void loadCanPickingList(String warehouse, int autoOrNot, String pickNo) {
        booleanLiveData.setValue(true);
        // Parses the data array into Area items for the given warehouse, autoOrNot and pickNo, and
        // a null parse result becomes an empty list.
        api.getCanPicking(warehouse, autoOrNot, pickNo, new OnDataRequestArryListener() {
            @Override
            public void onRequestDataSuccess(ResponseArryResult responseResult) {
                List<Area> data = GsonUtils.fromJson(responseResult.getDataArry().toString(), new TypeToken<List<Area>>() {
                }.getType());
                areas.postValue(data == null ? new ArrayList<>() : data);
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

    public void loadCanPickingCount(String warehouse, int autoOrNot, String pickNo) {
        booleanLiveData.setValue(true);
        api.getCanPicking(warehouse, autoOrNot, pickNo, new OnDataRequestArryListener() {
            @Override
            public void onRequestDataSuccess(ResponseArryResult responseResult) {
                // Reads the top-level obj field of the array response as the count, defaulting to
                // 0.
                int count = JsonUtils.getInt(responseResult.getJsonObject(), "obj", 0);
                canPickingCount.postValue(count);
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

    public LiveData<Integer> getPickingResult() {
        return pickingResult;
    }

    public LiveData<Integer> getCanPickingCount() {
        return canPickingCount;
    }

    public LiveData<List<PickingUnInfo>> getUnPickingList() {
        return unPickingList;
    }

    public LiveData<Integer> getUnPickingCount() {
        return unPickingCount;
    }
}
