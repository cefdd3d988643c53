/*
 * Holds the search page's state: the typed code, the task code, the results and the empty-view
 * flag, plus the use case that runs the search. The flag starts false and the code starts empty.
 */
package com.ly.lyyc.ui.page.inventory.location.task.search;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.domain.usercase.InventoryTaskGoodAndLocationInfoUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class InventoryLocationSearchViewModel extends BaseViewModel {

    public MutableLiveData<String> searchCode = new MutableLiveData<>();

    public MutableLiveData<Boolean> showNoContent = new MutableLiveData<>();

    public MutableLiveData<String> yitCode = new MutableLiveData<>();

    public MutableLiveData<List<InventoryTaskInfoGood>> goodList = new MutableLiveData<>();

    public InventoryTaskGoodAndLocationInfoUserCase locationUseCase;

    public InventoryLocationSearchViewModel() {
        // Creates the use case, assigns the field and registers it with the base view model in one
        // step.
        addUseCases(locationUseCase = new InventoryTaskGoodAndLocationInfoUserCase());
        showNoContent.setValue(false);
        // An empty string rather than null, so the page's Enter handler passes its null check and
        // searches from the start.
        searchCode.setValue("");
    }
}
