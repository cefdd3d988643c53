package com.ly.lyyc.ui.page.inventory.location.detail;

import androidx.lifecycle.q;

import com.ly.lyyc.data.been.InventoryDetailGoodInside;
import com.ly.lyyc.data.been.InventoryDetailLocation;
import com.ly.lyyc.domain.usercase.InventorLocationDetailUserCase;
import com.ly.lyyc.domain.usercase.InventoryTaskGoodAndLocationInfoUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

/**
 * State of the location detail screen. IDs are copied from the intent, and goodsLiveData always
 * mirrors the item list of locationLiveData.
 */
public class InventoryLocationDetailViewModel extends BaseViewModel {

    public q<String> yitCodeLiveData = new q<>();//盘点号
    public q<Integer> yitaIdLiveData = new q<>();//盘点任务ID
    public q<Integer> yaIdLiveData = new q<>();//盘点单ID
    public q<Integer> ylIdLiveData = new q<>();//库位ID
    public q<String> ylCodeLiveData = new q<>();// 货位编码

    public q<Boolean> noContentLiveData = new q<>();//内容不存在
    public q<Integer> taskStatusLiveData = new q<>();//任务状态
    public q<InventoryDetailLocation> locationLiveData = new q<>();//库位
    public q<List<InventoryDetailGoodInside>> goodsLiveData = new q<>();//商品列表

    public q<Boolean> dialogFlagLiveData = new q<>();
    public q<String> messageLiveData = new q<>();


    public InventorLocationDetailUserCase locationDetailUserCase;
    public InventoryTaskGoodAndLocationInfoUserCase taskInfoUserCase;


    public InventoryLocationDetailViewModel() {
        locationDetailUserCase = new InventorLocationDetailUserCase();
        addUserCase(locationDetailUserCase);
        taskInfoUserCase = new InventoryTaskGoodAndLocationInfoUserCase();
        addUserCase(taskInfoUserCase);
        // Starts in the empty state until the first goods list arrives.
        noContentLiveData.n(true);

    }
}
