/*
 * Shows the goods of one inventory task that match a typed search, and opens a detail screen for
 * the good the user taps. Intent extras are read into fields, then copied into the view model.
 * Pressing Enter asks the use case to load task info for the search text. The use case's LiveData
 * result fills the goods list, drives the empty-state flag and may show a toast. A tap passes task
 * code, item id, status and goods code to one of two detail activities, chosen by yitType, and
 * then closes this screen.
 */
package com.ly.lyyc.ui.page.inventory.goodandlocatin.task.search;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.ui.page.inventory.good.detail.InventoryGoodDetailActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryGoodAndLocationDetailActivity;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.ArrayList;

public class InventoryGoodAndLocationSearchGoodActivity extends CurrentBaseActivity {

    private InventoryGoodAndLocationSearchGoodViewModel mViewModel;
    private InventoryGoodAndLocationSearchGoodAdapter mAdapter;

    /**
     * Filled from the launching intent in onCreateBeforeCurrent and pushed into the view model in
     * initViewModel; yitType defaults to 0 when the extra is absent.
     */
    private String yitCode;
    private int yitType;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds the layout to the view model, the adapter, the back handler and the key listener,
        // so mViewModel and mAdapter must already be assigned when this runs.
        return new DataBindingConfig(
                R.layout.act_inventory_goodandlocation_search_good,
                27,
                mViewModel
        ).addExtraBinding(1,mAdapter)
                .addExtraBinding(5,new InventoryGoodAndLocationSearchGoodBackClickHandler())
                .addExtraBinding(17,new InventoryGoodAndLocationSearchGoodKeyListener());
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(InventoryGoodAndLocationSearchGoodViewModel.class);
        // Reads the fields filled by onCreateBeforeCurrent; if that had not run yet, the view
        // model would receive null and 0.
        mViewModel.yitCode.setValue(yitCode);
        mViewModel.yitType.setValue(yitType);

    }

    @Override
    protected void onCreateAfterCurrent() {
        mAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener<InventoryTaskInfoGood>() {
            @Override
            public void onItemClick(int actionType, InventoryTaskInfoGood data, int position) {
                Intent intent = null;
                // yitType 0 opens the goods-and-location detail and 1 opens the goods detail.
                if (mViewModel.yitType.getValue() == 0) {
                    intent = new Intent(InventoryGoodAndLocationSearchGoodActivity.this, InventoryGoodAndLocationDetailActivity.class);
                }else if (mViewModel.yitType.getValue() == 1) {
                    intent = new Intent(InventoryGoodAndLocationSearchGoodActivity.this, InventoryGoodDetailActivity.class);
                }
                // These four extras are the keys the detail screens receive. The finish() that
                // follows removes this search screen, so Back from the detail does not return
                // here.
                intent.putExtra("yitCode",mViewModel.yitCode.getValue());
                intent.putExtra("yitaId",data.getYitaId());
                intent.putExtra("yitaTaskStatus",data.getYitaTaskStatus());
                intent.putExtra("goodsCode",data.getGoodsCode());
                startActivity(intent);
                finish();
            }
        });
        // A null result is treated as no match: the list is cleared rather than left with earlier
        // hits, and a toast tells the user. A non-null result's item list is shown as is.
        mViewModel.userCase.getTaskInfo().observe(this, taskInfo -> {
            if (taskInfo != null){
                mViewModel.goods.setValue(taskInfo.getItemList());
            }else {
                mViewModel.goods.setValue(new ArrayList<>());
                showToast(getResources().getString(R.string.no_good));
            }
            // Runs after every result, so the empty-state flag follows the latest list.
            showNocontenet();
        });
    }

    @Override
    protected void onCreateBeforeCurrent() {
        mAdapter = new InventoryGoodAndLocationSearchGoodAdapter(this);

        yitCode = getIntent().getStringExtra("yitCode");
        yitType = getIntent().getIntExtra("yitType", 0);
    }

    public class InventoryGoodAndLocationSearchGoodBackClickHandler {
        public void onBackClick(){
            finish();
        }
    }

    public class InventoryGoodAndLocationSearchGoodKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {
            // Search when Enter is pressed
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (mViewModel.searchText.getValue() != null) {
                    // Searches by text only, with null as the third argument; the QR screen
                    // instead passes the scanned code there and null for the text. Because
                    // searchText starts as an empty string, Enter with an empty box still sends a
                    // query.
                    mViewModel.userCase.loadTaskInfoByLocation(mViewModel.yitCode.getValue(), mViewModel.searchText.getValue(), null);
                }
            }
            // Returning false leaves the key event unconsumed, so the view still handles it
            // normally.
            return false;
        }
    }

    public void showNocontenet(){
        // A null or empty list shows the empty state; for example, after the null-result branch
        // sets an empty list, size 0 makes noContent true.
        if (mViewModel.goods.getValue() != null && mViewModel.goods.getValue().size() > 0){
            mViewModel.noContent.setValue(false);
        }else {
            mViewModel.noContent.setValue(true);
        }
    }
}
