/*
 * Holds the add-location screen's state as LiveData the layout binds to. This includes the goods
 * and yitCode context, the typed keyword, the list passed in from scanning, the filtered results
 * and the empty-placeholder flag, plus the location search use case whose results the activity
 * observes.
 */
package com.ly.lyyc.ui.page.inventory.goodandlocatin.addlocation;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.InventorySearchLocation;
import com.ly.lyyc.domain.usercase.InventorySearcherLocationUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class InventoryGoodAndLocationAddLocationViewModel extends BaseViewModel {


    public InventorySearcherLocationUserCase locationSearcher;

    public MutableLiveData<List<InventorySearchLocation>> searchResults = new MutableLiveData<List<InventorySearchLocation>> ();

    public MutableLiveData<Boolean> noContentVisible = new MutableLiveData<Boolean>();

    public MutableLiveData<String> keyword = new MutableLiveData<String>();

    public MutableLiveData<String> goodsCode = new MutableLiveData<String>();

    public MutableLiveData<String> yitCode = new MutableLiveData<String>();

    /**
     * Filled from the intent when the scan screen supplies results; the activity filters it
     * through the same path as live searches.
     */
    public MutableLiveData<List<InventorySearchLocation>> initialLocations = new MutableLiveData<List<InventorySearchLocation>> ();

    public InventoryGoodAndLocationAddLocationViewModel(){

        locationSearcher = new InventorySearcherLocationUserCase ();

        // Registers the searcher with the base view model so it is managed together with this
        // model.
        addUseCases(locationSearcher);

        // Starts with the placeholder visible until a filtered result arrives.
        noContentVisible.setValue (true);

        // Starts as an empty string, so the Enter search and the toast check in arrange see ""
        // rather than null before the user types.
        keyword.setValue ("");

    }


}
