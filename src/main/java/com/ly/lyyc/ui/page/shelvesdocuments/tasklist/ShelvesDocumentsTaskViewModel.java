/*
 * Holds the task list screen's state: the rows shown, whether the empty view is on, and the list
 * use case, which the constructor registers through addUseCases.
 */
package com.ly.lyyc.ui.page.shelvesdocuments.tasklist;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.ShelvesDocumentsTask;
import com.ly.lyyc.domain.usercase.ShelvesOrderTaskListUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class ShelvesDocumentsTaskViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> noContent = new MutableLiveData<>();
    public ShelvesOrderTaskListUserCase taskListUseCase;
    public MutableLiveData<List<ShelvesDocumentsTask>> taskList = new MutableLiveData<>();

    public ShelvesDocumentsTaskViewModel() {
        super();
        addUseCases(taskListUseCase=new ShelvesOrderTaskListUserCase());
    }
}
