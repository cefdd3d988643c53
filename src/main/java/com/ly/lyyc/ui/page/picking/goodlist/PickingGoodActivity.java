/*
 * Shows the goods of one picking task and drives the dialogs that finish it. The task code arrives
 * with the launching intent and is copied into the view model, and the goods, force-finish and
 * board-count requests all use it. Results come back as LiveData watched in obserer. Goods go to
 * the view model, and a status of 1 opens a data-exception dialog. Force-finish info opens a
 * confirm dialog, and a returned board count opens one of two count dialogs whose confirm calls
 * finishForPicking. A successful finish closes the page.
 */
package com.ly.lyyc.ui.page.picking.goodlist;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.ForceFinish;
import com.ly.lyyc.data.been.PickingGood;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.ui.page.picking.details.PickingGoodDetailsActivity;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.DataBindingConfig;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class PickingGoodActivity extends CurrentBaseActivity {
    /**
     * Read from the intent in onCreateBeforeCurrent and copied into the view model in
     * initViewModel; later code reads the view model's copy.
     */
    private String taskCode;
    private PickingGoodAdapter mAdapt;
    private PickingGoodListViewModel mViewModel;
    /**
     * Kept from the last pull-to-refresh so the status observer can stop its spinner; it stays
     * null until the user first pulls.
     */
    private com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;

    /**
     * The dialog now open. Each dialog method replaces it, and the listeners read this field when
     * clicked, so they act on the latest dialog.
     */
    private ConfirmPopupView dialog;


    /**
     * Connects use case results to the page; called once from onCreateAfterCurrent with this
     * activity as lifecycle owner, so updates stop when the page is destroyed.
     */
    private void obserer() {
        mViewModel.pickingGoodCase.getPickingGoods().observe(this, goods -> {
            mViewModel.goods.setValue(goods);
        });

        // A status of 1 opens the data-exception dialog. Any status ends the pull-to-refresh and
        // turns refresh back on, since onRefresh turned it off.
        mViewModel.pickingGoodCase.getPickingGoodsStatus().observe(this, resultCode -> {
            if (resultCode == 1) {
                complete();
            }
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.setEnableRefresh(true);
            }
        });

        // The flag is stored in loadState first because the board-count observer reads loadState
        // to choose a dialog. With flag 1 the count is requested at once, so a count dialog
        // follows.
        mViewModel.pickingGoodCase.getPopupFlag().observe(this, flag -> {
            mViewModel.loadState.setValue(flag);
            if (flag == 1) {
                mViewModel.boardNumCase.countPlateNum(mViewModel.taskCode.getValue(),null);
            }
        });

        mViewModel.pickingGoodCase.getFinishSuccess().observe(this, flag -> {
            if (flag) {
                showToast(getResources().getString(R.string.task_finish));
                finish();
            }
        });


        mViewModel.pickingGoodCase.getForceFinish().observe(this, forceFinish -> {
            showMandatory(forceFinish);
        });

        mViewModel.boardNumCase.getBoardNum().observe(this, num -> {
            // The returned count becomes the starting value in the dialog. The add and reduce
            // buttons then change this same field, and confirm submits the typed count.
            boardInput = num;
            // loadState 1, set from the popup flag, gives the picking_finish dialog without a
            // close button. Any other value, such as the initial 0 when a forced finish asks for a
            // count, gives the mandatory_complete dialog.
            if( mViewModel.loadState.getValue() == 1){ //状态 判断 弹户不同式样
                inputBoard_2();
            }else {
                inputBoard();
            }
        });
    }


    /**
     * Shared by both count dialogs and their buttons. It keeps the last count between dialogs and
     * is 1 before any count has arrived.
     */
    private int boardInput = 1;

    /**
     * Board count dialog for a forced finish. Confirm submits the count typed in the field.
     */
    private void inputBoard() {

        // Back press and outside taps do not close it, so the dialog ends only through confirm,
        // cancel or the close button.
        com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(this);
        dialog = (ConfirmPopupView) popupBuilder
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asInputConfirm(getResources().getString(R.string.mandatory_complete),getResources().getString(R.string.board_tip_1),boardInput+"",null,new com.lxj.xpopup.interfaces.OnInputConfirmListener(){
                    // Sends the field rather than the text, so the value parsed in onConfirm is
                    // what goes out.
                    private void submitInput(){
                        mViewModel.pickingGoodCase.finishForPicking(mViewModel.taskCode.getValue(),boardInput);
                    }

                    @Override
                    public void onConfirm(String text) {
                        // The typed count is sent; text that does not parse keeps the last count.
                        try {
                            boardInput = Integer.valueOf(text);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                        // The finish request runs in the dismissWith callback, after the dialog
                        // has closed.
                        dialog.dismissWith(()->submitInput());
                    }
                },new com.lxj.xpopup.interfaces.OnCancelListener(){

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                },R.layout.dialog_tip_input_1).show();

        // The close button in this layout dismisses without submitting, the same as cancel.
        View closeView = dialog.findViewById(R.id.dig_btn_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Shows the starting count; this text is not updated as the field is edited.
        TextView tvBoard = (TextView) dialog.findViewById(R.id.dilog_tv_tip_board);
        tvBoard.setText(getResources().getString(R.string.board_num,boardInput+""));

        EditText editText = (EditText)dialog.findViewById(R.id.et_input);
        // Only the reduce button's drawable follows the text. An empty field leaves it as it is,
        // while zero, negative or unparsable text shows reduce and a positive number shows
        // reduce_light. For example, typing 3 gives reduce_light and changing it to 0 gives
        // reduce.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {

                }else {
                    int num = 0;
                    try {
                         num = Integer.valueOf(editable.toString());
                    }catch (Exception e){
                        e.fillInStackTrace();
                    }

                    if(num <= 0){
                        dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce, null));
                    }else {
                        dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce_light, null));
                    }
                }
            }
        });


        // Reads the field first so typed edits count; text that does not parse keeps the previous
        // count before one is added. For example, a field showing 4 becomes 5.
        dialog.findViewById(R.id.dialog_btn_add).setOnClickListener(view -> {
            try {
                boardInput = Integer.valueOf(editText.getText().toString());
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            boardInput++;
            editText.setText(boardInput+"");
            // Moves the cursor after the last digit, since setText would otherwise leave it at the
            // start.
            editText.setSelection(editText.getText().length());

            if(boardInput == 0){
                dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce, null));
            }else {
                dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce_light, null));
            }
        });

        // Never goes below zero. With the field at 1 a press gives 0 and shows reduce; with the
        // field at 0 nothing is written back and the drawable stays reduce.
        dialog.findViewById(R.id.dialog_btn_reduce).setOnClickListener(view -> {
            try {
                boardInput = Integer.valueOf(editText.getText().toString());
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            if(boardInput > 0){
                boardInput--;
                editText.setText(boardInput+"");
                editText.setSelection(editText.getText().length());
            }

           if(boardInput == 0){
                view.setBackground(getResources().getDrawable(R.drawable.reduce, null));
           }else {
               view.setBackground(getResources().getDrawable(R.drawable.reduce_light, null));
           }

        });

    }

    /**
     * 输入板数
     */
    private void inputBoard_2() {
        // Same flow as inputBoard, but with the picking_finish title, the board_tip message and
        // the dialog_tip_input_2 layout; it is used when loadState is 1.
        com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(this);
        dialog = (ConfirmPopupView) popupBuilder
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asInputConfirm(getResources().getString(R.string.picking_finish),getResources().getString(R.string.board_tip),boardInput+"",null,new com.lxj.xpopup.interfaces.OnInputConfirmListener(){
                    private void submitInput(){
                        mViewModel.pickingGoodCase.finishForPicking(mViewModel.taskCode.getValue(),boardInput);
                    }

                    @Override
                    public void onConfirm(String text) {
                        // The typed count is sent; text that does not parse keeps the last count.
                        try {
                            boardInput = Integer.valueOf(text);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                        dialog.dismissWith(()->submitInput());
                    }
                },new com.lxj.xpopup.interfaces.OnCancelListener(){

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                },R.layout.dialog_tip_input_2).show();




        View closeView = dialog.findViewById(R.id.dig_btn_close);
        // The close button is hidden here, so only confirm or cancel leave this dialog.
        closeView.setVisibility(View.GONE);

        TextView tvBoard = (TextView) dialog.findViewById(R.id.dilog_tv_tip_board);
        tvBoard.setText(getResources().getString(R.string.board_num,boardInput+""));

        EditText editText = (EditText)dialog.findViewById(R.id.et_input);
        // Same drawable rule as in inputBoard: positive text shows reduce_light, while zero or
        // unparsable text shows reduce.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {

                }else {
                    int num = 0;
                    try {
                        num = Integer.valueOf(editable.toString());
                    }catch (Exception e){
                        e.fillInStackTrace();
                    }

                    if(num <= 0){
                        dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce, null));
                    }else {
                        dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce_light, null));
                    }
                }
            }
        });


        // Add and reduce work as in inputBoard, both writing boardInput so that confirm sends the
        // number shown.
        dialog.findViewById(R.id.dialog_btn_add).setOnClickListener(view -> {
            try {
                boardInput = Integer.valueOf(editText.getText().toString());
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            boardInput++;
            editText.setText(boardInput+"");
            editText.setSelection(editText.getText().length());

            if(boardInput == 0){
                dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce, null));
            }else {
                dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce_light, null));
            }
        });

        dialog.findViewById(R.id.dialog_btn_reduce).setOnClickListener(view -> {
            try {
                boardInput = Integer.valueOf(editText.getText().toString());
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            if(boardInput > 0){
                boardInput--;
                editText.setText(boardInput+"");
                editText.setSelection(editText.getText().length());
            }

            if(boardInput == 0){
                view.setBackground(getResources().getDrawable(R.drawable.reduce, null));
            }else {
                view.setBackground(getResources().getDrawable(R.drawable.reduce_light, null));
            }

        });


    }


    /**
     * Asks before a forced finish; the message includes forceFinish's unpicked count. The task
     * code sent on confirm comes from forceFinish, not from the view model.
     */
    private void showMandatory(ForceFinish forceFinish){
        com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(this);
        dialog = (ConfirmPopupView) popupBuilder
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.mandatory_complete),
                        getResources().getString(R.string.mandatory_complete_warehousing_tip, forceFinish.getUnPickingNum()),
                        getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.dig_confirm_ok),new com.lxj.xpopup.interfaces.OnConfirmListener(){
                            // With isBoard 0 the task is finished at once with 0 boards. Otherwise
                            // the board count is requested, and its result opens a count dialog
                            // through the observer in obserer.
                            private void handleForceFinish(ForceFinish forceFinish){
                                if(forceFinish.getIsBoard() == 0){//不需要强制拣货完成后 输入板数
                                    mViewModel.pickingGoodCase.finishForPicking(forceFinish.getCode(),0);
                                }else {
                                    mViewModel.boardNumCase.countPlateNum(forceFinish.getCode(),null);
                                }
                            }

                            @Override
                            public void onConfirm() {
                                dialog.dismissWith(()->handleForceFinish(forceFinish));
                            }
                        },new com.lxj.xpopup.interfaces.OnCancelListener(){

                            @Override
                            public void onCancel() {
                                dialog.dismiss();

                            }
                        },false,R.layout.dialog_tip).show();

        // The close button dismisses like cancel, without finishing anything.
        View closeView = dialog.findViewById(R.id.dig_btn_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


    }

    /**
     * Opened when the goods load returns status 1. No cancel listener is given; confirm is the
     * only action that does anything, and it closes the page.
     */
    private void complete(){
        com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(this);
        dialog = (ConfirmPopupView) popupBuilder
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.data_exception), getResources().getString(R.string.data_exception_tip), getResources().getString(R.string.dig_confirm_dismiss), getResources().getString(R.string.dig_confirm_ok_2),new com.lxj.xpopup.interfaces.OnConfirmListener(){
                    private void finishPage(){
                        PickingGoodActivity.this.finish();
                    }

                    @Override
                    public void onConfirm() {
                        // The page is closed only after the dialog's dismissal completes.
                        dialog.dismissWith(()->finishPage());
                    }
                },null,
                        false,R.layout.dialog_tip_2).show();


        View closeView = dialog.findViewById(R.id.dig_btn_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });





    }



    /**
     * Pull-to-refresh reloads the goods. Refresh is turned off until the status result arrives, so
     * a second pull cannot start while a load is pending.
     */
    public class GoodListRefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
            LogUtils.error(GoodListRefreshListener.class, "onRefresh");
            // Stored so the status observer can call finishRefresh on this same layout.
            PickingGoodActivity.this.refreshLayout = refreshLayout;
            mViewModel.pickingGoodCase.loadPickingGoods(mViewModel.taskCode.getValue());
            refreshLayout.setEnableRefresh(false);
        }
    }


    /**
     * Action holder bound to the layout. refreshGoods requests force-finish info, whose result
     * opens the forced-finish confirm dialog through obserer.
     */
    public class GoodListActions {
        public void refreshGoods() {
            mViewModel.pickingGoodCase.loadForceFinishInfo(mViewModel.taskCode.getValue());
        }
    }

    /**
     * Binds the view model, adapter, refresh listener and action holder to act_picking_goodlist,
     * so mViewModel and mAdapt must already be set when this runs.
     */
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // data binding variable ids
        return new DataBindingConfig(R.layout.act_picking_goodlist, 27, mViewModel)
                .addExtraBinding(1, mAdapt).addExtraBinding(23, new GoodListRefreshListener())
                .addExtraBinding(5, new GoodListActions());


    }

    /**
     * Gets the activity-scoped view model and gives it the task code, so onCreateBeforeCurrent
     * must have read taskCode first or null would be stored.
     */
    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(PickingGoodListViewModel.class);
        mViewModel.taskCode.setValue(taskCode);
        mViewModel.title.setValue(getResources().getString(R.string.picking_good));


    }

    /**
     * A tapped good opens the details page with the good and the task code as extras; observing
     * starts after the click listener is set.
     */
    @Override
    protected void onCreateAfterCurrent() {
        mAdapt.setOnItemClickListener(new PickingGoodAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, PickingGood pickingGood, int pos) {
                Intent intent = new Intent(PickingGoodActivity.this, PickingGoodDetailsActivity.class);
                intent.putExtra("PickingGood", pickingGood);
                intent.putExtra("taskCode", mViewModel.taskCode.getValue());
                PickingGoodActivity.this.startActivity(intent);
            }
        });

        obserer();
    }

    /**
     * Runs before the view model setup: it reads the task code and creates the adapter that the
     * binding config needs.
     */
    @Override
    protected void onCreateBeforeCurrent() {
        taskCode = getIntent().getStringExtra("taskCode");
        mAdapt = new PickingGoodAdapter(this);
    }

    /**
     * Reloads the goods each time the page is shown, including on return from the details page, so
     * changes made there appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.pickingGoodCase.loadPickingGoods(mViewModel.taskCode.getValue());
    }
}
