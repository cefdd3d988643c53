package com.ly.lyyc.ui.page.inventoryinquiry;

import androidx.lifecycle.q;

import com.ly.lyyc.data.been.QueryGoodDetailed;
import com.ly.lyyc.domain.usercase.InventoryInquiryListUserCase;
import com.ly.lyyc.domain.usercase.InventoryInquiryUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class InventoryInquiryViewModel extends BaseViewModel {

    /**
     * 0 means goods-code lookup, 1 means location lookup, and -1 means the intent gave no type.
     */
    public q<Integer> goodOrLyType = new q<>();

    public q<String> goodsCodeQuery = new q<>();
    public q<Integer> ylIdQuery = new q<>();
    public q<String> searchKeyword = new q<>();
    public q<Boolean> showNoContent = new q<>();
    public q<String> noContentText = new q<>();

    public q<QueryGoodDetailed> selectedGoodDetail = new q<>();
    public q<List<QueryGoodDetailed>> locationGoodList = new q<>();

    /**
     * Both use cases are registered with the base view model in the constructor.
     */
    public InventoryInquiryListUserCase listUseCase = new InventoryInquiryListUserCase();
    public InventoryInquiryUserCase inquiryUseCase = new InventoryInquiryUserCase();


    public InventoryInquiryViewModel(){
        addUseCase(listUseCase);
        addUseCase(inquiryUseCase);
    }
}
