/*
 * Opens the shared QR scanner and hands the decoded text back to the calling screen under the
 * "code" extra, closing after the first scan result.
 */
package com.ly.lyyc.ui.page.inventory.addgood.qr;

import android.text.TextUtils;

import com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeActivity;

/**
 * @Description 扫描二维码，把结果返回给上一个界面
 */
public class InventoryAddGoodQRActiviy extends CurrentQRCodeActivity {

    private String yitCode;

    @Override
    protected void initViewModel() {
        super.initViewModel();
    }

    @Override
    protected void onCreateAfterCurrent() {
        super.onCreateAfterCurrent();
    }

    @Override
    protected void onCreateBeforeCurrent() {
        // Reads the stock-take code from the launching intent before the base scanner setup runs.
        this.yitCode = getIntent().getStringExtra("yitCode");
    }

    @Override
    protected void onScanQRCodeSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            // Only a non-empty result sets RESULT_OK, returning the launching intent with the code
            // added; an empty scan still closes the screen, so the caller gets whatever result was
            // last set.
            setResult(RESULT_OK, getIntent().putExtra("code", result));
        }
        finish();
    }

}
