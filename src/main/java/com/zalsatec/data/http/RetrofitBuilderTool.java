/*
 * Default settings for the Retrofit client, meant to be overridden by subclasses: each method
 * supplies one option, and RetrofitClient skips any build method that returns null. As shipped it
 * sets 30-second timeouts, a string converter, a connection pool and a logging interceptor, and
 * leaves cache, headers, SSL, cookies and cache interception unset.
 */
package com.zalsatec.data.http;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.zalsatec.data.http.interceptor.CacheInterceptor;
import com.zalsatec.data.http.interceptor.HeadInterceptor;
import com.zalsatec.data.http.interceptor.HttpsUtils;
import com.zalsatec.data.http.interceptor.ProgressInterceptor;
import com.zalsatec.data.http.interceptor.StringConverterFactory;
import com.zalsatec.data.http.interceptor.logging.Level;
import com.zalsatec.data.http.interceptor.logging.LoggingInterceptor;
import com.zalsatec.data.http.listener.OnDataRequestListenerWithProgress;

import retrofit2.Converter;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;

public class RetrofitBuilderTool {
    private Context mContext = Utils.getApp();

    // 设置baseurl
    public String baseUrl() {
        return "https://www.baidu.com";
    }

    // 是否日志开启
    public boolean islog() {
        return true;
    }

    // 设置连接超时时间
    public int connectTimeout() {
        // The value is in seconds; RetrofitClient applies it with TimeUnit.SECONDS, as it does for
        // the write and read timeouts.
        return 30;
    }

    // 设置写入超时时间
    public int writeTimeout() {
        return 30;
    }

    // 设置读入超时时间
    public int readTimeout() {
        return 30;
    }

    // 设置缓存
    public Cache buildCache() {
        // Returning null leaves the OkHttp cache off; an override must return a Cache for one to
        // be set.
        return null;
    }

    // 设置请求头部
    public HeadInterceptor buildHeadInterceptor() {
        return null;
    }

    // 设置ssl证书
    public HttpsUtils.SSLParams buildSSLParams() {
        return null;
    }

    public int cacheSpace() {
        return 0;
    }

    // 设置response转换器
    public Converter.Factory buildConverterFactory() {
        return new StringConverterFactory();
    }

    // 设置链接池
    public ConnectionPool buildConnectionPool() {
        // Keeps at most 8 idle connections, each closed after 15 idle seconds.
        return new ConnectionPool(8, 15, TimeUnit.SECONDS);
    }

    // 设置进度拦截器
    public ProgressInterceptor buildProgressInterceptor(OnDataRequestListenerWithProgress onDataRequestListener) {
        return null;
    }

    // 设置cookie
    public CookieJar buildCookieJar() {
        return null;
    }

    // 设置缓存拦截器
    public CacheInterceptor buildCacheInterceptor() {
        return null;
    }

    public LoggingInterceptor buildLoggingInterceptor() {
        // Passes islog to loggable, so an override of islog reaches this interceptor as well.
        return new LoggingInterceptor.Builder()//构建者模式
                .loggable(islog())
                .setLevel(Level.BASIC)
                .log(4) // 打印类型
                .request("Request") // request的Tag
                .response("Response")
                .build();
    }
}
