/*
 * Runs the putaway of one goods line on a shelving document: the document and goods codes come
 * from the intent, the goods detail is loaded through the view model's use cases, and the user
 * picks a batch, quality, count and storage location before submitting. The LiveData observers
 * registered in observer() chain the steps. A save result reloads the same goods or moves to the
 * next goods in the list, and an empty list ends the task with a prompt. An unknown location code
 * opens an add-location dialog with area selection. The codes read in onCreateBeforeCurrent reach
 * the view model only if that method runs before initViewModel.
 */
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

public class ShelvesDocumentsDetailsActivity extends CurrentBaseActivity {
    /**
     * Holds the most recent popup, either the finish prompt or the add-location dialog; the
     * selectedArea observer writes into whichever one it is.
     */
    private ConfirmPopupView dialog;
    private ShelvesDocumentsDetailsViewModel mViewModel;
    private String ysdCode;
    private String goodsCode;
    /**
     * Set when confirm_ had to look up the typed location code first, so the location observer
     * resubmits once the lookup returns; that observer clears it on every result.
     */
    private boolean isConfirm = false;
    /**
     * Index of the last chosen batch, used as the batch picker's default position.
     */
    private int dateOfManufactureItem = 0;
    /**
     * Index of the last chosen quality option; it is reset to 0 whenever another batch is picked,
     * because that batch's option list can differ.
     */
    private int qualityStateItem = 0;
    /**
     * Captured on the first pull-to-refresh so the detail observer can end the refresh animation
     * when data arrives; it stays null until then.
     */
    private RefreshLayout refreshLayout;
    private ActivityResultLauncher resultLauncher;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds the view model and three handler objects (button actions, location focus and
        // pull-to-refresh) as variables of the layout.
        return new DataBindingConfig(R.layout.act_shelvesdocuments_good, 27, mViewModel)
                .addExtraBinding(5, new ActionHandler())
                .addExtraBinding(8, new LocationFocusListener())
                .addExtraBinding(23, new BoundRefreshListener(this));
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Copies the codes read from the intent into the view model, where every later load reads
        // them.
        mViewModel = getActivityScopeViewModel(ShelvesDocumentsDetailsViewModel.class);
        mViewModel.title.setValue(getResources().getString(R.string.shelves_details));
        mViewModel.ysdCode.setValue(ysdCode);
        mViewModel.goodsCode.setValue(goodsCode);
    }

    @Override
    protected void onCreateBeforeCurrent() {
        ysdCode = getIntent().getStringExtra("ysdCode");
        goodsCode = getIntent().getStringExtra("goodsCode");
    }

    @Override
    protected void onCreateAfterCurrent() {
        // The launcher must be registered while the activity is being created, so result() runs
        // here rather than when a button is pressed.
        result();
        observer();
    }

    /**
     * Handles a scanned location. A location id of -1 keeps only the scanned code and loads the
     * warehouse areas, and the areas observer then opens the add-location dialog. Otherwise a
     * location whose area nature is 0 is accepted, and any other nature clears the code and asks
     * for a storage area. The code is set before the selected location because the locationCode
     * observer clears the selection on every change.
     */
    private void result() {

        resultLauncher = registerForActivityResult(new QRCodeLocationContract(), result -> {
            if (result != null) {
                if (result.getYlId() == -1) {
                    mViewModel.locationCode.setValue(result.getYlCode());
                    mViewModel.locationUseCase.loadAreas(mViewModel.warehouseCode.getValue());
                } else {
                    if (result.getYaNature() == 0) {
                        mViewModel.locationCode.setValue(result.getYlCode());
                        mViewModel.selectedLocation.setValue(result);
                        mViewModel.locationName.setValue(result.getYaName());
                        LogUtils.error(getClass(),"registerForActivityResult " + result.toString());

                    } else {
                        mViewModel.locationCode.setValue("");
                        showToast(getResources().getString(R.string.input_area_storage));
                    }

                }
            }
        });
    }

    /**
     * Starts the location scanner screen; the String input is ignored. The result is null unless
     * the screen returns RESULT_OK, and in that case it is the LocationInfo stored in the
     * "LocationInfo" extra.
     */
    public class QRCodeLocationContract extends ActivityResultContract<String, LocationInfo> {

        @Override
        public Intent createIntent(Context context, String input) {
            Intent intent = new Intent(ShelvesDocumentsDetailsActivity.this, QRCodeLocationActivity.class);
            return intent;
        }

