/*
 * Fetches two reference lists, suppliers and dispatch platform points, from array responses and
 * publishes them as LiveData. Both requests follow the same pattern. Each raises booleanLiveData
 * with setValue, turns the response's data array into a JSON string and parses it with Gson into a
 * typed list. On success it publishes an empty list in place of null. getSupplierList and
 * getSuppliers return the same LiveData instance.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.ly.lyyc.data.been.DispatchPlatformPoint;
import com.ly.lyyc.data.been.Supplier;
import com.ly.lyyc.data.http.OnDataRequestArryListener;
import com.ly.lyyc.data.http.ResponseArryResult;

import java.util.ArrayList;
import java.util.List;

public class SupplierListUserCase extends HttpApiUsercase {
    private MutableLiveData<List<Supplier>> supplierList = new MutableLiveData<>();
    private MutableLiveData<List<DispatchPlatformPoint>> platformPoints = new MutableLiveData<>();

    public LiveData<List<DispatchPlatformPoint>> getDispatchPlatformPoints() {
        return platformPoints;
    }

    public void requestDispatchPlatformPoints() {
        // setValue is used here instead of postValue, so LiveData requires this method to be
        // called on the main thread.
        booleanLiveData.setValue(true);
        api.getPlatformpoint(new OnDataRequestArryListener() {
            @Override
            public void onRequestDataSuccess(ResponseArryResult result) {
                // The array goes through its string form so that Gson, guided by the TypeToken,
                // can build typed DispatchPlatformPoint objects.
                List<DispatchPlatformPoint> dispatchPlatformPoints = GsonUtils.fromJson(
                        result.getDataArry().toString(),
                        new TypeToken<List<DispatchPlatformPoint>>() {
                        }.getType());
                // A null parse result becomes an empty list, so observers never receive null on
                // success.
                platformPoints.setValue(dispatchPlatformPoints == null ? new ArrayList<>() : dispatchPlatformPoints);
            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                // On failure, platformPoints keeps its previous value and only the message is
                // published.
                stringLiveData.setValue(msg);
            }

            @Override
            public void done() {
                booleanLiveData.setValue(false);
            }
        });
    }

    public void requestSuppliers() {
        booleanLiveData.setValue(true);
        api.getSupplierList(new OnDataRequestArryListener() {
            @Override
            public void onRequestDataSuccess(ResponseArryResult result) {
                // Same string round trip as for platform points, typed to Supplier.
                List<Supplier> supplier = GsonUtils.fromJson(
                        result.getDataArry().toString(),
                        new TypeToken<List<Supplier>>() {
                        }.getType());
                supplierList.setValue(supplier == null ? new ArrayList<>() : supplier);
            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                // On failure, supplierList keeps its previous value.
                stringLiveData.setValue(msg);
            }

            @Override
            public void done() {
                booleanLiveData.setValue(false);
            }
        });
    }


    public LiveData<List<Supplier>> getSupplierList() {
        return supplierList;
    }

    /**
     * The task list's name for getSupplierList.
     */
    public LiveData<List<Supplier>> getSuppliers() {
        return supplierList;
    }
}
