package com.zalsatec;

import com.ly.lyyc.R;

/**
 * String resource ids of the base library's own texts, read with getString: the loading title and
 * the request failure messages (pbase_HTTP_ERROR is formatted with the HTTP status code).
 */
public final class StringIds {
    /**
     * Each value is the app's own R.string id, so every one of these strings must exist in the
     * app's resources.
     */
    public static final int loading = R.string.loading;

    public static final int pbase_HTTP_ERROR = R.string.pbase_HTTP_ERROR;

    public static final int pbase_SERVER_ERROR = R.string.pbase_SERVER_ERROR;

    public static final int pbase_HTTP_JSON_ERROR = R.string.pbase_HTTP_JSON_ERROR;

    public static final int pbase_UN_EXCEPTION_ERROR = R.string.pbase_UN_EXCEPTION_ERROR;
}
