/*
 * Turns a scanned QR code into an inventory lookup and sends the user on based on how many matches
 * come back. A successful scan passes the text to the view model's inventory use case and stores
 * it as the search key. An observer on the use case's query result counts goods plus locations.
 * Several matches open the list page, none returns to the inquiry page with a toast, and exactly
 * one opens the inquiry page preselected; each path finishes this screen.
 */
package com.ly.lyyc.ui.page.inventoryinquiry.search.qr;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.QueryInfo;
import com.ly.lyyc.ui.page.current.qrcode.CurrentQRCodeActivity;
import com.ly.lyyc.ui.page.inventoryinquiry.InventoryInquiryActivity;
import com.ly.lyyc.ui.page.inventoryinquiry.search.InventoryInquiryListActivity;

public class QRCodeInventoryInquiryActivity extends CurrentQRCodeActivity {
    @Override
    protected void onCreateBeforeCurrent() {

    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Swaps the parent's view model for this subclass, which every cast to
        // QRCodeInventoryInquiryViewModel below relies on.
        mViewModel = getActivityScopeViewModel(QRCodeInventoryInquiryViewModel.class);
    }

    @Override
    protected void onCreateAfterCurrent() {
        super.onCreateAfterCurrent();
        ((QRCodeInventoryInquiryViewModel) mViewModel).inventoryInquiryUserCase.getQueryInfo().observe(this, new Observer<QueryInfo>() {
            @Override
            public void onChanged(QueryInfo queryInfo) {
                if (queryInfo != null) {
                    // Missing lists count as zero, so one good and one location gives 2 and goes
                    // to the list page.
                    int searchCount = 0;
                    searchCount += queryInfo.getGoodList() != null ? queryInfo.getGoodList().size() : 0;
                    searchCount += queryInfo.getYlList() != null ? queryInfo.getYlList().size() : 0;
                    if (searchCount > 1) {
                        Intent intent = new Intent(QRCodeInventoryInquiryActivity.this, InventoryInquiryListActivity.class);
                        // The list page gets the raw scanned text under "search_now".
                        intent.putExtra("search_now", ((QRCodeInventoryInquiryViewModel) mViewModel).searchKeyLiveData.getValue());
                        startActivity(intent);
                        finish();
                    } else if (searchCount == 0) {
                        // With no matches the scanned text is passed back as the search term and a
                        // not-found toast follows.
                        Intent intent = new Intent(QRCodeInventoryInquiryActivity.this, InventoryInquiryActivity.class);
                        intent.putExtra("search", ((QRCodeInventoryInquiryViewModel) mViewModel).searchKeyLiveData.getValue());
                        startActivity(intent);
                        finish();
                        showToast(getResources().getString(R.string.no_location_good));
                    } else {
                        // Exactly one match: a single location is checked before a single good,
                        // and "goodOrLy" tells the target which kind (1 location, 0 good).
                        Intent intent = new Intent(QRCodeInventoryInquiryActivity.this, InventoryInquiryActivity.class);
                        if (queryInfo.getYlList() != null && queryInfo.getYlList().size() == 1) {
                            intent.putExtra("goodOrLy", 1);
                            intent.putExtra("ylId", queryInfo.getYlList().get(0).getYlId());
                            intent.putExtra("search", queryInfo.getYlList().get(0).getYlCode());
                        } else if (queryInfo.getGoodList() != null && queryInfo.getGoodList().size() == 1) {
                            intent.putExtra("goodOrLy", 0);
                            intent.putExtra("goodsCode", queryInfo.getGoodList().get(0).getGoodsCode());
                            intent.putExtra("search", queryInfo.getGoodList().get(0).getBarCode());
                        }
                        startActivity(intent);
                        finish();
                    }
                }

            }
        });
    }

    /**
     * The scanned text starts the query and is also kept so the observer can forward it.
     */
    @Override
    protected void onScanQRCodeSuccess(String result) {
        ((QRCodeInventoryInquiryViewModel) mViewModel).inventoryInquiryUserCase.queryInventory(result);
        ((QRCodeInventoryInquiryViewModel) mViewModel).searchKeyLiveData.setValue(result);
    }

}
