/*
 * Lets the user pick a storage location to add for a goods item, and stores the pick in the
 * app-wide view model. Candidates come from three sources: a list passed in by the QR-scan
 * activity, a search run on start when no list was passed, or a keyword search triggered by Enter.
 * Each list goes through arrange, which keeps only selectable locations not already on the shared
 * inventory list, then publishes them to searchResults. The intent extras, the fields and the view
 * model share goodsCode, yitCode and the location list. Either getNewIntent or initViewModel can
 * run first, because both copy the fields into the view model.
 */
package com.ly.lyyc.ui.page.inventory.goodandlocatin.addlocation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryDetailLocationInside;
import com.ly.lyyc.data.been.InventorySearchLocation;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.addlocation.qr.InventoryGoodAndLocationAddLocationQRActivity;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.ArrayList;
import java.util.List;

public class InventoryGoodAndLocationAddLocationActivity extends CurrentBaseActivity {

    private InventoryGoodAndLocationAddLocationViewModel mViewModel;
    private String goodsCode;
    private String yitCode;
    private List<InventorySearchLocation> mLocations;
    private InventoryGoodAndLocationAddLocationAdapter mAdapter;

    /**
     * Keeps a location only if its isExist flag is 0 and its ylId is not already on the shared
     * inventory list; if that list is null or empty, every flag-0 item is kept. For example, with
     * [A(flag 0, ylId 5), B(flag 1)] and the shared list holding ylId 5, nothing remains and
     * isExist becomes true.
     */
    private void arrange(List<InventorySearchLocation> locations){//整理列表

        List<InventorySearchLocation> newLocations = new ArrayList<>();

        // Set only when a candidate matched a shared location, so the empty-result toast can tell
        // "already added" apart from "nothing found".
        boolean isExist = false;

        for(InventorySearchLocation location : locations){//排除已存在的列表。

            if(location.getIsExist() == 0){

                if(mMyApplictionViewModel.getInventoryLocations().getValue()!= null && mMyApplictionViewModel.getInventoryLocations().getValue().size() >0){

                    boolean isthere = true;

                    for(InventoryDetailLocationInside loc: mMyApplictionViewModel.getInventoryLocations().getValue()){

                        if(loc.getYlId() == location.getYlId()){

                            isthere = false;

                            isExist = true;

                            break;

                        }
                    }

                    if(isthere){

                        newLocations.add(location);
                    }

                }else{

                    newLocations.add(location);
                }
            }
        }

        // The "already added" toast shows only for a non-empty keyword; the "no location" toast
        // shows when nothing matched the shared list, including when every item was filtered out
        // by its flag.
        if(newLocations.size() == 0){//进行提示

            if(isExist){

                if(!TextUtils.isEmpty(mViewModel.keyword.getValue ())){

                    showToast(getResources().getString(R.string.exist_location));

                }

            }else{

                showToast(getResources().getString(R.string.no_location));
            }
        }

        mViewModel.searchResults.setValue(newLocations);

        // Must run after searchResults is set, because it reads that value to decide whether the
        // empty placeholder shows.
        showNocontenet();

    }


