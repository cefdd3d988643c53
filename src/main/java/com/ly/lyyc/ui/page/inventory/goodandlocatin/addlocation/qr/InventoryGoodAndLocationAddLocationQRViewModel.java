/*
 * Extends the shared QR-code view model with a location search use case and the goods/yitCode
 * context that the scan activity needs for each lookup. It registers the searcher with the base
 * model when it is built.
 */
package com.ly.lyyc.ui.page.inventory.goodandlocatin.addlocation.qr;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.domain.usercase.InventorySearcherLocationUserCase;
import com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeViewModel;

public class InventoryGoodAndLocationAddLocationQRViewModel extends CurrentQRCodeViewModel {


    public InventorySearcherLocationUserCase locationSearcher;

    public MutableLiveData<String> yitCode = new MutableLiveData<String> ();

    public MutableLiveData<String> goodsCode = new MutableLiveData<String> ();

    public InventoryGoodAndLocationAddLocationQRViewModel() {

        locationSearcher =  new InventorySearcherLocationUserCase();

        addUseCases(locationSearcher);

    }

}
