/*
 * Searches goods within an inventory task by keyword and publishes the matches through
 * searchGoods. Both methods call the same searcherInventory endpoint with search type 2 or 1. The
 * two types differ only in which argument position carries the inventory uuid. Both write to the
 * same LiveData, so whichever response arrives last is the one shown.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.GsonUtils;
import com.ly.lyyc.data.been.InventorySearchGood;
import com.ly.lyyc.data.http.OnDataRequestArryListener;
import com.ly.lyyc.data.http.ResponseArryResult;

import java.util.ArrayList;
import java.util.List;

public class InventorySearcherGoodUserCase extends HttpApiUsercase {

    private MutableLiveData<List<InventorySearchGood>> searchGoods = new MutableLiveData<>();

    public LiveData<List<InventorySearchGood>> getSearchGoods() {
        return searchGoods;
    }


    /**
     * 盘存搜索商品列表
     * @param taskID 任务ID
     * @param uuid 盘存uuid
     * @param keyword  搜索关键字
     */
    public void searchGoodsByTypeTwo(int taskID, String uuid, String keyword) {
        booleanLiveData.setValue(true);
        // Argument layout for type 2: task ID as a string, keyword, then empty strings except the
        // sixth position, which carries uuid.
        api.searcherInventory(2, taskID + "", keyword , "", "", uuid, "", new OnDataRequestArryListener() {
            @Override
            public void onRequestDataSuccess(ResponseArryResult result) {
                List<InventorySearchGood> list = GsonUtils.fromJson(result.getDataArry().toString(), new TypeToken<List<InventorySearchGood>>() {}.getType());
                // An empty list is posted instead of null, so observers can bind the result
                // directly.
                searchGoods.postValue(list == null ? new ArrayList<>() : list);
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
     * 盘存搜索商品列表
     * @param taskID 任务ID
     * @param uuid 盘存uuid
     * @param keyword  搜索关键字
     */
    public void searchGoodsByTypeOne(int taskID, String uuid, String keyword) {
        booleanLiveData.setValue(true);
        // Type 1 differs from type 2 only in moving uuid to the fifth position; every other
        // argument is the same.
        api.searcherInventory(1, taskID + "", keyword , "", uuid, "", "", new OnDataRequestArryListener() {
            @Override
            public void onRequestDataSuccess(ResponseArryResult result) {
                List<InventorySearchGood> list = GsonUtils.fromJson(result.getDataArry().toString(), new TypeToken<List<InventorySearchGood>>() {}.getType());
                searchGoods.postValue(list == null ? new ArrayList<>() : list);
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
