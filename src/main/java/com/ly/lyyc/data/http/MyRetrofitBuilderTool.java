/*
 * Supplies the base URL from the lyyc.server.url system property, falling back to a fixed default
 * address.
 */
package com.ly.lyyc.data.http;

import com.zalsatec.data.http.RetrofitBuilderTool;

public class MyRetrofitBuilderTool extends RetrofitBuilderTool {

    @Override
    public String baseUrl() {
        return System.getProperty("lyyc.server.url", "https://wms.example");

    }
}
