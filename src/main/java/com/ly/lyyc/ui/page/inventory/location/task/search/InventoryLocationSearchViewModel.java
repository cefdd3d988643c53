package com.ly.lyyc.ui.page.inventory.location.task.search;

import androidx.lifecycle.q;

import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.domain.usercase.InventoryTaskGoodAndLocationInfoUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class InventoryLocationSearchViewModel extends BaseViewModel {

    public q<String> searchCode = new q<>();

    public q<Boolean> showNoContent = new q<>();

    public q<String> yitCode = new q<>();

    public q<List<InventoryTaskInfoGood>> goodList = new q<>();

    public InventoryTaskGoodAndLocationInfoUserCase locationUseCase;

    /**
     * The placeholder stays hidden until a search result arrives. searchCode starts as "" rather
     * than null, so the Enter handler always sends a query.
     */
    public InventoryLocationSearchViewModel() {
        addUseCase(locationUseCase = new InventoryTaskGoodAndLocationInfoUserCase());
        showNoContent.n(false);
        searchCode.n("");
    }
}
