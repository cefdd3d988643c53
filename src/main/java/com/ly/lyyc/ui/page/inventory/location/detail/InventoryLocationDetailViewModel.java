/*
 * Holds the state of the location detail page: IDs copied from the Intent, the loaded location,
 * its goods list, an empty-state flag, and the dialog flag and message. Activity observers chain
 * locationLiveData into goodsLiveData and then into noContentLiveData. The location-detail and
 * task-info use cases both register with the base view model so it can manage them.
 */
package com.ly.lyyc.ui.page.inventory.location.detail;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.InventoryDetailGoodInside;
import com.ly.lyyc.data.been.InventoryDetailLocation;
import com.ly.lyyc.domain.usercase.InventorLocationDetailUserCase;
import com.ly.lyyc.domain.usercase.InventoryTaskGoodAndLocationInfoUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class InventoryLocationDetailViewModel extends BaseViewModel {

    /**
     * Points to the inherited title LiveData instead of creating a new one, so setting it updates
     * the shared title bar.
     */
    public MutableLiveData<String> titleLiveData = title;//页面标题（标题栏）
    public MutableLiveData<String> yitCodeLiveData = new MutableLiveData<>();//盘点号
    public MutableLiveData<Integer> yitaIdLiveData = new MutableLiveData<>();//盘点任务ID
    public MutableLiveData<Integer> yaIdLiveData = new MutableLiveData<>();//盘点单ID
    public MutableLiveData<Integer> ylIdLiveData = new MutableLiveData<>();//库位ID
    public MutableLiveData<String> ylCodeLiveData = new MutableLiveData<>();// 货位编码

    public MutableLiveData<Boolean> noContentLiveData = new MutableLiveData<>();//内容不存在
    public MutableLiveData<Integer> taskStatusLiveData = new MutableLiveData<>();//任务状态
    public MutableLiveData<InventoryDetailLocation> locationLiveData = new MutableLiveData<>();//库位
    public MutableLiveData<List<InventoryDetailGoodInside>> goodsLiveData = new MutableLiveData<>();//商品列表

    public MutableLiveData<Boolean> dialogFlagLiveData = new MutableLiveData<>();
    public MutableLiveData<String> messageLiveData = new MutableLiveData<>();


    public InventorLocationDetailUserCase locationDetailUserCase;
    public InventoryTaskGoodAndLocationInfoUserCase taskInfoUserCase;


    public InventoryLocationDetailViewModel() {
        locationDetailUserCase = new InventorLocationDetailUserCase();
        addUseCases(locationDetailUserCase);
        taskInfoUserCase = new InventoryTaskGoodAndLocationInfoUserCase();
        addUseCases(taskInfoUserCase);
        // Starts as true, so the empty layout shows until a goods list arrives.
        noContentLiveData.setValue(true);

    }
}
