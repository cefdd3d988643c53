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

import b.d.b.f_2;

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

    private InventoryMoveViewModel mViewModel;
    private MoveGoodAdapter mAdapter;
    private InventoryMoveItemBindingAdapter mPartAdapter;

    private ActivityResultLauncher<Integer> resultLauncher;
    private ConfirmPopupView dialog;

    @Override
    protected void loadMore() {

    }

    @Override
    protected void refresh() {
        // Reloading goods needs a source location with a nonempty code; otherwise the refresh
        // indicator is just stopped.
        if (mViewModel.outLocation.e() != null && !TextUtils.isEmpty(mViewModel.outLocation.e().getYlCode())) {
            mViewModel.request.requestGoods(mViewModel.outLocation.e().getYlId(), mViewModel.moveTypeCode.e());
        } else {
            loadComplete();
        }
    }

    @Override
    protected boolean needLoadmore() {
        return false;
    }

    public class NoopFocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

        }
    }

    public class NoopFocusListenerAlt implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

        }
    }

    public class SourceCodeKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == 0) {

                    //按下
                    if (mViewModel.outLocationCode.e() != null && ((mViewModel.outLocation.e() == null || !mViewModel.outLocationCode.e().equals(mViewModel.outLocation.e().getYlCode())))) {
                        mViewModel.request.requestLocation(1, mViewModel.outLocationCode.e());
                    }
                }
            }

            // Returning false leaves the key event to the view's default handling.
            return false;
        }
    }

    public class PurposeCodeKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == 0) {

                    //按下
                    if (mViewModel.joinLocationCode.e() != null && ((mViewModel.joinLocation.e() == null || !mViewModel.joinLocationCode.e().equals(mViewModel.joinLocation.e().getYlCode())))) {
                        mViewModel.request.requestLocation(0, mViewModel.joinLocationCode.e());
                    }
                }
            }

            return false;
        }
    }

    public class ActionHandler {
        public void pickMoveType() {
            showSelectMoveType();
        }


        public void scanSource() {
            resultLauncher.launch(1);
        }

        public void showCreateInventory() {
            if (mViewModel.outLocation.e() != null && !TextUtils.isEmpty(mViewModel.outLocation.e().getYlCode())) {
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

        public void submit() {

            SubMoveInfo info = new SubMoveInfo();
            info.setYmlType("" + mViewModel.moveTypeCode.e());
            if (mViewModel.outLocation.e() == null || TextUtils.isEmpty(mViewModel.outLocation.e().getYlCode())) {
                showToast(InventoryMoveActivity.this.getResources().getString(R.string.out_not_null));
                return;
            }
            info.setYmlSourceId(mViewModel.outLocation.e().getYlId() + "");
            if (mViewModel.joinLocation.e() == null || TextUtils.isEmpty(mViewModel.joinLocation.e().getYlCode())) {
                showToast(InventoryMoveActivity.this.getResources().getString(R.string.join_not_null));
                return;
            }
            info.setYmlPurposeId(mViewModel.joinLocation.e().getYlId() + "");

            // Type 1 and 2 need a selected goods item; type 0 sends no goods code.
            if (mViewModel.moveTypeCode.e() == 1 || mViewModel.moveTypeCode.e() == 2) {
                info.setGoodsCode(mViewModel.selectedGoods.e().getGoodsCode());
            }
            if (mViewModel.moveTypeCode.e() == 2) {
                // "无" is the display text for a batch with no production time, so it is not sent
                // as a date.
                if (!"无".equals(mViewModel.selectedBatch.e().getProductionTime()))
                    info.setProductionTime(mViewModel.selectedBatch.e().getProductionTime());
                info.setBroken(mViewModel.brokenCount.e() + "");
                info.setNormal(mViewModel.normalCount.e() + "");
                // Counts are put into info before this check, but nothing is sent when both are
                // zero.
                if (mViewModel.brokenCount.e() == 0 && mViewModel.normalCount.e() == 0) {
                    showToast(InventoryMoveActivity.this.getResources().getString(R.string.not_zero));
                    return;
                }
            }
            mViewModel.request.submitMove(info);
        }

        public void doNothing() {
        }
    }

    public class QrLocationContract extends ActivityResultContract<Integer, LocationInfoMove> {
        @Override
        public Intent createIntent(Context context, Integer input) {
            Intent intent =  new Intent(InventoryMoveActivity.this, InventoryMoveQRSeacherLocationActivity.class);
            intent.putExtra("outJoin", input);
            return intent;
        }

        @Override
        public LocationInfoMove parseResult(int resultCode, Intent intent) {
            // Cancelled or failed scans yield null, which the launcher callback ignores.
            if (resultCode != Activity.RESULT_OK) {
                return null;
            } else {
                return (LocationInfoMove) intent.getSerializableExtra("LocationInfoMove");
            }
        }
    }

    private void result() {
        resultLauncher = registerForActivityResult(new QrLocationContract(), result -> {
            if (result != null) {
                // The input passed to launch() is echoed back as outJoin: 1 fills the source, 0
                // the purpose.
                if (result.getOutJoin() == 1) {
                    //出库储位
                    mViewModel.outLocationCode.n(result.getYlCode());
                    mViewModel.outLocation.n(result);
                } else if (result.getOutJoin() == 0) {
                    //入库储位
                    mViewModel.joinLocationCode.n(result.getYlCode());
                    mViewModel.joinLocation.n(result);
                }
            }
        });
    }

    private void showSubErrorTip(String msg) {
        dialog = (ConfirmPopupView) new f_2.a_2(this).q(true)
                .l(false).m(false)
                .d(getResources().getString(R.string.tip_1), msg, getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.dig_confirm_ok_2), new b.d.b.i.c_2() {
                            @Override
                            public void a() {
                                dialog.dismiss();
                            }
                        }, new b.d.b.i.a_2() {
                            @Override
                            public void a() {
                                dialog.dismiss();
                            }
                        }, false, R.layout.dialog_tip_3_notitle)
                .show();
        View closeButton2 = dialog.findViewById(R.id.dig_btn_close);
        closeButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void showSubError() {
        //构建者模式
        dialog = (ConfirmPopupView) new f_2.a_2(this).q(true)//建造者模式指定上下文并设置一些属性
                .l(false).m(false).d("", "", getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.dig_confirm_creat_inventory), new b.d.b.i.c_2() {
                            private void createInventory() {
                                mViewModel.request.createInventory(mViewModel.outLocation.e().getYlId());

                            }

                            @Override
                            public void a() {
                                // Creation is started only after the dialog finishes dismissing.
                                dialog.dismissWith(() -> createInventory());
                            }
                        }, new b.d.b.i.a_2() {
                            @Override
                            public void a() {
                                dialog.dismiss();
                            }
                        }, false, R.layout.dialog_tip_move)
                .show();
        // Assumes a source location is set; showCreateInventory only opens this dialog in that
        // case.
        InventoryMoveTipHelper.setConfirmTip((TextView) dialog.findViewById(R.id.tv_content2), mViewModel.outLocation.e().getYlCode());

        View closeButton = dialog.findViewById(R.id.dig_btn_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void showSelectMoveType() {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener((position, item) -> mViewModel.selectedMoveType.n(mViewModel.moveTypeList.e().get(position)));
        List<String> data = new ArrayList<>();
        int selectI = 0;
        for (int i = 0; i < mViewModel.moveTypeList.e().size(); i++) {
            data.add(mViewModel.moveTypeList.e().get(i).getName());

            // Matches by type, not name; with no match the picker starts at the first entry.
            if (mViewModel.selectedMoveType != null && mViewModel.selectedMoveType.e() != null && mViewModel.selectedMoveType.e().getType() == mViewModel.moveTypeList.e().get(i).getType()) {
                selectI = i;
            }
        }
        picker.setData(data);
        picker.setDefaultPosition(selectI);
        picker.show();
    }

    private void showSelectGoods() {
        if (mViewModel.goodsList == null || mViewModel.goodsList.e() == null || mViewModel.goodsList.e().size() == 0) {
            return;
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener((position, item) -> mViewModel.selectedGoods.n(mViewModel.goodsList.e().get(position)));
        List<String> data = new ArrayList<>();
        int selectI = 0;
        for (int i = 0; i < mViewModel.goodsList.e().size(); i++) {
            data.add(mViewModel.goodsList.e().get(i).getGoodsName());
            if (mViewModel.selectedGoods != null && mViewModel.selectedGoods.e() != null && mViewModel.selectedGoods.e().getGoodsCode().equals(mViewModel.goodsList.e().get(i).getGoodsCode())) {
                selectI = i;
            }
        }
        picker.setData(data);
        picker.setDefaultPosition(selectI);
        picker.show();
    }

    /**
     * Kept as a field, so the last picked batch index carries over between pickers when no current
     * selection matches.
     */
    int dateOfManufactureItem = 0;

    private void showSelectBatchs() {
        OptionPicker picker = new OptionPicker(this);
        // Picked index maps straight into batchList, so the display list must be built from
        // batchList in the same order.
        picker.setOnOptionPickedListener((position, item) -> mViewModel.selectedBatch.n(mViewModel.batchList.e().get(position)));
        List<String> data = new ArrayList<>();
        for (int i = 0; i < mViewModel.batchList.e().size(); i++) {
            data.add(mViewModel.batchList.e().get(i).getProductionTime());
            if (mViewModel.selectedBatch != null && mViewModel.selectedBatch.e() != null && mViewModel.selectedBatch.e().getProductionTime().equals(mViewModel.batchList.e().get(i).getProductionTime())) {
                dateOfManufactureItem = i;
            }
        }
        picker.setData(data);
        picker.setDefaultPosition(dateOfManufactureItem);
        picker.show();
    }

    private void isEnableSubmit() {

        // Submit is enabled when flag ends false. Each later branch overwrites flag instead of
        // combining with it, so for types 1 and 2 the purpose-location check no longer affects the
        // outcome; submit() repeats the location checks itself.
        boolean flag = true;
        if (mViewModel.joinLocation.e() != null && !TextUtils.isEmpty(mViewModel.joinLocation.e().getYlCode())) {
            flag = false;
        }
        if (mViewModel.moveTypeCode.e() == 1 || mViewModel.moveTypeCode.e() == 2) {
            // For type 2 this value is overwritten right below, so only the batch selection
            // decides.
            flag =  mViewModel.selectedGoods.e() == null;
        }
        if (mViewModel.moveTypeCode.e() == 2) {
            flag =  mViewModel.selectedBatch.e() == null;
        }
        mViewModel.submitEnabled.n(!flag);

    }

    public void showNocontenet() {
        if (mViewModel.goodsList.e() != null && mViewModel.goodsList.e().size() > 0) {
            mViewModel.noContent.n(false);
        } else {
            mViewModel.noContent.n(true);
        }
    }

    private void observer() {
        mViewModel.request.getLocationResult().h(this, move -> {
            if (move.getOutJoin() == 1) {
                //出库储位
                mViewModel.outLocation.n(move);
            } else if (move.getOutJoin() == 0) {
                //入库储位
                mViewModel.joinLocation.n(move);
            }
        });
        mViewModel.outLocation.h(this, move -> {
            LogUtils.error(getClass(), "mLocationInfo_out " + move);
            if (move != null) {
                boolean isClear = TextUtils.isEmpty(move.getYlCode());
                if (mViewModel.joinLocation.e() != null && !TextUtils.isEmpty(move.getYlCode()) && !TextUtils.isEmpty(mViewModel.joinLocation.e().getYlCode())) {
                    //相同检查
                    if (move.getYlCode().equals(mViewModel.joinLocation.e().getYlCode())) {
                        showToast(getResources().getString(R.string.join_not_out));
                    }
                }
                // Any change to the source location clears the purpose location, so the user must
                // rescan it against the new source; the same-code toast above is shown before this
                // clearing.
                mViewModel.joinAreaName.n("");
                mViewModel.joinLocationCode.n("");
                mViewModel.joinLocation.n(null);

                // A location with an empty code acts as a reset: source, goods and lists are
                // cleared and no goods request is sent. The reset to null re-enters this observer
                // through the else branch below.
                if (isClear) {
                    mViewModel.outLocation.n(null);
                    mViewModel.selectedGoods.n(null);
                    mViewModel.goodsList.n(new ArrayList<>());
                    mViewModel.moveGoodsList.n(new ArrayList<>());
                    return;
                }


                mViewModel.outAreaName.n(move.getYaName());
                //请求商品数据
                mViewModel.request.requestGoods(move.getYlId(), mViewModel.moveTypeCode.e());
                mViewModel.outLocationSelected.n(true);
            } else {
                mViewModel.outLocationCode.n("");
                mViewModel.outAreaName.n("");
                mViewModel.outLocationSelected.n(false);
            }

            isEnableSubmit();
        });

        mViewModel.joinLocation.h(this, move -> {
            if (move != null && !TextUtils.isEmpty(move.getYlCode())) {

                if (mViewModel.outLocation.e() != null && !TextUtils.isEmpty(move.getYlCode()) && !TextUtils.isEmpty(mViewModel.outLocation.e().getYlCode())) {
                    //相同检查
                    if (move.getYlCode().equals(mViewModel.outLocation.e().getYlCode())) {
                        showToast(getResources().getString(R.string.join_not_out));
                        // Clearing joinLocation re-triggers this observer with null, which runs
                        // the else branch and empties the code and area name.
                        mViewModel.joinLocation.n(null);
                        mViewModel.joinLocationCode.n("");
                        return;
                    }
                }

                //判断是否为同性质
                if (mViewModel.outLocation.e()!=null&&move.getYaNature() != mViewModel.outLocation.e().getYaNature()){
                    showToast(getResources().getString(R.string.join_not_out_nature));
                    mViewModel.joinLocation.n(null);
                    mViewModel.joinLocationCode.n("");
                    return;
                }

                mViewModel.joinAreaName.n(move.getYaName());
            } else {
                mViewModel.joinLocationCode.n("");
                mViewModel.joinAreaName.n("");
            }

            isEnableSubmit();
        });

        mViewModel.selectedMoveType.h(this, moveData -> {

            // Compares by name so re-picking the current type neither resets the code nor reloads
            // goods.
            if (!moveData.getName().equals(mViewModel.moveTypeName.e())) {
                mViewModel.moveTypeName.n(moveData.getName());
                mViewModel.moveTypeCode.n(moveData.getType());
                if (mViewModel.outLocation.e() != null && !TextUtils.isEmpty(mViewModel.outLocation.e().getYlCode())) {
                    mViewModel.request.requestGoods(mViewModel.outLocation.e().getYlId(), mViewModel.moveTypeCode.e());
                }
            }

            isEnableSubmit();
        });
        mViewModel.request.getGoodsResult().h(this, list -> {
            // Each new goods list drops the previous selection first; for types other than 0 the
            // first item is then auto-selected, which in turn fills batch data for type 2.
            mViewModel.selectedGoods.n(null);
            mViewModel.goodsList.n(list);
            if (mViewModel.moveTypeCode.e() == 0) {
                mViewModel.moveGoodsList.n(list);
                //全部
            } else {
                if (mViewModel.goodsList.e() != null && mViewModel.goodsList.e().size() > 0) {
                    mViewModel.selectedGoods.n(mViewModel.goodsList.e().get(0));
                }
                //部分
            }

            //显示无数据
            showNocontenet();
            loadComplete();

            isEnableSubmit();
        });
        mViewModel.selectedGoods.h(this, info -> {
            if (info == null) {
                mViewModel.selectedGoodsName.n(getResources().getString(R.string.please_select));
                return;
            }
            mViewModel.selectedGoodsName.n(info.getGoodsName());

            if (mViewModel.moveTypeCode.e() == 2) {
                // Type 2 without usable batches (status 0, or status 1 with a null or empty list)
                // uses a synthetic batch carrying the goods' own totals; its production time stays
                // unset. batchList is only replaced when real batches exist.
                if (mViewModel.selectedGoods.e().getOpenStatus() == 0 || (mViewModel.selectedGoods.e().getOpenStatus() == 1 && mViewModel.selectedGoods.e().getBatchList() == null) || (mViewModel.selectedGoods.e().getOpenStatus() == 1 && mViewModel.selectedGoods.e().getBatchList() != null && mViewModel.selectedGoods.e().getBatchList().size() == 0)) {
                    MoveGoodInfoBatch temp = new MoveGoodInfoBatch();
                    temp.setBroken(mViewModel.selectedGoods.e().getBroken());
                    temp.setNormal(mViewModel.selectedGoods.e().getNormal());
                    mViewModel.selectedBatch.n(temp);
                } else if (mViewModel.selectedGoods.e().getOpenStatus() == 1 && mViewModel.selectedGoods.e().getBatchList() != null && mViewModel.selectedGoods.e().getBatchList().size() > 0) {
                    mViewModel.selectedBatch.n(mViewModel.selectedGoods.e().getBatchList().get(0));
                    mViewModel.batchList.n(mViewModel.selectedGoods.e().getBatchList());
                }
            } else if (mViewModel.moveTypeCode.e() == 1) {
                List<MoveGoodInfo> temp = new ArrayList<>();
                temp.add(info);
                mViewModel.moveGoodsList.n(temp);
            }
            isEnableSubmit();
        });

        mViewModel.selectedBatch.h(this, info -> {
            // Setting counts here also sets box and piece texts, whose observers recompute the
            // same counts from them.
            mViewModel.brokenCount.n(info.getBroken());
            mViewModel.normalCount.n(info.getNormal());

            if (mViewModel.selectedGoods.e().getBox() > 0) {
                // Splits a piece count into whole boxes and leftover pieces only when the box size
                // is positive, so there is no division by zero; with 12 per box, 41 normal gives
                // "3" boxes and "5" pieces. With box size 0 the box and piece fields keep their
                // previous text.
                mViewModel.normalBoxes.n(info.getNormal() / mViewModel.selectedGoods.e().getBox() + "");
                mViewModel.normalPieces.n(info.getNormal() % mViewModel.selectedGoods.e().getBox() + "");

                mViewModel.brokenBoxes.n(info.getBroken() / mViewModel.selectedGoods.e().getBox() + "");
                mViewModel.brokenPieces.n(info.getBroken() % mViewModel.selectedGoods.e().getBox() + "");
            }

            isEnableSubmit();
        });

        mViewModel.normalBoxes.h(this, s -> {
            int d1 = 0, d2 = 0;
            try {
                d1 = Integer.valueOf(s);
                d2 = Integer.valueOf(mViewModel.normalPieces.e());
            } catch (Exception e) {
                e.fillInStackTrace();
            }

            // Total normal pieces = boxes × pieces-per-box + loose pieces; with 12 per box, "3"
            // boxes and "5" pieces give 41. If either field fails to parse, both parts stay 0 and
            // the count is reset to 0, not kept.
            mViewModel.normalCount.n(d1 * mViewModel.selectedGoods.e().getBox() + d2);
        });

        mViewModel.normalPieces.h(this, s -> {
            int d1 = 0, d2 = 0;
            try {
                d1 = Integer.valueOf(s);
                d2 = Integer.valueOf(mViewModel.normalBoxes.e());
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            // Same formula as the boxes observer with the roles of d1 and d2 swapped: here d1 is
            // the loose pieces and d2 the boxes.
            mViewModel.normalCount.n(d2 * mViewModel.selectedGoods.e().getBox() + d1);

        });

        mViewModel.brokenBoxes.h(this, s -> {
            int d1 = 0, d2 = 0;
            try {
                d1 = Integer.valueOf(s);
                d2 = Integer.valueOf(mViewModel.brokenPieces.e());
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            mViewModel.brokenCount.n(d1 * mViewModel.selectedGoods.e().getBox() + d2);
        });

        mViewModel.brokenPieces.h(this, s -> {
            int d1 = 0, d2 = 0;
            try {
                d1 = Integer.valueOf(s);
                d2 = Integer.valueOf(mViewModel.brokenBoxes.e());
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            // Same swap as for normal pieces: d2 is boxes, d1 is loose pieces.
            mViewModel.brokenCount.n(d2 * mViewModel.selectedGoods.e().getBox() + d1);
        });

        mViewModel.request.getCreateInventoryResult().h(this, refresh -> {
            if (refresh) {
                // On success the screen restarts itself to reset all state; on failure goods are
                // reloaded for the current source.
                finish();
                startActivity(new Intent(InventoryMoveActivity.this, InventoryMoveActivity.class));
            } else {
                mViewModel.request.requestGoods(mViewModel.outLocation.e().getYlId(), mViewModel.moveTypeCode.e());
            }

        });

        mViewModel.request.getSubmitResult().h(this, errorCode -> {
            // The submit result is compared against "200"; any other value is shown as the error
            // text in the tip dialog.
            if ("200".equals(errorCode)) {
                finish();
                startActivity(new Intent(InventoryMoveActivity.this, InventoryMoveActivity.class));
            } else {
                showSubErrorTip(errorCode);
            }

        });
    }

    @Override
    protected void onCreateBeforeCurrent() {
        mAdapter = new MoveGoodAdapter(this);
        mPartAdapter = new InventoryMoveItemBindingAdapter(this);
    }

    @Override
    protected void onCreateAfterCurrent() {

        // The launcher must be registered during creation, before the activity is started, or
        // registration fails.
        result();
        observer();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(InventoryMoveViewModel.class);
        mViewModel.title.n(getResources().getString(R.string.inventory_move_1));
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The integer ids are binding variable ids expected by the layout; they must match its
        // variables.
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
