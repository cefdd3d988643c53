package com.ly.lyyc.ui.page.inventory.goodandlocatin.detail;

import androidx.lifecycle.q;

import com.ly.lyyc.data.been.InventoryDetailGoodAndLocation;
import com.ly.lyyc.data.been.InventoryDetailLocationInside;
import com.ly.lyyc.domain.usercase.InventoryGoodAndLocationDetailUserCase;
import com.ly.lyyc.domain.usercase.InventoryTaskGoodAndLocationInfoUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

/**
 * Shared state for the good-and-location detail page. Both use cases are registered in the
 * constructor so the base class manages them.
 */
public class InventoryGoodAndLocationDetailViewModel extends BaseViewModel {

    public q<String> yitCodeData = new q<>();
    public q<Integer> yitTypeData = new q<>();

    public q<Integer> countData = new q<>();
    public q<String> locationCodeData = new q<>();
    public q<Integer> stateData = new q<>();

    public q<InventoryDetailGoodAndLocation> goodAndLocationData = new q<>();
    public q<List<InventoryDetailLocationInside>> locationListData = new q<>();


    public q<Boolean> saveDoneData = new q<>();
    public q<Boolean> finishDoneData = new q<>();
    public q<String> messageData = new q<>();

    public InventoryGoodAndLocationDetailUserCase detailUseCase = new InventoryGoodAndLocationDetailUserCase();
    public InventoryTaskGoodAndLocationInfoUserCase taskInfoUseCase = new InventoryTaskGoodAndLocationInfoUserCase();

    public InventoryGoodAndLocationDetailViewModel() {
        addUserCases(detailUseCase);
        addUserCases(taskInfoUseCase);
    }
}