    /**
     * Reads the goods code, yitCode and any pre-searched list from the current intent. When the
     * view model already exists, it pushes them in, and the initialLocations observer then re-runs
     * arrange.
     */
    private void getNewIntent(){

        goodsCode = getIntent().getStringExtra("goodsCode");

        yitCode = getIntent().getStringExtra("yitCode");

        mLocations = (List<InventorySearchLocation>) getIntent().getSerializableExtra("InventorySearchLocations");

        if(mViewModel != null){

            mViewModel.goodsCode.setValue (goodsCode);

            mViewModel.yitCode.setValue (yitCode);

            if(mLocations != null){

                mViewModel.initialLocations.setValue (mLocations);

            }

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replaces the stored intent so getNewIntent reads the extras just delivered (for example,
        // the QR results) rather than the launch extras.
        setIntent (intent);

        getNewIntent();
    }

    /**
     * Shows the placeholder when searchResults is null or empty, and hides it otherwise.
     */
    public void showNocontenet(){

        if(mViewModel.searchResults.getValue() != null && mViewModel.searchResults.getValue().size() >0 ){

            mViewModel.noContentVisible.setValue(false);

        }else{

            mViewModel.noContentVisible.setValue(true);
        }
    }


    public class ScanClickHandler{

        /**
         * Passes the current codes on, so the scan screen can search in the same goods/yitCode
         * context.
         */
        public void onClick(){

            Intent intent = new Intent(InventoryGoodAndLocationAddLocationActivity.this, InventoryGoodAndLocationAddLocationQRActivity.class);

            intent.putExtra ("goodsCode", mViewModel.goodsCode.getValue ());

            intent.putExtra ("yitCode", mViewModel.yitCode.getValue ());

            startActivity (intent);

        }
    }

    public class EnterKeyListener implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            // Reacts only to the key-down half of Enter, so one press starts one search; the
            // keyword falls back to "" when it is null.
            if((keyCode == KeyEvent.KEYCODE_ENTER)&&(event.getAction() == KeyEvent.ACTION_DOWN)){//判断是否为键盘按下

                mViewModel.locationSearcher.searchLocationsByTypeThree (mViewModel.goodsCode.getValue (), mViewModel.yitCode.getValue (), mViewModel.keyword.getValue() != null?mViewModel.keyword.getValue():"");

            }

            // Returning false leaves the event unconsumed, so the view still gets its normal key
            // handling.
            return false;
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {

        // Binds the view model, the scan handler, the adapter and the Enter listener to the
        // layout's binding variables.
        return new DataBindingConfig(R.layout.act_inventory_good_and_location_addlocation,27,mViewModel)
                .addExtraBinding(5,new ScanClickHandler())
                .addExtraBinding(1,mAdapter)
                .addExtraBinding(17,new EnterKeyListener());

    }

    @Override
    protected void initViewModel() {
        super.initViewModel();

        mViewModel = getActivityScopeViewModel (InventoryGoodAndLocationAddLocationViewModel.class);

        mViewModel.title.setValue (getResources().getString(R.string.add_location_2));

        mViewModel.goodsCode.setValue (goodsCode);

        mViewModel.yitCode.setValue (yitCode);

        if(mLocations != null){

            mViewModel.initialLocations.setValue (mLocations);

        }
    }

    @Override
    protected void onCreateAfterCurrent() {

        mAdapter.setItemClickListener (new BaseRecyclerAdapter.ItemClickListener<InventorySearchLocation> (){
            @Override
            public void onItemClick(int itemViewId, InventorySearchLocation item, int position) {

                // Only locations whose flag is 0 can be picked; tapping one stores it in the
                // app-wide view model and closes this screen.
                if(item.getIsExist() == 0){

                    mMyApplictionViewModel.setSelectedLocation (item);

                    finish ();
                }

            }

        });

        // Without a list from the scan screen, it loads candidates at once with an empty keyword.
        if(mLocations == null){

            mViewModel.locationSearcher.searchLocationsByTypeThree (mViewModel.goodsCode.getValue (), mViewModel.yitCode.getValue (), "");

        }

        mViewModel.locationSearcher.getSearchLocations ().observe(this,  searchLocations -> arrange(searchLocations));//查询到的列表。

        mViewModel.initialLocations.observe(this, initialLocations -> {

            if(initialLocations != null){
                arrange(initialLocations);
            }
        });

    }

    @Override
    protected void onCreateBeforeCurrent() {
        // The adapter is created before anything else so it is non-null when onCreateAfterCurrent
        // attaches the item click listener.
        mAdapter = new InventoryGoodAndLocationAddLocationAdapter (this);
        getNewIntent();
    }

}
