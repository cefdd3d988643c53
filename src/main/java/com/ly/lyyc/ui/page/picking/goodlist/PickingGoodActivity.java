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
import com.scwang.smart.refresh.layout.d.g;

public class PickingGoodActivity extends CurrentBaseActivity {
    private String taskCode;
    private PickingGoodAdapter mAdapt;
    private PickingGoodListViewModel mViewModel;
    private com.scwang.smart.refresh.layout.a.f_2 refreshLayout;

    private ConfirmPopupView dialog;


    private void obserer() {
        mViewModel.pickingGoodCase.getPickingGoods().h(this, goods -> {
            mViewModel.goods.n(goods);
        });

        mViewModel.pickingGoodCase.getPickingGoodsStatus().h(this, resultCode -> {
            // Result code 1 means the list data is inconsistent. The dialog shown then closes the
            // page on confirm.
            if (resultCode == 1) {
                complete();
            }
            // refreshLayout is only set once a pull-to-refresh has happened, so loads started from
            // onResume skip this. The refresh is closed and loading more is re-enabled.
            if (refreshLayout != null) {
                refreshLayout.b();
                refreshLayout.c(true);
            }
        });

        mViewModel.pickingGoodCase.getPopupFlag().h(this, flag -> {
            mViewModel.loadState.n(flag);
            // Popup flag 1 starts the board count request. Its result arrives through the board
            // number observer, which opens the finish dialog. The flag is stored first so that
            // observer can tell which dialog to show.
            if (flag == 1) {
                mViewModel.boardNumCase.countPlateNum(mViewModel.taskCode.e(),null);
            }
        });

        mViewModel.pickingGoodCase.getFinishSuccess().h(this, flag -> {
            if (flag) {
                showToast(getResources().getString(R.string.task_finish));
                finish();
            }
        });


        mViewModel.pickingGoodCase.getForceFinish().h(this, forceFinish -> {
            showMandatory(forceFinish);
        });

        // The board count that comes back picks one of two dialogs. loadState 1 means the normal
        // finish flow, so the dialog without a close button is shown. Any other state came from a
        // forced finish, so the closable variant is shown.
        mViewModel.boardNumCase.getBoardNum().h(this, num -> {
            // The returned count becomes the starting value in the dialog. The add and reduce
            // buttons then change this same field, and that field is what gets submitted.
            boardInput = num;
            if( mViewModel.loadState.e() == 1){ //状态 判断 弹户不同式样
                inputBoard_2();
            }else {
                inputBoard();
            }
        });
    }


    /**
     * Shared by both board dialogs and not reset between them. A dialog opened later starts from
     * the last count that was returned or edited.
     */
    private int boardInput = 1;

