/*
 * Holds the state for the goods-and-location inventory detail screen as LiveData fields, plus two
 * use cases that the constructor registers with the base view model. The second block of fields
 * gives page-facing names to the same LiveData objects declared above, so a write through either
 * name reaches every observer of both. noContent shares its object with saveDoneData, and
 * resultFlag shares its object with finishDoneData. Only yitaId, yaId and goodsCode are new,
 * separate objects.
 */
package com.ly.lyyc.ui.page.inventory.goodandlocatin.detail;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.InventoryDetailGoodAndLocation;
import com.ly.lyyc.data.been.InventoryDetailLocationInside;
import com.ly.lyyc.domain.usercase.InventoryGoodAndLocationDetailUserCase;
import com.ly.lyyc.domain.usercase.InventoryTaskGoodAndLocationInfoUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class InventoryGoodAndLocationDetailViewModel extends BaseViewModel {

    public MutableLiveData<String> yitCodeData = new MutableLiveData<>();
    public MutableLiveData<Integer> yitTypeData = new MutableLiveData<>();

    public MutableLiveData<Integer> countData = new MutableLiveData<>();
    public MutableLiveData<String> locationCodeData = new MutableLiveData<>();
    public MutableLiveData<Integer> stateData = new MutableLiveData<>();

    public MutableLiveData<InventoryDetailGoodAndLocation> goodAndLocationData = new MutableLiveData<>();
    public MutableLiveData<List<InventoryDetailLocationInside>> locationListData = new MutableLiveData<>();


    public MutableLiveData<Boolean> saveDoneData = new MutableLiveData<>();
    public MutableLiveData<Boolean> finishDoneData = new MutableLiveData<>();
    public MutableLiveData<String> messageData = new MutableLiveData<>();

    public InventoryGoodAndLocationDetailUserCase detailUseCase = new InventoryGoodAndLocationDetailUserCase();
    public InventoryTaskGoodAndLocationInfoUserCase taskInfoUseCase = new InventoryTaskGoodAndLocationInfoUserCase();

    /**
     * Hands both use cases to BaseViewModel.addUseCases. The fields inventoryRequest and
     * taskRequest refer to these same two instances.
     */
    public InventoryGoodAndLocationDetailViewModel() {
        addUseCases(detailUseCase);
        addUseCases(taskInfoUseCase);
    }

    // 页面使用的名字：与上面布局绑定读取的字段是同一个值
    public MutableLiveData<String> yitCode = yitCodeData;
    /**
     * Field initializers run top to bottom before the constructor body, so each alias must stay
     * below the field it copies. Each alias copies the object reference, not the current value.
     */
    public MutableLiveData<InventoryDetailGoodAndLocation> goodAndLocation = goodAndLocationData;
    public MutableLiveData<List<InventoryDetailLocationInside>> locationList = locationListData;
    //盘点状态，0 未盘点（可提交）
    public MutableLiveData<Integer> yitaTaskStatus = stateData;
    //详情请求是否成功
    public MutableLiveData<Boolean> resultFlag = finishDoneData;
    public MutableLiveData<String> resultMessage = messageData;
    //库位列表为空
    public MutableLiveData<Boolean> noContent = saveDoneData;
    public MutableLiveData<Integer> yitaId = new MutableLiveData<>();
    public MutableLiveData<Integer> yaId = new MutableLiveData<>();
    public MutableLiveData<String> goodsCode = new MutableLiveData<>();
    public InventoryGoodAndLocationDetailUserCase inventoryRequest = detailUseCase;
    public InventoryTaskGoodAndLocationInfoUserCase taskRequest = taskInfoUseCase;
}
