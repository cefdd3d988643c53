package com.ly.lyyc.ui.page.taskdetails;

import androidx.lifecycle.q;

import com.ly.lyyc.data.been.SupplierTask;
import com.ly.lyyc.data.been.TaskGoods;
import com.ly.lyyc.domain.usercase.BoardNumUsercase;
import com.ly.lyyc.domain.usercase.PickingGoodUserCase;
import com.ly.lyyc.domain.usercase.WarehousingTaskDetailsUsercas;
import com.ly.lyyc.domain.usercase.WarehousingTaskUsercas;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

/**
 * Holds the state of the task details page and registers its four use cases with the base view
 * model.
 */
public class TaskDetailsViewModel extends BaseViewModel {
    public q<String> taskCode = new q<>();
    public q<List<TaskGoods>> goodsList = new q<>();
    public q<SupplierTask> supplierTask = new q<>();
    public q<List<String>> picUrlList = new q<>();
    public WarehousingTaskDetailsUsercas detailsUseCase = new WarehousingTaskDetailsUsercas();
    public WarehousingTaskUsercas taskUseCase = new WarehousingTaskUsercas();
    public PickingGoodUserCase pickingUseCase = new PickingGoodUserCase();
    public BoardNumUsercase boardNumUseCase = new BoardNumUsercase();
    public TaskDetailsViewModel(){
        addUseCase(pickingUseCase);
        addUseCase(detailsUseCase);
        addUseCase(taskUseCase);
        addUseCase(boardNumUseCase);
    }
}
