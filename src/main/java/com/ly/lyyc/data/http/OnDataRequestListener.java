/*
 * Base listener for calls whose obj is a single JSON object. It hands the base class a new
 * ResponseResult and ignores progress.
 */
package com.ly.lyyc.data.http;

import com.zalsatec.data.http.listener.OnDataRequestListenerWithProgress;

public abstract class OnDataRequestListener extends OnDataRequestListenerWithProgress<ResponseResult> {

    public OnDataRequestListener() {
        super(new ResponseResult());
    }

    @Override
    public void inProgress(float progress, long total) {
    }
}
