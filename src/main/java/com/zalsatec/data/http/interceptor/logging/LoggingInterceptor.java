package com.zalsatec.data.http.interceptor.logging;

import android.util.Log;

import com.zalsatec.tools.LogUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call through LogUtils, the request under the request tag and the response under the
 * response tag, at the Log priority given to the builder (Log.INFO, Log.DEBUG or Log.ERROR; others
 * are written as INFO). Nothing is logged when not loggable.
 */
public class LoggingInterceptor implements Interceptor {
    private final boolean isLoggable;
    private final int type;
    private final String requestTag;
    private final String responseTag;

    /**
     * Values are copied out of the builder, so later builder calls do not change an interceptor
     * already built.
     */
    private LoggingInterceptor(Builder builder) {
        this.isLoggable = builder.isLoggable;
        this.type = builder.type;
        this.requestTag = builder.requestTag;
        this.responseTag = builder.responseTag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // When not loggable, the call passes straight through with no timing.
        if (!isLoggable) {
            return chain.proceed(request);
        }
        // BASIC: one line for the request and one for the response.
        print(requestTag, "--> " + request.method() + " " + request.url());
        // Timing covers the rest of the chain, including the network and any later interceptors.
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            print(responseTag, "<-- HTTP FAILED: " + e);
            // The failure is logged and rethrown unchanged, so callers still see the IOException.
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        // response.request() is the final request, so after a redirect this URL can differ from
        // the one logged for the request.
        print(responseTag, "<-- " + response.code() + " " + response.message() + " "
                + response.request().url() + " (" + tookMs + "ms)");
        return response;
    }

    private void print(String tag, String msg) {
        // Log.VERBOSE, WARN, ASSERT and any other value fall to INFO.
        switch (type) {
            case Log.DEBUG:
                LogUtils.debugWithTag(tag, msg);
                break;
            case Log.ERROR:
                LogUtils.errorWithTag(tag, msg);
                break;
            default:
                LogUtils.infoWithTag(tag, msg);
                break;
        }
    }

    public static class Builder {
        private boolean isLoggable;
        /**
         * INFO unless log() is called. isLoggable defaults to false, so a builder without
         * loggable(true) logs nothing.
         */
        private int type = Log.INFO;
        private String requestTag;
        private String responseTag;

        public Builder loggable(boolean isLoggable) {
            this.isLoggable = isLoggable;
            return this;
        }

        /**
         * BASIC, the only level, is what the interceptor writes.
         */
        public Builder setLevel(Level level) {
            return this;
        }

        /**
         * Log priority, an android.util.Log constant such as Log.INFO (4).
         */
        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