        @Override
        public LocationInfo parseResult(int resultCode, Intent intent) {
            if (resultCode == RESULT_OK) {
                LocationInfo locationInfo = (LocationInfo) intent.getSerializableExtra("LocationInfo");
                return locationInfo;
            } else {
                return null;
            }
        }
    }


    private void observer() {
        // Starts the first detail load; the observers below handle the result and every later
        // reload.
        mViewModel.detailsUseCase.loadGoodDetail(mViewModel.ysdCode.getValue(), mViewModel.goodsCode.getValue());
        // Ends any running pull-to-refresh and enables it again. A null detail falls back to
        // loading the goods list, which moves on to the next goods. Otherwise box size and units
        // are copied into each batch so later count maths can read them from the selected batch,
        // and the first batch is selected.
        mViewModel.detailsUseCase.getGoodDetail().observe(this, detail -> {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.setEnableRefresh(true);
            }
            if (detail == null) {
                mViewModel.goodsListUseCase.loadGoods(mViewModel.ysdCode.getValue());
            } else {
                mViewModel.goodsDetail.setValue(detail);
                ShelvesDocumentsGoodDetail goodDetail = mViewModel.goodsDetail.getValue();

                if (goodDetail.getGoodsBatch() != null) {
                    for (ShelvesDocumentsGoodBatch batch : goodDetail.getGoodsBatch()) {
                        batch.setBox(goodDetail.getBox());
                        batch.setMaxUnit(goodDetail.getMaxUnit());
                        batch.setMinUnit(goodDetail.getMinUnit());
                    }
                    mViewModel.selectedBatch.setValue(goodDetail.getGoodsBatch().get(0));
                }
            }
        });
        // A new batch resets the entered counts and the total. Quality defaults to normal if the
        // batch has normal stock, otherwise to damaged if it has broken stock. If it has neither,
        // the previous quality is kept.
        mViewModel.selectedBatch.observe(this, batch -> {
            mViewModel.productionTime.setValue(batch.getYsdgProductionTime());
            if (batch.getYsdgInventory() > 0) {
                mViewModel.qualityState.setValue(0);
                mViewModel.qualityName.setValue(getResources().getString(R.string.normal_good_1));
            } else if (batch.getYsdgBrokenInventory() > 0) {
                mViewModel.qualityState.setValue(1);
                mViewModel.qualityName.setValue(getResources().getString(R.string.damaged_good_1));
            }
            mViewModel.inputNormalNum.setValue("");
            mViewModel.inputBrokenNum.setValue("");
            mViewModel.totalNum.setValue(0);
        });

        // Normal count is entered in boxes and broken count in units. With box 12, normal "3" and
        // broken "5", the total is 3*12+5 = 41.
        mViewModel.inputNormalNum.observe(this, text -> {
            // An emptied field counts as zero boxes.
            if (!TextUtils.isEmpty(text)) {
                int num = Integer.valueOf(text);
                int brokenNum = TextUtils.isEmpty(mViewModel.inputBrokenNum.getValue()) ? 0 : Integer.valueOf(mViewModel.inputBrokenNum.getValue());
                int totalNum = num * mViewModel.selectedBatch.getValue().getBox() + brokenNum;
                mViewModel.totalNum.setValue(totalNum);
            } else {
                mViewModel.totalNum.setValue(TextUtils.isEmpty(mViewModel.inputBrokenNum.getValue()) ? 0 : Integer.valueOf(mViewModel.inputBrokenNum.getValue()));
            }
        });

        // Mirror of the normal-count observer: with box 12, normal empty and broken "5", the total
        // is 0*12+5 = 5.
        mViewModel.inputBrokenNum.observe(this, text -> {
            if (!TextUtils.isEmpty(text)) {
                int num = Integer.valueOf(text);
                int normalNum = TextUtils.isEmpty(mViewModel.inputNormalNum.getValue()) ? 0 : Integer.valueOf(mViewModel.inputNormalNum.getValue());
                int totalNum = normalNum * mViewModel.selectedBatch.getValue().getBox() + num;
                mViewModel.totalNum.setValue(totalNum);
            } else {
                mViewModel.totalNum.setValue(TextUtils.isEmpty(mViewModel.inputNormalNum.getValue()) ? 0 : Integer.valueOf(mViewModel.inputNormalNum.getValue()) * mViewModel.selectedBatch.getValue().getBox());
            }
        });

