/*
 * Holds the upload screen's state as LiveData: the task code, the listed images, the queue of
 * local paths to upload, the URLs returned by uploads, the picture count and whether adding is
 * allowed, plus the upload use case.
 */
package com.ly.lyyc.ui.page.uploaddocument;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.domain.usercase.UploadPicUsercas;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class UploadDocumentViewModel extends BaseViewModel {
    public MutableLiveData<String> taskCode = new MutableLiveData<>();
    public MutableLiveData<Integer> picCount = new MutableLiveData<>();
    public MutableLiveData<List<String>> documentUrls = new MutableLiveData<>();
    public MutableLiveData<List<String>> selectedPaths = new MutableLiveData<>();
    public MutableLiveData<List<String>> uploadedUrls = new MutableLiveData<>();
    public MutableLiveData<Boolean> showAddButton = new MutableLiveData<>() ;
    public UploadPicUsercas uploadPicUseCase;
    public UploadDocumentViewModel(){
        addUseCases(uploadPicUseCase = new UploadPicUsercas());
        // Both start as empty lists because the activity adds to them through getValue() without a
        // null check.
        uploadedUrls.setValue(new ArrayList<>());
        selectedPaths.setValue(new ArrayList<>());
    }
}
