/*
 * Holds the task code and type passed to the QR location search, and owns the use case whose
 * task-info result the QR screen observes.
 */
package com.ly.lyyc.ui.page.inventory.goodandlocatin.task.search.qr;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.InventoryTaskInfo;
import com.ly.lyyc.domain.usercase.InventoryTaskGoodAndLocationInfoUserCase;
import com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeViewModel;

public class InventoryGoodAndLocationSearchLocationQRViewModel extends CurrentQRCodeViewModel {
    public MutableLiveData<InventoryTaskInfo> taskInfo = new MutableLiveData<>();
    public MutableLiveData<Integer> yitType = new MutableLiveData<>();
    public MutableLiveData<String> yitCode = new MutableLiveData<>();

    public InventoryTaskGoodAndLocationInfoUserCase userCase;

    /**
     * Each view model creates its own use case instance and registers it through addUseCases.
     */
    public InventoryGoodAndLocationSearchLocationQRViewModel() {
        userCase = new InventoryTaskGoodAndLocationInfoUserCase();
        addUseCases(userCase);
    }
}
