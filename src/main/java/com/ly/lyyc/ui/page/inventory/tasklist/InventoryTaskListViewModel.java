/*
 * Activity-scoped state for the task list screen; the fragments of both tabs observe its use case
 * and call it to load and accept tasks.
 */
package com.ly.lyyc.ui.page.inventory.tasklist;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.domain.usercase.InventoryTaskListUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

public class InventoryTaskListViewModel extends BaseViewModel {
    public InventoryTaskListUserCase taskListUserCase;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public InventoryTaskListViewModel(){
        addUseCases(taskListUserCase = new InventoryTaskListUserCase());
    }
}
