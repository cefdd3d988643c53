/*
 * Base for API classes: create returns a Retrofit service of type B, and request subscribes a
 * listener to a call, first registering it under requestTag so RequestObserverControl.cancelAll
 * with that tag can dispose every pending request of the owner.
 */
package com.zalsatec.data.http;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.zalsatec.data.http.listener.OnDataRequestListenerWithProgress;

public class BaseHttpApi<B extends BaseHttpServer> {
    private String requestTag = "";
    public Class<B> service;

    public <T> BaseHttpApi(String requestTag, Class<B> service) {
        this.requestTag = requestTag;
        this.service = service;
    }

    // 获取apiservice
    protected B create() {
        // RetrofitClient is a singleton, so only the builder passed on its first use in the
        // process shapes the client; an override of getRetrofitBuilderTool in a later API class
        // has no effect.
        return RetrofitClient.getInstance(getRetrofitBuilderTool()).create(service);
    }

    // 若有其他构造方法,则重写该方法
    protected RetrofitBuilderTool getRetrofitBuilderTool() {
        return new RetrofitBuilderTool();
    }

    // 取消时使用 cancelAll(this);
    protected void request(Observable requestObservable,
                           final OnDataRequestListenerWithProgress listener) {
        request(false, requestObservable, listener);
    }

    protected void request(boolean asyncToMain,
                           Observable requestObservable,
                           final OnDataRequestListenerWithProgress listener) {
        if (listener != null) {
            RequestObserverControl.getInstance().addSubscription(requestTag, listener);
        }
        // With asyncToMain the upstream subscribes on the io scheduler; otherwise it runs on the
        // calling thread and only its results move to the main thread.
        if (asyncToMain) {
            requestObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listener);
        } else {
            requestObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
        }
    }
}
