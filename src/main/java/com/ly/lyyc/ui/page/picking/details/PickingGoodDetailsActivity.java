/*
 * Screen for picking one good of a picking task: the user chooses a quality, a production date and
 * a storage area and location, types boxes and pieces, and submits the amount. Data moves through
 * chained LiveData observers on PickingGoodDetailsViewModel. The chosen good sets the quality, the
 * quality loads the remaining quantity or dates, and those load the pickable quantity or
 * locations. Results from the use cases then either update the good, reload the task's goods, or
 * finish the task after a board-count dialog. Each picker keeps its last chosen index in a field,
 * so it reopens on the current choice.
 */
package com.ly.lyyc.ui.page.picking.details;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.Area;
import com.ly.lyyc.data.been.PickingCanInfo;
import com.ly.lyyc.data.been.PickingGood;
import com.ly.lyyc.data.been.PickingUnInfo;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.ui.page.picking.goodlist.PickingGoodActivity;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.ActivityStack;
import com.zalsatec.ui.page.DataBindingConfig;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PickingGoodDetailsActivity extends CurrentBaseActivity {

    /**
     * Set by a pull-to-refresh and never cleared, so from then on every reloaded goods list keeps
     * the good with the same ytgId instead of jumping to the first good.
     */
    private boolean isRefres = false;

    /**
     * Last chosen index of each option picker, used as its default position the next time it
     * opens.
     */
    private int qualityStateItem = 0;
    private int dateOfManufactureItem = 0;
    private int areaItem = 0;
    private int locationItem = 0;
    /**
     * Board count shown and edited in the finish dialog; inputBoard overwrites it with the
     * suggested count before the dialog appears.
     */
    private int boardInput = 1;
    private PickingGoodDetailsViewModel mViewModel;
    /**
     * Kept from the refresh callback so that the goods-status observer can end the refresh
     * animation and enable pulling again.
     */
    private com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;

    private PickingGood pickingGood;
    private String taskCode;

    private ConfirmPopupView dialog;

    /**
     * Formats a count in smallest units as boxes plus leftover pieces. With num 41, box 12,
     * maxUnitName "box" and minUnitName "pc" the result is "(3box5pc)". A box size of 0 or less
     * gives pieces only, such as "(41pc)", and num of 0 or less gives "(0box0pc)".
     */
    private String getNowCanShow(int num, int box, String maxUnitName,
                                 String minUnitName) {
        if (num > 0) {
            if (box > 0) {
                int b = num / box;
                int mod = num % box;
                return "(" + b + maxUnitName + mod + minUnitName + ")";
            } else {
                return "(" + num + minUnitName + ")";
            }

        } else {
            return "(0" + maxUnitName + "0" + minUnitName + ")";
        }
    }

    /**
     * Opens the dialog that asks for a board count before the task is finished. nPacks is
     * prefilled as the input text, shown in the tip and is where boardInput starts; the add and
     * reduce buttons change it, and confirm sends the typed count.
     */
    private void inputBoard(int nPacks) {
        // Resets the count, so a value left from an earlier dialog does not leak into this one.
        boardInput = nPacks;

        // The dialog can be closed only by its buttons, not by back or an outside touch; it is
        // rebuilt for each call and destroyed when dismissed.
        dialog =
                (ConfirmPopupView) new com.lxj.xpopup.XPopup.Builder(PickingGoodDetailsActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asInputConfirm(getResources().getString(R.string.task_finish), getResources()
                                .getString(R.string.board_tip_1), nPacks + "", null, new com.lxj.xpopup.interfaces.OnInputConfirmListener() {
                            // Finishes the task with the current board count; the result arrives
                            // through getFinishSuccess, which closes this screen and the goods
                            // list.
                            private void submitBoardInput() {
                                mViewModel.pickingGoodUseCase
                                        .finishForPicking(mViewModel.taskCode.getValue(), boardInput);

                            }

                            @Override
                            public void onConfirm(String text) {
                                // The typed count is sent; text that does not parse keeps the last count.
                                try {
                                    boardInput = Integer.valueOf(text);
                                } catch (Exception e) {
                                    e.fillInStackTrace();
                                }
                                // The finish request is sent only after the dismiss animation has
                                // ended.
                                dialog.dismissWith(new Runnable() {

                                    @Override
                                    public void run() {
                                        submitBoardInput();

                                    }
                                });


                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();

                            }
                        }, R.layout.dialog_tip_input_1)
                        .show();
        // The close button dismisses without submitting, so the task stays unfinished.
        dialog.findViewById(R.id.dig_btn_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        // The suggested count is shown in the tip as well as prefilled in the input, so it stays
        // visible after the user edits the number.
        TextView dilog_tv_tip_board = (TextView) dialog.findViewById(R.id.dilog_tv_tip_board);
        dilog_tv_tip_board.setText(getResources().getString(R.string.board_num, nPacks + ""));
        EditText et_input = (EditText) dialog.findViewById(R.id.et_input);


        // Typed text recolours the reduce button; confirm, add and reduce read it into boardInput.
        et_input.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    int num = 0;
                    try {
                        num = Integer.valueOf(s.toString());
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                    // Text that does not parse counts as 0 here, so it shows the dimmed reduce
                    // icon.
                    if (num <= 0) {
                        dialog.findViewById(R.id.dialog_btn_reduce)
                                .setBackground(getResources().getDrawable(R.drawable.reduce, null));
                    } else {
                        dialog.findViewById(R.id.dialog_btn_reduce)
                                .setBackground(
                                        getResources().getDrawable(R.drawable.reduce_light, null));
                    }
                }


            }
        });
        // Re-reads the field first, so typed edits count; if the text does not parse, the last
        // boardInput is incremented. Text "3" becomes "4", and the cursor is moved to the end.
        dialog.findViewById(R.id.dialog_btn_add).setOnClickListener(view -> {
            try {
                boardInput = Integer.valueOf(et_input.getText().toString());
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            boardInput = boardInput + 1;
            et_input.setText(boardInput + "");
            et_input.setSelection(et_input.getText().length());
            if (boardInput == 0) {
                dialog
                        .findViewById(R.id.dialog_btn_reduce)
                        .setBackground(getResources().getDrawable(R.drawable.reduce, null));
            } else {
                dialog
                        .findViewById(R.id.dialog_btn_reduce)
                        .setBackground(getResources().getDrawable(R.drawable.reduce_light, null));
            }

        });
        // Re-reads the field, then lowers it by one but never below 0. From "1" the text becomes
        // "0" and the icon dims; at "0" nothing changes.
        dialog.findViewById(R.id.dialog_btn_reduce).setOnClickListener(view -> {
            try {
                boardInput = Integer.valueOf(et_input.getText().toString());
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            if (boardInput > 0) {
                boardInput = boardInput - 1;

                et_input.setText(boardInput + "");
                et_input.setSelection(et_input.getText().length());

            }
            if (boardInput == 0) {
                view.setBackground(getResources().getDrawable(R.drawable.reduce, null));
            } else {
                view.setBackground(getResources().getDrawable(R.drawable.reduce_light, null));
            }

        });

    }

    /**
     * Returns 0 for text that is not a valid int, including values outside the int range, so the
     * quantity totals never throw.
     */
    private int parseCount(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Wires every observer once, after the view model exists. Most observers read other LiveData
     * values synchronously, so the chain depends on pickingGood being set before quality, dates,
     * areas and counts are used.
     */
    private void observer() {
        mViewModel.pickingGoodUseCase.getPickingGoods().observe(this, picnkingGoods -> {
            // An empty goods list is ignored, so the current good stays shown.
            if (picnkingGoods.size() > 0) {
                if (isRefres) {
                    boolean haverefres = true;

                    for (PickingGood pickingGood : picnkingGoods) {
                        // After a refresh the same good is found again by ytgId, so its updated
                        // counts replace the stale ones.
                        if (pickingGood.getYtgId() == mViewModel.pickingGood.getValue().getYtgId()) {
                            mViewModel.pickingGood
                                    .setValue(pickingGood);
                            haverefres = false;
                            break;
                        }
                    }

                    // If the good is no longer in the list, for example because it has been fully
                    // picked, the first good is shown instead.
                    if (haverefres) {
                        mViewModel.pickingGood
                                .setValue(picnkingGoods.get(0));
                    }
                } else {
                    mViewModel.pickingGood
                            .setValue(picnkingGoods.get(0));
                }

            }

        });
        // Any load status ends a running refresh and enables pulling again; it does nothing if no
        // refresh has happened.
        mViewModel.pickingGoodUseCase.getPickingGoodsStatus().observe(this, integer -> {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.setEnableRefresh(true);
            }
        });

        // Each new good clears the typed boxes and pieces and the total, then picks the first
        // quality with stock left. Normal goods are preferred over damaged ones. If neither has
        // stock, qualityState keeps its old value and no reload is triggered.
        mViewModel.pickingGood
                .observe(this, fetchGoodList -> {
                    // Date-managed goods (openStatus 1) are looked up by production date.
                    mViewModel.queryMode.setValue(fetchGoodList.getOpenStatus());
                    mViewModel.pickingNum
                            .setValue(0);
                    mViewModel.pieceNum
                            .setValue("");
                    mViewModel.boxNum
                            .setValue("");

                    if (fetchGoodList.getUnPickingNormal() > 0) {
                        // 良品
                        mViewModel.qualityState
                                .setValue(1);
                        mViewModel.qualityStateName.setValue(
                                getResources().getString(R.string.normal_good_1));

                    } else if (fetchGoodList.getUnPickingBroken() > 0) {
                        mViewModel.qualityState
                                .setValue(2);
                        mViewModel.qualityStateName.setValue(
                                getResources().getString(R.string.damaged_good_1));

                    }

                });
        // The load depends on queryMode. When it is 1, the remaining quantity is listed per
        // production date; otherwise a single remaining count is loaded for the quality.
        mViewModel.qualityState.observe(this,
                integer -> {

                    if (mViewModel.queryMode.getValue() == 1) {
                        mViewModel.pickingGoodDetailsUseCase.loadUnPickingList(mViewModel.pickingGood.getValue().getYtgId(),
                                integer);

                    } else {
                        mViewModel.pickingGoodDetailsUseCase.loadUnPickingCount(mViewModel.pickingGood.getValue().getYtgId(),
                                integer);
                    }
                });
        // The first date becomes the selection, and its own observer then loads the pickable
        // quantity. An empty list leaves the previous date selected.
        mViewModel.pickingGoodDetailsUseCase.getUnPickingList().observe(this, pickingUnInfos -> {
            mViewModel.dateOfManufactureList.setValue(pickingUnInfos);
            LogUtils.error(this.getClass(),
                    "getOpenStatus mPickingGoodDeailsUserCase " + pickingUnInfos.size());
            if (pickingUnInfos.size() > 0) {
                mViewModel.dateOfManufacture
                        .setValue(pickingUnInfos.get(0));

            }
        });
        // When there are no dates, the remaining count comes straight from here, and the pickable
        // stock is requested at once. It is listed by location when locations are managed, or
        // counted when they are not. The date filter is empty for goods whose openStatus is 0.
        mViewModel.pickingGoodDetailsUseCase.getUnPickingCount().observe(this, integer1 -> {
            mViewModel.unPickingNum
                    .setValue(integer1);
            LogUtils.error(this.getClass(),
                    "getOpenStatus " + mViewModel.pickingGood.getValue()
                            .getOpenStatus());
            if (mViewModel.locationManaged.getValue() == 1) {
                mViewModel.pickingGoodDetailsUseCase
                        .loadCanPickingList(mViewModel.pickingGood.getValue().getGoodsCode(),
                                mViewModel.qualityState.getValue(),
                                mViewModel.pickingGood.getValue()
                                        .getOpenStatus() != 0 ? mViewModel.dateOfManufacture.getValue()
                                        .getProductionTime() : "");
            } else {
                mViewModel.pickingGoodDetailsUseCase
                        .loadCanPickingCount(mViewModel.pickingGood.getValue().getGoodsCode(),
                                mViewModel.qualityState.getValue(),
                                mViewModel.pickingGood.getValue()
                                        .getOpenStatus() != 0 ? mViewModel.dateOfManufacture.getValue()
                                        .getProductionTime() : "");
            }

        });
        // Choosing a date sets the remaining quantity to that date's value and reloads the
        // pickable stock for that date, in the same two ways as the count observer above.
        mViewModel.dateOfManufacture.observe(this, pickingUnInfo -> {
            mViewModel.unPickingNum
                    .setValue(pickingUnInfo.getUnPicking());
            LogUtils.error(this.getClass(),
                    "getOpenStatus mPickingUnInfo" + mViewModel.locationManaged.getValue());
            if (mViewModel.locationManaged.getValue() == 1) {
                mViewModel.pickingGoodDetailsUseCase
                        .loadCanPickingList(mViewModel.pickingGood.getValue().getGoodsCode(),
                                mViewModel.qualityState.getValue(),
                                mViewModel.pickingGood.getValue()
                                        .getOpenStatus() != 0 ? pickingUnInfo.getProductionTime() : "");
            } else {
                mViewModel.pickingGoodDetailsUseCase
                        .loadCanPickingCount(mViewModel.pickingGood.getValue().getGoodsCode(),
                                mViewModel.qualityState.getValue(),
                                mViewModel.pickingGood.getValue()
                                        .getOpenStatus() != 0 ? pickingUnInfo.getProductionTime() : "");
            }
        });
        // The first area becomes the selection. With no areas the selection is cleared, which
        // empties the location list and sets the pickable count to 0, and a long toast is shown.
        mViewModel.pickingGoodDetailsUseCase.getAreas().observe(this, areas -> {
            mViewModel.areaList
                    .setValue(areas);
            if (areas.size() > 0) {
                mViewModel.area
                        .setValue(areas.get(0));
            } else {
                mViewModel.area.setValue(null);
                showToast(getResources().getString(R.string.picking_aera_no), 5000);

            }


        });
        mViewModel.area.observe(this, area -> {
            if (area == null) {
                mViewModel.locationList.setValue(null);
            } else {
                // An area with no children clears locationList, so no previous location stays
                // selected.
                if (area.getChildren() != null &&
                        area.getChildren().size() > 0) {
                    mViewModel.locationList
                            .setValue(area.getChildren());
                } else {
                    mViewModel.locationList.setValue(null);
                }
            }
        });
        // The first location of the area becomes the selection; an empty or null list clears it.
        mViewModel.locationList.observe(this, picnkingCanInfos -> {
            if (picnkingCanInfos != null && picnkingCanInfos.size() > 0) {
                mViewModel.location
                        .setValue(picnkingCanInfos.get(0));

            } else {
                mViewModel.location.setValue(null);
            }
        });
        // Used when locations are not managed: the pickable count comes straight from the use
        // case.
        mViewModel.pickingGoodDetailsUseCase.getCanPickingCount().observe(this, integer1 -> {
            mViewModel.canPickingNum
                    .setValue(integer1);
        });
        // When locations are managed, the pickable count is the chosen location's amount, or 0
        // when no location is chosen.
        mViewModel.location.observe(this, pickingCanInfo -> {
            if (pickingCanInfo != null) {
                mViewModel.canPickingNum
                        .setValue(pickingCanInfo.getPicking());
            } else {
                mViewModel.canPickingNum
                        .setValue(0);
            }

        });
        // Both display observers format counts with the current good's box size and unit names, so
        // they require pickingGood to be non-null.
        mViewModel.unPickingNum.observe(this, integer1 -> {
            mViewModel.unPickingShow
                    .setValue(getNowCanShow(integer1, mViewModel.pickingGood.getValue()
                                    .getBox(),
                            mViewModel.pickingGood.getValue().getMaxUnitName(), mViewModel.pickingGood.getValue()
                                    .getMinUnitName()));
        });
        mViewModel.canPickingNum.observe(this, integer1 -> {
            mViewModel.canPickingShow
                    .setValue(getNowCanShow(integer1, mViewModel.pickingGood.getValue()
                                    .getBox(),
                            mViewModel.pickingGood.getValue().getMaxUnitName(), mViewModel.pickingGood.getValue()
                                    .getMinUnitName()));
        });
        // pickingNum is the total in smallest units: boxes times box size plus loose pieces. With
        // 3 boxes, a box size of 12 and 5 pieces, the total is 41. Text that is not a valid int
        // counts as 0. The pieceNum observer below mirrors this one so that editing either
        // field gives the same total.
        mViewModel.boxNum.observe(this, s -> {
            int boxNum = 0;
            int offNum = 0;
            if (!TextUtils.isEmpty(s)) {
                boxNum = parseCount(s);
            }

            if (!TextUtils.isEmpty(mViewModel.pieceNum.getValue())) {
                offNum = parseCount(mViewModel.pieceNum.getValue());
            }
            offNum = boxNum * mViewModel.pickingGood.getValue()
                    .getBox() + offNum;
            mViewModel.pickingNum
                    .setValue(offNum);
        });
        mViewModel.pieceNum.observe(this, s -> {
            int offNum = 0;
            int boxNum = 0;
            if (!TextUtils.isEmpty(s)) {
                offNum = parseCount(s);
            }

            if (!TextUtils.isEmpty(mViewModel.boxNum.getValue())) {
                boxNum = parseCount(mViewModel.boxNum.getValue());
            }
            offNum = boxNum * mViewModel.pickingGood.getValue()
                    .getBox() + offNum;
            mViewModel.pickingNum
                    .setValue(offNum);
        });
        // Handles the result codes of a picking request; codes not listed here are ignored.
        mViewModel.pickingGoodDetailsUseCase.getPickingResult().observe(this, integer1 -> {
            switch (integer1) {

                // Only for normal quality, the picked amount is taken off the good's remaining
                // normal count locally. For example, 50 remaining minus 41 picked leaves 9.
                // Re-setting the good then runs its observers again, which also clear the inputs.
                case 0:
                    if (mViewModel.qualityState.getValue() == 1) {
                        PickingGood pickingGood = mViewModel.pickingGood.getValue();
                        pickingGood.setUnPickingNormal(pickingGood.getUnPickingNormal() -
                                mViewModel.pickingNum.getValue());
                        mViewModel.pickingGood
                                .setValue(pickingGood);
                    }
                    break;
                // Reloads the task's goods; without a refresh, the goods observer then selects the
                // first good in the list.
                case 1:
                    mViewModel.pickingGoodUseCase
                            .loadPickingGoods(mViewModel.taskCode.getValue());
                    break;
                // The task is complete: the screen and the goods list activity are closed.
                case 2:
                    showToast(getResources().getString(R.string.task_finish));
                    finish();
                    ActivityStack.getInstance()
                            .finishActivityOfClass(PickingGoodActivity.class);
                    break;
                // Requests a suggested board count; getBoardNum then opens the finish dialog.
                case 3:
                    mViewModel.pickingTaskUseCase
                            .countPlateNum(mViewModel.taskCode.getValue(), null);
                    break;
                case 4:
                    finish();
                    ActivityStack.getInstance().finishActivityOfClass(PickingGoodActivity.class);
                    break;
                case 5:
                    mViewModel.pickingGoodUseCase
                            .loadPickingGoods(mViewModel.taskCode.getValue());
                    break;
            }
        });
        // Opens the board-count dialog, prefilled with the count that countPlateNum returned.
        mViewModel.pickingTaskUseCase.getBoardNum().observe(this, integer1 -> {
            inputBoard(integer1);

        });
        // A finished task closes this screen and the goods list activity.
        mViewModel.pickingGoodUseCase.getFinishSuccess().observe(this, pickingGoodTask -> {

            showToast(getResources().getString(R.string.task_finish));
            finish();
            ActivityStack.getInstance().
                    finishActivityOfClass(PickingGoodActivity.class);

        });
        // Picks the hint for the pickable-stock label from two flags. Locations managed and
        // date-managed (openStatus 1) gives can_picking. Locations managed and no dates gives
        // can_picking_1. No locations and dates gives can_picking_2. Everything else gives
        // can_picking_3. The pickingGood observer below does the same, so the hint follows
        // whichever value changes.
        mViewModel.locationManaged.observe(this, canOrNoIsentity -> {

            if (mViewModel.pickingGood.getValue() != null) {
                String can = "";
                if (canOrNoIsentity == 1 && mViewModel.pickingGood.getValue()
                        .getOpenStatus() == 1) {
                    can = getResources().getString(R.string.can_picking);
                } else if (canOrNoIsentity == 1 && mViewModel.pickingGood.getValue()
                        .getOpenStatus() == 0) {
                    can = getResources().getString(R.string.can_picking_1);
                } else if (canOrNoIsentity == 0 && mViewModel.pickingGood.getValue()
                        .getOpenStatus() == 1) {
                    can = getResources().getString(R.string.can_picking_2);
                } else {
                    can = getResources().getString(R.string.can_picking_3);
                }
                mViewModel.canPickingTip
                        .setValue(can);
            }
        });
        // A second observer on pickingGood, registered after the first one. It reads
        // locationManaged, so that value must already be set when a good arrives.
        mViewModel.pickingGood.observe(this, pickingGood -> {
            if (pickingGood != null) {
                int openStatus = pickingGood.getOpenStatus();
                String can = "";

                if (openStatus == 1 && mViewModel.locationManaged.getValue() == 1) {
                    can = getResources().getString(R.string.can_picking);
                } else if (openStatus == 0 && mViewModel.locationManaged.getValue() == 1) {
                    can = getResources().getString(R.string.can_picking_1);
                } else if (openStatus == 1 && mViewModel.locationManaged.getValue() == 0) {
                    can = getResources().getString(R.string.can_picking_2);
                } else {
                    can = getResources().getString(R.string.can_picking_3);
                }
                mViewModel.canPickingTip
                        .setValue(can);
            }
        });
    }

    /**
     * Does nothing until an area is selected. The picker lists area names, and its default
     * position is the area whose yaId matches the current one.
     */
    private void showArea() {
        if (mViewModel.area.getValue() == null) {
            return;
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener((position, item) -> {
            // The current area is marked in areaItem, so each picker keeps its own default
            // position instead of sharing one with the date and location pickers.
            areaItem = position;
            mViewModel.area
                    .setValue(mViewModel.areaList.getValue()
                            .get(position));
        });
        List<String> data = new ArrayList<>();
        for (int i = 0; i < mViewModel.areaList.getValue()
                .size(); i++) {
            Area pickingUnInfo = mViewModel.areaList.getValue()
                    .get(i);
            data.add(pickingUnInfo.getYaName());
            if (mViewModel.areaList.getValue() != null && pickingUnInfo
                    .getYaName() != null && mViewModel.area.getValue()
                    .getYaName() != null &&
                    pickingUnInfo.getYaId() == mViewModel.area.getValue()
                            .getYaId()) {
                areaItem = i;
            }
        }
        picker.setData(data);
        picker.setDefaultPosition(areaItem);
        picker.show();

    }

    /**
     * Lists the production dates for the current quality and preselects the date whose text equals
     * the current one.
     */
    private void showDateOfManufacture() {
        if (mViewModel.dateOfManufacture.getValue() == null) {
            return;
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener((position, item) -> {
            // Picking a date resets locationItem, as that date has its own locations.
            locationItem = 0;
            dateOfManufactureItem = position;
            mViewModel.dateOfManufacture
                    .setValue(mViewModel.dateOfManufactureList.getValue()
                            .get(position));

        });
        List<String> data = new ArrayList<>();
        for (int i = 0; i < mViewModel.dateOfManufactureList.getValue()
                .size(); i++) {
            PickingUnInfo pickingUnInfo = mViewModel.dateOfManufactureList.getValue()
                    .get(i);
            data.add(pickingUnInfo.getProductionTime());
            if (mViewModel.dateOfManufacture.getValue() != null && mViewModel.dateOfManufacture.getValue()
                    .getProductionTime().equals(pickingUnInfo.getProductionTime())) {
                dateOfManufactureItem = i;
            }
        }
        picker.setData(data);
        picker.setDefaultPosition(dateOfManufactureItem);
        picker.show();
    }

    /**
     * Lists location codes of the selected area; the current location is found by equal ylCode.
     * Nothing opens while no location is selected.
     */
    private void showLocation() {
        if (mViewModel.location.getValue() == null) {
            return;
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener((position, item) -> {
            locationItem = position;
            mViewModel.location
                    .setValue(mViewModel.locationList.getValue()
                            .get(position));
        });
        List<String> data = new ArrayList<>();
        for (int i = 0; i < mViewModel.locationList.getValue()
                .size(); i++) {
            PickingCanInfo pickingCanInfo = mViewModel.locationList.getValue()
                    .get(i);
            data.add(pickingCanInfo.getYlCode());
            if (mViewModel.locationList.getValue() != null && pickingCanInfo
                    .getYlCode() != null && mViewModel.location.getValue()
                    .getYlCode() != null &&
                    pickingCanInfo.getYlCode().equals(mViewModel.location.getValue()
                            .getYlCode())) {
                locationItem = i;
            }
        }
        picker.setData(data);
        picker.setDefaultPosition(locationItem);
        picker.show();

    }

    /**
     * Offers only the qualities that still have stock left. The choice is mapped back to 1 for
     * normal or 2 for damaged by comparing the label text. Setting qualityState reloads the dates
     * or counts for that quality.
     */
    private void showQualityState() {
        if (mViewModel.pickingGood.getValue() == null) {
            return;
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener((position, item) -> {
            qualityStateItem = position;
            // A new quality has its own dates, so the date picker starts at its first entry again.
            dateOfManufactureItem = 0;
            mViewModel.qualityStateName
                    .setValue(item.toString());
            if (getResources().getString(R.string.normal_good_1)
                    .equals(item.toString())) {
                mViewModel.qualityState
                        .setValue(1);
            } else if (getResources().getString(R.string.damaged_good_1)
                    .equals(item.toString())) {
                mViewModel.qualityState
                        .setValue(2);
            }
        });
        List<String> data = new ArrayList<>();
        if (mViewModel.pickingGood.getValue()
                .getUnPickingNormal() > 0) {
            data.add(getResources().getString(R.string.normal_good_1));
        }
        if (mViewModel.pickingGood.getValue()
                .getUnPickingBroken() > 0) {
            data.add(getResources().getString(R.string.damaged_good_1));
        }
        picker.setData(data);
        picker.setDefaultPosition(qualityStateItem);
        picker.show();

    }

    private void result() {

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds the view model, the refresh listener and the click actions to the layout, each
        // under its own binding variable id.
        return new DataBindingConfig(R.layout.act_pickinggood_details, 27, mViewModel)
                .addExtraBinding(23, new RefreshHandler())
                .addExtraBinding(5, new PickingActions());
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The view model is scoped to this activity. It receives the good and task code that
        // onCreateBeforeCurrent read from the intent, so that method must run first or null is
        // stored.
        mViewModel = getActivityScopeViewModel(PickingGoodDetailsViewModel.class);
        mViewModel.title
                .setValue(getResources().getString(R.string.picking_out));
        mViewModel.pickingGood
                .setValue(pickingGood);
        mViewModel.taskCode.setValue(taskCode);

    }

    @Override
    protected void onCreateAfterCurrent() {
        result();
        // The observers are registered after the view model is initialised, because they all read
        // mViewModel.
        observer();
    }

    @Override
    protected void onCreateBeforeCurrent() {
        // The caller must pass the good as a Serializable extra under "PickingGood" and the task
        // code under "taskCode".
        pickingGood = (PickingGood) getIntent().getSerializableExtra("PickingGood");
        taskCode = getIntent().getStringExtra("taskCode");
    }

    /**
     * Pull-to-refresh reloads the task's goods while keeping the current good, and locks pulling
     * until the status observer releases it.
     */
    public class RefreshHandler implements OnRefreshListener {
        @Override
        public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
            LogUtils.error(RefreshHandler.class, "onRefresh");
            PickingGoodDetailsActivity.this.refreshLayout = refreshLayout;
            isRefres = true;
            mViewModel.pickingGoodUseCase
                    .loadPickingGoods(mViewModel.taskCode.getValue());
            refreshLayout.setEnableRefresh(false);

        }
    }

    /**
     * Click targets bound from the layout; the selectors open pickers, and confirmPicking
     * validates and submits.
     */
    public class PickingActions {

        /**
         * Checks run in order: area, location, remaining quantity, then a positive amount. The area
         * and location checks apply only where locations are managed. Without a location, 0
         * is sent as its id and an empty string as the date.
         */
        public void confirmPicking() {

            if (mViewModel.locationManaged.getValue() == 1 && mViewModel.area.getValue() == null) {
                showToast(getResources().getString(R.string.input_area));
                return;
            }
            // An area whose children list is null counts as no area chosen.
            if (mViewModel.locationManaged.getValue() == 1 && mViewModel.area.getValue().getChildren() == null) {
                showToast(getResources().getString(R.string.input_area));
                return;
            }
            if (mViewModel.locationManaged.getValue() == 1 && (mViewModel.location.getValue() == null || TextUtils
                    .isEmpty(mViewModel.location.getValue().getYlCode()))) {
                showToast(getResources().getString(R.string.locationcode_notnull));
                return;
            }
            // The amount may not exceed the remaining quantity; for example, 41 pieces against 40
            // remaining is rejected.
            if (mViewModel.unPickingNum.getValue() < mViewModel.pickingNum.getValue()) {
                showToast(getResources().getString(R.string.picking_too_more));
                return;
            }
            if (mViewModel.pickingNum.getValue() <= 0) {
                showToast(getResources().getString(R.string.input_num));
                return;
            }
            // Submits the task code, the good's ytgId, the quality, the production date and the
            // location id with the total. The date is empty when no date is selected, and the
            // location id is 0 when no location is selected. The outcome arrives through
            // getPickingResult.
            mViewModel.pickingGoodDetailsUseCase
                    .picking(mViewModel.taskCode.getValue(), mViewModel.pickingGood.getValue()
                                    .getYtgId(), mViewModel.qualityState.getValue(),
                            mViewModel.dateOfManufacture.getValue() == null ? "" : mViewModel.dateOfManufacture.getValue()
                                    .getProductionTime(),
                            mViewModel.location.getValue() == null ? 0 : mViewModel.location.getValue()
                                    .getYlId(), mViewModel.pickingNum.getValue());
        }

        /**
         * The four selectors only open the matching picker, and each picker returns at once when
         * its current value is null.
         */
        public void selectArea() {

            showArea();
        }

        public void selectLocation() {
            showLocation();
        }

        public void selectDateOfManufacture() {

            showDateOfManufacture();

        }

        public void selectQualityState() {
            showQualityState();

        }
    }
}
