package com.ly.lyyc.ui.page.inventory.location.task;

import androidx.lifecycle.q;

import com.blankj.utilcode.util.t;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryTaskInfo;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.domain.usercase.InventoryGoodAndLocationDetailUserCase;
import com.ly.lyyc.domain.usercase.InventoryTaskGoodAndLocationInfoUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class InventoryLocationViewModel extends BaseViewModel {

    public q<String> title = new q<>();

    public q<String> yitCode = new q<>();

    public q<Integer> yitType = new q<>();

    public q<Boolean> contentEmpty = new q<>();

    public q<InventoryTaskInfo> taskInfo = new q<>();

    public q<List<InventoryTaskInfoGood>> goodList = new q<>();

    public q<String> countText = new q<>();

    public InventoryTaskGoodAndLocationInfoUserCase taskInfoUseCase = new InventoryTaskGoodAndLocationInfoUserCase();

    public InventoryGoodAndLocationDetailUserCase detailUseCase = new InventoryGoodAndLocationDetailUserCase();

    /**
     * Both use cases are registered with the base view model. countText starts at zero for both
     * counts until the first task load replaces it.
     */
    public InventoryLocationViewModel() {
        addUseCase(taskInfoUseCase);
        addUseCase(detailUseCase);
        countText.n(
                t.a().getResources().getString(R.string.wait_inventory_num, 0)
                        + "，" + t.a().getResources().getString(R.string.already_inventory_num, 0));
    }
}
