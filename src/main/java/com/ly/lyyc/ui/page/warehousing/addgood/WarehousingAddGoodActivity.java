/*
 * Lets the user pick goods to add to a warehousing entry. The supplier code, excluded goods codes
 * and type come from the launching intent and are copied into the view model. Suppliers and goods
 * are then loaded through its use cases. Each emitted goods list has the excluded codes removed
 * and is stored in the view model for the layout and the empty-state flag. The supplier picker,
 * clearing the search and the Enter key all reload goods. Confirming returns the chosen Goods to
 * the caller.
 */
package com.ly.lyyc.ui.page.warehousing.addgood;

import android.view.KeyEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.Goods;
import com.ly.lyyc.data.been.Supplier;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.DataBindingConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WarehousingAddGoodActivity extends CurrentBaseActivity {
    private WarehousingAddGoodViewModel mViewModel;
    private GoodsListAdapter mWarehousingAddGoodListAdapt;
    private String supplierCode;
    private String type;
    private List<String> lifeGoodList;

    /**
     * Index of the last supplier picked, reused as the picker's default position the next time it
     * opens.
     */
    private int supplierItem = 0;

    /**
     * 显示Supplier选择框
     */
    private void showSupplier() {

        OptionPicker picker = new OptionPicker(WarehousingAddGoodActivity.this);
        // The picker's position indexes the suppliers list directly, because the names below are
        // added in that same order. Picking a supplier updates the selection and code, then
        // reloads goods with the current keyword.
        picker.setOnOptionPickedListener((position, item) -> {
            supplierItem = position;
            mViewModel.selectedSupplier.setValue(mViewModel.suppliers.getValue().get(position));
            mViewModel.supplierCode.setValue(mViewModel.selectedSupplier.getValue().getCode());
            mViewModel.goodsUseCase.loadAllGoods(mViewModel.selectedSupplier.getValue().getCode(), mViewModel.keyword.getValue());

        });
        List<String> dataSource = new ArrayList<>();
        // If suppliers have not loaded yet, the method returns without showing the picker.
        if (mViewModel.suppliers.getValue() == null) {
            return;
        }
        for (Supplier supplier : mViewModel.suppliers.getValue()) {
            dataSource.add(supplier.getName());
        }
        if (dataSource.size() > 0) {
            picker.setData(dataSource);
            // On load, the first supplier entry is set as selected, so with supplierItem at 0 the
            // picker opens on that entry.
            if (mViewModel.selectedSupplier.getValue() != null) {
                picker.setDefaultPosition(supplierItem);
            }
            picker.show();
        }
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        ClickHandler clickHandler = new ClickHandler();
        KeyHandler keyHandler = new KeyHandler();

        // 数字为布局中的数据绑定变量id
        return new DataBindingConfig(R.layout.act_warehousing_addgood
                , 27, mViewModel).addExtraBinding(1, mWarehousingAddGoodListAdapt)
                .addExtraBinding(5, clickHandler)
                .addExtraBinding(17, keyHandler);
    }


    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Copies the fields set in onCreateBeforeCurrent, so that method must already have run for
        // these to be non-null.
        mViewModel = getActivityScopeViewModel(WarehousingAddGoodViewModel.class);
        mViewModel.supplierCode.setValue(supplierCode);
        mViewModel.excludedCodes.setValue(lifeGoodList);
        mViewModel.type.setValue(type);

    }


    @Override
    protected void onCreateAfterCurrent() {

        //供应商加载
        mViewModel.supplierListUseCase.getSupplierList().observe(this, (v) -> {
            // Inserts, at index 0 of the emitted list, an entry with an empty code labelled "all
            // suppliers" and makes it the selection. supplierCode itself is left unchanged here.
            v.add(0, new Supplier("", getResources().getString(R.string.all_supper)));
            mViewModel.suppliers.setValue(v);
            mViewModel.selectedSupplier.setValue(mViewModel.suppliers.getValue().get(0));
        });
        mViewModel.supplierListUseCase.requestSuppliers();
        // The first goods load uses the intent's supplier code and no keyword.
        mViewModel.goodsUseCase.loadAllGoods(mViewModel.supplierCode.getValue(), null);

        mViewModel.goodsUseCase.getGoodsList().observe(this, (listb) -> {
            List<Goods> list = listb;
            if (mViewModel.excludedCodes.getValue() != null) {
                // list and listb are the same object, so removals edit the emitted list. Walking
                // backwards keeps the indices not yet visited valid, e.g. codes [A,B,C] with B
                // excluded: i=2 keeps C, i=1 removes B, i=0 keeps A, leaving [A,C].
                for (int i = listb.size() - 1; i >= 0; i--) {
                    for (String s : mViewModel.excludedCodes.getValue()) {
                        if (listb.get(i).getGoodsCode().equals(s)) {
                            list.remove(i);
                            // Stops checking this row after its first match, so a duplicate
                            // excluded code cannot remove it twice.
                            break;
                        }
                    }
                }
            }

            mViewModel.goods.setValue(list);
            showNocontenet();
        });

    }

    @Override
    protected void onCreateBeforeCurrent() {
        mWarehousingAddGoodListAdapt = new GoodsListAdapter(this);
        supplierCode = getIntent().getStringExtra("supplierCode");
        // A missing extra gives null here, which later skips the exclusion filter entirely.
        lifeGoodList = (List<String>) getIntent().getSerializableExtra("lifeGoodList");
        type = getIntent().getStringExtra("type");
    }


    public void showNocontenet() {
        // A null or empty goods list shows the empty view.
        if (mViewModel.goods.getValue() != null && mViewModel.goods.getValue().size() > 0) {
            mViewModel.emptyVisible.setValue(false);
        } else {
            mViewModel.emptyVisible.setValue(true);
        }
    }


    public class ClickHandler {

        /**
         * 选择供应商
         */
        public void openSupplierPicker() {
            showSupplier();
        }

        public void clearSearch() {
            // Clears the keyword, then reloads with the current supplier code and that empty
            // keyword.
            mViewModel.keyword.setValue("");
            mViewModel.goodsUseCase.loadAllGoods(mViewModel.supplierCode.getValue(), mViewModel.keyword.getValue());
        }

        public void confirmSelection() {
            List<Goods> goodsTemp = new ArrayList<>();

            // Assumes the goods list has already loaded; only rows whose choice flag is set are
            // collected.
            for (Goods goods: mViewModel.goods.getValue()) {
                if (goods.getChoice() == true) {
                    goodsTemp.add(goods);
                }
            }
            if (goodsTemp.size() > 0) {
                LogUtils.error(ClickHandler.class, "goodsTemp " + goodsTemp.size());
                // -1 is Activity.RESULT_OK. The chosen goods are put under "Goods" on this
                // screen's own intent, which is returned as the result.
                setResult(-1, getIntent()
                        .putExtra("Goods", (Serializable)
                                goodsTemp));
                finish();
            } else {
                // When nothing is chosen, a message is shown and the screen stays open.
                mViewModel.message.setValue(getResources().getString(R.string.add_one));
            }
        }
    }

    public class KeyHandler implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the ACTION_DOWN of Enter triggers a load, so one key press starts one search.
            // Returning false lets the event continue to default handling.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                mViewModel.goodsUseCase.loadAllGoods(mViewModel.supplierCode.getValue(), mViewModel.keyword.getValue());
            }
            return false;
        }
    }
}
