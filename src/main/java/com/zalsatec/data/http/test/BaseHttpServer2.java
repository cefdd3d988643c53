/*
 * Retrofit service that adds a POST sending a raw JSON body to a URL given per call and returning
 * the response text as an Observable.
 */
package com.zalsatec.data.http.test;

import io.reactivex.rxjava3.core.Observable;

import com.zalsatec.data.http.BaseHttpServer;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import okhttp3.RequestBody;

/**
 * 用于test
 */

public interface BaseHttpServer2 extends BaseHttpServer {

    String REPLACE_HEADS = "replaceHeads: replaceHeads";

    /**
     * 以JSON格式提交
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<String> paynotify(@Url String url, @Body RequestBody jsonBody);

}
