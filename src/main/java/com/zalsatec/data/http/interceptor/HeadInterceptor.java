package com.zalsatec.data.http.interceptor;

import com.zalsatec.data.http.BaseHttpServer;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts common headers on every request. A header the request already carries is kept, unless the
 * request is marked with BaseHttpServer.REPLACE_HEADS: then these headers replace it, and the
 * marker itself is not sent.
 */
public class HeadInterceptor implements Interceptor {
    /**
     * The marker's header name is the part of REPLACE_HEADS before its first colon. Without a
     * colon, the substring throws while the class is loading.
     */
    private static final String REPLACE_HEADS_NAME =
            BaseHttpServer.REPLACE_HEADS.substring(0, BaseHttpServer.REPLACE_HEADS.indexOf(':')).trim();

    private final Map<String, String> headers;

    public HeadInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean replace = request.header(REPLACE_HEADS_NAME) != null;
        // The marker is removed whether or not it is present, so it never reaches the server.
        Request.Builder builder = request.newBuilder().removeHeader(REPLACE_HEADS_NAME);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // header() replaces every value of that name. Without the marker, a header the request
            // already has wins.
            if (replace || request.header(entry.getKey()) == null) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