        // Result of a location lookup by code. Name and selection are cleared first so a rejected
        // lookup leaves nothing selected. Null loads the areas, which opens the add-location
        // dialog. Area nature 0 selects the location and resumes a pending confirm. Any other
        // nature clears the code with a toast.
        mViewModel.locationUseCase.getLocationInfo().observe(this, info -> {
            mViewModel.locationName.setValue("");
            mViewModel.selectedLocation.setValue(null);
            if (info == null) {
                mViewModel.locationUseCase.loadAreas(mViewModel.warehouseCode.getValue());
            } else {
                if (info.getYaNature() == 0) {
                    mViewModel.selectedLocation.setValue(info);
                    mViewModel.locationName.setValue(info.getYaName());
                    if (isConfirm) {
                        confirm_();
                    }
                } else {
                    mViewModel.locationCode.setValue("");
                    showToast(getResources().getString(R.string.input_area_storage));
                }
            }
            isConfirm = false;
        });

        // Every area load stores the list and opens a new add-location dialog.
        mViewModel.locationUseCase.getAreas().observe(this, areas -> {
            mViewModel.areaList.setValue(areas);
            addLocation();
        });

        mViewModel.selectedArea.observe(this, area -> {
            if (dialog != null) {
                // Shows the picked area's name in the dialog's content text, which doubles as the
                // area selector.
                dialog.getContentTextView().setText(area.getYaName());
            }
        });

        // Any change to the typed or scanned code drops the resolved location, so confirm_ never
        // submits a location that no longer matches the code.
        mViewModel.locationCode.observe(this, code -> {
            mViewModel.selectedLocation.setValue(null);

        });


        // Save result: 0 reloads the same goods while stock remains, otherwise it loads the goods
        // list to move on. 1 reloads the current goods. 2 closes the goods list screen and this
        // one.
        mViewModel.detailsUseCase.getSaveState().observe(this, state -> {
            LogUtils.error(getClass(), "mShelvesOrderDetailsListUserCase " + state);
            if (state == 0) {//刷新当前商品或加载下一个商品
                if (mViewModel.hasRemainingStock.getValue()) {
                    mViewModel.detailsUseCase.loadGoodDetail(mViewModel.ysdCode.getValue(), mViewModel.goodsCode.getValue());
                } else {
                    mViewModel.goodsListUseCase.loadGoods(mViewModel.ysdCode.getValue());
                }

            } else if (state == 1) {//刷新

                mViewModel.detailsUseCase.loadGoodDetail(mViewModel.ysdCode.getValue(), mViewModel.goodsCode.getValue());
            } else if (state == 2) {
                ActivityStack.getInstance().finishActivityOfClass(ShelvesDocumentsGoodActivity.class);
                finish();
            }
        });

        // Takes the first goods of the reloaded list as the current goods and loads its detail; an
        // empty list is handled by the empty-state observer instead.
        mViewModel.goodsListUseCase.getGoodsList().observe(this, goods -> {
            if (goods.size() > 0) {//有下一个商品跳到商品详情
                mViewModel.goodsCode.setValue(((ShelvesDocumentsGoods) goods.get(0)).getGoodsCode());
                mViewModel.detailsUseCase.loadGoodDetail(mViewModel.ysdCode.getValue(), mViewModel.goodsCode.getValue());
            }
        });

