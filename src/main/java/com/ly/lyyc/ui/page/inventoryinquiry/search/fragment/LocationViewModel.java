/*
 * Holds the location rows bound by the locations page layout, fed from the shared search model,
 * and a loading flag.
 */
package com.ly.lyyc.ui.page.inventoryinquiry.search.fragment;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.QueryLocationInfo;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class LocationViewModel extends BaseViewModel {

    public MutableLiveData<List<QueryLocationInfo>> locationList = new MutableLiveData<>();

    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
}
