/*
 * Runs a screen that moves stock from a source location ("out", flag 1) to a destination location
 * ("join", flag 0), with all state held in InventoryMoveViewModel LiveData. A location arrives
 * either from a typed code (key listeners then request.loadMoveLocation) or from the scan screen
 * (the result launcher); both routes set outLocation or joinLocation. observer() wires a chain of
 * reactions: a new source clears the destination and reloads goods, the goods reply picks a goods
 * item, the goods item fills the batches, and the batch fills the box and piece fields that
 * rebuild the counts. Most of these steps end with isEnableSubmit. ActionHandler then submits, and
 * a successful move or stock-count request restarts the activity.
 */
package com.ly.lyyc.ui.page.inventorymove;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import com.lxj.xpopup.XPopup;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.LocationInfoMove;
import com.ly.lyyc.data.been.MoveGoodInfo;
import com.ly.lyyc.data.been.MoveGoodInfoBatch;
import com.ly.lyyc.data.been.SubMoveInfo;
import com.ly.lyyc.ui.page.current.RefreshAndLoadMoreActivity;
import com.ly.lyyc.ui.page.inventorymove.itembinding.InventoryMoveItemBindingAdapter;
import com.ly.lyyc.ui.page.inventorymove.qr.InventoryMoveQRSeacherLocationActivity;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.ArrayList;
import java.util.List;

public class InventoryMoveActivity extends RefreshAndLoadMoreActivity {

    /**
     * Owns every piece of screen state; set in initViewModel, which has to run before
     * getDataBindingConfig and observer() read it.
     */
    private InventoryMoveViewModel mViewModel;
    private MoveGoodAdapter mAdapter;
    private InventoryMoveItemBindingAdapter mPartAdapter;

    /**
     * Registered in result(); launch(1) scans the source location and launch(0) scans the
     * destination.
     */
    private ActivityResultLauncher<Integer> resultLauncher;
    /**
     * Shared by showSubError and showSubErrorTip, so each dismiss callback closes whichever popup
     * was shown most recently.
     */
    private ConfirmPopupView dialog;

    /**
     * Nothing to page: needLoadmore returns false, so the goods list comes back from one request.
     */
    @Override
    protected void loadMore() {

    }

    /**
     * Pull-to-refresh reloads goods only when a source location with a code is set; otherwise
     * loadComplete is called at once, because no goods reply will arrive to call it from the
     * getMoveGoods observer.
     */
    @Override
    protected void refresh() {
        if (mViewModel.outLocation.getValue() != null && !TextUtils.isEmpty(mViewModel.outLocation.getValue().getYlCode())) {
            mViewModel.request.loadMoveGoods(mViewModel.outLocation.getValue().getYlId(), mViewModel.moveTypeCode.getValue());
        } else {
            loadComplete();
        }
    }

    @Override
    protected boolean needLoadmore() {
        return false;
    }

