package com.zalsatec.data.http.upanddown;

import c.a.a.a.b.b_2;
import c.a.a.g.a_2;

import com.blankj.utilcode.util.g;
import com.blankj.utilcode.util.h;
import com.blankj.utilcode.util.t;
import com.zalsatec.StringIds;
import com.zalsatec.data.http.RetrofitBuilderTool;
import com.zalsatec.data.http.interceptor.ProgressInterceptor;
import com.zalsatec.data.http.listener.OnDataRequestListenerWithProgress;
import com.zalsatec.tools.LogUtils;

import f.a0.f_2;
import f.a0.w;
import f.a0.y;
import f.u;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public class DownRetrofitClient {

    /**
     * Static, so the latest retrofitClient call replaces the client for all instances.
     */
    private static u retrofit;
    private a_2<InputStream> disposable;
    private OnDataRequestListenerWithProgress listener;

    /**
     * 服务接口
     */
    private interface DownServer {
        @w
        @f_2
        c.a.a.b.g<ResponseBody> download(@y String fileUrl);
    }

    /**
     * 把数据写进本地
     */
    private void writeFile(InputStream inputStream, String filePath) {
        // Deletes any existing file at the path before writing the stream into it.
        File futureStudioIconFile = new File(filePath);
        h.a(futureStudioIconFile);
        if (!g.a(futureStudioIconFile, inputStream)) {
            // On write failure the failure callback fires, but the stream still continues to
            // onNext, which renames the file.
            listener.onRequestDataFailed(-9998, t.a().getString(StringIds.pbase_UN_EXCEPTION_ERROR));
        }
    }

    /**
     * 下载文件到某地址
     */
    public void downLoad(String filePath, String subUrl) {
        // Downloads go to a ".det" temp file first, so the target path only appears after the
        // rename.
        final String tempFilePath = filePath + ".det";
        LogUtils.debug(getClass(), "temp:" + tempFilePath);
        disposable = new a_2<InputStream>() {

            @Override
            public void onComplete() {
                if (listener != null) {
                    listener.done();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    listener.onRequestDataFailed(-9998, t.a().getString(StringIds.pbase_UN_EXCEPTION_ERROR));
                }
            }

            @Override
            public void onNext(InputStream inputStream) {
                File f = new File(tempFilePath);
                // The rename result is not checked, so success is reported even if it fails.
                f.renameTo(new File(filePath));
                if (listener != null) {
                    // A null result is passed, so listeners must not dereference the success
                    // argument for downloads.
                    listener.onRequestDataSuccess(null);
                }
            }
        };
        // Requires retrofitClient to have run first, or retrofit is null. The body is written on a
        // c.a.a.i.a_2.a() thread; callbacks run on b_2.b().
        retrofit.b(DownServer.class).download(subUrl)
                .o(c.a.a.i.a_2.b())
                .q(c.a.a.i.a_2.b())
                .g(responseBody -> responseBody.byteStream())
                .h(c.a.a.i.a_2.a())
                .e(inputStream -> writeFile(inputStream, tempFilePath))
                .h(b_2.b())
                .a(disposable);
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
        // Progress reporting is optional; without an interceptor inProgress is never called.
        ProgressInterceptor progressInterceptor = retrofitBuilderTool.buildProgressInterceptor(listener);
        if (progressInterceptor != null) {
            baseBuilder.addInterceptor(progressInterceptor);
        }
        OkHttpClient client = baseBuilder.build();
        retrofit = new u.b_2()
                .g(client)
                .a(f.z.a.h.d())
                .c(retrofitBuilderTool.baseUrl())
                .e();
    }

    /**
     * 停止下载
     */
    public void stopDown() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Cleared so a later downLoad starts a new subscriber.
        disposable = null;
    }

}