    /**
     * Board count dialog for a forced finish. Confirm submits boardInput and not the text in the
     * field. Typed text only changes the reduce button's look and never updates boardInput.
     */
    private void inputBoard() {

        b.d.b.f_2.a_2 popupBuilder = new b.d.b.f_2.a_2(this);
        dialog = (ConfirmPopupView) popupBuilder
                .q(true)
                .l(false)
                .m(false)
                .h(getResources().getString(R.string.mandatory_complete),getResources().getString(R.string.board_tip_1),boardInput+"",null,new b.d.b.i.f_2(){
                    private void submitInput(){
                        mViewModel.pickingGoodCase.finishForPicking(mViewModel.taskCode.e(),boardInput);
                    }

                    @Override
                    public void a(String text) {
                        // Submitting after the dismiss animation means a finish result cannot act
                        // on a dialog that is still on screen.
                        dialog.dismissWith(()->submitInput());
                    }
                },new b.d.b.i.a_2(){

                    @Override
                    public void a() {
                        dialog.dismiss();
                    }
                },R.layout.dialog_tip_input_1).show();

        View closeView = dialog.findViewById(R.id.dig_btn_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TextView tvBoard = (TextView) dialog.findViewById(R.id.dilog_tv_tip_board);
        tvBoard.setText(getResources().getString(R.string.board_num,boardInput+""));

        EditText editText = (EditText)dialog.findViewById(R.id.et_input);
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

                    // Text that does not parse leaves num at 0, so the reduce button turns grey.
                    // For example "abc" or "99999999999" are both treated as 0.
                    if(num <= 0){
                        dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce, null));
                    }else {
                        dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce_light, null));
                    }
                }
            }
        });


        dialog.findViewById(R.id.dialog_btn_add).setOnClickListener(view -> {
            boardInput++;
            editText.setText(boardInput+"");
            editText.setSelection(editText.getText().length());

            // boardInput is at least 1 right after an increment from 0 or more. In practice this
            // branch always picks the light background.
            if(boardInput == 0){
                dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce, null));
            }else {
                dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce_light, null));
            }
        });

        dialog.findViewById(R.id.dialog_btn_reduce).setOnClickListener(view -> {
            // The count never goes below 0, so the reduce button does nothing at 0.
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
        b.d.b.f_2.a_2 popupBuilder = new b.d.b.f_2.a_2(this);
        dialog = (ConfirmPopupView) popupBuilder
                .q(true)
                .l(false)
                .m(false)
                .h(getResources().getString(R.string.picking_finish),getResources().getString(R.string.board_tip),boardInput+"",null,new b.d.b.i.f_2(){
                    private void submitInput(){
                        mViewModel.pickingGoodCase.finishForPicking(mViewModel.taskCode.e(),boardInput);
                    }

                    @Override
                    public void a(String text) {
                        dialog.dismissWith(()->submitInput());
                    }
                },new b.d.b.i.a_2(){

                    @Override
                    public void a() {
                        dialog.dismiss();
                    }
                },R.layout.dialog_tip_input_2).show();




        View closeView = dialog.findViewById(R.id.dig_btn_close);
        closeView.setVisibility(View.GONE);

        TextView tvBoard = (TextView) dialog.findViewById(R.id.dilog_tv_tip_board);
        tvBoard.setText(getResources().getString(R.string.board_num,boardInput+""));

        EditText editText = (EditText)dialog.findViewById(R.id.et_input);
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


        dialog.findViewById(R.id.dialog_btn_add).setOnClickListener(view -> {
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


    private void showMandatory(ForceFinish forceFinish){
        b.d.b.f_2.a_2 popupBuilder = new b.d.b.f_2.a_2(this);
        dialog = (ConfirmPopupView) popupBuilder
                .q(true)
                .l(false)
                .m(false)
                .d(getResources().getString(R.string.mandatory_complete),
                        getResources().getString(R.string.mandatory_complete_warehousing_tip, forceFinish.getUnPickingNum()),
                        getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.dig_confirm_ok),new b.d.b.i.c_2(){
                            private void handleForceFinish(ForceFinish forceFinish){
                                // isBoard 0 finishes straight away with 0 boards. Any other value
                                // first asks for a board count, and that result opens the board
                                // dialog.
                                if(forceFinish.getIsBoard() == 0){//不需要强制拣货完成后 输入板数
                                    mViewModel.pickingGoodCase.finishForPicking(forceFinish.getCode(),0);
                                }else {
                                    mViewModel.boardNumCase.countPlateNum(forceFinish.getCode(),null);
                                }
                            }

                            @Override
                            public void a() {
                                // The force finish passed in here is the one the dialog was built
                                // for, even if a newer one arrives before confirm.
                                dialog.dismissWith(()->handleForceFinish(forceFinish));
                            }
                        },new b.d.b.i.a_2(){

                            @Override
                            public void a() {
                                dialog.dismiss();

                            }
                        },false,R.layout.dialog_tip).show();

        View closeView = dialog.findViewById(R.id.dig_btn_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


    }

    /**
     * Data exception dialog. Only confirm closes the page. The close button just dismisses the
     * dialog and leaves the page open.
     */
    private void complete(){
        b.d.b.f_2.a_2 popupBuilder = new b.d.b.f_2.a_2(this);
        dialog = (ConfirmPopupView) popupBuilder
                .q(true)
                .l(false)
                .m(false)
                .d(getResources().getString(R.string.data_exception), getResources().getString(R.string.data_exception_tip), getResources().getString(R.string.dig_confirm_dismiss), getResources().getString(R.string.dig_confirm_ok_2),new b.d.b.i.c_2(){
                    private void finishPage(){
                        PickingGoodActivity.this.finish();
                    }

                    @Override
                    public void a() {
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



    public class GoodListRefreshListener implements g {
        @Override
        public void onRefresh(@NonNull com.scwang.smart.refresh.layout.a.f_2 refreshLayout) {
            LogUtils.error(GoodListRefreshListener.class, "onRefresh");
            PickingGoodActivity.this.refreshLayout = refreshLayout;
            mViewModel.pickingGoodCase.loadPickingGoods(mViewModel.taskCode.e());
            refreshLayout.c(false);
        }
    }


    public class GoodListActions {
        public void refreshGoods() {
            // Starts the force finish flow by loading its details. The observer then shows the
            // confirm dialog.
            mViewModel.pickingGoodCase.loadForceFinishInfo(mViewModel.taskCode.e());
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // data binding variable ids
        return new DataBindingConfig(R.layout.act_picking_goodlist, 27, mViewModel)
                .addExtraBinding(1, mAdapt).addExtraBinding(23, new GoodListRefreshListener())
                .addExtraBinding(5, new GoodListActions());


    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(PickingGoodListViewModel.class);
        // taskCode is read from the intent in onCreateBeforeCurrent, so that step has to run
        // before this one.
        mViewModel.taskCode.n(taskCode);
        mViewModel.title.n(getResources().getString(R.string.picking_good));


    }

    @Override
    protected void onCreateAfterCurrent() {
        mAdapt.setOnItemClickListener(new PickingGoodAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, PickingGood pickingGood, int pos) {
                Intent intent = new Intent(PickingGoodActivity.this, PickingGoodDetailsActivity.class);
                intent.putExtra("PickingGood", pickingGood);
                intent.putExtra("taskCode", mViewModel.taskCode.e());
                PickingGoodActivity.this.startActivity(intent);
            }
        });

        obserer();
    }

    @Override
    protected void onCreateBeforeCurrent() {
        taskCode = getIntent().getStringExtra("taskCode");
        mAdapt = new PickingGoodAdapter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the page comes back, so changes made on the detail page show up in
        // the list.
        mViewModel.pickingGoodCase.loadPickingGoods(mViewModel.taskCode.e());
    }
}
