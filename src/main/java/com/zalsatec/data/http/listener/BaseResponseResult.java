/*
 * Holds the status code, message and parsed JSON of one server response; subclasses fill these
 * fields by overriding the two analyJsonObject methods, since the base versions leave everything
 * untouched.
 */
package com.zalsatec.data.http.listener;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseResponseResult {

    public int getCode() {
        return code;
    }

    public JSONObject getData() {
        return data;
    }

    public JSONArray getDataArry() {
        return dataArry;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public String getMessage() {
        return message;
    }

    /**
     * 是否成功
     */
    public boolean isSuccess() {
        return 200 == code;
    }

    /**
     * Starts at -9999, so isSuccess stays false until a subclass parse or setCode stores 200.
     */
    protected int code = -9999;
    protected String message;
    protected JSONObject data;
    protected JSONArray dataArry;
    protected JSONObject jsonObject;
    protected boolean success = false;

    public void analyJsonObject(JSONObject jsonObject) {

    }

    public void analyJsonObject(JSONArray jsonObject) {

    }

    public void setCode(int code){
        this.code = code;
    }

}
