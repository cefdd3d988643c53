/*
 * Same parsing as ResponseArryResult, except that obj is read as a single JSON object. code falls
 * back to -9999 and message falls back to "".
 */
package com.ly.lyyc.data.http;

import com.zalsatec.data.http.listener.BaseResponseResult;
import com.zalsatec.tools.JsonUtils;

import org.json.JSONObject;

public class ResponseResult extends BaseResponseResult {

    protected boolean businessSuccess;

    @Override
    public void analyJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
        this.data = JsonUtils.getJSONObject(jsonObject, "obj");
        this.code = JsonUtils.getInt(jsonObject, "code", -9999);
        this.message = JsonUtils.getString(jsonObject, "message", "");
        // businessSuccess is set only when success is present and not null. Otherwise it keeps its
        // earlier value, which is false on a new instance.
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
