package com.zalsatec.data.http.test;

import c.a.a.b.g;

import com.zalsatec.data.http.BaseHttpServer;

import f.a0.a_2;
import f.a0.k;
import f.a0.o;
import f.a0.y;

import okhttp3.RequestBody;

/**
 * 用于test
 */

public interface BaseHttpServer2 extends BaseHttpServer {

    /**
     * Header string; its use is not shown here.
     */
    String REPLACE_HEADS = "replaceHeads: replaceHeads";

    /**
     * 以JSON格式提交
     */
    @k("Content-Type: application/json;charset=UTF-8")
    @o
    g<String> paynotify(@y String url, @a_2 RequestBody jsonBody);

}
