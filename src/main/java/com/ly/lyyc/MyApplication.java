package com.ly.lyyc;

import com.ly.lyyc.data.datastore.DataStore_key;
import com.zalsatec.BaseApplication;

/**
 * The app's Application: names the DataStore file before anything opens it and holds the session
 * token that every request sends in its TOKEN_KEY header ("" until sign-in, never null).
 */
public class MyApplication extends BaseApplication {

    private static MyApplication instance;

    private String tokenKey = "";

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        DataStore_key.init();
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }
}
