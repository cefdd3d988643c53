package com.ly.lyyc.ui.page.inventory.goodandlocatin.task;

import androidx.lifecycle.q;

import com.blankj.utilcode.util.t;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryTaskInfo;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.domain.usercase.InventoryGoodAndLocationDetailUserCase;
import com.ly.lyyc.domain.usercase.InventoryTaskGoodAndLocationInfoUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

/**
 * State for the task page. The title starts with zero pending and zero done until the task info
 * arrives, and both use cases are registered so the base class manages them.
 */
public class InventoryTaskViewModel extends BaseViewModel {

    public q<String> yitCodeData = new q<>();
    public q<Integer> yitTypeData = new q<>();
    public q<Boolean> completeFlagData = new q<>();
    public q<InventoryTaskInfo> taskInfoData = new q<>();
    public q<List<InventoryTaskInfoGood>> goodListData = new q<>();
    public q<String> titleData=new q<>();
    public InventoryTaskGoodAndLocationInfoUserCase taskInfoUseCase = new InventoryTaskGoodAndLocationInfoUserCase();
    public InventoryGoodAndLocationDetailUserCase detailUseCase = new InventoryGoodAndLocationDetailUserCase();
    public InventoryTaskViewModel() {
        addUserCases(taskInfoUseCase);
        addUserCases(detailUseCase);

        titleData.n(t.a().getResources().getString(R.string.wait_inventory_num, 0) + "，" + t.a().getResources().getString(R.string.already_inventory_num, 0));
    }
}
