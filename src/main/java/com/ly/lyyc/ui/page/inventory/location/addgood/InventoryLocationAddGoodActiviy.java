/*
 * Lets the user pick a good to add to a location inventory. Candidates come either from a list
 * passed in the intent or from a search. They are filtered against the goods already held in the
 * app-wide view model and then shown in a list. Tapping a candidate stores it in the app-wide view
 * model and closes the screen, while the add button opens a QR screen with the same location and
 * task code. The activity can be reused through onNewIntent, which rereads the extras and pushes
 * them into the existing view model.
 */
package com.ly.lyyc.ui.page.inventory.location.addgood;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryDetailGoodInside;
import com.ly.lyyc.data.been.InventorySearchGood;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.ui.page.inventory.location.addgood.qr.InventoryLocationAddGoodQRActivity;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.ArrayList;
import java.util.List;

public class InventoryLocationAddGoodActiviy extends CurrentBaseActivity {

    private InventoryLocationAddGoodViewModel mViewModel;
    private InventoryLocationAddGoodAdapter mAdapter;

    private int ylId;
    private String yitCode;
    /**
     * Goods passed in through the intent; when present, they replace the initial empty-text
     * search.
     */
    private List<InventorySearchGood> mGoods;

    // Keeps the goods that are neither marked as existing nor already in the app's goods list
    private void arrange(List<InventorySearchGood> searchGoods){
        // Only isExist 0 goods are candidates, and isExist records whether any such candidate was
        // dropped because its code is already in the app-wide list. Example: results A(isExist 1)
        // and B(isExist 0), with the app list holding B. A is skipped, B matches so isExist
        // becomes true, and the list stays empty. The exist_good toast then appears only if search
        // text was typed; with no match anywhere, the no_good toast is shown instead.
        List<InventorySearchGood> list = new ArrayList<>();
        boolean isExist = false;
        for (InventorySearchGood good : searchGoods){
            if (good.getIsExist() == 0 ) {
                // With no app-wide goods held, every isExist 0 good is kept without comparing.
                if (mMyApplictionViewModel.getInventoryDetailGoods().getValue() != null && mMyApplictionViewModel.getInventoryDetailGoods().getValue().size() > 0) {
                    boolean b = true;
                    for (InventoryDetailGoodInside goodInside : mMyApplictionViewModel.getInventoryDetailGoods().getValue()) {
                        if (goodInside.getGoodsCode().equals(good.getGoodsCode())) {
                            isExist = true;
                            b = false;
                            break;
                        }
                    }
                    if (b) {
                        list.add(good);
                    }
                }else {
                    list.add(good);
                }
            }
        }
        if (list.size() == 0){
            if (isExist){
                if (!TextUtils.isEmpty(mViewModel.searchText.getValue())) {
                    showToast(getResources().getString(R.string.exist_good));
                }
            }else {
                showToast(getResources().getString(R.string.no_good));
            }
        }
        // Always published, even when empty, so earlier results are cleared from the list.
        mViewModel.searchResults.setValue(list);
        showNocontenet();
    }

    private void getNewIntent(){
        ylId = getIntent().getIntExtra("ylId", 0);
        yitCode = getIntent().getStringExtra("yitCode");
        mGoods = (List<InventorySearchGood>) getIntent().getSerializableExtra("InventorySearchGoods");
        // On the first call from onCreateBeforeCurrent the view model does not exist yet, and
        // initViewModel copies the fields later. On a later call from onNewIntent it already
        // exists and is updated here directly, which triggers the intentGoods observer when goods
        // were passed.
        if (mViewModel != null){
            mViewModel.ylId.setValue(ylId);
            mViewModel.yitCode.setValue(yitCode);
            if (mGoods != null){
                mViewModel.intentGoods.setValue(mGoods);
            }
        }
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(
                R.layout.act_inventory_location_addgood,
                27,
                mViewModel
        ).addExtraBinding(1, mAdapter)
                .addExtraBinding(5,new InventoryLocationAddGoodQRClickHandler())
                .addExtraBinding(17,new InventoryLocationAddGoodKeyListener());
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(InventoryLocationAddGoodViewModel.class);
        mViewModel.ylId.setValue(ylId);
        mViewModel.yitCode.setValue(yitCode);
        if (mGoods != null){
            mViewModel.intentGoods.setValue(mGoods);
        }
    }

    @Override
    protected void onCreateAfterCurrent() {
        mAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener<InventorySearchGood>() {
            @Override
            public void onItemClick(int actionType, InventorySearchGood data, int position) {
                // Acts only for isExist 0, which arrange already guarantees for listed goods; the
                // choice is handed back through the app-wide view model.
                if (data.getIsExist() == 0){
                    mMyApplictionViewModel.setSelectedSearchGood(data);
                    finish();
                }
            }
        });
        // Without intent goods, loads all candidates once with an empty search text.
        if (mGoods == null) {
            mViewModel.userCase.searchGoodsByTypeOne(mViewModel.ylId.getValue(), "", mViewModel.yitCode.getValue());
        }
        mViewModel.userCase.getSearchGoods().observe(this, searchGoods -> {
            arrange(searchGoods);
        });
        // Observing delivers the current value when the screen becomes active, so goods set in
        // initViewModel are arranged as soon as it starts.
        mViewModel.intentGoods.observe(this, searchGoods -> {
            if (searchGoods != null){
                arrange(searchGoods);
            }
        });
    }

    @Override
    protected void onCreateBeforeCurrent() {
        mAdapter = new InventoryLocationAddGoodAdapter(this);
        getNewIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);//must store the new intent, otherwise getIntent() will return the old one
        getNewIntent();
    }

    public class InventoryLocationAddGoodQRClickHandler {
        public void onAddClick() {
            Intent intent = new Intent(InventoryLocationAddGoodActiviy.this, InventoryLocationAddGoodQRActivity.class);
            // The QR screen receives the same location id and task code under the same extra keys.
            intent.putExtra("ylId", mViewModel.ylId.getValue());
            intent.putExtra("yitCode", mViewModel.yitCode.getValue());
            startActivity(intent);
        }
    }

    public class InventoryLocationAddGoodKeyListener implements View.OnKeyListener{
        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {
            // Search when Enter is pressed
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN){
                if (mViewModel.searchText.getValue() != null){
                    // Enter repeats the search with the typed text; results come back through
                    // getSearchGoods and pass through arrange.
                    mViewModel.userCase.searchGoodsByTypeOne(mViewModel.ylId.getValue(),mViewModel.searchText.getValue(),mViewModel.yitCode.getValue());
                }
            }
            return false;
        }
    }

    public void showNocontenet(){
        // The empty state follows the filtered list, not the raw search results.
        if (mViewModel.searchResults.getValue() != null && mViewModel.searchResults.getValue().size() > 0){
            mViewModel.emptyVisible.setValue(false);
        }else {
            mViewModel.emptyVisible.setValue(true);
        }
    }
}
