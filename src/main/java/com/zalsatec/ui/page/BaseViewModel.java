/*
 * Base view model holding the loading and toast events that BaseActivity and BaseFragment observe,
 * plus the use cases those pages attach to their lifecycles.
 */
package com.zalsatec.ui.page;

import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import com.zalsatec.domain.usercase.BaseUserCase;

import java.util.ArrayList;

public class BaseViewModel extends ViewModel {
    public UnPeekLiveData<Boolean> loadingEvent = new UnPeekLiveData<>();
    public UnPeekLiveData<String> toastEvent = new UnPeekLiveData<>();
    private ArrayList<BaseUserCase> useCases=new ArrayList<>();

    protected void addUseCases(BaseUserCase... useCase){
        for(BaseUserCase buc:useCase){
            // Each use case receives this model's two events, so its loading and toast posts reach
            // whichever page observes this view model.
            buc.setBooleanLiveData(loadingEvent);
            buc.setStringLiveData(toastEvent);
            useCases.add(buc);
        }
    }

    public ArrayList<BaseUserCase> getUseCases() {
        return useCases;
    }
}
