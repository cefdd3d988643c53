/*
 * Base listener for calls whose obj is a JSON array. It hands the base class a new
 * ResponseArryResult and ignores progress reports.
 */
package com.ly.lyyc.data.http;

import com.zalsatec.data.http.listener.OnDataRequestListenerWithProgress;

public abstract class OnDataRequestArryListener extends OnDataRequestListenerWithProgress<ResponseArryResult> {

    public OnDataRequestArryListener(){
        super(new ResponseArryResult());
    }

    @Override
    public void inProgress(float progress, long total) {

    }
}
