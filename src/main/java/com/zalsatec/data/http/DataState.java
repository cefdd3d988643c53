/*
 * Status codes for request results: 200 for success, and distinct negative values for local
 * failure kinds such as data, network, server, JSON parsing and authorization errors.
 */
package com.zalsatec.data.http;

public class DataState {

    /**
     * 网络请求成功
     */
    public static final int REQUESE_SUCCESS = 200;
    /**
     * 数据错误
     */
    public static final int ERR_DATA = -9998;
    /**
     * 网络连接异常
     */
    public static final int ERR_NETWORK = -9999;
    /**
     * 服务端异常
     */
    public static final int ERR_SERVER = -9997;

    /**
     * 解析json
     */
    public static final int ERR_JSON = -9996;

    /**
     * 授权异常
     */
    public static final int ERR_AUTH = -9995;
}
