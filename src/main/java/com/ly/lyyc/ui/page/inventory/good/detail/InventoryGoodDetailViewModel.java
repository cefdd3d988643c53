/*
 * Holds the good-detail screen's state as LiveData: the task and good identifiers passed in by the
 * intent, the loaded detail and its batch list, and the submit and error outputs. It also owns the
 * two use cases that the activity observes and calls, one for the good's detail and submission and
 * one for the task's overall info. Both use cases are created in the constructor and registered
 * with the base view model.
 */
package com.ly.lyyc.ui.page.inventory.good.detail;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.InventoryDetailGood;
import com.ly.lyyc.data.been.InventoryDetailProductionInside;
import com.ly.lyyc.domain.usercase.InventoryGoodDetailUserCase;
import com.ly.lyyc.domain.usercase.InventoryTaskGoodAndLocationInfoUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

/**
 * @Description 盘点商品详情页面
 */
public class InventoryGoodDetailViewModel extends BaseViewModel {
    public MutableLiveData<String> yitCode = new MutableLiveData<>();
    public MutableLiveData<Integer> yitaId = new MutableLiveData<>();
    public MutableLiveData<Integer> yaId = new MutableLiveData<>();
    public MutableLiveData<String> goodsCode = new MutableLiveData<>();
    public MutableLiveData<Integer> yitaTaskStatus = new MutableLiveData<>();
    public MutableLiveData<InventoryDetailGood> goodDetail = new MutableLiveData<>();
    /**
     * productionItems drives the adapter, and it holds the same list object as goodDetail's item
     * list.
     */
    public MutableLiveData<List<InventoryDetailProductionInside>> productionItems = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitResult = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public InventoryGoodDetailUserCase goodDetailUseCase;
    public InventoryTaskGoodAndLocationInfoUserCase taskInfoUseCase;

    public InventoryGoodDetailViewModel() {
        goodDetailUseCase = new InventoryGoodDetailUserCase();
        taskInfoUseCase = new InventoryTaskGoodAndLocationInfoUserCase();
        addUseCases(goodDetailUseCase);
        addUseCases(taskInfoUseCase);
    }
}
