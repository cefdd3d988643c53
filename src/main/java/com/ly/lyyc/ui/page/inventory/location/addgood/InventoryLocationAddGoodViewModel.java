package com.ly.lyyc.ui.page.inventory.location.addgood;

import androidx.lifecycle.q;

import com.ly.lyyc.data.been.InventorySearchGood;
import com.ly.lyyc.domain.usercase.InventorySearcherGoodUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class InventoryLocationAddGoodViewModel extends BaseViewModel {
    public q<Boolean> emptyVisible = new q<>();
    public q<List<InventorySearchGood>> searchResults = new q<>();
    public q<String> searchText = new q<>();

    public q<String> yitCode = new q<>();
    public q<List<InventorySearchGood>> intentGoods = new q<>();

    public q<Integer> ylId = new q<>();

    public InventorySearcherGoodUserCase userCase;

    public InventoryLocationAddGoodViewModel() {
        userCase = new InventorySearcherGoodUserCase();
        addUserCase(userCase);

        // The empty state shows until the first result list arrives.
        emptyVisible.n(true);

        // Starts as "" so the Enter handler searches even if nothing was typed.
        searchText.n("");
    }
}
