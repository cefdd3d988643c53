/*
 * Lets the user look up one task's locations by a typed code and jump to a location's detail page.
 * The task code comes from the intent in onCreateBeforeCurrent and is copied into the view model
 * in initViewModel. Pressing Enter asks locationUseCase to load matches. The observer installed in
 * onCreateAfterCurrent fills the list, or empties it and shows a toast when nothing is found, and
 * then updates the no-content flag.
 */
package com.ly.lyyc.ui.page.inventory.location.task.search;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryGoodAndLocationDetailActivity;
import com.ly.lyyc.ui.page.inventory.location.detail.InventoryLocationDetailActivity;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.ArrayList;

/**
 * Searches a task's locations by an entered code. Picking a result opens the location
 * detail page and closes this search.
 */
public class InventoryLocationSearchLocationActivity extends CurrentBaseActivity {

    private InventoryLocationSearchViewModel mViewModel;

    private InventoryLocationSearchAdapter mAdapter;

    /**
     * Raw intent extra, kept only until initViewModel copies it into the view model.
     */
    private String yitCode;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.act_inventory_location_search_location, 27, mViewModel)
                .addExtraBinding(1, mAdapter)
                .addExtraBinding(5, new BackClickHandler())
                .addExtraBinding(17, new SearchKeyListener());
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(InventoryLocationSearchViewModel.class);
        mViewModel.yitCode.setValue(yitCode);
    }

    @Override
    protected void onCreateAfterCurrent() {
        mAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener<InventoryTaskInfoGood>() {
            @Override
            public void onItemClick(int id, InventoryTaskInfoGood item, int position) {
                // Sends the same extras the task page sends for a row tap, so the detail page
                // opens the same way from either path.
                Intent intent = new Intent(InventoryLocationSearchLocationActivity.this, InventoryLocationDetailActivity.class);
                intent.putExtra("yitCode", mViewModel.yitCode.getValue());
                intent.putExtra("yitaId", item.getYitaId());
                intent.putExtra("yitaTaskStatus", item.getYitaTaskStatus());
                intent.putExtra("ylCode", item.getYlCode());
                intent.putExtra("ylId", item.getYlId());
                startActivity(intent);
                // Closing the search here means backing out of the detail page skips this page.
                finish();
            }
        });
        mViewModel.locationUseCase.getTaskInfo().observe(this, d -> {
            if (d != null) {
                mViewModel.goodList.setValue(d.getItemList());
            } else {
                mViewModel.goodList.setValue(new ArrayList<>());
                showToast(getResources().getString(R.string.no_location));
            }
            // Recomputed after every result, so the empty view follows the latest search.
            showNocontenet();
        });
    }

    @Override
    protected void onCreateBeforeCurrent() {
        mAdapter = new InventoryLocationSearchAdapter(this);
        yitCode = getIntent().getStringExtra("yitCode");
    }

    /**
     * Shows the empty view for a null list or one of size 0 and hides it otherwise.
     */
    public void showNocontenet() {
        if (mViewModel.goodList.getValue() != null && mViewModel.goodList.getValue().size() > 0) {
            mViewModel.showNoContent.setValue(false);
        } else {
            mViewModel.showNoContent.setValue(true);
        }
    }

    public class SearchKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {
            // Acts only on the key-down half of Enter, so one press starts one search; other keys
            // pass through untouched.
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                // searchCode starts as an empty string, so Enter searches even before anything is
                // typed.
                if (mViewModel.searchCode.getValue() != null) {
                    mViewModel.locationUseCase.loadTaskInfoByCode(mViewModel.yitCode.getValue(), mViewModel.searchCode.getValue());
                }
            }
            // Returns false so the key still reaches the view's default handling.
            return false;
        }
    }

    public class BackClickHandler {

        public void onBackClick() {
            finish();
        }
    }
}
