/*
 * Uploads a picture and records image URLs against a task, exposing the uploaded URL and the
 * update outcome as LiveData. uploadPic publishes the URL string found under obj in the response,
 * or an empty string on failure. Observers can therefore treat an empty string as a failed upload.
 * updateUrls publishes true or false through updateResult, with the server message added on
 * failure.
 */
package com.ly.lyyc.domain.usercase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;
import com.zalsatec.tools.JsonUtils;

public class UploadPicUsercas extends HttpApiUsercase {
    private MutableLiveData<String> uploadedUrl = new MutableLiveData<>();
    private MutableLiveData<Boolean> updateResult = new MutableLiveData<>();

    public LiveData<Boolean> getUpdateResult() {
        return updateResult;
    }

    public LiveData<String> getUploadedUrl() {
        return uploadedUrl;
    }

    public void updateUrls(String taskId, String urls) {
        booleanLiveData.postValue(true);
        api.updateTaskUrls(taskId, urls, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                // Success carries no payload here; only the boolean outcome is published.
                updateResult.setValue(true);

            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                updateResult.setValue(false);
                stringLiveData.setValue(msg);
                booleanLiveData.setValue(false);
            }

            @Override
            public void done() {
                booleanLiveData.setValue(false);
            }
        });
    }

    public void uploadPic(String picPath) {
        booleanLiveData.postValue(true);
        api.upload(picPath, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult result) {
                // A missing obj key yields an empty string, the same value that is published on
                // failure.
                String url = JsonUtils.getString(result.getJsonObject(), "obj", "");
                uploadedUrl.setValue(url);
            }

            @Override
            public void onRequestDataFailed(int code, String msg) {
                // Publishing an empty string lets a failure reach the same uploadedUrl observer
                // that handles success.
                uploadedUrl.setValue("");
                stringLiveData.setValue(msg);
                booleanLiveData.setValue(false);

            }

            @Override
            public void done() {
                booleanLiveData.setValue(false);
            }
        });
    }

    /**
     * The check goods screen's names for uploadPic and getUploadedUrl.
     */
    public void upload(String picPath) {
        uploadPic(picPath);
    }

    /**
     * Returns the same LiveData instance as getUploadedUrl.
     */
    public LiveData<String> getUrl() {
        return uploadedUrl;
    }

}
