/*
 * Reports the current network type to one listener whenever connectivity changes. register()
 * attaches either a ConnectivityManager network callback (Android 7.0 and up) or a connectivity
 * broadcast receiver (below 7.0) to the application context, and unregister() removes that same
 * object, which both getters create lazily and keep in the shared callback field. Each event ends
 * in receive(), or in onLost's direct no-network report, which passes a NetworkUtils type to the
 * listener. Set the listener before register(), because events call it without a null check, and
 * call unregister() only after register().
 */
package com.zalsatec.data.networkmanage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.zalsatec.tools.LogUtils;

public class NetWorkConnection {

    private Context context;
    // 7.0及之上为NetworkCallback，7.0以下为BroadcastReceiver
    private Object callback;

    private NetWorkConnectionListsener listsener;

    public void setNetWorkConnectionListsener(NetWorkConnectionListsener listsener) {
        this.listsener = listsener;
    }

    public NetWorkConnection(){
        // Application context, so the receiver or callback is not tied to any one activity.
        this.context = Utils.getApp().getApplicationContext();
    }

    private ConnectivityManager.NetworkCallback getNetworkCallback(){
        // The SDK check always passes on the only paths that call this, the API 24 and up branches
        // of register and unregister; a non-null callback is returned as is, so both get the same
        // instance.
        if(callback == null && Build.VERSION.SDK_INT > 21){
            callback = new ConnectivityManager.NetworkCallback(){
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    receive();
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    // Reports no network directly when no other network remains connected, since
                    // the overall state may still show the old network at that moment.
                    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    boolean otherConnected = false;
                    if (cm != null) {
                        // Example: Wi-Fi is lost while mobile data stays up, so the loop finds
                        // mobile, stops there, and receive() reports the mobile type instead of
                        // NETWORK_NO.
                        for (Network n : cm.getAllNetworks()) {
                            NetworkInfo info = cm.getNetworkInfo(n);
                            if (!n.equals(network) && info != null && info.isConnected()) {
                                otherConnected = true;
                                break;
                            }
                        }
                    }
                    if (otherConnected) {
                        receive();
                    } else {
                        listsener.networkType(NetworkUtils.NetworkType.NETWORK_NO);
                    }
                }
            };
        }
        return (ConnectivityManager.NetworkCallback)callback;
    }

    private BroadcastReceiver getReceiver(){
        if(callback == null){
            callback = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    LogUtils.debug(getClass(),"action:" + action);
                    if(ConnectivityManager.CONNECTIVITY_ACTION.equals(action)){
                        receive();
                    }
                }
            };
        }
        return (BroadcastReceiver)callback;
    }

    private void receive(){
        // The live state is read from NetworkUtils rather than from the event, so a broadcast or
        // onAvailable for any one network yields the overall type.
        if(!NetworkUtils.isConnected()){
            listsener.networkType(NetworkUtils.NetworkType.NETWORK_NO);
        }else{
            NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
            listsener.networkType(type);
        }
    }

    /**
     * 加入监听
     */
    public void register() {
        /**
         * 7.0及之上用registerNetworkCallback，7.0以下用广播
         */
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(getReceiver(), filter);
        }else{
            ConnectivityManager mConnectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (mConnectivityManager != null) {
                // The request is built with no extra settings, and the cached callback is passed
                // so unregister() can remove this exact instance.
                mConnectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), getNetworkCallback());
            }
        }
    }

    /**
     * 移除监听
     */
    public void unregister(){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            // getReceiver() returns the instance register() used; if register() never ran, a new
            // receiver is created here, which the platform rejects as not registered.
            context.unregisterReceiver(getReceiver());
        }else{
            ConnectivityManager mConnectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (mConnectivityManager != null) {
                mConnectivityManager.unregisterNetworkCallback(getNetworkCallback());
            }
        }
    }

    /**
     * 网络类型变化回调
     */
    public interface NetWorkConnectionListsener{
        void networkType(NetworkUtils.NetworkType type);
    }

}
