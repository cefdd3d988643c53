/*
 * Holds the shared state of the warehousing task list screen as LiveData fields and registers four
 * use cases with the base class. The activity reads and writes these fields, and so does the
 * supplier drawer through the same activity-scoped instance. The drawer writes selectedSupplier
 * and the select flags inside suppliers. The constructor seeds the task status filter with five
 * fixed options and picks one as the default.
 */
package com.ly.lyyc.ui.page.warehousing.tasklist;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.DispatchPlatformPoint;
import com.ly.lyyc.data.been.Supplier;
import com.ly.lyyc.data.been.SupplierTask;
import com.ly.lyyc.data.been.TaskStatus;
import com.ly.lyyc.domain.usercase.BoardNumUsercase;
import com.ly.lyyc.domain.usercase.PickingGoodUserCase;
import com.ly.lyyc.domain.usercase.SupplierListUserCase;
import com.ly.lyyc.domain.usercase.WarehousingTaskUsercas;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class WarehousingTaskViewModel extends BaseViewModel {
    public MutableLiveData<Integer> position = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<List<SupplierTask>> supplierTasks = new MutableLiveData<>();
    public MutableLiveData<List<Supplier>> suppliers = new MutableLiveData<>();
    public MutableLiveData<Supplier> selectedSupplier = new MutableLiveData<>();
    public MutableLiveData<List<DispatchPlatformPoint>> dispatchPoints = new MutableLiveData<>();
    public MutableLiveData<DispatchPlatformPoint> selectedDispatchPoint = new MutableLiveData<>();
    public MutableLiveData<List<TaskStatus>> taskStatuses = new MutableLiveData<>();
    public MutableLiveData<TaskStatus> selectedTaskStatus = new MutableLiveData<>();
    public MutableLiveData<String> searchText = new MutableLiveData<>();

    /**
     * Field initializers run before this body, so the four use cases declared below already exist
     * when they are registered.
     */
    public WarehousingTaskViewModel() {
        addUseCases(warehousingTaskUseCase);
        addUseCases(filterOptionUseCase);
        addUseCases(pickingGoodUseCase);
        addUseCases(boardNumUseCase);

        List<TaskStatus> taskStatusList = new ArrayList<>();
        // The first option has an empty code and the rest use "1" to "4". Labels are read from the
        // app's resources once, at construction, so a later locale change does not alter them.
        taskStatusList.add(new TaskStatus("", Utils.getApp().getResources().getString(R.string.task_state_all)));
        taskStatusList.add(new TaskStatus("1", Utils.getApp().getResources().getString(R.string.task_state_missed)));
        taskStatusList.add(new TaskStatus("2", Utils.getApp().getResources().getString(R.string.task_state_conduct)));
        taskStatusList.add(new TaskStatus("3", Utils.getApp().getResources().getString(R.string.task_state_finish)));
        taskStatusList.add(new TaskStatus("4", Utils.getApp().getResources().getString(R.string.task_state_cancel)));


        taskStatuses.setValue(taskStatusList);
        // Index 2 is the entry with code "2", so that option starts selected rather than the first
        // one.
        selectedTaskStatus.setValue(taskStatuses.getValue().get(2));
    }

    public WarehousingTaskUsercas warehousingTaskUseCase = new WarehousingTaskUsercas();
    public SupplierListUserCase filterOptionUseCase = new SupplierListUserCase();
    public PickingGoodUserCase pickingGoodUseCase = new PickingGoodUserCase();
    public BoardNumUsercase boardNumUseCase = new BoardNumUsercase();

}
