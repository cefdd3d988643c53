package com.zalsatec.data.http.interceptor.logging;

/**
 * How much LoggingInterceptor writes.
 */
public enum Level {
    /**
     * The request line (method and URL) and the response line (code, message, URL and time taken).
     */
    BASIC
}
