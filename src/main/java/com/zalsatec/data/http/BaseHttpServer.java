/*
 * Base for Retrofit service interfaces; REPLACE_HEADS is in the "Name: Value" form that Retrofit's
 * @Headers annotation takes.
 */
package com.zalsatec.data.http;

public interface BaseHttpServer {
    // 替换请求头标记
    String REPLACE_HEADS = "replaceHeads: replaceHeads";
}
