/*
 * Rx observer that turns a server reply string into one parsed result object and reports it
 * through abstract callbacks. onNext parses the body into the T given to the constructor, checks
 * its code, then calls onRequestDataSuccess or onRequestDataFailed. onError maps transport and
 * parse exceptions to negative codes with localized messages. inProgress receives fractions
 * computed by onProgressChange.
 */
package com.zalsatec.data.http.listener;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.observers.DisposableObserver;

import com.blankj.utilcode.util.Utils;
import com.zalsatec.StringIds;
import com.zalsatec.tools.LogUtils;

import retrofit2.HttpException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps one response body or error into exactly one success or failure callback; done() follows once
 * on every path.
 */
public abstract class OnDataRequestListenerWithProgress<T extends BaseResponseResult> extends DisposableObserver<String> {

    /**
     * 构造方法
     */
    public OnDataRequestListenerWithProgress(T t) {
        this.responseResult = t;
    }

    /**
     * 成功
     */
    public abstract void onRequestDataSuccess(T t);

    /**
     * 失败
     */
    public abstract void onRequestDataFailed(int code, String msg);

    /**
     * 流程结束
     */
    public abstract void done();

    /**
     * 上传或下载进度
     * @param progress 进度比例（0~1）
     * @param total 总大小
     */
    public abstract void inProgress(float progress, long total);


    /**
     * The same instance is refilled by each response and handed to onRequestDataSuccess; it is not
     * copied.
     */
    private T responseResult;

    @Override
    public void onComplete() {
        // onNext has already called done() for the one response.
    }

    /**
     * 异常处理
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            LogUtils.debug(getClass(),"http error code:"+code);
            // Only 502 and 404 get -9997 with the status inside the message; a 500, for example,
            // falls to -9999 and the generic server error text.
            if (code == 502 ||code == 404) {
                onRequestDataFailed(-9997, Utils.getApp().getString(StringIds.pbase_HTTP_ERROR, code));
            } else {
                onRequestDataFailed(-9999, Utils.getApp().getString(StringIds.pbase_SERVER_ERROR));
            }
        } else if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            onRequestDataFailed(-9999, Utils.getApp().getString(StringIds.pbase_SERVER_ERROR));
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Parse failures share -9997 with HTTP 404 and 502, so callers cannot tell them apart
            // by code alone.
            onRequestDataFailed(-9997, Utils.getApp().getString(StringIds.pbase_HTTP_JSON_ERROR));
        } else {
            onRequestDataFailed(-9998, Utils.getApp().getString(StringIds.pbase_UN_EXCEPTION_ERROR));
        }
        done();
    }

    /**
     * 进度
     */
    public void onProgressChange(long progress, long total) {
        // Expects total above zero. The long math truncates to whole percent before the float
        // divide: progress 1, total 3 gives 100/3 = 33, then 0.33.
        inProgress((progress * 100 / total / 100f), total);
    }

    /**
     * 解析返回的json字符串
     */
    @Override
    public void onNext(String s) {
        LogUtils.debug(getClass(),"http response:"+s);
        try {
            // A body that is not a JSON object throws here and is retried as a JSON array in the
            // catch block.
            JSONObject jsonObject = new JSONObject(s);
            responseResult.analyJsonObject(jsonObject);
            if (!responseResult.isSuccess()) {
                onRequestDataFailed(responseResult.getCode(), responseResult.getMessage());
                done();
                return;
            }
            onRequestDataSuccess(responseResult);
            done();
        } catch (JSONException e) {
            try {
                JSONArray jsonArray = new JSONArray(s);
                responseResult.analyJsonObject(jsonArray);
                // Set after parsing, so an array body always counts as success whatever
                // analyJsonObject stored.
                responseResult.setCode(200);
                if (!responseResult.isSuccess()) {
                    onRequestDataFailed(responseResult.getCode(), responseResult.getMessage());
                    done();
                    return;
                }
                onRequestDataSuccess(responseResult);
                done();
            } catch (JSONException ex) {
                ex.printStackTrace();
                // Reached when the text is neither a JSON object nor a JSON array, such as plain
                // text.
                onRequestDataFailed(-9998, Utils.getApp().getString(StringIds.pbase_UN_EXCEPTION_ERROR));
                done();
            }
        }
    }

}
