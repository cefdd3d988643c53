/*
 * Wraps each response body whose length is known so that every read from it reports the running
 * byte count and the total to the listener. The reports therefore advance only as the caller
 * consumes the body, and they arrive on whichever thread does the reading.
 */
package com.zalsatec.data.http.interceptor;

import com.zalsatec.data.http.listener.OnDataRequestListenerWithProgress;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Reports how much of a response body has been read to the listener's onProgressChange, as the
 * body is consumed. Bodies of unknown or zero length are passed on without reports.
 */
public class ProgressInterceptor implements Interceptor {
    private final OnDataRequestListenerWithProgress listener;

    public ProgressInterceptor(OnDataRequestListenerWithProgress listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // contentLength is -1 when the server sends no length, and a zero-length body has nothing
        // to count, so with no positive total the response is returned unwrapped.
        if (body == null || body.contentLength() <= 0) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(body, listener)).build();
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final OnDataRequestListenerWithProgress listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, OnDataRequestListenerWithProgress listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The wrapped source is built once and kept, so repeated source() calls share one
            // running count instead of restarting at zero.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    private long totalRead = 0L;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        // -1 marks the end of the body and is not reported; for example, reads of
                        // 8192 then 1808 bytes on a 10000-byte body give (8192, 10000) then
                        // (10000, 10000).
                        if (read != -1) {
                            totalRead += read;
                            listener.onProgressChange(totalRead, contentLength());
                        }
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
