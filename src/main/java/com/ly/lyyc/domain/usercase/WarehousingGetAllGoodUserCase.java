/*
 * Loads the goods list for arrival tasks, filtered by the given goods code and name, and publishes
 * it through goodsList. The request passes the fixed type TASK_TYPE_ARRIVE. The response array is
 * parsed with Gson into Goods objects, null is replaced by an empty list, and loadDone is set true
 * in done().
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.ly.lyyc.data.been.Goods;
import com.ly.lyyc.data.http.OnDataRequestArryListener;
import com.ly.lyyc.data.http.ResponseArryResult;

import java.util.ArrayList;
import java.util.List;

public class WarehousingGetAllGoodUserCase extends HttpApiUsercase {
    private MutableLiveData<List<Goods>> goodsList = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadDone = new MutableLiveData<>();

    public LiveData<List<Goods>> getGoodsList() {
        return goodsList;
    }

    public void loadAllGoods(String gcode, String gname) {
        // LiveData's setValue requires the main thread, unlike the postValue used at the start of
        // several other use cases here.
        booleanLiveData.setValue(true);
        api.warehouseGetPage(gcode, gname, "TASK_TYPE_ARRIVE", new OnDataRequestArryListener() {
            @Override
            public void onRequestDataSuccess(ResponseArryResult result) {
                List<Goods> goods = GsonUtils.fromJson(
                        result.getDataArry().toString(),
                        new TypeToken<List<Goods>>() {
                        }.getType());
                // Null from parsing becomes an empty list, so success never publishes null.
                goodsList.setValue(goods == null ? new ArrayList<>() : goods);
            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                // On failure, goodsList keeps its previous value and only the message is
                // published.
                stringLiveData.setValue(msg);
            }

            @Override
            public void done() {
                booleanLiveData.setValue(false);
                loadDone.setValue(true);
            }
        });
    }
}
