/*
 * Holds the task-list screen's state in LiveData, shared at activity scope: the task code and
 * type, the loaded task, its goods list and the header text. It also holds the two use cases whose
 * results the activity observes. pageTitle is the same object as the inherited title, so setting
 * either one updates the title bar.
 */
package com.ly.lyyc.ui.page.inventory.goodandlocatin.task;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryTaskInfo;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.domain.usercase.InventoryGoodAndLocationDetailUserCase;
import com.ly.lyyc.domain.usercase.InventoryTaskGoodAndLocationInfoUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class InventoryTaskViewModel extends BaseViewModel {

    public MutableLiveData<String> yitCodeData = new MutableLiveData<>();
    public MutableLiveData<Integer> yitTypeData = new MutableLiveData<>();
    public MutableLiveData<Boolean> completeFlagData = new MutableLiveData<>();
    public MutableLiveData<InventoryTaskInfo> taskInfoData = new MutableLiveData<>();
    public MutableLiveData<List<InventoryTaskInfoGood>> goodListData = new MutableLiveData<>();
    public MutableLiveData<String> titleData=new MutableLiveData<>();
    //页面标题（标题栏读取的 title）
    public MutableLiveData<String> pageTitle = title;
    public InventoryTaskGoodAndLocationInfoUserCase taskInfoUseCase = new InventoryTaskGoodAndLocationInfoUserCase();
    public InventoryGoodAndLocationDetailUserCase detailUseCase = new InventoryGoodAndLocationDetailUserCase();
    /**
     * Registers both use cases with the base class. It then seeds the header with zero pending and
     * zero done, so the text is filled before the first load replaces it. Utils.getApp() supplies
     * the application resources.
     */
    public InventoryTaskViewModel() {
        addUseCases(taskInfoUseCase);
        addUseCases(detailUseCase);

        titleData.setValue(Utils.getApp().getResources().getString(R.string.wait_inventory_num, 0) + "，" + Utils.getApp().getResources().getString(R.string.already_inventory_num, 0));
    }
}
