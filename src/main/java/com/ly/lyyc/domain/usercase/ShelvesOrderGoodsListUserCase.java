/*
 * Loads the goods of one shelving order and cancels a single goods line, publishing results to
 * LiveData fields. loadGoods reads two name strings (yaFromName, ylFromName) and a goodsList JSON
 * string from the response data object. It parses the list with Gson and sets emptyState to true
 * whenever the list ends up empty. cancelGoods reports only success or failure through
 * cancelSuccess. Each request raises the inherited booleanLiveData before calling api and lowers
 * it in done().
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.ly.lyyc.data.been.ShelvesDocumentsGoods;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;
import com.zalsatec.tools.JsonUtils;
import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ShelvesOrderGoodsListUserCase extends HttpApiUsercase {
    private MutableLiveData<List<ShelvesDocumentsGoods>> goodsList = new MutableLiveData<>();
    private MutableLiveData<Boolean> cancelSuccess = new MutableLiveData<>();
    private MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    private MutableLiveData<String> yaFromName = new MutableLiveData<>();
    private MutableLiveData<String> ylFromName = new MutableLiveData<>();

    public void cancelGoods(String goodsId) {
        booleanLiveData.postValue(true);
        api.cancelAppShelvesOrderGoodsDetail(goodsId, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                cancelSuccess.setValue(true);
            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                stringLiveData.setValue(msg);
                // The message is published before cancelSuccess becomes false, so a cancelSuccess
                // observer can already read it.
                cancelSuccess.setValue(false);
            }

            @Override
            public void done() {
                booleanLiveData.setValue(false);
            }
        });
    }

    public LiveData<Boolean> getEmptyState() {
        return emptyState;
    }

    public void loadGoods(String orderId) {
        booleanLiveData.postValue(true);
        api.getAppShelvesOrderGoodsList(orderId, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                // With no data at all, the two names are not updated, and an empty list plus
                // emptyState true are published.
                if(result.getData()==null){
                    goodsList.setValue(new ArrayList<>());
                    emptyState.setValue(true);
                    return;
                }
                // A missing key falls back to an empty string, so observers receive "" and not
                // null.
                String yaName=JsonUtils.getString(result.getData(), "yaFromName","");
                String ylName=JsonUtils.getString(result.getData(), "ylFromName","");
                yaFromName.setValue(yaName);
                ylFromName.setValue(ylName);

                // The list arrives as a JSON string under goodsList; if that key is absent, the
                // empty default is parsed, Gson returns null for it, and the next check turns that
                // into an empty list.
                List<ShelvesDocumentsGoods> shelvesDocumentsGoods = GsonUtils.fromJson(
                        JsonUtils.getString(result.getData(), "goodsList",""),
                        new TypeToken<List<ShelvesDocumentsGoods>>() {
                        }.getType());
                if (shelvesDocumentsGoods == null) {
                    shelvesDocumentsGoods = new ArrayList<>();
                }

                // toString() is called on the parsed list here; a null result from parsing has
                // already been replaced by an empty list.
                LogUtils.error(getClass(),"shelvesDocumentsGoods "+shelvesDocumentsGoods.toString());

                // emptyState is only ever set to true; nothing in this class sets it back to false
                // when a later load returns goods.
                if(shelvesDocumentsGoods.size()>0){
                    goodsList.setValue(shelvesDocumentsGoods);
                }else{
                    goodsList.setValue(new ArrayList<>());
                    emptyState.setValue(true);
                }


            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                // A failed load leaves goodsList, emptyState and the names unchanged.
                stringLiveData.setValue(msg);
            }

            @Override
            public void done() {
                booleanLiveData.setValue(false);
            }
        });
    }

    public LiveData<Boolean> getCancelSuccess() {
        return cancelSuccess;
    }

    public LiveData<List<ShelvesDocumentsGoods>> getGoodsList() {
        return goodsList;
    }

    public LiveData<String> getYaFromName() {
        return yaFromName;
    }

    public LiveData<String> getYlFromName() {
        return ylFromName;
    }

}
