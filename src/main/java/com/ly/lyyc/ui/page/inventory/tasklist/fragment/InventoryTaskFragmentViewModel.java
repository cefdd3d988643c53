package com.ly.lyyc.ui.page.inventory.tasklist.fragment;

import androidx.lifecycle.q;

import com.ly.lyyc.data.been.InventoryTask;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class InventoryTaskFragmentViewModel extends BaseViewModel {
    public q<List<InventoryTask>> tasks = new q<>();
    public q<Boolean> loading = new q<>();
    /**
     * Holds 0 for pending or 1 for own tasks; other values load and observe nothing.
     */
    public q<Integer> tabType = new q<>();
}
