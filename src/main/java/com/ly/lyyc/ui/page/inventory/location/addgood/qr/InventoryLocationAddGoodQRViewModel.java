/*
 * Holds the bill number and location ID for the QR add-goods scan, plus one goods-search use case
 * that is registered with the base view model through addUseCases.
 */
package com.ly.lyyc.ui.page.inventory.location.addgood.qr;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.domain.usercase.InventorySearcherGoodUserCase;
import com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeViewModel;

public class InventoryLocationAddGoodQRViewModel extends CurrentQRCodeViewModel {
    public MutableLiveData<String> yitCodeLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> ylIdLiveData = new MutableLiveData<>();

    public InventorySearcherGoodUserCase searcherUserCase;

    public InventoryLocationAddGoodQRViewModel() {
        searcherUserCase = new InventorySearcherGoodUserCase();
        addUseCases(searcherUserCase);
    }


}
