/*
 * Per-fragment state for one task tab: the tasks shown, a flag set true when that list is empty,
 * and which tab (0 or 1) the fragment shows.
 */
package com.ly.lyyc.ui.page.inventory.tasklist.fragment;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.InventoryTask;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class InventoryTaskFragmentViewModel extends BaseViewModel {
    public MutableLiveData<List<InventoryTask>> tasks = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Integer> tabType = new MutableLiveData<>();
}
