/*
 * Groups live request observers by a string tag so they can be disposed together: addSubscription
 * files each observer in the CompositeDisposable for its tag, and cancelAll disposes that group
 * and drops it. The Context and Fragment overloads use the simple class name as tag, so they only
 * reach requests whose requestTag equals that name.
 */
package com.zalsatec.data.http;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

/**
 * RequestObserver控制
 */
public class RequestObserverControl {
    private Map<String, CompositeDisposable> disposableMap = new HashMap<>(); // 管理网络请求的订阅者

    /**
     * 同步加锁的单例
     */
    private static volatile RequestObserverControl mSelf;

    /**
     * Takes the lock on every call, not only while the instance is first created.
     */
    public static RequestObserverControl getInstance() {
        synchronized (RequestObserverControl.class) {
            if (mSelf == null) {
                mSelf = new RequestObserverControl();
            }
            return mSelf;
        }
    }

    private RequestObserverControl() {
    }

    /**
     * 添加订阅者
     */
    public void addSubscription(String tag, io.reactivex.rxjava3.observers.DisposableObserver disposer) {
        CompositeDisposable compositeDisposable = disposableMap.get(tag);
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
            //管理订阅者者
            disposableMap.put(tag, compositeDisposable);
        }
        compositeDisposable.add(disposer);
    }

    /**
     * 取消某个页面所有订阅者
     */
    public void cancelAll(String tag) {
        // A null or empty tag, including the empty one built for a null Context or Fragment, does
        // nothing.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        CompositeDisposable compositeDisposable = disposableMap.get(tag);
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            // A disposed CompositeDisposable disposes anything added later, so removing it lets
            // the next addSubscription for this tag start a fresh group.
            disposableMap.remove(tag);
        }
    }

    /**
     * 取消某个页面所有订阅者，方便Activity调用
     */
    public void cancelAll(Context context) {
        String tag = (context != null ? context.getClass().getSimpleName() : "");
        cancelAll(tag);
    }

    /**
     * 取消某个页面所有订阅者，方便Fragment调用
     */
    public void cancelAll(Fragment fragment) {
        String tag = (fragment != null ? fragment.getClass().getSimpleName() : "");
        cancelAll(tag);
    }
}
