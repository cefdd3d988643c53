/*
 * Counts boards either for a plate number or, when no plate number is given, for a map of data,
 * and publishes the count through getBoardNum. Request failures go to the inherited string
 * LiveData. countPlateNum chooses which request to send, and requestBoardNum, loadBoardNum and
 * request pass their arguments to it unchanged.
 */
package com.ly.lyyc.domain.usercase;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;
import com.zalsatec.tools.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoardNumUsercase extends HttpApiUsercase {

    /**
     * Written with postValue from request callbacks, so observers receive the value on the main
     * thread.
     */
    private MutableLiveData<Integer> boardNum = new MutableLiveData<>();

    private void countByPlateNum(String plateNum) {
        api.countPlateNum(plateNum, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                // The count is read from the obj field of the response JSON, with 1 passed to
                // JsonUtils.getInt as the fallback value. For example, an obj of 5 posts 5.
                int num = JsonUtils.getInt(result.getJsonObject(), "obj", 1);
                boardNum.postValue(num);
            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                stringLiveData.postValue(msg);
            }

            @Override
            public void done() {

            }
        });
    }

    /**
     * Same handling as countByPlateNum, but sends the map through the other countPlateNum overload
     * of the API.
     */
    private void countByPlateNumMap(Map<String, List<HashMap<String, Object>>> data) {
        api.countPlateNum(data, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                int num = JsonUtils.getInt(result.getJsonObject(), "obj", 1);
                boardNum.postValue(num);
            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                stringLiveData.postValue(msg);
            }

            @Override
            public void done() {

            }
        });
    }

    public void countPlateNum(String plateNum, Map<String, List<HashMap<String, Object>>> data) {
        // TextUtils.isEmpty is true for both null and "", so either one routes to the map request
        // even when data is also null. For example, plateNum "A01" uses the single-plate request.
        if (!TextUtils.isEmpty(plateNum)) {
            countByPlateNum(plateNum);
        } else {
            countByPlateNumMap(data);
        }

    }

    public LiveData<Integer> getBoardNum() {
        return boardNum;
    }

    /**
     * The names the task list, task details and check goods screens use for countPlateNum.
     */
    public void requestBoardNum(String plateNum, Map<String, List<HashMap<String, Object>>> data) {
        countPlateNum(plateNum, data);
    }

    public void loadBoardNum(String plateNum, Map<String, List<HashMap<String, Object>>> data) {
        countPlateNum(plateNum, data);
    }

    public void request(String plateNum, Map<String, List<HashMap<String, Object>>> data) {
        countPlateNum(plateNum, data);
    }
}
