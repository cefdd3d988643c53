/*
 * Logs a user in through the API and turns the login response into a User published through
 * LiveData. On success the token is stored on the application instance before the nested user is
 * parsed, so the token is kept even when the user cannot be built. Flag and warehouse fields from
 * the top level of data are copied onto the User. A missing token or a missing user each posts a
 * localized error message instead of a user.
 */
package com.ly.lyyc.domain.usercase;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.MyApplication;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.User;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;
import com.zalsatec.tools.JsonUtils;

public class LoginUserCase extends HttpApiUsercase {
    private MutableLiveData<User> user = new MutableLiveData<>();

    public LiveData<User> getUser() {
        return user;
    }

    public void login(String userName, String psw) {
        booleanLiveData.setValue(true);
        api.login(userName, psw, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult responseResult) {
                // An empty or absent tokenKey counts as a failed login even though the request
                // itself reported success.
                String tokenKey = JsonUtils.getString(responseResult.getData(), "tokenKey", "");
                if (!TextUtils.isEmpty(tokenKey)) {
                    // These fields sit beside tokenKey rather than inside user, and default to 0
                    // or an empty string when absent.
                    int isMdOpen = JsonUtils.getInt(responseResult.getData(), "isMdOpen", 0);
                    int isLmOpen = JsonUtils.getInt(responseResult.getData(), "isLmOpen", 0);
                    int identity = JsonUtils.getInt(responseResult.getData(), "identity", 0);
                    String warehouseCode = JsonUtils.getString(responseResult.getData(), "warehouseCode", "");
                    MyApplication.getInstance().setTokenKey(tokenKey);

                    // The nested user value is read out as a string and parsed on its own. A null
                    // result leads to the user_null message while the token stays stored.
                    User user1 = GsonUtils.fromJson(JsonUtils.getString(responseResult.getData(), "user", ""), User.class);
                    if (user1 != null) {
                        user1.setIsMdOpen(isMdOpen);
                        user1.setIsLmOpen(isLmOpen);
                        user1.setIdentity(identity);
                        user1.setWarehouseCode(warehouseCode);
                        user.postValue(user1);
                    } else {
                        stringLiveData.postValue(Utils.getApp().getResources().getString(R.string.user_null));
                    }
                } else {
                    stringLiveData.postValue(Utils.getApp().getResources().getString(R.string.tokenKey_null));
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
