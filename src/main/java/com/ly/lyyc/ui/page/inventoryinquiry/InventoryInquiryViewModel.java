/*
 * Holds the inventory-inquiry screen's state as LiveData shared by the activity and its layout:
 * query type, query inputs, results and empty-state text. It also holds the two use cases whose
 * replies the activity observes.
 */
package com.ly.lyyc.ui.page.inventoryinquiry;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.QueryGoodDetailed;
import com.ly.lyyc.domain.usercase.InventoryInquiryListUserCase;
import com.ly.lyyc.domain.usercase.InventoryInquiryUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class InventoryInquiryViewModel extends BaseViewModel {

    /**
     * Set from the goodOrLy extra: 0 for goods-code lookup, 1 for location-id lookup, -1 when
     * neither was given.
     */
    public MutableLiveData<Integer> goodOrLyType = new MutableLiveData<>();

    public MutableLiveData<String> goodsCodeQuery = new MutableLiveData<>();
    public MutableLiveData<Integer> ylIdQuery = new MutableLiveData<>();
    public MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    public MutableLiveData<Boolean> showNoContent = new MutableLiveData<>();
    public MutableLiveData<String> noContentText = new MutableLiveData<>();

    public MutableLiveData<QueryGoodDetailed> selectedGoodDetail = new MutableLiveData<>();
    public MutableLiveData<List<QueryGoodDetailed>> locationGoodList = new MutableLiveData<>();

    public InventoryInquiryListUserCase listUseCase = new InventoryInquiryListUserCase();
    public InventoryInquiryUserCase inquiryUseCase = new InventoryInquiryUserCase();


    /**
     * Both use cases are handed to addUseCases at construction, before the activity subscribes to
     * their LiveData.
     */
    public InventoryInquiryViewModel(){
        addUseCases(listUseCase);
        addUseCases(inquiryUseCase);
    }
}
