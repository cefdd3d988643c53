/*
 * Scans a QR code within an inventory task and opens the detail screen for the first matching
 * item. The task code comes from the launching intent and is copied into the view model. Each
 * scanned code is sent with it to the use case. The activity observes the use case's task info: it
 * opens the detail screen with the first item's identifiers, or shows a no-location toast when the
 * result is null, and closes either way.
 */
package com.ly.lyyc.ui.page.inventory.location.task.search.qr;

import android.content.Intent;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryTaskInfo;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeActivity;
import com.ly.lyyc.ui.page.inventory.location.detail.InventoryLocationDetailActivity;

public class InventoryLocationQRCodeActivity extends CurrentQRCodeActivity {
    /**
     * Task code read from the launching intent; initViewModel copies it into the view model, so it
     * must already be set by then.
     */
    private String yitCode;

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The casts below depend on mViewModel being replaced with this screen's own view model
        // type after the base setup.
        mViewModel = getActivityScopeViewModel(InventoryLocationQRCodeViewModel.class);
        ((InventoryLocationQRCodeViewModel) mViewModel).yitCode.setValue(yitCode);
    }

    @Override
    protected void onCreateAfterCurrent() {
        super.onCreateAfterCurrent();
    ((InventoryLocationQRCodeViewModel) mViewModel).goodAndLocationUserCase.getTaskInfo().observe(this, inventoryTaskInfo -> {
       // A non-null result whose item list is null or empty does nothing, so the scanner stays
       // open for another code.
       if(inventoryTaskInfo != null){
           if(inventoryTaskInfo.getItemList() != null && inventoryTaskInfo.getItemList().size() > 0){
               InventoryTaskInfoGood good = inventoryTaskInfo.getItemList().get(0);
               Intent intent = new Intent(InventoryLocationQRCodeActivity.this, InventoryLocationDetailActivity.class);
               intent.putExtra("yitCode",((InventoryLocationQRCodeViewModel)mViewModel).yitCode.getValue());
               intent.putExtra("yitaId",good.getYitaId());
               intent.putExtra("yitaTaskStatus",good.getYitaTaskStatus());
               intent.putExtra("ylCode",good.getYlCode());
               intent.putExtra("ylId",good.getYlId());
               startActivity(intent);
               finish();
           }
       }else{
           showToast(getResources().getString(R.string.no_location));
           finish();
       }
    });
    }

    @Override
    protected void onCreateBeforeCurrent() {
        yitCode = getIntent().getStringExtra("yitCode");
    }

    @Override
    protected void onScanQRCodeSuccess(String code) {

        ((InventoryLocationQRCodeViewModel)mViewModel).goodAndLocationUserCase.loadTaskInfoByCode(((InventoryLocationQRCodeViewModel)mViewModel).yitCode.getValue(),code);
    }
}
