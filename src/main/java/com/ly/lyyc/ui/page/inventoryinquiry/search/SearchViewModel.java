package com.ly.lyyc.ui.page.inventoryinquiry.search;

import androidx.lifecycle.q;

import com.ly.lyyc.data.been.QueryGoodInfo;
import com.ly.lyyc.data.been.QueryLocationInfo;
import com.ly.lyyc.domain.usercase.InventoryInquiryUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

/**
 * Shared state between the search activity and its two tab fragments. The use case is registered
 * so its lifecycle follows this view model.
 */
public class SearchViewModel extends BaseViewModel {

    public InventoryInquiryUserCase inquiryUseCase;
    public q<List<QueryGoodInfo>> goodList = new q<>();

    public q<List<QueryLocationInfo>> locationList = new q<>();

    public q<String> searchKeyword = new q<>();

    public q<String> searchEvent = new q<>();

    public SearchViewModel() {
        inquiryUseCase = new InventoryInquiryUserCase();
        registerUseCase(inquiryUseCase);
    }
}
