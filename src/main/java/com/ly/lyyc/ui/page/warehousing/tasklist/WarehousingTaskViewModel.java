package com.ly.lyyc.ui.page.warehousing.tasklist;

import androidx.lifecycle.q;

import com.blankj.utilcode.util.t;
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

/**
 * State shared by the warehousing task list screen and its supplier drawer. The drawer reads
 * suppliers and writes the selected supplier here.
 */
public class WarehousingTaskViewModel extends BaseViewModel {
    public q<Integer> position = new q<>();
    public q<Boolean> loading = new q<>();
    public q<List<SupplierTask>> supplierTasks = new q<>();
    public q<List<Supplier>> suppliers = new q<>();
    public q<Supplier> selectedSupplier = new q<>();
    public q<List<DispatchPlatformPoint>> dispatchPoints = new q<>();
    public q<DispatchPlatformPoint> selectedDispatchPoint = new q<>();
    public q<List<TaskStatus>> taskStatuses = new q<>();
    public q<TaskStatus> selectedTaskStatus = new q<>();
    public q<String> searchText = new q<>();

    /**
     * Java runs field initializers before the constructor body, so the use cases declared below
     * are already created when they are registered here.
     */
    public WarehousingTaskViewModel() {
        addUseCase(warehousingTaskUseCase);
        addUseCase(supplierListUseCase);
        addUseCase(pickingGoodUseCase);
        addUseCase(boardNumUseCase);

        // Filter options in a fixed order: "" for all, then codes "1" to "4". The default below is
        // picked by index, so inserting or reordering entries changes the default.
        List<TaskStatus> taskStatusList = new ArrayList<>();
        taskStatusList.add(new TaskStatus("", t.a().getResources().getString(R.string.task_state_all)));
        taskStatusList.add(new TaskStatus("1", t.a().getResources().getString(R.string.task_state_missed)));
        taskStatusList.add(new TaskStatus("2", t.a().getResources().getString(R.string.task_state_conduct)));
        taskStatusList.add(new TaskStatus("3", t.a().getResources().getString(R.string.task_state_finish)));
        taskStatusList.add(new TaskStatus("4", t.a().getResources().getString(R.string.task_state_cancel)));


        taskStatuses.n(taskStatusList);
        // Index 2 is the entry with code "2", which uses the task_state_conduct label. That is the
        // filter selected when the screen opens.
        selectedTaskStatus.n(taskStatuses.e().get(2));
    }

    public WarehousingTaskUsercas warehousingTaskUseCase = new WarehousingTaskUsercas();
    public SupplierListUserCase supplierListUseCase = new SupplierListUserCase();
    public PickingGoodUserCase pickingGoodUseCase = new PickingGoodUserCase();
    public BoardNumUsercase boardNumUseCase = new BoardNumUsercase();

}
