package com.ly.lyyc.ui.page.inventory.good.detail;

import androidx.lifecycle.q;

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
    /**
     * Each field holds one page value; the activity observes these and the layout binds to them.
     */
    public q<String> yitCode = new q<>();
    public q<Integer> yitaId = new q<>();
    public q<Integer> yaId = new q<>();
    public q<String> goodsCode = new q<>();
    public q<Integer> yitaTaskStatus = new q<>();
    public q<InventoryDetailGood> goodDetail = new q<>();
    public q<List<InventoryDetailProductionInside>> productionItems = new q<>();
    public q<Boolean> submitResult = new q<>();
    public q<String> errorMessage = new q<>();
    public InventoryGoodDetailUserCase goodDetailUseCase;
    public InventoryTaskGoodAndLocationInfoUserCase taskInfoUseCase;

    /**
     * Both use cases are registered with the base view model, which the activity observes for
     * detail, submit and task-info results.
     */
    public InventoryGoodDetailViewModel() {
        goodDetailUseCase = new InventoryGoodDetailUserCase();
        taskInfoUseCase = new InventoryTaskGoodAndLocationInfoUserCase();
        registerUseCase(goodDetailUseCase);
        registerUseCase(taskInfoUseCase);
    }
}
