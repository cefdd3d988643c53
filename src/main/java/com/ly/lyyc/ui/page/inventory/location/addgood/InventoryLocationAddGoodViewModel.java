/*
 * State for the add-good screen, exposed as LiveData for data binding, plus the use case that
 * searches candidate goods.
 */
package com.ly.lyyc.ui.page.inventory.location.addgood;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.InventorySearchGood;
import com.ly.lyyc.domain.usercase.InventorySearcherGoodUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class InventoryLocationAddGoodViewModel extends BaseViewModel {
    /**
     * Starts visible, so the empty state shows until the first arranged list arrives.
     */
    public MutableLiveData<Boolean> emptyVisible = new MutableLiveData<>();
    public MutableLiveData<List<InventorySearchGood>> searchResults = new MutableLiveData<>();
    public MutableLiveData<String> searchText = new MutableLiveData<>();

    public MutableLiveData<String> yitCode = new MutableLiveData<>();
    /**
     * Goods passed in through the intent; the activity observes them separately from search
     * results, so both feed the same filter.
     */
    public MutableLiveData<List<InventorySearchGood>> intentGoods = new MutableLiveData<>();

    public MutableLiveData<Integer> ylId = new MutableLiveData<>();

    public InventorySearcherGoodUserCase userCase;

    public InventoryLocationAddGoodViewModel() {
        userCase = new InventorySearcherGoodUserCase();
        addUseCases(userCase);

        emptyVisible.setValue(true);

        // Empty rather than null, so the Enter handler's null check lets a search run.
        searchText.setValue("");
    }
}