        mViewModel.goodsListUseCase.getEmptyState().observe(this, isEmpty -> {
            if (isEmpty) {//上架完成 弹窗 -完成上架提示
                finishTip();
            }
        });
    }

    /**
     * Task-complete prompt that can only be closed with its buttons. Confirm opens the task list
     * after the dismiss finishes, and cancel only dismisses.
     */
    private void finishTip() {
        dialog = (ConfirmPopupView) new com.lxj.xpopup.XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.task_finish), getResources().getString(R.string.task_finish_tip), getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.dig_confirm_ok), new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            private void openTaskList(){
                                Intent intent = new Intent(ShelvesDocumentsDetailsActivity.this,ShelvesDocumentsTaskActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onConfirm() {
                                dialog.dismissWith(() -> {
                                    openTaskList();
                                });
                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        }, false, R.layout.dialog_tip_2)
                .show();
        // Hides the layout's close button, leaving the two dialog buttons as the only way out.
        dialog.findViewById(R.id.dig_btn_close).setVisibility(View.GONE);
    }

    /**
     * Asks to add the unknown location code to an area. autoDismiss(false) keeps the dialog open
     * when confirm is pressed with no area chosen. The location is saved only after the dismiss
     * completes.
     */
    private void addLocation() {
        dialog = (ConfirmPopupView) new com.lxj.xpopup.XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asConfirm(getResources().getString(R.string.add_location_tip_2), getResources().getString(R.string.please_select),
                        getResources().getString(R.string.again_input), getResources().getString(R.string.add_location), new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            private void saveLocation() {

                                // Sends the current code, the warehouse and the chosen area's id;
                                // the result comes back through the use case's own LiveData.
                                mViewModel.locationUseCase.saveLocation(mViewModel.locationCode.getValue(),
                                        mViewModel.warehouseCode.getValue(), mViewModel.selectedArea.getValue().getYaId());
                            }

                            @Override
                            public void onConfirm() {
                                if (mViewModel.selectedArea != null && mViewModel.selectedArea.getValue() != null) {
                                    dialog.dismissWith(() -> {
                                        saveLocation();
                                    });
                                } else {
                                    showToast(ShelvesDocumentsDetailsActivity.this.getResources().getString(R.string.picking_aera_please));
                                }

                            }
                        }, null, false, R.layout.dialog_select_list)
                .show();
        // Tapping the content text opens the area picker, whose choice is then written back into
        // this text.
        View contentView = dialog.findViewById(R.id.tv_content);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectArea();
            }
        });

    }

    /**
     * Options are the area names in list order, so the picked position indexes areaList directly.
     */
    private void showSelectArea() {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener((position, item) -> {
            mViewModel.selectedArea.setValue(mViewModel.areaList.getValue().get(position));

        });
        List<String> data = new ArrayList<>();
        for (Area area : mViewModel.areaList.getValue()) {
            data.add(area.getYaName());
        }
        picker.setData(data);
        picker.show();
    }

    /**
     * Picker of batches by production time. The default position is the batch whose time matches
     * the current one; if two batches share a time, the last one wins. Picking a batch triggers
     * the batch observer, which resets quality and counts.
     */
    private void showDateOfManufacture() {
        if (mViewModel.goodsDetail.getValue().getGoodsBatch() == null) {
            return;
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener((position, item) -> {
            qualityStateItem = 0;
            dateOfManufactureItem = position;
            mViewModel.selectedBatch.setValue(mViewModel.goodsDetail.getValue().getGoodsBatch().get(position));

        });
        List<String> data = new ArrayList<>();

        for (int i = 0; i < mViewModel.goodsDetail.getValue().getGoodsBatch().size(); i++) {
            ShelvesDocumentsGoodBatch batch = mViewModel.goodsDetail.getValue().getGoodsBatch().get(i);
            data.add(batch.getYsdgProductionTime());
            if (mViewModel.productionTime != null && mViewModel.productionTime.getValue().equals(batch.getYsdgProductionTime())) {
                dateOfManufactureItem = i;
            }
        }

        picker.setData(data);
        picker.setDefaultPosition(dateOfManufactureItem);
        picker.show();
    }

    /**
     * Offers only the qualities the batch has stock of. The state is set by comparing the picked
     * label, not its position, because with normal stock 0 and broken 4 the only option, damaged,
     * sits at position 0 and must map to state 1.
     */
    private void showQualityState() {
        if (mViewModel.selectedBatch.getValue() == null) {
            return;
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener((position, item) -> {
            qualityStateItem = position;
            mViewModel.qualityName.setValue((String) item);
            if (getResources().getString(R.string.normal_good_1).equals(item.toString())) {
                mViewModel.qualityState.setValue(0);
            } else if (getResources().getString(R.string.damaged_good_1).equals(item.toString())) {
                mViewModel.qualityState.setValue(1);
            }

        });
        List<String> data = new ArrayList<>();
        if (mViewModel.selectedBatch.getValue().getYsdgInventory() > 0) {
            data.add(getResources().getString(R.string.normal_good_1));
        }
        if (mViewModel.selectedBatch.getValue().getYsdgBrokenInventory() > 0) {
            data.add(getResources().getString(R.string.damaged_good_1));
        }
        picker.setData(data);
        picker.setDefaultPosition(qualityStateItem);
        picker.show();
    }

    /**
     * Reloads the current goods on pull-to-refresh and disables further pulls until the detail
     * observer finishes the refresh.
     */
    public class RefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            LogUtils.error(getClass(), "onRefresh");
            ShelvesDocumentsDetailsActivity.this.refreshLayout = refreshLayout;
            mViewModel.detailsUseCase.loadGoodDetail(mViewModel.ysdCode.getValue(), mViewModel.goodsCode.getValue());
            refreshLayout.setEnableRefresh(false);
        }
    }


    /**
     * When the code field loses focus with a non-blank code, the code is looked up in the
     * warehouse; the blank check trims but the lookup sends the code as typed.
     */
    public class LocationFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            LogUtils.error(LocationFocusListener.class, "setFocusable " + hasFocus);
            if (!hasFocus) {
                if (mViewModel.locationCode.getValue() != null &&
                        !TextUtils.isEmpty(mViewModel.locationCode.getValue().trim())) {
                    mViewModel.locationUseCase.loadLocationByCode(mViewModel.locationCode.getValue(), mViewModel.warehouseCode.getValue());
                }
            }
        }
    }

    /**
     * Methods called from the layout's click bindings.
     */
    public class ActionHandler {
        public void confirm() {
            ShelvesDocumentsDetailsActivity.this.confirm_();
        }

        public void launchQrScanner() {
            // The contract ignores its input, so an empty string is passed.
            resultLauncher.launch("");

        }

        public void onDateOfManufactureClick() {
            showDateOfManufacture();
        }

        public void onQualityStateClick() {
            showQualityState();
        }

        /**
         * Clearing focus fires LocationFocusListener, which looks up the typed code.
         */
        public void clearBindingFocus() {
            LogUtils.error(ActionHandler.class, "setFocusable");
            ((ShelvesDocumentsDetailsBinding) ShelvesDocumentsDetailsActivity.this.cautiousGetBinding()).codeEditText.clearFocus();

        }
    }

    /**
     * Checks in order: code present, total above 0, and total not above the batch's normal plus
     * broken stock (otherwise the detail is reloaded). If the location is not yet resolved, it is
     * looked up and the confirm resumes from the location observer. Only after these checks is the
     * batch submitted.
     */
    public void confirm_() {
        if (mViewModel.locationCode.getValue() == null || TextUtils.isEmpty(mViewModel.locationCode.getValue())) {
            showToast(getResources().getString(R.string.locationcode_notnull));
        } else {
            if (mViewModel.totalNum.getValue() == 0) {
                showToast(getResources().getString(R.string.input_num));
                return;
            }
            if (mViewModel.totalNum.getValue() > (mViewModel.selectedBatch.getValue().getYsdgInventory() + mViewModel.selectedBatch.getValue().getYsdgBrokenInventory())) {
                showToast(getResources().getString(R.string.greater_than_notup));
                mViewModel.detailsUseCase.loadGoodDetail(mViewModel.ysdCode.getValue(), mViewModel.goodsCode.getValue());
                return;
            }
            if (mViewModel.selectedLocation.getValue() == null) {
                if (mViewModel.locationCode.getValue() != null &&
                        !TextUtils.isEmpty(mViewModel.locationCode.getValue())) {
                    isConfirm = true;
                    mViewModel.locationUseCase.loadLocationByCode(mViewModel.locationCode.getValue(), mViewModel.warehouseCode.getValue());
                }
                return;
            } else {
                // Remaining stock is false only for a single batch fully put away. For a batch
                // with 10 normal and 2 broken, a total of 12 gives false and the next goods loads;
                // a total of 8 gives true and the page reloads.
                if (mViewModel.goodsDetail.getValue().getGoodsBatch().size() == 1) {
                    if ((mViewModel.selectedBatch.getValue().getYsdgInventory() + mViewModel.selectedBatch.getValue().getYsdgBrokenInventory()) - mViewModel.totalNum.getValue() == 0) {//提交完成 下一个商品
                        mViewModel.hasRemainingStock.setValue(false);
                    } else {//提交完成刷新本页面
                        mViewModel.hasRemainingStock.setValue(true);
                    }
                } else {//提交完成刷新本页面
                    mViewModel.hasRemainingStock.setValue(true);

                }

                // Builds the save payload from the selected batch, the resolved location, the
                // goods detail and the entered quality and total.
                ShelvesDocumentsGoodBatch_up batch_up = new ShelvesDocumentsGoodBatch_up();
                batch_up.setYsdgId(mViewModel.selectedBatch.getValue().getYsdgId());
                batch_up.setYlId(mViewModel.selectedLocation.getValue().getYlId());
                batch_up.setGoodsCode(mViewModel.goodsDetail.getValue().getGoodsCode());
                batch_up.setSupplierCode(mViewModel.goodsDetail.getValue().getSupplierCode());
                batch_up.setYsdgProductionTime(mViewModel.selectedBatch.getValue().getYsdgProductionTime());
                batch_up.setYsdgValidityTime(mViewModel.selectedBatch.getValue().getYsdgValidityTime());
                batch_up.setYsdCode(mViewModel.selectedBatch.getValue().getYsdCode());
                batch_up.setQuality(mViewModel.qualityState.getValue());
                batch_up.setAllNum(mViewModel.totalNum.getValue());

                mViewModel.detailsUseCase.saveOrder(batch_up);
            }
        }
    }


}
