/*
 * Holds the goods rows bound by the goods page layout, copied in from the shared search model,
 * plus a loading flag.
 */
package com.ly.lyyc.ui.page.inventoryinquiry.search.fragment;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.QueryGoodInfo;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class GoodViewModel extends BaseViewModel {

    public MutableLiveData<List<QueryGoodInfo>> goodList=new MutableLiveData<>();

    public MutableLiveData<Boolean> loadingState=new MutableLiveData<>();
}
