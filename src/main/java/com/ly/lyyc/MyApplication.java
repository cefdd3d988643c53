package com.ly.lyyc;

import com.ly.lyyc.data.datastore.DataStore_key;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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
        // Set before super.onCreate, so getInstance is already non-null for anything the base
        // class runs there.
        instance = this;
        super.onCreate();
        DataStore_key.init();
        // every SmartRefreshLayout ends its refresh and load-more through these
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public String getTokenKey() {
        return tokenKey;
    }

    /**
     * Callers clear the token by passing "" so that getTokenKey keeps returning a non-null value.
     */
    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }
}
