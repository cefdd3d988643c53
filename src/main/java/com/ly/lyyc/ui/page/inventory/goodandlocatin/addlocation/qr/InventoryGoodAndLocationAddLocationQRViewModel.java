package com.ly.lyyc.ui.page.inventory.goodandlocatin.addlocation.qr;

import androidx.lifecycle.q;

import com.ly.lyyc.domain.usercase.InventorySearcherLocationUserCase;
import com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeViewModel;

/**
 * Scan view model carrying the codes the search needs.
 */
public class InventoryGoodAndLocationAddLocationQRViewModel extends CurrentQRCodeViewModel {


    public InventorySearcherLocationUserCase locationSearcher;

    public q<String> yitCode = new q<String> ();

    public q<String> goodsCode = new q<String> ();

    public InventoryGoodAndLocationAddLocationQRViewModel() {

        locationSearcher =  new InventorySearcherLocationUserCase();

        // Registered with the base class so it takes part in its lifecycle.
        registerUserCase(locationSearcher);

    }

}
