package com.ly.lyyc.ui.page.inventoryinquiry.search.fragment;

import androidx.lifecycle.q;

import com.ly.lyyc.data.been.QueryLocationInfo;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

/**
 * Fragment-scoped location list bound by the location layout, filled only from SearchViewModel.
 */
public class LocationViewModel extends BaseViewModel {

    public q<List<QueryLocationInfo>> locationList = new q<>();

    public q<Boolean> loadingState = new q<>();
}
