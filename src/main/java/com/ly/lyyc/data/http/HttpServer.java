/*
 * Declares the Retrofit calls HttpApi builds its requests from. Each call takes a full header map
 * and a path through @Url, and returns the raw reply body as an Observable<String> for the
 * listener classes to parse.
 */
package com.ly.lyyc.data.http;

import io.reactivex.rxjava3.core.Observable;

import com.zalsatec.data.http.BaseHttpServer;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface HttpServer extends BaseHttpServer {

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST
    Observable<String> requestData(@HeaderMap Map<String, String> headers,
                          @Url String url, @Body RequestBody requestBody);

    /**
     * Each map entry becomes one url-encoded form field, with its value written in string form.
     */
    @FormUrlEncoded
    @POST
    Observable<String> requestDataPostForm(@HeaderMap Map<String, String> headers,
                                  @Url String url,
                                  @FieldMap Map<String, Object> params);

    /**
     * A GET variant that puts the params in the query string instead of the body.
     */
    @GET
    Observable<String> requestDataGetForm(@HeaderMap Map<String, String> headers,
                                 @Url String url,
                                 @QueryMap Map<String, String> params);

    /**
     * Sends a single multipart part, with no other form fields.
     */
    @Multipart
    @POST
    Observable<String> upload(@HeaderMap Map<String, String> headers,
                     @Url String url,
                     @Part MultipartBody.Part file);
}
