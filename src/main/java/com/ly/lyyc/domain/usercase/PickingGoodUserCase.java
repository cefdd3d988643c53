/*
 * Loads the goods of a picking task and finishes the task, publishing each result through
 * LiveData. loadPickingGoods posts several values from one response: the popup flag, the goods
 * list and a status of 0. A failure with code 502 instead posts status 1. loadForceFinishInfo
 * fetches a ForceFinish summary tagged with the requested code, and finishForPicking submits the
 * finish with a flag and sets finishSuccess. The alias methods at the end call these same methods
 * and return the same finishSuccess stream.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.ly.lyyc.data.been.ForceFinish;
import com.ly.lyyc.data.been.PickingGood;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;
import com.zalsatec.tools.JsonUtils;
import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 挑拣商品
 */
public class PickingGoodUserCase extends HttpApiUsercase {
    private MutableLiveData<List<PickingGood>> pickingGoods = new MutableLiveData<>();
    /**
     * Carries the isPopup value from the goods response, 0 when absent.
     */
    private MutableLiveData<Integer> popupFlag = new MutableLiveData<>();
    /**
     * In this class it is only ever set to true. A failed finish posts just the error message, so
     * observers never see false here.
     */
    private MutableLiveData<Boolean> finishSuccess = new MutableLiveData<>();
    private MutableLiveData<ForceFinish> forceFinish = new MutableLiveData<>();
    /**
     * Becomes 0 after a successful goods load and 1 after a failure with code 502; any other
     * failure leaves it unchanged.
     */
    private MutableLiveData<Integer> pickingGoodsStatus = new MutableLiveData<>();

    public void finishForPicking(String pickingGoodsCode, int finishFlag) {
        booleanLiveData.setValue(true);
        api.finishForPicking(pickingGoodsCode, finishFlag, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult responseResult) {
                // The server's message is shown even on success.
                finishSuccess.postValue(true);
                stringLiveData.postValue(responseResult.getMessage());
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

    public LiveData<ForceFinish> getForceFinish() {
        return forceFinish;
    }

    public void loadForceFinishInfo(String pickingGoodsCode) {
        booleanLiveData.setValue(true);
        api.getInfoBeforeForceFinish(pickingGoodsCode, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult responseResult) {
                // With no data object the callback returns without posting, so forceFinish
                // observers get nothing new.
                if (responseResult.getData() == null) return;
                ForceFinish forceFinish1 = GsonUtils.fromJson(responseResult.getData().toString(), ForceFinish.class);
                if (forceFinish1 != null) {
                    // Tags the summary with the code it was requested for.
                    forceFinish1.setCode(pickingGoodsCode);
                    forceFinish.postValue(forceFinish1);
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

    public LiveData<Boolean> getFinishSuccess() {
        return finishSuccess;
    }

    public LiveData<Integer> getPopupFlag() {
        return popupFlag;
    }

    public LiveData<Integer> getPickingGoodsStatus() {
        return pickingGoodsStatus;
    }

    public LiveData<List<PickingGood>> getPickingGoods() {
        return pickingGoods;
    }

    public void loadPickingGoods(String code) {
        booleanLiveData.setValue(true);
        api.getPickingGoodsList(code, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult responseResult) {
                // isPopup is read and posted before the list, even when the list is absent.
                int isPopup = JsonUtils.getInt(responseResult.getData(), "isPopup", 0);
                popupFlag.postValue(isPopup);
                List<PickingGood> value = null;
                // The list sits under pickingGoodsList inside data and is read back as a JSON
                // string for Gson. A JSONException leaves value null.
                if (responseResult.getData() != null) try {
                    value = GsonUtils.fromJson(responseResult.getData().getString("pickingGoodsList"), new TypeToken<List<PickingGood>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtils.error(getClass(), "pickingGoods " + value);
                // A null or empty parse result is published as a new empty list, so observers
                // receive a non-null list.
                if (value != null && value.size() > 0) {
                    pickingGoods.postValue(value);
                } else {
                    pickingGoods.postValue(new ArrayList<>());
                }
                pickingGoodsStatus.postValue(0);
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int code, String message) {
                stringLiveData.postValue(message);
                // Only code 502 changes pickingGoodsStatus, while the message is shown for every
                // failure.
                if (code == 502) {
                    pickingGoodsStatus.postValue(1);
                }
            }
        });

    }

    /**
     * The names the task list and task details screens use for finishForPicking,
     * loadForceFinishInfo and getFinishSuccess.
     */
    public void mandatoryComplete(String code, int plate) {
        // plate is passed on as finishFlag.
        finishForPicking(code, plate);
    }

    public void forceFinish(String code, int plate) {
        finishForPicking(code, plate);
    }

    public void requestForceFinish(String code) {
        loadForceFinishInfo(code);
    }

    public void completeTask(String code) {
        loadForceFinishInfo(code);
    }

    /**
     * Both result aliases return the very same finishSuccess object as getFinishSuccess.
     */
    public LiveData<Boolean> getMandatoryCompleteResult() {
        return finishSuccess;
    }

    public LiveData<Boolean> getFinishDone() {
        return finishSuccess;
    }
}
