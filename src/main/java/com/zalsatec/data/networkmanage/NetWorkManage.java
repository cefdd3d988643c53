/*
 * Holds one process-wide NetWorkConnection and ties its registration to a lifecycle: once added as
 * an observer, it registers on resume and unregisters on pause, so network changes reach the
 * listener only while the owner is resumed. The listener is passed straight through to the
 * connection.
 */
package com.zalsatec.data.networkmanage;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class NetWorkManage implements DefaultLifecycleObserver {

    private NetWorkConnection mNetWorkConnection;

    private static  NetWorkManage myself;

    private NetWorkManage(){

        mNetWorkConnection = new NetWorkConnection();
    }

    public static NetWorkManage  getInstance(){

        // Double-checked locking: the lock is taken only while no instance exists yet.
        if(myself == null){
            synchronized (NetWorkManage.class){
                if(myself == null){
                    myself = new NetWorkManage();
                }
            }
        }

        return  myself;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

        mNetWorkConnection.register();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

        mNetWorkConnection.unregister();
    }

    public void setNetWorkConnectionListsener(NetWorkConnection.NetWorkConnectionListsener listsener) {
        mNetWorkConnection.setNetWorkConnectionListsener(listsener);
    }
}
