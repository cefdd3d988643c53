package com.ly.lyyc.ui.page.shelvesdocuments.details;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.Area;
import com.ly.lyyc.data.been.LocationInfo;
import com.ly.lyyc.data.been.ShelvesDocumentsGoodBatch;
import com.ly.lyyc.data.been.ShelvesDocumentsGoodBatch_up;
import com.ly.lyyc.data.been.ShelvesDocumentsGoodDetail;
import com.ly.lyyc.data.been.ShelvesDocumentsGoods;
import com.ly.lyyc.databinding.ShelvesDocumentsDetailsBinding;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.ui.page.shelvesdocuments.goodlist.ShelvesDocumentsGoodActivity;
import com.ly.lyyc.ui.page.shelvesdocuments.search.QRCodeLocationActivity;
import com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskActivity;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.ActivityStack;
import com.zalsatec.ui.page.DataBindingConfig;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for shelving one goods item of a shelving order: pick a batch, quality and location,
 * enter box and loose counts, and submit; after a save it reloads the same item, moves to the next
 * one, or closes.
 */
public class ShelvesDocumentsDetailsActivity extends CurrentBaseActivity {
    private ConfirmPopupView dialog;
    private ShelvesDocumentsDetailsViewModel mViewModel;
    private String ysdCode;
    private String goodsCode;
    private boolean isConfirm = false;
    private int dateOfManufactureItem = 0;
    private int qualityStateItem = 0;
    private RefreshLayout refreshLayout;
    private ActivityResultLauncher resultLauncher;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The numeric ids are data-binding variable slots in the layout; each extra binding must
        // match the slot id used there.
        return new DataBindingConfig(R.layout.act_shelvesdocuments_good, 27, mViewModel)
                .addExtraBinding(5, new ActionHandler())
                .addExtraBinding(8, new LocationFocusListener())
                .addExtraBinding(23, new BoundRefreshListener(this));
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Activity scope lets other views of this activity share the same state instance.
        mViewModel = getActivityScopeViewModel(ShelvesDocumentsDetailsViewModel.class);
        mViewModel.title.n(getResources().getString(R.string.shelves_details));
        mViewModel.ysdCode.n(ysdCode);
        mViewModel.goodsCode.n(goodsCode);
    }

    /**
     * Runs before the view model is set up, so the intent extras are read here for initViewModel
     * to copy in.
     */
    @Override
    protected void onCreateBeforeCurrent() {
        ysdCode = getIntent().getStringExtra("ysdCode");
        goodsCode = getIntent().getStringExtra("goodsCode");
    }

    @Override
    protected void onCreateAfterCurrent() {
        result();
        observer();
    }

    private void result() {

        // Registered during creation, since activity result launchers must be registered before
        // the activity is started.
        resultLauncher = registerForActivityResult(new QRCodeLocationContract(), result -> {
            if (result != null) {
                // A ylId of -1 means the scanned code has no stored location yet, so the area list
                // is loaded to offer adding it.
                if (result.getYlId() == -1) {
                    mViewModel.locationCode.n(result.getYlCode());
                    mViewModel.locationUseCase.loadAreas(mViewModel.warehouseCode.e());
                } else {
                    // Only a nature of 0 is taken as a storage location; any other value clears
                    // the code and asks for a storage area.
                    if (result.getYaNature() == 0) {
                        mViewModel.locationCode.n(result.getYlCode());
                        mViewModel.selectedLocation.n(result);
                        mViewModel.locationName.n(result.getYaName());
                        LogUtils.error(getClass(),"registerForActivityResult " + result.toString());

                    } else {
                        mViewModel.locationCode.n("");
                        showToast(getResources().getString(R.string.input_area_storage));
                    }

                }
            }
        });
    }

    public class QRCodeLocationContract extends ActivityResultContract<String, LocationInfo> {

        @Override
        public Intent createIntent(Context context, String input) {
            // The input string is ignored; the scanner screen takes no arguments.
            Intent intent = new Intent(ShelvesDocumentsDetailsActivity.this, QRCodeLocationActivity.class);
            return intent;
        }

        @Override
        public LocationInfo parseResult(int resultCode, Intent intent) {
            if (resultCode == RESULT_OK) {
                // Only a RESULT_OK reply is read; cancelling or any other code yields null, which
                // the callback ignores.
                LocationInfo locationInfo = (LocationInfo) intent.getSerializableExtra("LocationInfo");
                return locationInfo;
            } else {
                return null;
            }
        }
    }


    private void observer() {
        // First load of the current item; a null detail is handled as "item gone" and the goods
        // list is loaded to find the next one.
        mViewModel.detailsUseCase.loadGoodDetail(mViewModel.ysdCode.e(), mViewModel.goodsCode.e());
        mViewModel.detailsUseCase.getGoodDetail().h(this, detail -> {
            // Ends a pull-to-refresh started by RefreshListener and turns refreshing back on.
            if (refreshLayout != null) {
                refreshLayout.b();
                refreshLayout.c(true);
            }
            if (detail == null) {
                mViewModel.goodsListUseCase.loadGoods(mViewModel.ysdCode.e());
            } else {
                mViewModel.goodsDetail.n(detail);
                ShelvesDocumentsGoodDetail goodDetail = mViewModel.goodsDetail.e();

                if (goodDetail.getGoodsBatch() != null) {
                    // Each batch gets the detail's box size and units, since the count math and
                    // the submit read them from the batch.
                    for (ShelvesDocumentsGoodBatch batch : goodDetail.getGoodsBatch()) {
                        batch.setBox(goodDetail.getBox());
                        batch.setMaxUnit(goodDetail.getMaxUnit());
                        batch.setMinUnit(goodDetail.getMinUnit());
                    }
                    // The first batch is selected by default; an empty batch list would throw
                    // here.
                    mViewModel.selectedBatch.n(goodDetail.getGoodsBatch().get(0));
                }
            }
        });
        // Changing batch resets quality to the first kind with stock and clears both counts, so
        // counts never carry over between batches.
        mViewModel.selectedBatch.h(this, batch -> {
            mViewModel.productionTime.n(batch.getYsdgProductionTime());
            if (batch.getYsdgInventory() > 0) {
                mViewModel.qualityState.n(0);
                mViewModel.qualityName.n(getResources().getString(R.string.normal_good_1));
            } else if (batch.getYsdgBrokenInventory() > 0) {
                mViewModel.qualityState.n(1);
                mViewModel.qualityName.n(getResources().getString(R.string.damaged_good_1));
            }
            mViewModel.inputNormalNum.n("");
            mViewModel.inputBrokenNum.n("");
            mViewModel.totalNum.n(0);
        });

        mViewModel.inputNormalNum.h(this, text -> {
            // An emptied field leaves the previous total unchanged.
            if (!TextUtils.isEmpty(text)) {
                int num = Integer.valueOf(text);
                int brokenNum = TextUtils.isEmpty(mViewModel.inputBrokenNum.e()) ? 0 : Integer.valueOf(mViewModel.inputBrokenNum.e());
                // Total is in smallest units: boxes times box size plus loose items, e.g. 3 boxes
                // of 12 plus 5 gives 41.
                int totalNum = num * mViewModel.selectedBatch.e().getBox() + brokenNum;
                mViewModel.totalNum.n(totalNum);
            }
        });

        mViewModel.inputBrokenNum.h(this, text -> {
            if (!TextUtils.isEmpty(text)) {
                int num = Integer.valueOf(text);
                int normalNum = TextUtils.isEmpty(mViewModel.inputNormalNum.e()) ? 0 : Integer.valueOf(mViewModel.inputNormalNum.e());
                int totalNum = normalNum * mViewModel.selectedBatch.e().getBox() + num;
                mViewModel.totalNum.n(totalNum);
            }
        });

        // Result of a lookup by code; existing location and name are cleared first so a failed
        // lookup leaves none selected.
        mViewModel.locationUseCase.getLocationInfo().h(this, info -> {
            mViewModel.locationName.n("");
            mViewModel.selectedLocation.n(null);
            if (info == null) {
                mViewModel.locationUseCase.loadAreas(mViewModel.warehouseCode.e());
            } else {
                if (info.getYaNature() == 0) {
                    mViewModel.selectedLocation.n(info);
                    mViewModel.locationName.n(info.getYaName());
                    // Resumes a submit that was waiting for this lookup, then the flag is reset
                    // whatever the outcome.
                    if (isConfirm) {
                        confirm_();
                    }
                } else {
                    mViewModel.locationCode.n("");
                    showToast(getResources().getString(R.string.input_area_storage));
                }
            }
            isConfirm = false;
        });

        mViewModel.locationUseCase.getAreas().h(this, areas -> {
            mViewModel.areaList.n(areas);
            addLocation();
        });

        mViewModel.selectedArea.h(this, area -> {
            if (dialog != null) {
                dialog.getContentTextView().setText(area.getYaName());
            }
        });

        // Any edit of the code invalidates the location resolved earlier, so confirm_ must look it
        // up again.
        mViewModel.locationCode.h(this, code -> {
            mViewModel.selectedLocation.n(null);

        });


        mViewModel.detailsUseCase.getSaveState().h(this, state -> {
            LogUtils.error(getClass(), "mShelvesOrderDetailsListUserCase " + state);
            // State 0 follows a submit: hasRemainingStock, set in confirm_, picks between
            // reloading this item and moving to the next.
            if (state == 0) {//刷新当前商品或加载下一个商品
                if (mViewModel.hasRemainingStock.e()) {
                    mViewModel.detailsUseCase.loadGoodDetail(mViewModel.ysdCode.e(), mViewModel.goodsCode.e());
                } else {
                    mViewModel.goodsListUseCase.loadGoods(mViewModel.ysdCode.e());
                }

            } else if (state == 1) {//刷新

                mViewModel.detailsUseCase.loadGoodDetail(mViewModel.ysdCode.e(), mViewModel.goodsCode.e());
            } else if (state == 2) {
                ActivityStack.getInstance().finishActivityOfClass(ShelvesDocumentsGoodActivity.class);
                finish();
            }
        });

        mViewModel.goodsListUseCase.getGoodsList().h(this, goods -> {
            // The first remaining goods item becomes current; an empty list is reported separately
            // through the empty state.
            if (goods.size() > 0) {//有下一个商品跳到商品详情
                mViewModel.goodsCode.n(((ShelvesDocumentsGoods) goods.get(0)).getGoodsCode());
                mViewModel.detailsUseCase.loadGoodDetail(mViewModel.ysdCode.e(), mViewModel.goodsCode.e());
            }
        });

        mViewModel.goodsListUseCase.getEmptyState().h(this, isEmpty -> {
            if (isEmpty) {//上架完成 弹窗 -完成上架提示
                finishTip();
            }
        });
    }

    private void finishTip() {
        dialog = (ConfirmPopupView) new b.d.b.f_2.a_2(this)
                .q(true)
                .l(false)
                .m(false)
                .d(getResources().getString(R.string.task_finish), getResources().getString(R.string.task_finish_tip), getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.dig_confirm_ok), new b.d.b.i.c_2() {
                            private void openTaskList(){
                                Intent intent = new Intent(ShelvesDocumentsDetailsActivity.this,ShelvesDocumentsTaskActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void a() {
                                dialog.dismissWith(() -> {
                                    openTaskList();
                                });
                            }
                        }, new b.d.b.i.a_2() {
                            @Override
                            public void a() {
                                dialog.dismiss();
                            }
                        }, false, R.layout.dialog_tip_2)
                .show();
        // The close button is hidden so the prompt is dismissed only through its two buttons.
        dialog.findViewById(R.id.dig_btn_close).setVisibility(View.GONE);
    }

    private void addLocation() {
        // Offers to add the scanned code as a new location inside a chosen area.
        dialog = (ConfirmPopupView) new b.d.b.f_2.a_2(this)
                .q(true)
                .l(false)
                .m(false)
                .k(false)
                .d(getResources().getString(R.string.add_location_tip_2), getResources().getString(R.string.please_select),
                        getResources().getString(R.string.again_input), getResources().getString(R.string.add_location), new b.d.b.i.c_2() {
                            private void saveLocation() {

                                mViewModel.locationUseCase.saveLocation(mViewModel.locationCode.e(),
                                        mViewModel.warehouseCode.e(), mViewModel.selectedArea.e().getYaId());
                            }

                            @Override
                            public void a() {
                                // Saving needs a chosen area; without one the dialog stays open.
                                if (mViewModel.selectedArea != null && mViewModel.selectedArea.e() != null) {
                                    dialog.dismissWith(() -> {
                                        saveLocation();
                                    });
                                } else {
                                    showToast(ShelvesDocumentsDetailsActivity.this.getResources().getString(R.string.picking_aera_please));
                                }

                            }
                        }, null, false, R.layout.dialog_select_list)
                .show();
        // Tapping the content text opens the area picker; the chosen area name is written back
        // into this text.
        View contentView = dialog.findViewById(R.id.tv_content);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectArea();
            }
        });

    }

    private void showSelectArea() {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener((position, item) -> {
            // Picker positions match areaList order, since the names are built from it in order.
            mViewModel.selectedArea.n(mViewModel.areaList.e().get(position));

        });
        List<String> data = new ArrayList<>();
        for (Area area : mViewModel.areaList.e()) {
            data.add(area.getYaName());
        }
        picker.setData(data);
        picker.show();
    }

    private void showDateOfManufacture() {
        if (mViewModel.goodsDetail.e().getGoodsBatch() == null) {
            return;
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener((position, item) -> {
            // A new batch may offer different quality options, so the quality choice goes back to
            // the first.
            qualityStateItem = 0;
            dateOfManufactureItem = position;
            mViewModel.selectedBatch.n(mViewModel.goodsDetail.e().getGoodsBatch().get(position));

        });
        List<String> data = new ArrayList<>();

        for (int i = 0; i < mViewModel.goodsDetail.e().getGoodsBatch().size(); i++) {
            ShelvesDocumentsGoodBatch batch = mViewModel.goodsDetail.e().getGoodsBatch().get(i);
            data.add(batch.getYsdgProductionTime());
            // Preselects the batch whose production time is shown.
            if (mViewModel.productionTime != null && mViewModel.productionTime.e().equals(batch.getYsdgProductionTime())) {
                dateOfManufactureItem = i;
            }
        }

        picker.setData(data);
        picker.setDefaultPosition(dateOfManufactureItem);
        picker.show();
    }

    private void showQualityState() {
        if (mViewModel.selectedBatch.e() == null) {
            return;
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener((position, item) -> {
            qualityStateItem = position;
            mViewModel.qualityName.n((String) item);
            // Quality is matched by its displayed text, since the option list varies with which
            // stock kinds exist.
            if (getResources().getString(R.string.normal_good_1).equals(item.toString())) {
                mViewModel.qualityState.n(0);
            } else if (getResources().getString(R.string.damaged_good_1).equals(item.toString())) {
                mViewModel.qualityState.n(1);
            }

        });
        List<String> data = new ArrayList<>();
        // Only kinds with stock are offered, so position 0 is not always "normal".
        if (mViewModel.selectedBatch.e().getYsdgInventory() > 0) {
            data.add(getResources().getString(R.string.normal_good_1));
        }
        if (mViewModel.selectedBatch.e().getYsdgBrokenInventory() > 0) {
            data.add(getResources().getString(R.string.damaged_good_1));
        }
        picker.setData(data);
        picker.setDefaultPosition(qualityStateItem);
        picker.show();
    }

    public class RefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            LogUtils.error(getClass(), "onRefresh");
            ShelvesDocumentsDetailsActivity.this.refreshLayout = refreshLayout;
            mViewModel.detailsUseCase.loadGoodDetail(mViewModel.ysdCode.e(), mViewModel.goodsCode.e());
            // Refreshing is turned off until the detail arrives, where the observer turns it back
            // on.
            refreshLayout.c(false);
        }
    }


    public class LocationFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            LogUtils.error(LocationFocusListener.class, "setFocusable " + hasFocus);
            if (!hasFocus) {
                // Losing focus with a non-blank code triggers the lookup that resolves it to a
                // location.
                if (mViewModel.locationCode.e() != null &&
                        !TextUtils.isEmpty(mViewModel.locationCode.e().trim())) {
                    mViewModel.locationUseCase.loadLocationByCode(mViewModel.locationCode.e(), mViewModel.warehouseCode.e());
                }
            }
        }
    }

    public class ActionHandler {
        public void confirm() {
            ShelvesDocumentsDetailsActivity.this.confirm_();
        }

        public void launchQrScanner() {
            // The input is ignored by QRCodeLocationContract.
            resultLauncher.launch("");

        }

        public void onDateOfManufactureClick() {
            showDateOfManufacture();
        }

        public void onQualityStateClick() {
            showQualityState();
        }

        public void clearBindingFocus() {
            LogUtils.error(ActionHandler.class, "setFocusable");
            ((ShelvesDocumentsDetailsBinding) ShelvesDocumentsDetailsActivity.this.cautiousGetBinding()).codeEditText.clearFocus();

        }
    }

    /**
     * Checks code, count and stock, resolves the location if needed, then submits one batch.
     */
    public void confirm_() {
        if (mViewModel.locationCode.e() == null || TextUtils.isEmpty(mViewModel.locationCode.e())) {
            showToast(getResources().getString(R.string.locationcode_notnull));
        } else {
            if (mViewModel.totalNum.e() == 0) {
                showToast(getResources().getString(R.string.input_num));
                return;
            }
            // Asking for more than the batch holds (normal plus broken) is refused and the detail
            // is reloaded to show current stock.
            if (mViewModel.totalNum.e() > (mViewModel.selectedBatch.e().getYsdgInventory() + mViewModel.selectedBatch.e().getYsdgBrokenInventory())) {
                showToast(getResources().getString(R.string.greater_than_notup));
                mViewModel.detailsUseCase.loadGoodDetail(mViewModel.ysdCode.e(), mViewModel.goodsCode.e());
                return;
            }
            // With no resolved location, the code is looked up with isConfirm set, and the lookup
            // observer calls this method again.
            if (mViewModel.selectedLocation.e() == null) {
                if (mViewModel.locationCode.e() != null &&
                        !TextUtils.isEmpty(mViewModel.locationCode.e())) {
                    isConfirm = true;
                    mViewModel.locationUseCase.loadLocationByCode(mViewModel.locationCode.e(), mViewModel.warehouseCode.e());
                }
                return;
            } else {
                // Only when the single batch is fully shelved is the item finished; with several
                // batches the page reloads to show the rest.
                if (mViewModel.goodsDetail.e().getGoodsBatch().size() == 1) {
                    if ((mViewModel.selectedBatch.e().getYsdgInventory() + mViewModel.selectedBatch.e().getYsdgBrokenInventory()) - mViewModel.totalNum.e() == 0) {//提交完成 下一个商品
                        mViewModel.hasRemainingStock.n(false);
                    } else {//提交完成刷新本页面
                        mViewModel.hasRemainingStock.n(true);
                    }
                } else {//提交完成刷新本页面
                    mViewModel.hasRemainingStock.n(true);

                }

                ShelvesDocumentsGoodBatch_up batch_up = new ShelvesDocumentsGoodBatch_up();
                batch_up.setYsdgId(mViewModel.selectedBatch.e().getYsdgId());
                batch_up.setYlId(mViewModel.selectedLocation.e().getYlId());
                batch_up.setGoodsCode(mViewModel.goodsDetail.e().getGoodsCode());
                batch_up.setSupplierCode(mViewModel.goodsDetail.e().getSupplierCode());
                batch_up.setYsdgProductionTime(mViewModel.selectedBatch.e().getYsdgProductionTime());
                batch_up.setYsdgValidityTime(mViewModel.selectedBatch.e().getYsdgValidityTime());
                batch_up.setYsdCode(mViewModel.selectedBatch.e().getYsdCode());
                // Quality 0 is normal, 1 damaged, as set by the batch and quality pickers.
                batch_up.setQuality(mViewModel.qualityState.e());
                batch_up.setAllNum(mViewModel.totalNum.e());

                mViewModel.detailsUseCase.saveOrder(batch_up);
            }
        }
    }


}
