/*
 * Activity-scoped state for the location scan screen: the out/join type the scan is for and the
 * InventoryMoveUserCase that performs the lookup, registered with the base view model through
 * addUseCases.
 */
package com.ly.lyyc.ui.page.inventorymove.qr;

import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.data.been.LocationInfoMove;
import com.ly.lyyc.domain.usercase.InventoryMoveUserCase;
import com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeViewModel;

public class InventoryMoveQRViewModel extends CurrentQRCodeViewModel {
    public MutableLiveData<Integer> outJoinType = new MutableLiveData<>();
    public MutableLiveData<LocationInfoMove> scannedLocation = new MutableLiveData<>();

    public InventoryMoveUserCase userCase;

    public InventoryMoveQRViewModel() {
        userCase = new InventoryMoveUserCase();
        addUseCases(userCase);
    }


}
