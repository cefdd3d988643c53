package com.ly.lyyc.ui.page.inventory.goodandlocatin.addlocation;

import androidx.lifecycle.q;

import com.ly.lyyc.data.been.InventorySearchLocation;
import com.ly.lyyc.domain.usercase.InventorySearcherLocationUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

/**
 * Holds the search state for the add-location page; its use case is registered so the base view
 * model manages it.
 */
public class InventoryGoodAndLocationAddLocationViewModel extends BaseViewModel {


    public InventorySearcherLocationUserCase locationSearcher;

    public q<List<InventorySearchLocation>> searchResults = new q<List<InventorySearchLocation>> ();

    public q<Boolean> noContentVisible = new q<Boolean>();

    public q<String> keyword = new q<String>();

    public q<String> goodsCode = new q<String>();

    public q<String> yitCode = new q<String>();

    public q<List<InventorySearchLocation>> initialLocations = new q<List<InventorySearchLocation>> ();

    public InventoryGoodAndLocationAddLocationViewModel(){

        locationSearcher = new InventorySearcherLocationUserCase ();

        addUserCase(locationSearcher);

        // The empty view shows until the first result arrives.
        noContentVisible.n (true);

        // Starts empty so the Enter handler and duplicate toast never see null.
        keyword.n ("");

    }


}
