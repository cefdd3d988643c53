/*
 * Base application that acts as its own ViewModelStoreOwner, so ViewModels fetched through
 * getApplicationScopeViewModel share one store for the whole process, and that sets up the utility
 * and toast libraries at start. onCreate must run before any ViewModel lookup, because the store
 * is created there.
 */
package com.zalsatec;

import android.app.Application;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.ToastUtils;

public abstract class BaseApplication extends Application implements ViewModelStoreOwner {

    /**
     * 其他上下文创建ViewModel，如AndroidViewModel
     */
    private ViewModelProvider mApplicationProvider;
    private ViewModelStore mAppViewModelStore;

    /**
     * Builds the provider lazily with the Android ViewModel factory, so AndroidViewModel
     * subclasses work too; repeated calls with the same class return the same instance from the
     * application store.
     */
    protected <T extends ViewModel>T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        if (mApplicationProvider == null) {
            mApplicationProvider = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this));
        }

        return mApplicationProvider.get(modelClass);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppViewModelStore = new ViewModelStore();

        Utils.init(this);
        ToastUtils.init(this);
        ToastUtils.setStyle(new com.hjq.toast.style.WhiteToastStyle());
        ToastUtils.setGravity(Gravity.BOTTOM, 0, 200);
    }
}
