/*
 * Test client that posts a JSON string to the pay-notify endpoint through BaseHttpServer2 and
 * passes the resulting Observable and listener to BaseHttpApi.request.
 */
package com.zalsatec.data.http.test;

import io.reactivex.rxjava3.core.Observable;

import com.zalsatec.data.http.BaseHttpApi;
import com.zalsatec.data.http.listener.OnDataRequestListenerWithProgress;
import com.zalsatec.tools.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Test extends BaseHttpApi<BaseHttpServer2> {



    public <T> Test(Class<T> cls) {
        // Appending the current time in milliseconds gives each instance a distinct first
        // constructor argument, even for the same class.
        super(cls.getName() + System.currentTimeMillis(), BaseHttpServer2.class);
    }

    public void requestData(String json, OnDataRequestListenerWithProgress listener) {
        LogUtils.debug(getClass(), "paynotify:  " + json);
        RequestBody jsonBody = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        // The relative path is resolved against the base URL of the Retrofit instance behind
        // create().
        Observable<String> gg = ((BaseHttpServer2) create()).paynotify("api/payapi/paynotify", jsonBody);
        request(gg, listener);
    }

}
