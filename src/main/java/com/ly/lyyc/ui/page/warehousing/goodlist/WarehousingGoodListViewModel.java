/*
 * Holds the state of a warehousing task's goods-check screen as LiveData: task id and task, its
 * goods and a filtered list, check counts and codes, upload and submit flags, page number, barcode
 * and refresh state. It also owns four use cases, which the constructor registers with the base
 * view model. The constructor seeds starting values for a few fields; the others stay null until
 * first set.
 */
package com.ly.lyyc.ui.page.warehousing.goodlist;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.SupplierTask;
import com.ly.lyyc.data.been.TaskGoods;
import com.ly.lyyc.domain.usercase.BoardNumUsercase;
import com.ly.lyyc.domain.usercase.UploadPicUsercas;
import com.ly.lyyc.domain.usercase.WarehousingCheckGoodsUsercas;
import com.ly.lyyc.domain.usercase.WarehousingTaskDetailsUsercas;
import com.ly.lyyc.ui.page.current.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class WarehousingGoodListViewModel extends BaseViewModel {
    
    public MutableLiveData<String> taskId = new MutableLiveData<>();

    public MutableLiveData<SupplierTask> task = new MutableLiveData<>();
    public MutableLiveData<List<TaskGoods>> taskGoods = new MutableLiveData<>();
    public MutableLiveData<List<TaskGoods>> filteredGoods = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<Boolean>();

    /**
     * No starting value is set, so this reads null until a count is first written.
     */
    public MutableLiveData<Integer> checkedCount = new MutableLiveData<>();
    public MutableLiveData<List<String>> checkedCodes = new MutableLiveData<>();
    /**
     * Starts as an empty list instead of null, so callers can read or add to it before any load.
     */
    public MutableLiveData<List<String>> pendingCodes = new MutableLiveData<>();
    public MutableLiveData<Boolean> checkEnabled = new MutableLiveData<>();
    /**
     * addPicEnabled below is this same object, so a value set through either field reaches
     * observers of both.
     */
    public MutableLiveData<Boolean> uploading = new MutableLiveData<>();
    // The screen writes the add-picture state as addPicEnabled; the layout reads uploading.
    public MutableLiveData<Boolean> addPicEnabled = uploading;
    // Production dates follow the user's production-date switch (mdOpen).
    public MutableLiveData<Integer> supplierType = mdOpen;
    /**
     * Starts false, meaning nothing is unsaved when the screen opens.
     */
    public MutableLiveData<Boolean> hasUnsaved = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitting = new MutableLiveData<>();
    public MutableLiveData<String> pageNo = new MutableLiveData<>();
    public MutableLiveData<String> barcode = new MutableLiveData<>();
    public MutableLiveData<Boolean> initialized = new MutableLiveData<>();

    public WarehousingTaskDetailsUsercas taskDetailUseCase = new WarehousingTaskDetailsUsercas();
    public WarehousingCheckGoodsUsercas checkGoodsUseCase = new WarehousingCheckGoodsUsercas();
    public UploadPicUsercas uploadPicUseCase = new UploadPicUsercas();
    public BoardNumUsercase boardNumUseCase = new BoardNumUsercase();

    public WarehousingGoodListViewModel() {
        addUseCases(taskDetailUseCase);
        addUseCases(checkGoodsUseCase);
        addUseCases(uploadPicUseCase);
        addUseCases(boardNumUseCase);
        
        pendingCodes.setValue(new ArrayList<>());
        hasUnsaved.setValue(false);
        // Starts true, so the screen begins in the refreshing state. pageNo starts at "1" as a
        // string, and initialized starts true.
        refreshing.setValue(true);
        pageNo.setValue("1");
        initialized.setValue(true);
    }

}
