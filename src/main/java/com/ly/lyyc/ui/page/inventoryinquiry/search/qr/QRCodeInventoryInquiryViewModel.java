/*
 * Holds the inventory lookup use case and the scanned search key for the QR inquiry screen,
 * extending the shared QR view model.
 */
package com.ly.lyyc.ui.page.inventoryinquiry.search.qr;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.QueryGoodInfo;
import com.ly.lyyc.data.been.QueryLocationInfo;
import com.ly.lyyc.domain.usercase.InventoryInquiryUserCase;
import com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeViewModel;

import java.util.List;

public class QRCodeInventoryInquiryViewModel extends CurrentQRCodeViewModel {
    public MutableLiveData<List<QueryGoodInfo>> goodListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<QueryLocationInfo>> locationListLiveData = new MutableLiveData<>();
    public InventoryInquiryUserCase inventoryInquiryUserCase;
    /**
     * Last scanned text, read by the activity when it forwards the search to the next page.
     */
    public MutableLiveData<String> searchKeyLiveData = new MutableLiveData<>();

    public QRCodeInventoryInquiryViewModel() {
        super();
        // Registers the new use case with the base view model while keeping a field reference for
        // the activity.
        addUseCases(inventoryInquiryUserCase = new InventoryInquiryUserCase());
    }


}
