/*
 * Holds the one Retrofit instance the app uses: the first getInstance call builds an OkHttpClient
 * from the given RetrofitBuilderTool, or from a default tool when null, and later calls return
 * that instance whatever tool they pass. create then turns a service interface into its Retrofit
 * implementation.
 */
package com.zalsatec.data.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class RetrofitClient {
    private static Retrofit retrofit;
    private static volatile RetrofitClient instance;

    public static RetrofitClient getInstance(RetrofitBuilderTool retrofitBuilder) {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient(retrofitBuilder);
                }
            }
        }
        return instance;
    }

    private RetrofitClient(RetrofitBuilderTool tool) {

        if (tool == null) {
            tool = new RetrofitBuilderTool();
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Each build method is called once for the null check and again for the value, so an
        // override that makes a new object per call creates it twice; the SSL params are fetched
        // three times.
        if (tool.buildCookieJar() != null) {
            builder.cookieJar(tool.buildCookieJar());
        }
        if (tool.buildCache() != null) {
            builder.cache(tool.buildCache());
        }
        if (tool.buildHeadInterceptor() != null) {
            builder.addInterceptor(tool.buildHeadInterceptor());
        }
        if (tool.buildCacheInterceptor() != null) {
            builder.addInterceptor(tool.buildCacheInterceptor());
        }
        if (tool.buildSSLParams() != null) {
            builder.sslSocketFactory(tool.buildSSLParams().sSLSocketFactory, tool.buildSSLParams().trustManager);
        }
        if (tool.buildLoggingInterceptor() != null) {
            // OkHttp runs interceptors in the order added: header, then cache, then logging last.
            builder.addInterceptor(tool.buildLoggingInterceptor());
        }
        builder.connectTimeout(tool.connectTimeout(), TimeUnit.SECONDS);
        builder.writeTimeout(tool.writeTimeout(), TimeUnit.SECONDS);
        builder.readTimeout(tool.readTimeout(), TimeUnit.SECONDS);
        if (tool.buildConnectionPool() != null) {
            builder.connectionPool(tool.buildConnectionPool());
        }

        OkHttpClient client = builder.build();
        // The RxJava3 call adapter lets service methods return an Observable, which
        // BaseHttpApi.request then subscribes to.
        retrofit = new Retrofit.Builder().client(client).addConverterFactory(tool.buildConverterFactory())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(tool.baseUrl())
                .build();
    }

    public <T> T create(Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }
}
