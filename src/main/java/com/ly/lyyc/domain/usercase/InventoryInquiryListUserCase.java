/*
 * Backs the inventory inquiry screens with three server lookups: goods by bar code, one good's
 * location by bar code and location code, and goods at a location by its ID. Each call first sets
 * the inherited loading flag to true. Its callback then posts the parsed result to that call's own
 * LiveData, posts any failure text to the shared message LiveData, and clears the loading flag in
 * done(). Each lookup fills a separate LiveData, so one screen can observe all three without one
 * result replacing another.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.QueryGoodButionLocation;
import com.ly.lyyc.data.been.QueryGoodDetailed;
import com.ly.lyyc.data.http.OnDataRequestArryListener;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseArryResult;
import com.ly.lyyc.data.http.ResponseResult;

import java.util.ArrayList;
import java.util.List;

public class InventoryInquiryListUserCase extends HttpApiUsercase {


    /**
     * Filled by searchGoodsByBarCode; it receives an empty list rather than null when the array
     * parses to nothing.
     */
    private MutableLiveData<List<QueryGoodDetailed>> barCodeGoods = new MutableLiveData<>();
    private MutableLiveData<QueryGoodButionLocation> goodLocation = new MutableLiveData<>();
    private MutableLiveData<List<QueryGoodDetailed>> locationGoods = new MutableLiveData<>();

    public LiveData<QueryGoodButionLocation> getGoodLocation() {
        return goodLocation;
    }

    public LiveData<List<QueryGoodDetailed>> getLocationGoods() {
        return locationGoods;
    }

    public LiveData<List<QueryGoodDetailed>> getBarCodeGoods() {
        return barCodeGoods;
    }


    /**
     * 商品信息列表
     * @param barCode 条形码
     */
    public void searchGoodsByBarCode(String barCode) {
        // setValue takes effect at once on the calling thread, so the method must be called from
        // the main thread; the callbacks use postValue, which works from any thread.
        booleanLiveData.setValue(true);
        api.queryGoodsByBarCode(barCode, new OnDataRequestArryListener() {
            @Override
            public void onRequestDataSuccess(ResponseArryResult result) {
                // The array is turned back into a JSON string and parsed with a TypeToken so Gson
                // builds QueryGoodDetailed elements rather than generic maps.
                List<QueryGoodDetailed> list = GsonUtils.fromJson(result.getDataArry().toString(), new TypeToken<List<QueryGoodDetailed>>() {}.getType());
                barCodeGoods.postValue(list == null ? new ArrayList<>() : list);
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int errCode, String msg) {
                stringLiveData.postValue(msg);
            }
        });
    }


    /**
     * 商品货位信息
     * @param barCode 商品码
     * @param locationCode 货位码
     */

    public void loadGoodLocation(String barCode, String locationCode) {
        booleanLiveData.setValue(true);
        api.queryGoodsByBarCodeAndYlInfo(barCode, locationCode, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                // With no data object, a localized "no location" message is shown instead of
                // posting null, so goodLocation keeps its previous value.
                if (result.getData() != null) {
                    QueryGoodButionLocation location = GsonUtils.fromJson(result.getData().toString(), QueryGoodButionLocation.class);
                    goodLocation.postValue(location);
                } else {
                    stringLiveData.postValue(Utils.getApp().getResources().getString(R.string.no_location_info));
                }
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int errCode, String msg) {
                stringLiveData.postValue(msg);
            }
        });
    }


    /**
     * 货位信息列表
     * @param locationID 指定货位查询
     */
    public void loadLocationGoods(int locationID) {
        booleanLiveData.setValue(true);
        api.queryGoodsLocationByYlId(locationID, new OnDataRequestArryListener() {
            @Override
            public void onRequestDataSuccess(ResponseArryResult result) {
                List<QueryGoodDetailed> list = GsonUtils.fromJson(result.getDataArry().toString(), new TypeToken<List<QueryGoodDetailed>>() {}.getType());
                // Same parsing as the bar code search, but the result goes to locationGoods so the
                // two lists never overwrite each other.
                locationGoods.postValue(list == null ? new ArrayList<>() : list);
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int errCode, String msg) {
                stringLiveData.postValue(msg);
            }
        });
    }
}
