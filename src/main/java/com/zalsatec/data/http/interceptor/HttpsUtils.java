package com.zalsatec.data.http.interceptor;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL settings for the OkHttp client.
 */
public class HttpsUtils {

    /**
     * The socket factory and the trust manager it was built from, as
     * OkHttpClient.Builder.sslSocketFactory takes them.
     */
    public static class SSLParams {
        /**
         * Both fields start null. The trust manager must be the one the factory was built from.
         */
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }
}
