/*
 * Holds search state at activity scope, so the activity and both result fragments share one
 * instance. It keeps the keyword, a search trigger, the result lists and the inventory query use
 * case.
 */
package com.ly.lyyc.ui.page.inventoryinquiry.search;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.QueryGoodInfo;
import com.ly.lyyc.data.been.QueryLocationInfo;
import com.ly.lyyc.domain.usercase.InventoryInquiryUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class SearchViewModel extends BaseViewModel {

    public InventoryInquiryUserCase inquiryUseCase;
    public MutableLiveData<List<QueryGoodInfo>> goodList = new MutableLiveData<>();

    public MutableLiveData<List<QueryLocationInfo>> locationList = new MutableLiveData<>();

    public MutableLiveData<String> searchKeyword = new MutableLiveData<>();

    public MutableLiveData<String> searchEvent = new MutableLiveData<>();

    public SearchViewModel() {
        inquiryUseCase = new InventoryInquiryUserCase();
        // Registers the use case with the base model, which the base presumably uses to manage its
        // lifecycle.
        addUseCases(inquiryUseCase);
    }
}
