package com.ly.lyyc.ui.page.inventory.goodandlocatin.task.search;

import androidx.lifecycle.q;

import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.domain.usercase.InventoryTaskGoodAndLocationInfoUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

/**
 * searchText starts as "" so the Enter handler's null check passes even before any typing.
 */
public class InventoryGoodAndLocationSearchGoodViewModel extends BaseViewModel {
    public q<String> searchText = new q<>();
    public q<Boolean> noContent = new q<>();
    public q<String> yitCode = new q<>();
    public q<Integer> yitType = new q<>();
    public q<List<InventoryTaskInfoGood>> goods = new q<>();

    public InventoryTaskGoodAndLocationInfoUserCase userCase;

    public InventoryGoodAndLocationSearchGoodViewModel() {
        userCase = new InventoryTaskGoodAndLocationInfoUserCase();
        addUserCase(userCase);

        // The empty state starts hidden until the first result arrives.
        noContent.n(false);
        searchText.n("");
    }
}
