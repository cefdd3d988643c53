/*
 * Shows one good's production batches within a stock-take task, lets the user add or delete
 * batches, and submits the counts. The intent extras seed the view model. LiveData observers then
 * chain the work: a loaded detail fills the batch list, a submit result reloads the task info, and
 * that task info either offers to finish the stock-take or switches the screen to the next good. A
 * shared application-level refresh flag lets other screens ask this one to reload or finish. The
 * XPopup dialogs share one field, so only the most recent one is referenced.
 */
package com.ly.lyyc.ui.page.inventory.good.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryDetailProductionInside;
import com.ly.lyyc.data.been.InventoryDetailSubmit;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;
import com.ly.lyyc.ui.page.current.RefreshAndLoadMoreActivity;
import com.ly.lyyc.ui.page.inventory.addgood.InventoryAddGoodActiviy;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryProductionAdapter;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.task.InventoryGoodAndLocationActivity;
import com.zalsatec.ui.page.ActivityStack;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InventoryGoodDetailActivity extends RefreshAndLoadMoreActivity {
    private InventoryGoodDetailViewModel mViewModel;
    private InventoryProductionAdapter mAdapter;
    private ConfirmPopupView dialog;

    private int yitaId;
    private int yaId;
    private int yitaTaskStatus;
    private String goodsCode;
    private String yitCode;

    /**
     * Observers are registered here, so the screen's data loads only after the adapter and view
     * model exist.
     */
    private void observer() {
        mMyApplictionViewModel.getTaskRefresh().observe(this, integer -> {
            //刷新列表请求任务信息
            if (integer == 1) {
                mViewModel.taskInfoUseCase.loadTaskInfo(mViewModel.yitCode.getValue());
            } else if (integer == 2) {
                showFinish();
            }
            mMyApplictionViewModel.setTaskRefresh(0);
        });
        // The detail is loaded directly only when no refresh signal is pending (flag null or 0).
        // For a pending 1 or 2, the observer above runs when LiveData delivers the value, and it
        // reloads the task or shows the finish dialog instead.
        if (mMyApplictionViewModel.getTaskRefresh() != null && (mMyApplictionViewModel.getTaskRefresh().getValue() == null || (mMyApplictionViewModel.getTaskRefresh().getValue() != null && mMyApplictionViewModel.getTaskRefresh().getValue() == 0))) {
            mViewModel.goodDetailUseCase.loadGoodDetail(mViewModel.yitaId.getValue());
        }
        mViewModel.goodDetailUseCase.getGoodDetail().observe(this, good -> {
            if (good != null) {
                // Copies the task status passed in by the intent onto the loaded good before it
                // arranges its items.
                good.setYitaTaskStatus(mViewModel.yitaTaskStatus.getValue());
                good.arrangeItem();
                //单位转换
                if (good.getItemList() != null && good.getItemList().size() > 0) {
                    for (InventoryDetailProductionInside item : good.getItemList()) {
                        item.totalToUnit();
                    }
                }
                // Only non-null details are published, and the observer below reads the item list
                // from this value.
                mViewModel.goodDetail.setValue(good);
            }
        });
        mViewModel.goodDetail.observe(this, good -> {
            // productionItems holds the same list object as the detail, so edits through either
            // one are seen by both.
            mViewModel.productionItems.setValue(good.getItemList());
        });
        mViewModel.goodDetailUseCase.getSubmitResult().observe(this, integer -> {
            // A submit result of 0 or 1 triggers a task-info reload, so the screen can move on to
            // the next good or to completion. Other values leave the screen as it is.
            if (integer == 0 || integer == 1) {
                //重新请求该盘点单任务状态
                mViewModel.taskInfoUseCase.loadTaskInfo(mViewModel.yitCode.getValue());
            }
        });
        mViewModel.taskInfoUseCase.getTaskInfo().observe(this, info -> {
            if (info != null) {
                // When no goods remain uncounted, the finish dialog appears instead of the next
                // good.
                if (info.getNotCount() == 0) {
                    showFinish();
                } else {
                    //只检查第一个商品
                    Iterator<InventoryTaskInfoGood> iterator = info.getItemList().iterator();
                    // If the first good's status is not 0, or the list is empty, nothing reloads
                    // and the current detail stays on screen.
                    if (iterator.hasNext()) {
                        InventoryTaskInfoGood good = iterator.next();
                        //未完成
                        if (good.getYitaTaskStatus() == 0) {
                            // Switching the id and goods code first means later submits and
                            // retries target the new good.
                            mViewModel.yitaId.setValue(good.getYitaId());
                            mViewModel.goodsCode.setValue(good.getGoodsCode());
                            mViewModel.goodDetailUseCase.loadGoodDetail(mViewModel.yitaId.getValue());
                        }
                    }
                }
            }
        });
        //任务完成
        mViewModel.goodDetailUseCase.getFinished().observe(this, aBoolean -> {
            // Completion closes both this screen and any open good-and-location task screen.
            if (aBoolean) {
                showToast(getResources().getString(R.string.inventory_bill_complete));
                ActivityStack.getInstance().finishActivityOfClass(InventoryGoodAndLocationActivity.class);
                finish();
            }
        });
        //任务提交成功
        mViewModel.goodDetailUseCase.getSuccess().observe(this, aBoolean -> {
            // Forwards the use case's success flag to the view model. The use case's message and
            // submit errors are routed the same way below.
            mViewModel.submitResult.setValue(aBoolean);
        });
        mViewModel.goodDetailUseCase.getMessage().observe(this, s -> {
            mViewModel.errorMessage.setValue(s);
        });
        mViewModel.goodDetailUseCase.getSubmitError().observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                showSubErrorTip(s);
            }
        });
        mViewModel.goodDetailUseCase.getSubmitRetryError().observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                showSubErrorTip_2(s);
            }
        });
    }


    /**
     * Confirming runs finishInventory only after the dismiss animation ends. Cancelling opens the
     * add-good screen for the same stock-take and leaves this dialog to dismiss itself. The dialog
     * cannot be closed by back press or an outside touch, so one of the two buttons must be
     * chosen.
     */
    private void showFinish() {
        dialog = (ConfirmPopupView) new com.lxj.xpopup.XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.task_finish),
                        getResources().getString(R.string.inventory_finish_tip),
                        getResources().getString(R.string.dig_confirm_add),
                        getResources().getString(R.string.dig_confirm_ok),
                        new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                dialog.dismissWith(() -> finishInventory());
                            }

                            private void finishInventory() {
                                mViewModel.goodDetailUseCase.finishInventory(mViewModel.yitCode.getValue());
                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                Intent intent = new Intent(InventoryGoodDetailActivity.this, InventoryAddGoodActiviy.class);
                                intent.putExtra("yitCode", mViewModel.yitCode.getValue());
                                startActivity(intent);
                            }
                        },
                        false, R.layout.dialog_tip).show();
        // Hides the layout's close button so that only the confirm and cancel buttons remain.
        dialog.findViewById(R.id.dig_btn_close).setVisibility(View.GONE);
    }

    //提交出错，确认后关闭页面
    private void showSubErrorTip(String s) {
        // Confirming dismisses the dialog and closes this screen. Cancelling only dismisses it,
        // leaving the user's edits in place.
        dialog = (ConfirmPopupView) new com.lxj.xpopup.XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.tip_1),
                        s,
                        getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.dig_confirm_ok_2),
                        new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                dialog.dismiss();
                                finish();
                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        },
                        false, R.layout.dialog_tip_3_notitle).show();
        dialog.findViewById(R.id.dig_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dig_btn_close).setVisibility(View.GONE);
    }

    //提交出错，确认后重新请求商品详情
    private void showSubErrorTip_2(String s) {
        // Confirming reloads the current good's detail by its id, which replaces the batch list
        // and drops unsaved edits. Cancelling keeps the edits.
        dialog = (ConfirmPopupView) new com.lxj.xpopup.XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.tip_1),
                        s,
                        getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.dig_confirm_ok_2),
                        new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                dialog.dismiss();
                                mViewModel.goodDetailUseCase.loadGoodDetail(mViewModel.yitaId.getValue());
                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        },
                        false, R.layout.dialog_tip_3_notitle).show();
        dialog.findViewById(R.id.dig_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dig_btn_close).setVisibility(View.GONE);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds the view model, the adapter, this activity and a new ActionHandler to the layout's
        // generated binding variables.
        return new DataBindingConfig(R.layout.act_inventory_good_detail, 27, mViewModel)
                .addExtraBinding(1, mAdapter)
                .addExtraBinding(23, this)
                .addExtraBinding(5, new ActionHandler());
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The view model is activity-scoped, and it is filled from the fields read in
        // onCreateBeforeCurrent. If those fields have not been read yet, they hold their defaults:
        // 0 for ids and status, null for codes.
        mViewModel = getActivityScopeViewModel(InventoryGoodDetailViewModel.class);
        mViewModel.title.setValue(getString(R.string.inventory_detail));
        mViewModel.yitaId.setValue(yitaId);
        mViewModel.yitaTaskStatus.setValue(yitaTaskStatus);
        mViewModel.goodsCode.setValue(goodsCode);
        mViewModel.yitCode.setValue(yitCode);
        mViewModel.yaId.setValue(yaId);
    }

    @Override
    protected boolean needLoadmore() {
        // Load-more is off and refresh does nothing; all loading comes from the observers.
        return false;
    }

    @Override
    protected void refresh() {
    }

    @Override
    protected void loadMore() {
    }

    @Override
    protected void onCreateAfterCurrent() {
        //删除一条生产信息
        mAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener<InventoryDetailProductionInside>() {
            @Override
            public void onItemClick(int id, InventoryDetailProductionInside data, int position) {
                // Deletes by adapter position from the detail's own list. Setting the same list
                // again is what notifies the adapter, since changing the list alone fires no
                // LiveData update.
                mViewModel.goodDetail.getValue().getItemList().remove(position);
                mViewModel.productionItems.setValue(mViewModel.goodDetail.getValue().getItemList());
            }
        });
        // Runs after the click listener is set, so deletes are possible as soon as data arrives.
        observer();
    }

    @Override
    protected void onCreateBeforeCurrent() {
        // The adapter must exist before getDataBindingConfig runs, because it is bound as an extra
        // variable.
        mAdapter = new InventoryProductionAdapter(this, this);
        // Missing int extras become 0 and missing strings become null.
        yitaId = getIntent().getIntExtra("yitaId", 0);
        yaId = getIntent().getIntExtra("yaId", 0);
        yitaTaskStatus = getIntent().getIntExtra("yitaTaskStatus", 0);
        goodsCode = getIntent().getStringExtra("goodsCode");
        yitCode = getIntent().getStringExtra("yitCode");
    }


    public class ActionHandler {
        /**
         * Asks the detail to create a new item, then re-publishes the same list so the adapter
         * redraws.
         */
        public void addItem() {
            mViewModel.goodDetail.getValue().creatItem();
            mViewModel.productionItems.setValue(mViewModel.goodDetail.getValue().getItemList());
        }

        public void submit() {
            // The items are checked in order, and the first invalid one shows a toast and aborts
            // the whole submit. For example, with three items where the second is a repeat,
            // nothing is sent.
            List<InventoryDetailSubmit> submits = new ArrayList<>();
            if (mViewModel.productionItems != null && mViewModel.productionItems.getValue() != null && mViewModel.productionItems.getValue().size() > 0) {
                for (InventoryDetailProductionInside item : mViewModel.productionItems.getValue()) {
                    // Items with open status 1 must have a production date.
                    if (item.getOpenStatus() == 1 && TextUtils.isEmpty(item.getYglProductionTime())) {//必须填日期
                        showToast(getResources().getString(R.string.date_error_6));
                        return;
                    }
                    if (item.isRepeat()) {//重复
                        showToast(getResources().getString(R.string.date_error_11));
                        return;
                    }
                    InventoryDetailSubmit model = new InventoryDetailSubmit();
                    model.setYitCode(mViewModel.yitCode.getValue());
                    model.setYitaId(mViewModel.yitaId.getValue());
                    model.setYidGoodsCode(mViewModel.goodsCode.getValue());
                    //无时，日期不传
                    if (!"无".equals(item.getYglProductionTime())) {
                        model.setYidProductionTime(item.getYglProductionTime());
                    }
                    // The system quantities come from the batch's normal and broken numbers as
                    // loaded. The counted quantities are converted from the entered units back to
                    // totals.
                    model.setYidSysUse(item.getYglNormalNumber());
                    model.setYidSysUn(item.getYglBrokenNumber());
                    //提交盘点的时候单位转为总数
                    model.setYidInventoryUse(item.unitToTotal_normal());
                    model.setYidInventoryUn(item.unitToTotal_broken());
                    model.setYidFinishOpenStatus(item.getOpenStatus());
                    submits.add(model);
                }
            }
            // When the list is empty, an empty submit list is still sent for this good's id.
            mViewModel.goodDetailUseCase.submitInventoryDetail(mViewModel.yitaId.getValue(), submits);
        }
    }
}
