/*
 * Searches for goods that can be added to an inventory and adds a chosen good to it. The search
 * publishes a list through getGoodList. The add reports either addSuccess or the server's message
 * through addMessage. Both requests set the inherited boolean LiveData before the call and reset
 * it in done.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.ly.lyyc.data.been.InventoryAddGood;
import com.ly.lyyc.data.http.OnDataRequestArryListener;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseArryResult;
import com.ly.lyyc.data.http.ResponseResult;

import java.util.ArrayList;
import java.util.List;

public class InventoryAddGoodUserCase extends HttpApiUsercase {

    private MutableLiveData<List<InventoryAddGood>> goodList = new MutableLiveData<>();

    private MutableLiveData<Boolean> addSuccess = new MutableLiveData<>();
    private MutableLiveData<String> addMessage = new MutableLiveData<>();


    public void addGoodToInventory(String id, String goodId) {
        // setValue is synchronous and main-thread only, so both request methods must be called on
        // the main thread.
        booleanLiveData.setValue(true);
        api.addInventoryAssociated(id, goodId, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                // A business failure posts its message to addMessage, while a transport failure
                // goes to stringLiveData instead, so the two kinds reach different observers.
                if (result.isBusinessSuccess()) {
                    addSuccess.postValue(true);
                } else {
                    addMessage.postValue(result.getMessage());
                }
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                stringLiveData.postValue(msg);
            }


        });
    }

    public LiveData<Boolean> getAddSuccess() {
        return addSuccess;
    }

    public LiveData<String> getAddMessage() {
        return addMessage;
    }

    public LiveData<List<InventoryAddGood>> getGoodList() {
        return goodList;
    }

    public void loadGoodList(String id, String keyWork) {
        booleanLiveData.setValue(true);
        api.getInventoryAssciatiedGoods(id, keyWork, new OnDataRequestArryListener() {

            @Override
            public void onRequestDataSuccess(ResponseArryResult result) {
                // The data array is re-serialised and parsed with a TypeToken, so Gson builds
                // InventoryAddGood elements rather than generic maps.
                List<InventoryAddGood> list = GsonUtils.fromJson(result.getDataArry().toString(),
                        new TypeToken<List<InventoryAddGood>>() {
                        }.getType());
                // A null parse result becomes an empty list, so observers always receive a
                // non-null list.
                if (list == null) {
                    list = new ArrayList<>();
                }
                goodList.postValue(list);
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                stringLiveData.postValue(msg);
            }


        });
    }

}
