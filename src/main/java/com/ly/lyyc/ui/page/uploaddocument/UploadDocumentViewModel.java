package com.ly.lyyc.ui.page.uploaddocument;

import androidx.lifecycle.q;

import com.ly.lyyc.domain.usercase.UploadPicUsercas;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class UploadDocumentViewModel extends BaseViewModel {
    public q<String> taskCode = new q<>();
    public q<Integer> picCount = new q<>();
    public q<List<String>> documentUrls = new q<>();
    public q<List<String>> selectedPaths = new q<>();
    public q<List<String>> uploadedUrls = new q<>();
    public q<Boolean> showAddButton = new q<>() ;
    public UploadPicUsercas uploadPicUseCase;
    public UploadDocumentViewModel(){
        // The use case is assigned and registered in one step, so the field is never null once
        // construction is done.
        addUseCase(uploadPicUseCase = new UploadPicUsercas());
        // Both lists start empty, not null, because the activity adds to them directly with
        // e().add(...).
        uploadedUrls.n(new ArrayList<>());
        selectedPaths.n(new ArrayList<>());
    }
}
