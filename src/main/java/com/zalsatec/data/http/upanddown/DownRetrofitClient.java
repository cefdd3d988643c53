/*
 * Downloads one file through a shared Retrofit instance into a temporary path, then renames it to
 * the requested path and reports through an OnDataRequestListenerWithProgress. retrofitClient must
 * run first: it stores the listener and builds the static Retrofit, adding the builder tool's
 * progress interceptor when one is returned. downLoad streams the body, writes it on a computation
 * thread, and delivers the rename and callbacks on the main thread; stopDown disposes the current
 * observer.
 */
package com.zalsatec.data.http.upanddown;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.zalsatec.StringIds;
import com.zalsatec.data.http.RetrofitBuilderTool;
import com.zalsatec.data.http.interceptor.ProgressInterceptor;
import com.zalsatec.data.http.listener.OnDataRequestListenerWithProgress;
import com.zalsatec.tools.LogUtils;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import retrofit2.Retrofit;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public class DownRetrofitClient {

    /**
     * Static, so every instance shares the client built by the last retrofitClient call, including
     * the progress interceptor made with that call's listener.
     */
    private static Retrofit retrofit;
    private DisposableObserver<InputStream> disposable;
    private OnDataRequestListenerWithProgress listener;

    /**
     * 服务接口
     */
    private interface DownServer {
        @Streaming
        @GET
        io.reactivex.rxjava3.core.Observable<ResponseBody> download(@Url String fileUrl);
    }

    /**
     * 把数据写进本地
     */
    private void writeFile(InputStream inputStream, String filePath) {
        File futureStudioIconFile = new File(filePath);
        // Removes any earlier file at the temp path before writing.
        FileUtils.delete(futureStudioIconFile);
        if (!FileIOUtils.writeFileFromIS(futureStudioIconFile, inputStream)) {
            // On write failure the stream errors, so onError reports the failure and onNext never
            // renames the file.
            throw new IllegalStateException("write failed: " + filePath);
        }
    }

    /**
     * 下载文件到某地址
     */
    public void downLoad(String filePath, String subUrl) {
        // Writing to a side path means filePath only appears after a complete write; a.apk, for
        // example, downloads as a.apk.det.
        final String tempFilePath = filePath + ".det";
        LogUtils.debug(getClass(), "temp:" + tempFilePath);
        disposable = new DisposableObserver<InputStream>() {

            @Override
            public void onComplete() {
                // done() comes from onComplete on success and from onError on failure, so it fires
                // once either way.
                if (listener != null) {
                    listener.done();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    // Every failure, whether HTTP status, network or file write, maps to -9998
                    // with the generic error text.
                    listener.onRequestDataFailed(-9998, Utils.getApp().getString(StringIds.pbase_UN_EXCEPTION_ERROR));
                    listener.done();
                }
            }

            @Override
            public void onNext(InputStream inputStream) {
                File f = new File(tempFilePath);
                // Runs after writeFile has finished for this stream, because doOnNext precedes
                // this step in the chain.
                f.renameTo(new File(filePath));
                if (listener != null) {
                    // Passes null as the result, so onRequestDataSuccess implementations used for
                    // downloads must not dereference it.
                    listener.onRequestDataSuccess(null);
                }
            }
        };
        // Requires retrofitClient to have run first, or retrofit is null. The body is written on a
        // computation() thread; callbacks run on the main thread.
        retrofit.create(DownServer.class).download(subUrl)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(responseBody -> responseBody.byteStream())
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
                .doOnNext(inputStream -> writeFile(inputStream, tempFilePath))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposable);
    }

    /**
     * 初始化
     */
    public void retrofitClient(RetrofitBuilderTool retrofitBuilderTool, OnDataRequestListenerWithProgress listener) {
        this.listener = listener;
        OkHttpClient.Builder baseBuilder = new OkHttpClient.Builder()
                .connectTimeout(retrofitBuilderTool.connectTimeout(), TimeUnit.SECONDS)
                .readTimeout(retrofitBuilderTool.readTimeout(), TimeUnit.SECONDS)
                .writeTimeout(retrofitBuilderTool.writeTimeout(), TimeUnit.SECONDS);
        ProgressInterceptor progressInterceptor = retrofitBuilderTool.buildProgressInterceptor(listener);
        if (progressInterceptor != null) {
            baseBuilder.addInterceptor(progressInterceptor);
        }
        OkHttpClient client = baseBuilder.build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                .baseUrl(retrofitBuilderTool.baseUrl())
                .build();
    }

    /**
     * 停止下载
     */
    public void stopDown() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Cleared so a later stopDown does nothing until the next downLoad.
        disposable = null;
    }

}
