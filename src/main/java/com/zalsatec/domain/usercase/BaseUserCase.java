/*
 * Base class for use cases that observe a lifecycle: it holds a string and a boolean
 * UnPeekLiveData plus a Class value, all replaceable through setters, and gives every lifecycle
 * hook an empty body for subclasses to override as needed.
 */
package com.zalsatec.domain.usercase;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * UserCase 基类
 */
public class BaseUserCase implements DefaultLifecycleObserver {

    /**
     * Each instance starts with its own fresh LiveData; the setters swap in instances supplied
     * from outside, after which both sides hold the same object.
     */
    protected UnPeekLiveData<String> stringLiveData = new UnPeekLiveData();

    protected UnPeekLiveData<Boolean> booleanLiveData = new UnPeekLiveData();

    protected Class clazz;

    public void setStringLiveData(UnPeekLiveData<String> stringLiveData) {
        this.stringLiveData = stringLiveData;
    }

    public void setBooleanLiveData(UnPeekLiveData<Boolean> booleanLiveData) {
        this.booleanLiveData = booleanLiveData;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {

    }

}
