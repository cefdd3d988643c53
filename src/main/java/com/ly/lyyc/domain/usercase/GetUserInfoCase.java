/*
 * Fetches the current user's info and publishes one User that merges the parsed user object with
 * three sibling fields of the response data.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.ly.lyyc.data.been.User;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;
import com.zalsatec.tools.JsonUtils;

public class GetUserInfoCase extends HttpApiUsercase  {


    private MutableLiveData<User> user = new MutableLiveData<>();


    public LiveData<User> getUser() {
        return user;
    }

    public void loadUserInfo() {
        api.getUserInfo(new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                // The two flags default to 0 and the warehouse code to "" when missing. They are
                // copied onto the User because they sit beside the user object rather than inside
                // it.
                int isMdOpen = JsonUtils.getInt(result.getData(), "isMdOpen", 0);
                int isLmOpen = JsonUtils.getInt(result.getData(), "isLmOpen", 0);
                String wareHouseCode = JsonUtils.getString(result.getData(), "warehouseCode", "");
                User  localUser = GsonUtils.fromJson(JsonUtils.getString(result.getData(), "user", ""), User.class);
                // If the user field does not parse into an object, nothing is posted, and
                // observers keep any earlier value.
                if (localUser != null) {
                    localUser.setIsMdOpen(isMdOpen);
                    localUser.setIsLmOpen(isLmOpen);
                    localUser.setWarehouseCode(wareHouseCode);
                    user.postValue(localUser);
                }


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

}
