/*
 * Holds the state behind the task QR scan: the task code, and the use case that looks up task info
 * by task code and scanned code, registered through addUseCases in the constructor.
 */
package com.ly.lyyc.ui.page.inventory.location.task.search.qr;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.InventoryTaskInfo;
import com.ly.lyyc.domain.usercase.InventoryTaskGoodAndLocationInfoUserCase;
import com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeViewModel;

public class InventoryLocationQRCodeViewModel extends CurrentQRCodeViewModel {
    public InventoryTaskGoodAndLocationInfoUserCase goodAndLocationUserCase;
    public MutableLiveData<InventoryTaskInfo> taskInfo= new MutableLiveData<>();
    public MutableLiveData<String> yitCode = new MutableLiveData<>();

    public InventoryLocationQRCodeViewModel(){
       addUseCases(goodAndLocationUserCase = new InventoryTaskGoodAndLocationInfoUserCase());
    }
}
