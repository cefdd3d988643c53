/*
 * Parses a reply envelope whose obj is an array. It keeps the whole object, reads obj as a JSON
 * array, reads code with -9999 as the fallback, and reads message with "" as the fallback.
 */
package com.ly.lyyc.data.http;

import com.zalsatec.data.http.listener.BaseResponseResult;
import com.zalsatec.tools.JsonUtils;

import org.json.JSONObject;

public class ResponseArryResult extends BaseResponseResult {

    protected boolean businessSuccess;

    @Override
    public void analyJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
        this.dataArry = JsonUtils.getJSONArray(jsonObject, "obj");
        this.code = JsonUtils.getInt(jsonObject, "code", -9999);
        this.message = JsonUtils.getString(jsonObject, "message", "");
        // isNull is true for a missing key or a JSON null. So businessSuccess changes only when
        // success is present; otherwise it keeps its earlier value, which is false on a new
        // instance.
        if (!jsonObject.isNull("success"))
            this.businessSuccess = jsonObject.optBoolean("success");
    }

    public boolean isBusinessSuccess() {
        return businessSuccess;
    }

    public void setBusinessSuccess(boolean businessSuccess) {
        this.businessSuccess = businessSuccess;
    }
}
