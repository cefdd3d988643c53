/*
 * Loads goods details for a task code and saves a ProductionDate through the API.
 * loadProductionDateDeploy parses the response array into ProductionGoodDetail items. It then
 * gives each item a fresh batch list holding one batch from creatBatch(true), replacing whatever
 * batch list parsing produced. saveProductionDateDeploy reports its outcome on saveSuccess as true
 * or false, alongside the inherited loading flag and message streams.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.ly.lyyc.data.been.ProductionDate;
import com.ly.lyyc.data.been.ProductionGoodDetail;
import com.ly.lyyc.data.been.ProductionTaskGoodsBatch;
import com.ly.lyyc.data.http.OnDataRequestArryListener;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseArryResult;
import com.ly.lyyc.data.http.ResponseResult;

import java.util.ArrayList;
import java.util.List;

public class ProductionDateDeplaySaveUsercas extends HttpApiUsercase {
    private MutableLiveData<List<ProductionGoodDetail>> productionGoodDetails = new MutableLiveData<>();
    /**
     * Unlike most result streams in these use cases, a failure posts false here as well as the
     * message.
     */
    private MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();

    public LiveData<Boolean> getSaveSuccess() {
        return saveSuccess;
    }

    public LiveData<List<ProductionGoodDetail>> getProductionGoodDetails() {
        return productionGoodDetails;
    }

    public void saveProductionDateDeploy(ProductionDate productionTask) {
        booleanLiveData.setValue(true);
        api.saveAppProductionDateDeploy(productionTask, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult responseResult) {
                saveSuccess.postValue(true);
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int code, String message) {
                saveSuccess.postValue(false);
                stringLiveData.postValue(message);
            }
        });
    }


    public void loadProductionDateDeploy(String taskCode) {
        booleanLiveData.setValue(true);
        api.getAppProductionDateDeploy(taskCode, new OnDataRequestArryListener() {
            @Override
            public void onRequestDataSuccess(ResponseArryResult responseResult) {
                // The response array is parsed as a list of ProductionGoodDetail.
                List<ProductionGoodDetail> value = GsonUtils.fromJson(responseResult.getDataArry().toString(), new TypeToken<List<ProductionGoodDetail>>() {
                }.getType());
                // Each item ends up with exactly one batch, so three parsed details give three
                // lists of size 1. A null parse result posts an empty list.
                if (value != null) {
                    for (ProductionGoodDetail p : value) {
                        List<ProductionTaskGoodsBatch> list = new ArrayList<>();
                        list.add(p.creatBatch(true));
                        p.setBatchList(list);
                    }
                    productionGoodDetails.postValue(value);
                } else {
                    productionGoodDetails.postValue(new ArrayList<>());
                }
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
