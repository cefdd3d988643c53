package com.ly.lyyc.ui.page.shelvesdocuments.tasklist;

import androidx.lifecycle.q;

import com.ly.lyyc.data.been.ShelvesDocumentsTask;
import com.ly.lyyc.domain.usercase.ShelvesOrderTaskListUserCase;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.List;

public class ShelvesDocumentsTaskViewModel extends BaseViewModel {
    public q<Boolean> noContent = new q<>();
    public ShelvesOrderTaskListUserCase taskListUseCase;
    public q<List<ShelvesDocumentsTask>> taskList = new q<>();

    public ShelvesDocumentsTaskViewModel() {
        super();
        registerUseCase(taskListUseCase=new ShelvesOrderTaskListUserCase());
    }
}
