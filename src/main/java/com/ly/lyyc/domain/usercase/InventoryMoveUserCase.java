/*
 * Drives the stock move screen. It loads the goods waiting to be moved page by page and looks up
 * the target location for a scanned code. It then submits either a move or a stock gain/loss
 * record. Every request shares the inherited loading flag and message LiveData. Each kind of
 * result goes to its own LiveData: moveGoods, moveLocation, moveResult or abnormalMessage.
 * loadMoveLocation stamps the caller's type onto every LocationInfoMove it publishes, so observers
 * can tell which side a location result belongs to.
 */
package com.ly.lyyc.domain.usercase;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.LocationInfoMove;
import com.ly.lyyc.data.been.MoveGoodInfo;
import com.ly.lyyc.data.been.SubMoveInfo;
import com.ly.lyyc.data.http.OnDataRequestArryListener;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseArryResult;
import com.ly.lyyc.data.http.ResponseResult;
import com.zalsatec.tools.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class InventoryMoveUserCase extends HttpApiUsercase {

    private MutableLiveData<LocationInfoMove> moveLocation = new MutableLiveData<>();
    private MutableLiveData<List<MoveGoodInfo>> moveGoods = new MutableLiveData<>();
    /**
     * True after a successful submitMove and false after a failed one, so the screen can react to
     * either outcome.
     */
    private MutableLiveData<Boolean> moveResult = new MutableLiveData<>();
    /**
     * Public as well as exposed through getAbnormalMessage, so outside code can also set or reset
     * it directly.
     */
    public MutableLiveData<String> abnormalMessage = new MutableLiveData<>();

    public LiveData<Boolean> getMoveResult() {
        return moveResult;
    }

    public LiveData<LocationInfoMove> getMoveLocation() {
        return moveLocation;
    }

    public LiveData<List<MoveGoodInfo>> getMoveGoods() {
        return moveGoods;
    }


    /**
     * 货位下待移位商品
     * @param current 当前页
     * @param pageSize 每页大小
     */
    public void loadMoveGoods(int current, int pageSize) {
        booleanLiveData.setValue(true);
        // current and pageSize are passed through unchanged; each call replaces moveGoods with one
        // page rather than appending to it.
        api.getMoveGoodsList(current, pageSize, new OnDataRequestArryListener() {
            @Override
            public void onRequestDataSuccess(ResponseArryResult result) {
                List<MoveGoodInfo> list = GsonUtils.fromJson(result.getDataArry().toString(), new TypeToken<List<MoveGoodInfo>>() {}.getType());
                moveGoods.postValue(list == null ? new ArrayList<>() : list);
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
     * 移位目标货位信息
     * @param type 类型
     * @param ylInfo 货位码
     */
    public void loadMoveLocation(int type, String ylInfo) {
        // An empty code skips the request but still publishes a blank LocationInfoMove carrying
        // type, so the view clears the field for that side, along with a "location code required"
        // message.
        if (TextUtils.isEmpty(ylInfo)) {
            LocationInfoMove movemodel = new LocationInfoMove();
            movemodel.setOutJoin(type);
            moveLocation.setValue(movemodel);
            stringLiveData.setValue(Utils.getApp().getResources().getString(R.string.locationcode_notnull));
            return;
        }
        booleanLiveData.setValue(true);
        api.getMoveLocationInfo(ylInfo, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                // String.valueOf turns a null data object into the text "null", which Gson parses
                // to null; the next line then substitutes an empty model, so a null is never
                // posted.
                LocationInfoMove movemodel = GsonUtils.fromJson(String.valueOf(result.getData()), LocationInfoMove.class);
                movemodel = (null == movemodel) ? new LocationInfoMove() : movemodel;
                // type is copied onto the model on the success, failure and empty-input paths
                // alike, so the observer always knows which request the result answers.
                movemodel.setOutJoin(type);
                moveLocation.postValue(movemodel);
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int errCode, String msg) {
                stringLiveData.postValue(msg);
                // On failure a blank model is still posted, so the view for that side is cleared
                // rather than left showing an earlier location.
                LocationInfoMove movemodel = new LocationInfoMove();
                movemodel.setOutJoin(type);
                moveLocation.postValue(movemodel);
            }
        });
    }

    public LiveData<String> getAbnormalMessage() {
        return abnormalMessage;
    }


    /**
     * 提交盘盈盘亏
     * @param type 类型
     */
    public void submitAbnormal(int type) {
        booleanLiveData.setValue(true);
        api.submitInventoryAbnormal(type, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                // Defaults to success: if data is null, or the code key is missing, the request
                // counts as code 200 with no message.
                int code = 200;
                String msg = "";
                if (result.getData() != null) {
                    code = JsonUtils.getInt(result.getData(), "code", 200);
                    msg = JsonUtils.getString(result.getData(), "describe", "");
                }
                // Example: data {"code":502,"describe":"x"} posts "x" to abnormalMessage; code 503
                // posts the localized failure text. Any other code apart from 200 posts nothing at
                // all.
                if (code == 200) {
                    abnormalMessage.postValue("200");
                    stringLiveData.postValue(Utils.getApp().getResources().getString(R.string.creat_ok));
                } else if (code == 502){
                    abnormalMessage.postValue(msg);
                } else if (code == 503){
                    abnormalMessage.postValue(Utils.getApp().getResources().getString(R.string.creat_fail));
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

    public void submitMove(SubMoveInfo submitInfo) {
        booleanLiveData.setValue(true);
        api.submitMove(submitInfo, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                // Any successful response counts as a completed move; the response body is not
                // examined.
                moveResult.postValue(true);
                stringLiveData.postValue(Utils.getApp().getResources().getString(R.string.inventory_move_ok));
            }

            @Override
            public void done() {
                booleanLiveData.postValue(false);
            }

            @Override
            public void onRequestDataFailed(int errCode, String msg) {
                moveResult.postValue(false);
                stringLiveData.postValue(msg);
            }
        });
    }
}
