/*
 * Holds one LiveData with the address of a page in the app's assets, set once when the view model
 * is built.
 */
package com.ly.lyyc.ui.page.privacy;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.ui.page.current.BaseViewModel;

public class PrivacyViewModel extends BaseViewModel {

    public MutableLiveData<String> pageUrl;


    public PrivacyViewModel() {
        super();
        pageUrl = new MutableLiveData<>();
        pageUrl.setValue("file:///android_asset/web/index.html");
    }
}
