/*
 * Loads two task counters, an inventory count and a warehouse name, and exposes each as its own
 * LiveData. loadTaskCounts reads the counts from the keys "1" and "2" of the data object.
 * loadInventoryCount reads a single number from the top-level "obj" field. loadWarehouse parses a
 * WarehoseInfo and publishes only its warehouse string. The first two toggle the inherited loading
 * flag; loadWarehouse does not, and its done callback is empty.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.ly.lyyc.data.been.WarehoseInfo;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;
import com.zalsatec.tools.JsonUtils;
import com.zalsatec.tools.LogUtils;

public class MainUserCase extends HttpApiUsercase {
    /**
     * Filled from the top-level obj field of the response, not from data.
     */
    private MutableLiveData<Integer> inventoryCount = new MutableLiveData<>();
    /**
     * taskCountOne and taskCountTwo hold the counts found under the keys "1" and "2".
     */
    private MutableLiveData<Integer> taskCountOne = new MutableLiveData<>();
    private MutableLiveData<Integer> taskCountTwo = new MutableLiveData<>();

    /**
     * Holds only the warehouse string taken from WarehoseInfo, and is left untouched when parsing
     * fails.
     */
    private MutableLiveData<String> warehouse = new MutableLiveData<>();

    public void loadTaskCounts(String warehouseCode) {
        booleanLiveData.setValue(true);
        api.getAllNotAceptTaskCount(warehouseCode, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult responseResult) {
                // For a data object such as {"1":3,"2":7} this posts 3 and 7; a missing key yields
                // the default 0.
                int codeOne = JsonUtils.getInt(responseResult.getData(), "1", 0);
                int codeTwo = JsonUtils.getInt(responseResult.getData(), "2", 0);
                taskCountOne.postValue(codeOne);
                taskCountTwo.postValue(codeTwo);
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int code, String message) {
                // Set with setValue, so this callback must run on the main thread, unlike the
                // postValue calls beside it.
                stringLiveData.setValue(message);
            }
        });
    }

    public LiveData<Integer> getTaskCountTwo() {
        return taskCountTwo;
    }

    public LiveData<Integer> getInventoryCount() {
        return inventoryCount;
    }

    public void loadInventoryCount() {
        booleanLiveData.setValue(true);
        api.getInvetoryCount(new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult responseResult) {
                // Reads from the whole response object rather than from data, with 0 when obj is
                // missing.
                int value = JsonUtils.getInt(responseResult.getJsonObject(), "obj", 0);
                inventoryCount.postValue(value);
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int code, String message) {
                stringLiveData.setValue(message);
            }
        });
    }

    public LiveData<Integer> getTaskCountOne() {
        return taskCountOne;
    }

    public void loadWarehouse() {
        // No loading flag is raised here, so booleanLiveData is not touched by a warehouse lookup.
        api.getWarehose(new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult responseResult) {
                String data = String.valueOf(responseResult.getData());
                LogUtils.error(getClass(), "responseResult" + data);
                WarehoseInfo warehoseInfo = null;
                // Any exception during parsing, including one from a null data object, leaves
                // warehoseInfo null. In that case nothing is posted and observers keep their
                // previous value.
                try {
                    warehoseInfo = GsonUtils.fromJson(responseResult.getData().toString(), WarehoseInfo.class);
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                if (warehoseInfo != null) {
                    warehouse.postValue(warehoseInfo.getWarehouse());
                }
            }

            @Override
            public void onRequestDataFailed(int code, String message) {
                stringLiveData.postValue(message);
            }

            @Override
            public void done() {
            }
        });

    }

    public LiveData<String> getWarehouse() {
        return warehouse;
    }
}
