/*
 * Holds the text-search screen's state as LiveData for data binding, and owns the use case whose
 * task-info result the activity observes.
 */
package com.ly.lyyc.ui.page.inventory.goodandlocatin.task.search;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.domain.usercase.InventoryTaskGoodAndLocationInfoUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class InventoryGoodAndLocationSearchGoodViewModel extends BaseViewModel {
    public MutableLiveData<String> searchText = new MutableLiveData<>();
    public MutableLiveData<Boolean> noContent = new MutableLiveData<>();
    public MutableLiveData<String> yitCode = new MutableLiveData<>();
    public MutableLiveData<Integer> yitType = new MutableLiveData<>();
    public MutableLiveData<List<InventoryTaskInfoGood>> goods = new MutableLiveData<>();

    public InventoryTaskGoodAndLocationInfoUserCase userCase;

    public InventoryGoodAndLocationSearchGoodViewModel() {
        userCase = new InventoryTaskGoodAndLocationInfoUserCase();
        addUseCases(userCase);

        // Starts with the empty state hidden and an empty search text, so the Enter handler's null
        // check passes even before anything is typed.
        noContent.setValue(false);
        searchText.setValue("");
    }
}
