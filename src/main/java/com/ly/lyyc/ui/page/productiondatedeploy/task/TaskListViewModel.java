package com.ly.lyyc.ui.page.productiondatedeploy.task;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.ProductionTask;
import com.ly.lyyc.domain.usercase.ProductionDateDeplayTaskUsercas;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class TaskListViewModel extends BaseViewModel {
    /**
     * Holds the task list and the empty-screen flag for the layout. Loading goes through one use
     * case, which is registered with the base view model when the view model is constructed.
     */
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    public MutableLiveData<List<ProductionTask>> tasks = new MutableLiveData<>();
    public ProductionDateDeplayTaskUsercas useCase;

    public TaskListViewModel() {
        super();
        addUseCases(useCase = new ProductionDateDeplayTaskUsercas());
    }

}
