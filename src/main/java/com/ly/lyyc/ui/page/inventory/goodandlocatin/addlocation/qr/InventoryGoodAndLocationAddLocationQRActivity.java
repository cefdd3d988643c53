/*
 * Scans a QR code and looks up locations for it in the current goods/yitCode context. It hands any
 * matches back to the add-location list screen as a Serializable extra. With no match it shows a
 * "no location" toast. It closes after each lookup result, whether or not anything matched.
 */
package com.ly.lyyc.ui.page.inventory.goodandlocatin.addlocation.qr;

import android.content.Intent;

import com.ly.lyyc.R;
import com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.addlocation.InventoryGoodAndLocationAddLocationActivity;
import com.zalsatec.tools.LogUtils;

import java.io.Serializable;

public class InventoryGoodAndLocationAddLocationQRActivity extends CurrentQRCodeActivity {

    private String goodsCode;
    private String yitCode;

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The codes read in onCreateBeforeCurrent are copied here, so that hook has to run first
        // for them to be non-null.
        mViewModel = getActivityScopeViewModel (InventoryGoodAndLocationAddLocationQRViewModel.class);
        ((InventoryGoodAndLocationAddLocationQRViewModel) mViewModel).yitCode.setValue (yitCode);
        ((InventoryGoodAndLocationAddLocationQRViewModel) mViewModel).goodsCode.setValue (goodsCode);
    }

    @Override
    protected void onCreateAfterCurrent() {
        super.onCreateAfterCurrent();

        ((InventoryGoodAndLocationAddLocationQRViewModel)mViewModel).locationSearcher.getSearchLocations ().observe(this, searchLocations -> {

            // Only a non-empty result is forwarded; the list screen picks it up through its extras
            // or through onNewIntent.
            if(searchLocations != null && searchLocations.size() > 0){//查询到位置

                Intent intent = new Intent (InventoryGoodAndLocationAddLocationQRActivity.this, InventoryGoodAndLocationAddLocationActivity.class);

                intent.putExtra ("goodsCode", ((InventoryGoodAndLocationAddLocationQRViewModel)mViewModel).goodsCode.getValue ());

                intent.putExtra ("yitCode", ((InventoryGoodAndLocationAddLocationQRViewModel)mViewModel).yitCode.getValue ());

                intent.putExtra ("InventorySearchLocations",(Serializable) searchLocations);

                startActivity (intent);

            }else{

                showToast(getResources().getString(R.string.no_location));
            }

            // Finishing in both branches means each scan screen handles exactly one lookup result.
            finish ();
        });
    }

    @Override
    protected void onCreateBeforeCurrent() {
        goodsCode = getIntent().getStringExtra("goodsCode");

        yitCode = getIntent().getStringExtra("yitCode");
    }

    @Override
    protected void onScanQRCodeSuccess(String code) {

        // The scanned text is used directly as the search keyword in the type-four lookup; the
        // result arrives through the observer set in onCreateAfterCurrent.
        LogUtils.error (getClass (), "onScanQRCodeSuccess " + code);

        ((InventoryGoodAndLocationAddLocationQRViewModel)mViewModel).locationSearcher.searchLocationsByTypeFour (((InventoryGoodAndLocationAddLocationQRViewModel)mViewModel).goodsCode.getValue (), ((InventoryGoodAndLocationAddLocationQRViewModel)mViewModel).yitCode.getValue (), code);

    }
}
