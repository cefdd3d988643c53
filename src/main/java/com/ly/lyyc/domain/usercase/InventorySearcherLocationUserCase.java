/*
 * Searches storage locations within an inventory count by keyword and location code, using search
 * types 3 and 4 of the searcherInventory endpoint. Both methods post to the same searchLocations
 * LiveData and report progress and errors through the inherited loading flag and message LiveData.
 * Only the type-4 search clears the list when the server reports that the location is not in the
 * counted area.
 */
package com.ly.lyyc.domain.usercase;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.GsonUtils;
import com.ly.lyyc.data.been.InventorySearchLocation;
import com.ly.lyyc.data.http.OnDataRequestArryListener;
import com.ly.lyyc.data.http.ResponseArryResult;

import java.util.ArrayList;
import java.util.List;

public class InventorySearcherLocationUserCase extends HttpApiUsercase {

    private MutableLiveData<List<InventorySearchLocation>> searchLocations = new MutableLiveData<>();

    public LiveData<List<InventorySearchLocation>> getSearchLocations() {
        return searchLocations;
    }

    /**
     * 盘存搜索货位列表
     * @param location 定位码
     * @param keyword  搜索关键字
     * @param uuid 盘库uuid
     */
    public void searchLocationsByTypeThree(String location, String keyword, String uuid) {
        booleanLiveData.setValue(true);
        // The task ID position is left empty; location goes in the fourth argument and uuid in the
        // seventh.
        api.searcherInventory(3, "", keyword , location, "", "", uuid, new OnDataRequestArryListener() {
            @Override
            public void onRequestDataSuccess(ResponseArryResult result) {
                List<InventorySearchLocation> list = GsonUtils.fromJson(result.getDataArry().toString(), new TypeToken<List<InventorySearchLocation>>() {}.getType());
                searchLocations.postValue(list == null ? new ArrayList<>() : list);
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
     * 盘存搜索货位列表
     * @param location 定位码
     * @param keyword  搜索关键字
     * @param uuid 盘库uuid
     */
    public void searchLocationsByTypeFour(String location, String keyword, String uuid) {
        booleanLiveData.setValue(true);
        // The arguments match type 3 exactly apart from the type number.
        api.searcherInventory(4, "", keyword , location, "", "", uuid, new OnDataRequestArryListener() {
            @Override
            public void onRequestDataSuccess(ResponseArryResult result) {
                List<InventorySearchLocation> list = GsonUtils.fromJson(result.getDataArry().toString(), new TypeToken<List<InventorySearchLocation>>() {}.getType());
                searchLocations.postValue(list == null ? new ArrayList<>() : list);
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int errCode, String msg) {
                // When the failure text contains this particular server message, an empty list is
                // posted first so stale locations vanish. The message itself is still shown on the
                // next line.
                if (!TextUtils.isEmpty(msg) && msg.contains("该盘点库区无此货位")) {
                    searchLocations.postValue(new ArrayList<>());
                }
                stringLiveData.postValue(msg);
            }
        });
    }


}
