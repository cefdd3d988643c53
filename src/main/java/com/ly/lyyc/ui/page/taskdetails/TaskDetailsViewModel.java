/*
 * Holds the observable state for a task detail screen: the task code, its goods list, supplier
 * task and picture URL list, each as a MutableLiveData, together with four use cases created with
 * the view model. The md and lm fields refer to the same LiveData objects the base class exposes,
 * not to copies.
 */
package com.ly.lyyc.ui.page.taskdetails;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.SupplierTask;
import com.ly.lyyc.data.been.TaskGoods;
import com.ly.lyyc.domain.usercase.BoardNumUsercase;
import com.ly.lyyc.domain.usercase.PickingGoodUserCase;
import com.ly.lyyc.domain.usercase.WarehousingTaskDetailsUsercas;
import com.ly.lyyc.domain.usercase.WarehousingTaskUsercas;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class TaskDetailsViewModel extends BaseViewModel {
    public MutableLiveData<String> taskCode = new MutableLiveData<>();
    public MutableLiveData<List<TaskGoods>> goodsList = new MutableLiveData<>();
    public MutableLiveData<SupplierTask> supplierTask = new MutableLiveData<>();
    public MutableLiveData<List<String>> picUrlList = new MutableLiveData<>();
    public WarehousingTaskDetailsUsercas detailsUseCase = new WarehousingTaskDetailsUsercas();
    public WarehousingTaskUsercas taskUseCase = new WarehousingTaskUsercas();
    public PickingGoodUserCase pickingUseCase = new PickingGoodUserCase();
    public BoardNumUsercase boardNumUseCase = new BoardNumUsercase();
    // The switches CurrentBaseActivity sets as mdOpen and lmOpen.
    public MutableLiveData<Integer> isMdOpen = mdOpen;
    public MutableLiveData<Integer> isLmOpen = lmOpen;
    /**
     * Registers each of the four use cases through BaseViewModel's addUseCases, in the order
     * picking, details, task, board number.
     */
    public TaskDetailsViewModel(){
        addUseCases(pickingUseCase);
        addUseCases(detailsUseCase);
        addUseCases(taskUseCase);
        addUseCases(boardNumUseCase);
    }
}
