/*
 * Holds the location task page's state as LiveData fields bound by the layout and written by the
 * activity's observers. Two use cases are registered with the base view model: one loads the task
 * or force-finishes it, the other finishes the inventory. The count text starts at zero for both
 * counts so the header has text before the first load.
 */
package com.ly.lyyc.ui.page.inventory.location.task;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryTaskInfo;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.domain.usercase.InventoryGoodAndLocationDetailUserCase;
import com.ly.lyyc.domain.usercase.InventoryTaskGoodAndLocationInfoUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class InventoryLocationViewModel extends BaseViewModel {

    /**
     * Carries the loaded task's area name and hides the base class's title field, which is
     * reachable here only as toolbarTitle.
     */
    public MutableLiveData<String> title = new MutableLiveData<>();

    // The page title of the title bar: the base view model's title, which the area-name field above hides.
    public MutableLiveData<String> toolbarTitle = super.title;

    public MutableLiveData<String> yitCode = new MutableLiveData<>();

    public MutableLiveData<Integer> yitType = new MutableLiveData<>();

    public MutableLiveData<Boolean> contentEmpty = new MutableLiveData<>();

    /**
     * Null until the first load returns, and again after a failed load; the page's action handlers
     * test it before doing anything.
     */
    public MutableLiveData<InventoryTaskInfo> taskInfo = new MutableLiveData<>();

    public MutableLiveData<List<InventoryTaskInfoGood>> goodList = new MutableLiveData<>();

    public MutableLiveData<String> countText = new MutableLiveData<>();

    /**
     * Supplies the task loads and the forced finish, and reports results through getTaskInfo and
     * getFinishResult.
     */
    public InventoryTaskGoodAndLocationInfoUserCase taskInfoUseCase = new InventoryTaskGoodAndLocationInfoUserCase();

    /**
     * Used here only for finishInventory, whose outcome arrives through getFinished.
     */
    public InventoryGoodAndLocationDetailUserCase detailUseCase = new InventoryGoodAndLocationDetailUserCase();

    public InventoryLocationViewModel() {
        addUseCases(taskInfoUseCase);
        addUseCases(detailUseCase);
        // Same format the activity uses after each load, with both counts at 0.
        countText.setValue(
                Utils.getApp().getResources().getString(R.string.wait_inventory_num, 0)
                        + "，" + Utils.getApp().getResources().getString(R.string.already_inventory_num, 0));
    }
}
