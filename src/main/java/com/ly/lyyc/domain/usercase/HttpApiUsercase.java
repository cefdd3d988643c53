/*
 * Gives each use case its own tagged HttpApi and cancels that tag's requests when the owning
 * lifecycle is destroyed.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LifecycleOwner;

import com.ly.lyyc.data.http.HttpApi;
import com.zalsatec.data.http.RequestObserverControl;
import com.zalsatec.domain.usercase.BaseUserCase;

public class HttpApiUsercase extends BaseUserCase {


    protected HttpApi api;

     private String requestTag;

    @Override
    public void setClazz(Class clazz) {
        super.setClazz(clazz);
        // setClazz must run before api is used, since api stays null until then.
        requestTag = clazz.getName() + System.currentTimeMillis();
        api = new HttpApi(requestTag);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        RequestObserverControl.getInstance().cancelAll(requestTag);
    }

}
