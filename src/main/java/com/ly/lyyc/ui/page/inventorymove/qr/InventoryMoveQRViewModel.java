package com.ly.lyyc.ui.page.inventorymove.qr;

import androidx.lifecycle.q;

import com.ly.lyyc.data.been.LocationInfoMove;
import com.ly.lyyc.domain.usercase.InventoryMoveUserCase;
import com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeViewModel;

public class InventoryMoveQRViewModel extends CurrentQRCodeViewModel {
    public q<Integer> outJoinType = new q<>();
    public q<LocationInfoMove> scannedLocation = new q<>();

    public InventoryMoveUserCase userCase;

    public InventoryMoveQRViewModel() {
        userCase = new InventoryMoveUserCase();
        addUserCase(userCase);
    }


}
