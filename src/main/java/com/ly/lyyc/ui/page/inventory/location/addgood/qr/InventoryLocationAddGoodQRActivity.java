/*
 * Runs a QR scan for one inventory location and looks up goods by the scanned code, the location
 * ID and the inventory bill number. The search result opens the add-goods page, or shows a "no
 * goods" toast when nothing is found. Either way this page then finishes. The fields are filled
 * from the Intent in onCreateBeforeCurrent, and initViewModel copies them into LiveData, so they
 * must be read before that copy.
 */
package com.ly.lyyc.ui.page.inventory.location.addgood.qr;

import android.content.Intent;

import com.ly.lyyc.R;
import com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeActivity;
import com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodActiviy;
import com.zalsatec.tools.LogUtils;

import java.io.Serializable;

public class InventoryLocationAddGoodQRActivity extends CurrentQRCodeActivity {
    private String yitCode;//盘点单号
    private int ylId;//库位ID


    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Replaces the base view model with the subclass instance, so every later cast of
        // mViewModel depends on this assignment.
        mViewModel = getActivityScopeViewModel(InventoryLocationAddGoodQRViewModel.class);
        ((InventoryLocationAddGoodQRViewModel) mViewModel).yitCodeLiveData.setValue(yitCode);
        ((InventoryLocationAddGoodQRViewModel) mViewModel).ylIdLiveData.setValue(ylId);
    }


    @Override
    protected void onCreateAfterCurrent() {
        super.onCreateAfterCurrent();

        ((InventoryLocationAddGoodQRViewModel) mViewModel).searcherUserCase.getSearchGoods().observe(this, data -> {
            // A null or empty list only shows the toast; finish runs in both branches, so each
            // scan page handles a single lookup.
            if (data != null && data.size() > 0) {
                Intent intent = new Intent(InventoryLocationAddGoodQRActivity.this, InventoryLocationAddGoodActiviy.class);
                intent.putExtra("ylId", ((InventoryLocationAddGoodQRViewModel) mViewModel).ylIdLiveData.getValue());
                intent.putExtra("yitCode", ((InventoryLocationAddGoodQRViewModel) mViewModel).yitCodeLiveData.getValue());
                // The whole result list travels to the add-goods page as a Serializable extra
                // under the key InventorySearchGoods.
                intent.putExtra("InventorySearchGoods", (Serializable) data);
                startActivity(intent);
            } else {
                showToast(getResources().getString(R.string.no_good));
            }
            finish();
        });

    }


    @Override
    protected void onCreateBeforeCurrent() {
        // A missing ylId extra becomes 0 and a missing yitCode becomes null, and those values are
        // what the search later receives.
        ylId = getIntent().getIntExtra("ylId", 0);
        yitCode = getIntent().getStringExtra("yitCode");
    }


    @Override
    protected void onScanQRCodeSuccess(String qrCode) {
        // Logs the scan at error level, then searches with the LiveData copies of the location ID
        // and bill number; the observer set in onCreateAfterCurrent handles the result.
        LogUtils.error(getClass(), "onScanQRCodeSuccess " + qrCode);
        ((InventoryLocationAddGoodQRViewModel) mViewModel).searcherUserCase.searchGoodsByTypeTwo(((InventoryLocationAddGoodQRViewModel) mViewModel).ylIdLiveData.getValue(), qrCode, ((InventoryLocationAddGoodQRViewModel) mViewModel).yitCodeLiveData.getValue());
    }


}
