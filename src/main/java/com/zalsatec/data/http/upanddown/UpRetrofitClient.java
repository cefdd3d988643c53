/*
 * Uploads form fields and files as one multipart POST through a shared static Retrofit instance.
 * retrofitClient stores the listener and builds the client with the builder tool's timeouts and
 * converter. upload turns the string map into text/plain parts and each file into a part typed by
 * its extension, subscribes the listener on the main thread, and keeps it so stopUp can dispose
 * it.
 */
package com.zalsatec.data.http.upanddown;

import android.webkit.MimeTypeMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import com.zalsatec.data.http.RetrofitBuilderTool;
import com.zalsatec.data.http.listener.OnDataRequestListenerWithProgress;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * 用于上传文件
 */
public class UpRetrofitClient {

    /**
     * 服务接口
     */
    private interface UpServer {
        @Multipart
        @POST
        Observable<String> upload(@Url String fileUrl, @PartMap Map<String, RequestBody> params,
                                                 @Part List<MultipartBody.Part> files);
    }


    private static Retrofit retrofit;
    private DisposableObserver<String> disposable;
    private OnDataRequestListenerWithProgress listener;

    public static String getMimeType(String url) {
        String type = null;
        // The extension comes from the path string alone; the file contents are not inspected.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        // Falls back to a generic binary type when the extension is unknown or missing.
        return type == null ? "application/octet-stream" : type.toLowerCase();
    }


    public List<MultipartBody.Part> convertToMultipartBody(List<File> list) {
        // A null list returns null rather than an empty list; an empty list yields an empty part
        // list.
        if (list == null) {
            return null;
        }
        List<MultipartBody.Part> requestBodyList = new ArrayList<>();
        for (File file : list) {
            // Every file goes under the same form field name, so the server receives repeated
            // file_name parts, each with its own file name and MIME type.
            requestBodyList.add(MultipartBody.Part.createFormData("file_name", file.getName(),
                    RequestBody.create(file, MediaType.Companion.parse(getMimeType(file.getPath())))));
        }
        return requestBodyList;
    }

    public Map<String, RequestBody> convertToRequestBody(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        // Each value becomes a text/plain part keyed by its map key; being a HashMap, the parts
        // follow no set order.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            requestBodyMap.put(entry.getKey(),
                    RequestBody.create(entry.getValue(), MediaType.Companion.parse("text/plain")));
        }
        return requestBodyMap;
    }


    /**
     * 初始化
     */
    public void retrofitClient(RetrofitBuilderTool retrofitBuilderTool, OnDataRequestListenerWithProgress listener) {
        this.listener = listener;
        // Only the three timeouts are set here; no progress interceptor is added.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(retrofitBuilderTool.connectTimeout(), TimeUnit.SECONDS)
                .readTimeout(retrofitBuilderTool.readTimeout(), TimeUnit.SECONDS)
                .writeTimeout(retrofitBuilderTool.writeTimeout(), TimeUnit.SECONDS)
                .build();
        // Static: the last retrofitClient call on any instance decides the base URL and converter
        // that every upload uses.
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(retrofitBuilderTool.buildConverterFactory())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(retrofitBuilderTool.baseUrl())
                .build();
    }

    /**
     * 停止上传
     */
    public void stopUp() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The listener object stays disposed after this, so a later upload needs a new listener
        // passed through retrofitClient.
        disposable = null;
    }

    /**
     * @param params 服务参数
     */
    public void upload(String subUrl, Map<String, String> params, List<File> fileList) {
        // The listener subscribes directly and parses the String response itself; retrofitClient
        // must run first. It is kept as the disposable that stopUp cancels.
        disposable = listener;
        retrofit.create(UpServer.class).upload(
                subUrl,
                convertToRequestBody(params),
                convertToMultipartBody(fileList))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

}