    /**
     * Bound to the layout as a focus listener that deliberately ignores focus changes.
     */
    public class NoopFocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

        }
    }

    /**
     * A second, equally empty focus listener, bound under its own binding id.
     */
    public class NoopFocusListenerAlt implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

        }
    }

    /**
     * Enter on the source code field looks up that code as a source location (flag 1).
     */
    public class SourceCodeKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Action 0 is KeyEvent.ACTION_DOWN, so the lookup runs once per key press rather
                // than again on key up.
                if (event.getAction() == 0) {

                    //按下
                    if (mViewModel.outLocationCode.getValue() != null && ((mViewModel.outLocation.getValue() == null || !mViewModel.outLocationCode.getValue().equals(mViewModel.outLocation.getValue().getYlCode())))) {
                        // Skipped when the typed code equals the code of the location already
                        // loaded, so pressing Enter again does not re-fetch it; the reply reaches
                        // outLocation through the getMoveLocation observer.
                        mViewModel.request.loadMoveLocation(1, mViewModel.outLocationCode.getValue());
                    }
                }
            }

            // Returning false leaves the Enter key unconsumed, so the view still handles it
            // normally.
            return false;
        }
    }

    /**
     * Same as SourceCodeKeyListener, but for the destination field with flag 0, feeding
     * joinLocation.
     */
    public class PurposeCodeKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == 0) {

                    //按下
                    if (mViewModel.joinLocationCode.getValue() != null && ((mViewModel.joinLocation.getValue() == null || !mViewModel.joinLocationCode.getValue().equals(mViewModel.joinLocation.getValue().getYlCode())))) {
                        mViewModel.request.loadMoveLocation(0, mViewModel.joinLocationCode.getValue());
                    }
                }
            }

            return false;
        }
    }

    /**
     * Click targets bound to the layout; each forwards to a picker, a scan or the submit logic.
     */
    public class ActionHandler {
        public void pickMoveType() {
            showSelectMoveType();
        }


        public void scanSource() {
            // The Integer passed here becomes the "outJoin" extra, and the scan result echoes it
            // back so the callback knows which side to fill.
            resultLauncher.launch(1);
        }

        /**
         * The stock-count dialog needs a source location id, so it is only offered once a source
         * with a code is set.
         */
        public void showCreateInventory() {
            if (mViewModel.outLocation.getValue() != null && !TextUtils.isEmpty(mViewModel.outLocation.getValue().getYlCode())) {
                showSubError();
            } else {
                showToast(getResources().getString(R.string.out_not_null));
            }
        }

        public void pickGoods() {
            showSelectGoods();
        }

        public void pickBatch() {
            showSelectBatchs();
        }

        public void scanPurpose() {
            resultLauncher.launch(0);

        }

        /**
         * Validates in order (source, destination, then type-specific fields) and stops at the
         * first failure with a toast. For example, type 2 with broken 0 and normal 0 is rejected
         * before submitMove is called.
         */
        public void submit() {

            SubMoveInfo info = new SubMoveInfo();
            info.setYmlType("" + mViewModel.moveTypeCode.getValue());
            if (mViewModel.outLocation.getValue() == null || TextUtils.isEmpty(mViewModel.outLocation.getValue().getYlCode())) {
                showToast(InventoryMoveActivity.this.getResources().getString(R.string.out_not_null));
                return;
            }
            info.setYmlSourceId(mViewModel.outLocation.getValue().getYlId() + "");
            if (mViewModel.joinLocation.getValue() == null || TextUtils.isEmpty(mViewModel.joinLocation.getValue().getYlCode())) {
                showToast(InventoryMoveActivity.this.getResources().getString(R.string.join_not_null));
                return;
            }
            info.setYmlPurposeId(mViewModel.joinLocation.getValue().getYlId() + "");

            // Types 1 and 2 move one goods item and so send its code; type 0 sends none.
            if (mViewModel.moveTypeCode.getValue() == 1 || mViewModel.moveTypeCode.getValue() == 2) {
                info.setGoodsCode(mViewModel.selectedGoods.getValue().getGoodsCode());
            }
            if (mViewModel.moveTypeCode.getValue() == 2) {
                // A production time equal to the literal text "无" is left unset instead of being
                // sent.
                if (!"无".equals(mViewModel.selectedBatch.getValue().getProductionTime()))
                    info.setProductionTime(mViewModel.selectedBatch.getValue().getProductionTime());
                info.setBroken(mViewModel.brokenCount.getValue() + "");
                info.setNormal(mViewModel.normalCount.getValue() + "");
                if (mViewModel.brokenCount.getValue() == 0 && mViewModel.normalCount.getValue() == 0) {
                    showToast(InventoryMoveActivity.this.getResources().getString(R.string.not_zero));
                    return;
                }
            }
            mViewModel.request.submitMove(info);
        }

        public void doNothing() {
        }
    }

    /**
     * Bridges to the scan screen: the input flag goes out as the "outJoin" extra and the chosen
     * location comes back as a Serializable extra.
     */
    public class QrLocationContract extends ActivityResultContract<Integer, LocationInfoMove> {
        @Override
        public Intent createIntent(Context context, Integer input) {
            Intent intent =  new Intent(InventoryMoveActivity.this, InventoryMoveQRSeacherLocationActivity.class);
            intent.putExtra("outJoin", input);
            return intent;
        }

        @Override
        public LocationInfoMove parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK) {
                // A cancelled scan yields null, which the callback in result() ignores.
                return null;
            } else {
                return (LocationInfoMove) intent.getSerializableExtra("LocationInfoMove");
            }
        }
    }

    /**
     * AndroidX requires registerForActivityResult before the activity is started, so this call has
     * to stay in the creation path (onCreateAfterCurrent).
     */
    private void result() {
        resultLauncher = registerForActivityResult(new QrLocationContract(), result -> {
            if (result != null) {
                // The code field is set together with the location, so a later Enter in that field
                // sees matching codes and does not fetch the location again.
                if (result.getOutJoin() == 1) {
                    //出库储位
                    mViewModel.outLocationCode.setValue(result.getYlCode());
                    mViewModel.outLocation.setValue(result);
                } else if (result.getOutJoin() == 0) {
                    //入库储位
                    mViewModel.joinLocationCode.setValue(result.getYlCode());
                    mViewModel.joinLocation.setValue(result);
                }
            }
        });
    }

    /**
     * Shows a server error message in a non-cancellable tip dialog; both buttons and the layout's
     * own close view only dismiss it.
     */
    private void showSubErrorTip(String msg) {
        dialog = (ConfirmPopupView) new XPopup.Builder(this).isDestroyOnDismiss(true)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.tip_1), msg, getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.dig_confirm_ok_2), new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                dialog.dismiss();
                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        }, false, R.layout.dialog_tip_3_notitle)
                .show();
        // The custom layout's close view is looked up after show(), once the popup's views exist.
        View closeButton2 = dialog.findViewById(R.id.dig_btn_close);
        closeButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Asks for confirmation before starting a stock count of the source location; callers must
     * ensure outLocation is non-null, since the dialog reads its id and code.
     */
    private void showSubError() {
        //构建者模式
        dialog = (ConfirmPopupView) new XPopup.Builder(this).isDestroyOnDismiss(true)//建造者模式指定上下文并设置一些属性
                .dismissOnBackPressed(false).dismissOnTouchOutside(false).asConfirm("", "", getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.dig_confirm_creat_inventory), new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            private void createInventory() {
                                mViewModel.request.submitAbnormal(mViewModel.outLocation.getValue().getYlId());

                            }

                            @Override
                            public void onConfirm() {
                                // dismissWith runs createInventory only after the dismiss
                                // finishes, so submitAbnormal is sent after the dialog is gone.
                                dialog.dismissWith(() -> createInventory());
                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        }, false, R.layout.dialog_tip_move)
                .show();
        // The dialog is built with empty title and content; the real text goes into tv_content2
        // afterwards, using the source location code.
        InventoryMoveTipHelper.setConfirmTip((TextView) dialog.findViewById(R.id.tv_content2), mViewModel.outLocation.getValue().getYlCode());

        View closeButton = dialog.findViewById(R.id.dig_btn_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The picked entry goes to selectedMoveType, whose observer updates moveTypeCode and reloads
     * goods; the wheel starts on the current type, or on index 0 if none matches.
     */
    private void showSelectMoveType() {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener((position, item) -> mViewModel.selectedMoveType.setValue(mViewModel.moveTypeList.getValue().get(position)));
        List<String> data = new ArrayList<>();
        int selectI = 0;
        for (int i = 0; i < mViewModel.moveTypeList.getValue().size(); i++) {
            data.add(mViewModel.moveTypeList.getValue().get(i).getName());

            if (mViewModel.selectedMoveType != null && mViewModel.selectedMoveType.getValue() != null && mViewModel.selectedMoveType.getValue().getType() == mViewModel.moveTypeList.getValue().get(i).getType()) {
                selectI = i;
            }
        }
        picker.setData(data);
        picker.setDefaultPosition(selectI);
        picker.show();
    }

    /**
     * An empty or missing goods list makes this a silent no-op instead of showing an empty wheel.
     */
    private void showSelectGoods() {
        if (mViewModel.goodsList == null || mViewModel.goodsList.getValue() == null || mViewModel.goodsList.getValue().size() == 0) {
            return;
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener((position, item) -> mViewModel.selectedGoods.setValue(mViewModel.goodsList.getValue().get(position)));
        List<String> data = new ArrayList<>();
        int selectI = 0;
        for (int i = 0; i < mViewModel.goodsList.getValue().size(); i++) {
            data.add(mViewModel.goodsList.getValue().get(i).getGoodsName());
            // Goods are matched by goodsCode, not by object identity, so a reloaded list still
            // preselects the same item.
            if (mViewModel.selectedGoods != null && mViewModel.selectedGoods.getValue() != null && mViewModel.selectedGoods.getValue().getGoodsCode().equals(mViewModel.goodsList.getValue().get(i).getGoodsCode())) {
                selectI = i;
            }
        }
        picker.setData(data);
        picker.setDefaultPosition(selectI);
        picker.show();
    }

    /**
     * Kept between calls: when no batch matches the current selection, the wheel opens at the
     * index used last time.
     */
    int dateOfManufactureItem = 0;

    /**
     * Entries are the batches' production times; the synthetic batch built for goods without
     * batches has no production time set.
     */
    private void showSelectBatchs() {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener((position, item) -> mViewModel.selectedBatch.setValue(mViewModel.batchList.getValue().get(position)));
        List<String> data = new ArrayList<>();
        for (int i = 0; i < mViewModel.batchList.getValue().size(); i++) {
            data.add(mViewModel.batchList.getValue().get(i).getProductionTime());
            if (mViewModel.selectedBatch != null && mViewModel.selectedBatch.getValue() != null && TextUtils.equals(mViewModel.selectedBatch.getValue().getProductionTime(), mViewModel.batchList.getValue().get(i).getProductionTime())) {
                dateOfManufactureItem = i;
            }
        }
        picker.setData(data);
        picker.setDefaultPosition(dateOfManufactureItem);
        picker.show();
    }

    /**
     * flag means "cannot submit". For type 0 it clears only when the destination has a code. For
     * type 1 it depends only on a goods item being selected, and for type 2 on both goods and
     * batch being selected.
     */
    private void isEnableSubmit() {

        boolean flag = true;
        if (mViewModel.joinLocation.getValue() != null && !TextUtils.isEmpty(mViewModel.joinLocation.getValue().getYlCode())) {
            flag = false;
        }
        if (mViewModel.moveTypeCode.getValue() == 1 || mViewModel.moveTypeCode.getValue() == 2) {
            // For type 2 this value is recomputed right below from both the goods and the batch
            // selection.
            flag =  mViewModel.selectedGoods.getValue() == null;
        }
        if (mViewModel.moveTypeCode.getValue() == 2) {
            flag =  mViewModel.selectedGoods.getValue() == null || mViewModel.selectedBatch.getValue() == null;
        }
        mViewModel.submitEnabled.setValue(!flag);

    }

    /**
     * noContent is true for a null or empty goods list and false otherwise.
     */
    public void showNocontenet() {
        if (mViewModel.goodsList.getValue() != null && mViewModel.goodsList.getValue().size() > 0) {
            mViewModel.noContent.setValue(false);
        } else {
            mViewModel.noContent.setValue(true);
        }
    }

    /**
     * Has to be called once during creation, after mViewModel exists; each observer reacts to one
     * LiveData and often triggers the next one.
     */
    private void observer() {
        // Location lookups from typed codes come back here and are routed by their outJoin flag,
        // the same way scan results are.
        mViewModel.request.getMoveLocation().observe(this, move -> {
            if (move.getOutJoin() == 1) {
                //出库储位
                mViewModel.outLocation.setValue(move);
            } else if (move.getOutJoin() == 0) {
                //入库储位
                mViewModel.joinLocation.setValue(move);
            }
        });
        mViewModel.outLocation.observe(this, move -> {
            LogUtils.error(getClass(), "mLocationInfo_out " + move);
            if (move != null) {
                boolean isClear = TextUtils.isEmpty(move.getYlCode());
                // A source equal to the destination only gets a warning here; the destination is
                // cleared just below anyway.
                if (mViewModel.joinLocation.getValue() != null && !TextUtils.isEmpty(move.getYlCode()) && !TextUtils.isEmpty(mViewModel.joinLocation.getValue().getYlCode())) {
                    //相同检查
                    if (move.getYlCode().equals(mViewModel.joinLocation.getValue().getYlCode())) {
                        showToast(getResources().getString(R.string.join_not_out));
                    }
                }
                // Any change of source resets the destination, so a destination is always chosen
                // after the current source and gets the same-code and nature checks in its
                // observer.
                mViewModel.joinAreaName.setValue("");
                mViewModel.joinLocationCode.setValue("");
                mViewModel.joinLocation.setValue(null);

                // Clearing outLocation to null re-enters this observer through the else branch,
                // which resets the code, area name and selected flag and calls isEnableSubmit; the
                // early return avoids doing that a second time.
                if (isClear) {
                    mViewModel.outLocation.setValue(null);
                    mViewModel.selectedGoods.setValue(null);
                    mViewModel.goodsList.setValue(new ArrayList<>());
                    mViewModel.moveGoodsList.setValue(new ArrayList<>());
                    return;
                }


                mViewModel.outAreaName.setValue(move.getYaName());
                //请求商品数据
                mViewModel.request.loadMoveGoods(move.getYlId(), mViewModel.moveTypeCode.getValue());
                mViewModel.outLocationSelected.setValue(true);
            } else {
                mViewModel.outLocationCode.setValue("");
                mViewModel.outAreaName.setValue("");
                mViewModel.outLocationSelected.setValue(false);
            }

            isEnableSubmit();
        });

        // Accepts a destination only if its code differs from the source and its nature matches
        // the source's; a rejection sets joinLocation to null, which re-runs this observer through
        // the else branch.
        mViewModel.joinLocation.observe(this, move -> {
            if (move != null && !TextUtils.isEmpty(move.getYlCode())) {

                if (mViewModel.outLocation.getValue() != null && !TextUtils.isEmpty(move.getYlCode()) && !TextUtils.isEmpty(mViewModel.outLocation.getValue().getYlCode())) {
                    //相同检查
                    if (move.getYlCode().equals(mViewModel.outLocation.getValue().getYlCode())) {
                        showToast(getResources().getString(R.string.join_not_out));
                        mViewModel.joinLocation.setValue(null);
                        mViewModel.joinLocationCode.setValue("");
                        return;
                    }
                }

                //判断是否为同性质
                if (mViewModel.outLocation.getValue()!=null&&move.getYaNature() != mViewModel.outLocation.getValue().getYaNature()){
                    showToast(getResources().getString(R.string.join_not_out_nature));
                    mViewModel.joinLocation.setValue(null);
                    mViewModel.joinLocationCode.setValue("");
                    return;
                }

                mViewModel.joinAreaName.setValue(move.getYaName());
            } else {
                mViewModel.joinLocationCode.setValue("");
                mViewModel.joinAreaName.setValue("");
            }

            isEnableSubmit();
        });

        mViewModel.selectedMoveType.observe(this, moveData -> {

            // Only a change of type name updates the code and reloads goods, so re-picking the
            // current type just recalculates the submit state.
            if (!moveData.getName().equals(mViewModel.moveTypeName.getValue())) {
                mViewModel.moveTypeName.setValue(moveData.getName());
                mViewModel.moveTypeCode.setValue(moveData.getType());
                if (mViewModel.outLocation.getValue() != null && !TextUtils.isEmpty(mViewModel.outLocation.getValue().getYlCode())) {
                    mViewModel.request.loadMoveGoods(mViewModel.outLocation.getValue().getYlId(), mViewModel.moveTypeCode.getValue());
                }
            }

            isEnableSubmit();
        });
        mViewModel.request.getMoveGoods().observe(this, list -> {
            // The old selection is cleared before the new list is set, so no goods item from a
            // previous location or type survives the reload.
            mViewModel.selectedGoods.setValue(null);
            mViewModel.goodsList.setValue(list);
            if (mViewModel.moveTypeCode.getValue() == 0) {
                mViewModel.moveGoodsList.setValue(list);
                //全部
            } else {
                if (mViewModel.goodsList.getValue() != null && mViewModel.goodsList.getValue().size() > 0) {
                    // For types 1 and 2 the first goods item is selected automatically; that fires
                    // the selectedGoods observer, which fills batches or the single-item list.
                    mViewModel.selectedGoods.setValue(mViewModel.goodsList.getValue().get(0));
                }
                //部分
            }

            //显示无数据
            showNocontenet();
            // Ends the refresh that refresh() or a location change started.
            loadComplete();

            isEnableSubmit();
        });
        mViewModel.selectedGoods.observe(this, info -> {
            if (info == null) {
                // A null selection shows the "please select" text and leaves the batch list and
                // counts as they were.
                mViewModel.selectedGoodsName.setValue(getResources().getString(R.string.please_select));
                return;
            }
            mViewModel.selectedGoodsName.setValue(info.getGoodsName());

            if (mViewModel.moveTypeCode.getValue() == 2) {
                // Type 2 without usable batches (status 0, or status 1 with a null or empty list)
                // uses a synthetic batch carrying the goods' own totals; its production time stays
                // unset. batchList then holds just that synthetic batch.
                if (mViewModel.selectedGoods.getValue().getOpenStatus() == 0 || (mViewModel.selectedGoods.getValue().getOpenStatus() == 1 && mViewModel.selectedGoods.getValue().getBatchList() == null) || (mViewModel.selectedGoods.getValue().getOpenStatus() == 1 && mViewModel.selectedGoods.getValue().getBatchList() != null && mViewModel.selectedGoods.getValue().getBatchList().size() == 0)) {
                    MoveGoodInfoBatch temp = new MoveGoodInfoBatch();
                    temp.setBroken(mViewModel.selectedGoods.getValue().getBroken());
                    temp.setNormal(mViewModel.selectedGoods.getValue().getNormal());
                    List<MoveGoodInfoBatch> tempList = new ArrayList<>();
                    tempList.add(temp);
                    mViewModel.batchList.setValue(tempList);
                    mViewModel.selectedBatch.setValue(temp);
                } else if (mViewModel.selectedGoods.getValue().getOpenStatus() == 1 && mViewModel.selectedGoods.getValue().getBatchList() != null && mViewModel.selectedGoods.getValue().getBatchList().size() > 0) {
                    mViewModel.selectedBatch.setValue(mViewModel.selectedGoods.getValue().getBatchList().get(0));
                    mViewModel.batchList.setValue(mViewModel.selectedGoods.getValue().getBatchList());
                }
            } else if (mViewModel.moveTypeCode.getValue() == 1) {
                // For type 1 the displayed move list becomes just the selected goods item.
                List<MoveGoodInfo> temp = new ArrayList<>();
                temp.add(info);
                mViewModel.moveGoodsList.setValue(temp);
            }
            isEnableSubmit();
        });

        // Fills the counts from the batch, then splits them into boxes and pieces by the goods'
        // box size. For example, box 12 and normal 30 give boxes "2" and pieces "6"; when box is 0
        // the split is skipped, which avoids dividing by zero.
        mViewModel.selectedBatch.observe(this, info -> {
            mViewModel.brokenCount.setValue(info.getBroken());
            mViewModel.normalCount.setValue(info.getNormal());

            if (mViewModel.selectedGoods.getValue().getBox() > 0) {
                mViewModel.normalBoxes.setValue(info.getNormal() / mViewModel.selectedGoods.getValue().getBox() + "");
                mViewModel.normalPieces.setValue(info.getNormal() % mViewModel.selectedGoods.getValue().getBox() + "");

                mViewModel.brokenBoxes.setValue(info.getBroken() / mViewModel.selectedGoods.getValue().getBox() + "");
                mViewModel.brokenPieces.setValue(info.getBroken() % mViewModel.selectedGoods.getValue().getBox() + "");
            }

            isEnableSubmit();
        });

        // Rebuilds normalCount from the box and piece text; 2 boxes and 6 pieces with box 12 give
        // 30. If a value does not parse, it and any value after it in the try stay 0.
        mViewModel.normalBoxes.observe(this, s -> {
            int d1 = 0, d2 = 0;
            try {
                d1 = Integer.valueOf(s);
                d2 = Integer.valueOf(mViewModel.normalPieces.getValue());
            } catch (Exception e) {
                e.fillInStackTrace();
            }

            // When the batch observer sets boxes first, this briefly combines the new boxes with
            // the old pieces; the pieces observer then sets the final count.
            mViewModel.normalCount.setValue(d1 * mViewModel.selectedGoods.getValue().getBox() + d2);
        });

        // The mirror of the normalBoxes observer: here d1 holds the pieces and d2 the boxes.
        mViewModel.normalPieces.observe(this, s -> {
            int d1 = 0, d2 = 0;
            try {
                d1 = Integer.valueOf(s);
                d2 = Integer.valueOf(mViewModel.normalBoxes.getValue());
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            mViewModel.normalCount.setValue(d2 * mViewModel.selectedGoods.getValue().getBox() + d1);

        });

        // Same rule as the normal fields, rebuilding brokenCount from broken boxes and pieces.
        mViewModel.brokenBoxes.observe(this, s -> {
            int d1 = 0, d2 = 0;
            try {
                d1 = Integer.valueOf(s);
                d2 = Integer.valueOf(mViewModel.brokenPieces.getValue());
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            mViewModel.brokenCount.setValue(d1 * mViewModel.selectedGoods.getValue().getBox() + d2);
        });

        // The mirror of the brokenBoxes observer: d1 holds the pieces and d2 the boxes.
        mViewModel.brokenPieces.observe(this, s -> {
            int d1 = 0, d2 = 0;
            try {
                d1 = Integer.valueOf(s);
                d2 = Integer.valueOf(mViewModel.brokenBoxes.getValue());
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            mViewModel.brokenCount.setValue(d2 * mViewModel.selectedGoods.getValue().getBox() + d1);
        });

        // true means the move went through: the activity replaces itself with a new instance to
        // start over. false reloads the goods of the current source, which must still be set.
        mViewModel.request.getMoveResult().observe(this, refresh -> {
            if (refresh) {
                finish();
                startActivity(new Intent(InventoryMoveActivity.this, InventoryMoveActivity.class));
            } else {
                mViewModel.request.loadMoveGoods(mViewModel.outLocation.getValue().getYlId(), mViewModel.moveTypeCode.getValue());
            }

        });

        mViewModel.request.getAbnormalMessage().observe(this, errorCode -> {
            // The stock-count result is compared against "200"; any other value is shown as the error
            // text in the tip dialog.
            if ("200".equals(errorCode)) {
                // A successful stock count restarts the screen the same way a successful move
                // does.
                finish();
                startActivity(new Intent(InventoryMoveActivity.this, InventoryMoveActivity.class));
            } else {
                showSubErrorTip(errorCode);
            }

        });
    }

    @Override
    protected void onCreateBeforeCurrent() {
        // getDataBindingConfig passes these adapters to the binding, so they have to exist before
        // it is called.
        mAdapter = new MoveGoodAdapter(this);
        mPartAdapter = new InventoryMoveItemBindingAdapter(this);
    }

    @Override
    protected void onCreateAfterCurrent() {

        // The launcher is registered before the observers, so it is ready before any scan action
        // can run.
        result();
        observer();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(InventoryMoveViewModel.class);
        mViewModel.title.setValue(getResources().getString(R.string.inventory_move_1));
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds the view model as the main variable and adds the adapters, the activity, the
        // listeners and the click handler under the ids the act_inventorymove layout refers to.
        return new DataBindingConfig(R.layout.act_inventorymove, 27, mViewModel)
                .addExtraBinding(1, mAdapter)
                .addExtraBinding(2, mPartAdapter)
                .addExtraBinding(23, this)
                .addExtraBinding(10, new NoopFocusListenerAlt())
                .addExtraBinding(9, new NoopFocusListener())
                .addExtraBinding(19, new SourceCodeKeyListener())
                .addExtraBinding(18, new PurposeCodeKeyListener())
                .addExtraBinding(5, new ActionHandler());
    }


}
