/*
 * Scans a location code and, once matching task info arrives, jumps straight to the detail screen
 * for the first returned good. Intent extras are read into fields and copied into the QR view
 * model. The scanned text is passed to the use case, and this screen observes its LiveData result.
 * A null result shows a toast and closes the screen; a non-null result with no items does nothing.
 */
package com.ly.lyyc.ui.page.inventory.goodandlocatin.task.search.qr;

import android.content.Intent;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeActivity;
import com.ly.lyyc.ui.page.inventory.good.detail.InventoryGoodDetailActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryGoodAndLocationDetailActivity;

public class InventoryGoodAndLocationSearchLocationQRActivity extends CurrentQRCodeActivity {

    private String yitCode;
    private int yitType;

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Replaces the view model field inherited from the base QR activity, so every later use
        // casts it to this screen's type.
        mViewModel = getActivityScopeViewModel(InventoryGoodAndLocationSearchLocationQRViewModel.class);
        ((InventoryGoodAndLocationSearchLocationQRViewModel)mViewModel).yitCode.setValue(yitCode);
        ((InventoryGoodAndLocationSearchLocationQRViewModel)mViewModel).yitType.setValue(yitType);


    }

    @Override
    protected void onCreateAfterCurrent() {
        // The base setup runs first, then the task-info observer is attached.
        super.onCreateAfterCurrent();
        ((InventoryGoodAndLocationSearchLocationQRViewModel)mViewModel).userCase.getTaskInfo().observe(this,taskInfo -> {
            if (taskInfo != null){
                if (taskInfo.getItemList() != null && taskInfo.getItemList().size() > 0){
                    // Only the first item is used; any further items are ignored.
                    InventoryTaskInfoGood taskInfoGood = taskInfo.getItemList().get(0);
                    Intent intent = null;
                    // Same choice as the text search screen: 0 opens the goods-and-location detail
                    // and 1 opens the goods detail.
                    if (((InventoryGoodAndLocationSearchLocationQRViewModel)mViewModel).yitType.getValue()== 0) {
                        intent = new Intent(InventoryGoodAndLocationSearchLocationQRActivity.this, InventoryGoodAndLocationDetailActivity.class);
                    }else if (((InventoryGoodAndLocationSearchLocationQRViewModel)mViewModel).yitType.getValue() == 1) {
                        intent = new Intent(InventoryGoodAndLocationSearchLocationQRActivity.this, InventoryGoodDetailActivity.class);
                    }
                    intent.putExtra("yitCode", ((InventoryGoodAndLocationSearchLocationQRViewModel)mViewModel).yitCode.getValue());
                    intent.putExtra("yitaId", taskInfoGood.getYitaId());
                    intent.putExtra("yitaTaskStatus", taskInfoGood.getYitaTaskStatus());
                    intent.putExtra("goodsCode", taskInfoGood.getGoodsCode());
                    startActivity(intent);
                    finish();
                }


            }else {
                // A null result tells the user nothing was found and leaves the screen.
                showToast(getResources().getString(R.string.no_good));
                finish();
            }
        });
    }

    @Override
    protected void onCreateBeforeCurrent() {
        yitCode = getIntent().getStringExtra("yitCode");
        yitType = getIntent().getIntExtra("yitType", 0);
    }

    /**
     * Searches by location: the scanned string goes in the third argument with a null search text,
     * the reverse of the text search screen.
     */
    @Override
    protected void onScanQRCodeSuccess(String data) {
        ((InventoryGoodAndLocationSearchLocationQRViewModel)mViewModel).userCase.loadTaskInfoByLocation(((InventoryGoodAndLocationSearchLocationQRViewModel)mViewModel).yitCode.getValue(),null,data);
    }
}
