package com.ly.lyyc.ui.page.inventoryinquiry.search.fragment;

import androidx.lifecycle.q;

import com.ly.lyyc.data.been.QueryGoodInfo;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

/**
 * Fragment-scoped goods list bound by the goods layout. It is filled only from the shared
 * SearchViewModel.
 */
public class GoodViewModel extends BaseViewModel {

    public q<List<QueryGoodInfo>> goodList=new q<>();

    public q<Boolean> loadingState=new q<>();
}
