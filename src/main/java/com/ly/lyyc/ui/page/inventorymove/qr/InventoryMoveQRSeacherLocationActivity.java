/*
 * Scans a QR code to look up a move location and hands it back to the caller as an activity
 * result. The scanned text and the out/join type from the launching intent go to
 * InventoryMoveUserCase.loadMoveLocation, and the observer on getMoveLocation decides whether to
 * scan again or finish.
 */
package com.ly.lyyc.ui.page.inventorymove.qr;

import android.app.Activity;
import android.text.TextUtils;

import com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeActivity;

public class InventoryMoveQRSeacherLocationActivity extends CurrentQRCodeActivity {

    private int outJoin;

    @Override
    protected void onCreateBeforeCurrent() {
        // Falls back to 1 when the launching intent carries no outJoin extra.
        outJoin = getIntent().getIntExtra("outJoin", 1);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Replaces the base view model with the activity-scoped one and copies outJoin into it,
        // where onScanQRCodeSuccess reads it back.
        mViewModel = getActivityScopeViewModel(InventoryMoveQRViewModel.class);
        ((InventoryMoveQRViewModel) mViewModel).outJoinType.setValue(outJoin);
    }

    @Override
    protected void onCreateAfterCurrent() {
        super.onCreateAfterCurrent();
        ((InventoryMoveQRViewModel) mViewModel).userCase.getMoveLocation().observe(this, locationInfoMove -> {
            // A location with an empty ylCode is not returned; startSpot is called again instead,
            // otherwise the location goes on the intent under LocationInfoMove with RESULT_OK.
            if (TextUtils.isEmpty(locationInfoMove.getYlCode()))
                startSpot();
            else {
                setResult(Activity.RESULT_OK, getIntent().putExtra("LocationInfoMove", locationInfoMove));
                finish();
            }
        });
    }

    @Override
    protected void onScanQRCodeSuccess(String s) {
        ((InventoryMoveQRViewModel) mViewModel).userCase.loadMoveLocation(((InventoryMoveQRViewModel) mViewModel).outJoinType.getValue(), s);
    }
}
