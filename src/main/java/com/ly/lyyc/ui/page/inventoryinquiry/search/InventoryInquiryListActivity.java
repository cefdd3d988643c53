/*
 * Drives the inventory search screen, which lists matching goods and locations on two tabs. A
 * search starts from launch extras or the Enter key and runs through the shared SearchViewModel's
 * use case. The query result is split into goods and location lists that the two tab fragments
 * observe. The result also updates the tab-title counts and may switch the pager to the only tab
 * that has results.
 */
package com.ly.lyyc.ui.page.inventoryinquiry.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ly.lyyc.R;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.ui.page.inventoryinquiry.InventoryInquiryActivity;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.ArrayList;

public class InventoryInquiryListActivity extends CurrentBaseActivity {

    private SearchViewModel mViewModel;
    private TabConfigurator mTablayoutConfig;


    /**
     * Launch extras read in onCreateBeforeCurrent. search_show only fills the keyword box, while
     * search_now also starts a query.
     */
    private String search_show, search_now;

    private SearchTabAdapter mTabAdapt;


    /**
     * Binds mTabAdapt and mTablayoutConfig, so both must already exist from onCreateBeforeCurrent
     * when this runs; otherwise null is bound.
     */
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // binding variable ids of the layout
        return new DataBindingConfig(R.layout.act_inventoryinquiry_list, 27, mViewModel)
                .addExtraBinding(1, mTabAdapt)
                .addExtraBinding(5, new InventoryNavigator())
                .addExtraBinding(24, mTablayoutConfig)
                .addExtraBinding(17, new SearchKeyListener())
                ;
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(SearchViewModel.class);
        if (!TextUtils.isEmpty(search_show)) {
            mViewModel.searchKeyword.setValue(search_show);
        }
        if (!TextUtils.isEmpty(search_now)) {
            // searchEvent is set before searchKeyword, but its observer is registered later in
            // onCreateAfterCurrent. LiveData hands the observer only the latest value once it is
            // active, and by then the keyword is already set.
            mViewModel.searchEvent.setValue(search_now);
            mViewModel.searchKeyword.setValue(search_now);
        }
    }


    @Override
    protected void onCreateBeforeCurrent() {
        search_show = getIntent().getStringExtra("search_show");
        search_now = getIntent().getStringExtra("search_now");

        mTabAdapt = new SearchTabAdapter(this);
        mTablayoutConfig = new TabConfigurator(this);

    }


    @Override
    protected void onCreateAfterCurrent() {
        // A null list becomes an empty list so the fragments clear their old rows. For example, 3
        // goods and a null location list give counts 3 and 0, no toast, and the tabs then switch
        // to the goods page.
        mViewModel.inquiryUseCase.getQueryInfo().observe(this, it -> {
            if (it != null) {
                int goodCount = 0;
                int locationCount = 0;
                if (it.getGoodList() != null) {
                    mViewModel.goodList.setValue(it.getGoodList());
                    goodCount = it.getGoodList().size();
                } else {
                    mViewModel.goodList.setValue(new ArrayList<>());
                }
                if (it.getYlList() != null) {
                    mViewModel.locationList.setValue(it.getYlList());
                    locationCount = it.getYlList().size();
                } else {
                    mViewModel.locationList.setValue(new ArrayList<>());
                }
                if (locationCount + goodCount == 0) {
                    showToast(getResources().getString(R.string.no_location_good));
                }
                if (mTablayoutConfig != null) {
                    // Goods count goes first, because setLocationCount picks the page from both
                    // counts and reads the stored goods count.
                    mTablayoutConfig.setGoodCount(goodCount);
                    mTablayoutConfig.setLocationCount(locationCount);
                }
            }
        });
        mViewModel.searchEvent.observe(this, it -> {
            // Queries with the current keyword and ignores the event value itself.
            mViewModel.inquiryUseCase.queryInventory(mViewModel.searchKeyword.getValue());
        });
    }


    /**
     * Runs a search when Enter is pressed. It reacts only to the key-down action, so one press
     * gives one query, and an empty keyword shows a hint instead.
     */
    public class SearchKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (mViewModel.searchKeyword.getValue() != null && !TextUtils.isEmpty(mViewModel.searchKeyword.getValue())) {
                    mViewModel.inquiryUseCase.queryInventory(mViewModel.searchKeyword.getValue());
                } else {
                    showToast(getResources().getString(R.string.search_tip_good_logcat_please));
                }

            }
            // Returning false leaves the event unconsumed, so the view still does its own key
            // handling.
            return false;
        }
    }

    /**
     * Bound to the layout. It opens the inquiry screen with a "search" extra set empty.
     */
    public class InventoryNavigator {
        public void openInventoryInquiry() {
            Intent intent = new Intent(InventoryInquiryListActivity.this, InventoryInquiryActivity.class);
            intent.putExtra("search", "");
            startActivity(intent);
        }
    }

}
