/*
 * Shows the goods of one inventory task, identified by yitCode, and routes to a detail screen
 * chosen by yitType. Type 0 opens the goods-and-location detail, and type 1 opens the goods
 * detail. Every resume and every pull-to-refresh reloads the task through the shared view model's
 * task use case. The observer then fills the list and the pending/done title, and opens the finish
 * dialog once no goods are pending. Finishing goes through one of two dialogs: confirming the
 * forced finish calls forceFinishTask, and confirming normal completion calls finishInventory.
 * Each closes this screen when its use case reports success.
 */
package com.ly.lyyc.ui.page.inventory.goodandlocatin.task;

import android.content.Intent;
import android.view.View;

import com.lxj.xpopup.XPopup;

import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;
import com.ly.lyyc.ui.page.current.RefreshAndLoadMoreActivity;
import com.ly.lyyc.ui.page.inventory.addgood.InventoryAddGoodActiviy;
import com.ly.lyyc.ui.page.inventory.good.detail.InventoryGoodDetailActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryGoodAndLocationDetailActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.task.search.InventoryGoodAndLocationSearchGoodActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.task.search.qr.InventoryGoodAndLocationSearchLocationQRActivity;
import com.zalsatec.ui.page.DataBindingConfig;

// 库存盘点的任务详情
public class InventoryGoodAndLocationActivity extends RefreshAndLoadMoreActivity {

    @Override
    protected boolean needLoadmore() {
        return false;
    }

    /**
     * Read from the launching intent in onCreateBeforeCurrent, then copied into the view model in
     * initViewModel, so they must be set before that runs.
     */
    private String yitCode;

    private int yitType;

    @Override
    protected void onCreateBeforeCurrent() {
        yitCode = getIntent().getStringExtra("yitCode");
        yitType = getIntent().getIntExtra("yitType", 0);
        // The adapter is built here so that it exists when getDataBindingConfig binds it and when
        // onCreateAfterCurrent sets its listener.
        mAdapter = new InventoryTaskGoodAdapter(this);
    }

    private InventoryTaskViewModel mViewModel;

    private InventoryTaskGoodAdapter mAdapter;

    @Override
    protected void onCreateAfterCurrent() {

        mAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener<InventoryTaskInfoGood>() {
            @Override
            public void onItemClick(int id, InventoryTaskInfoGood good, int position) {
                Intent intent = null;

                // yitTypeData is set from the intent extra in initViewModel, with 0 when the extra
                // is absent. Type 0 leads to the location detail and type 1 to the goods detail.
                // The chosen row's yitaId, task status and goods code travel as extras.
                if (mViewModel.yitTypeData.getValue() == 0) {
                    intent = new Intent(InventoryGoodAndLocationActivity.this, InventoryGoodAndLocationDetailActivity.class);
                } else if (mViewModel.yitTypeData.getValue() == 1) {
                    intent = new Intent(InventoryGoodAndLocationActivity.this, InventoryGoodDetailActivity.class);
                }

                intent.putExtra("yitCode", mViewModel.yitCodeData.getValue());
                intent.putExtra("yitaId", good.getYitaId());
                intent.putExtra("yitaTaskStatus", good.getYitaTaskStatus());
                intent.putExtra("goodsCode", good.getGoodsCode());
                startActivity(intent);
            }
        });

        observer();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Activity scope lets everything in this activity share one InventoryTaskViewModel. The
        // page title is set through pageTitle, which is the base title LiveData.
        mViewModel = getActivityScopeViewModel(InventoryTaskViewModel.class);
        mViewModel.pageTitle.setValue(getResources().getString(R.string.inventory_good));

        mViewModel.yitCodeData.setValue(yitCode);
        mViewModel.yitTypeData.setValue(yitType);
    }

    private ConfirmPopupView dialog;

    private void observer() {

        // When the application-level last state is 1, it is written back as 1 and the detail
        // screen for the current type opens with only yitCode. Any other value is reset to 0.
        mMyApplictionViewModel.getLastState().observe(this, lastState -> {
            if (lastState == 1) {
                mMyApplictionViewModel.setLastState(1);

                Intent intent = null;
                if (mViewModel.yitTypeData.getValue() == 0) {
                    intent = new Intent(this, InventoryGoodAndLocationDetailActivity.class);
                } else if (mViewModel.yitTypeData.getValue() == 1) {
                    intent = new Intent(this, InventoryGoodDetailActivity.class);
                }

                intent.putExtra("yitCode", mViewModel.yitCodeData.getValue());
                startActivity(intent);

            } else {
                mMyApplictionViewModel.setLastState(0);
            }
        });


        // Each load result replaces taskInfoData. A non-null result also fills the list and builds
        // the title from the pending and done counts. loadComplete is called even for a null
        // result, so the refresh indicator always stops.
        mViewModel.taskInfoUseCase.getTaskInfo().observe(this, taskInfo -> {
            mViewModel.taskInfoData.setValue(taskInfo);
            if (taskInfo != null) {
                mViewModel.goodListData.setValue(mViewModel.taskInfoData.getValue().getItemList());
                mViewModel.titleData.setValue(Utils.getApp().getResources().getString(R.string.wait_inventory_num, taskInfo.getNotCount()) + "，" + Utils.getApp().getResources().getString(R.string.already_inventory_num, taskInfo.getYesCount()));
                // Zero pending goods means the task can be completed normally, so the finish
                // dialog is offered right after a load.
                if (taskInfo.getNotCount()==0){
                    showFinish();
                }
            }
            loadComplete();
        });

        // Reports the outcome of forceFinishTask from the mandatory-complete dialog.
        mViewModel.taskInfoUseCase.getFinishResult().observe(this, finished -> {
            if (finished) finish();
        });

        // Reports the outcome of finishInventory from the finish dialog. The toast is shown before
        // the screen closes.
        mViewModel.detailUseCase.getFinished().observe(this, isFinished -> {
            if (isFinished) {
                showToast(getResources().getString(R.string.inventory_bill_complete));
                finish();
            }
        });
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // 数据绑定变量 id
        return new DataBindingConfig(R.layout.act_inventory_goodandlocation, 27, mViewModel)
                .addExtraBinding(1, mAdapter)
                .addExtraBinding(23, this)
                .addExtraBinding(5, new InventoryActionHandler());
    }

    /**
     * Click handlers bound from the layout. Each one does nothing until the first task load has
     * stored a non-null taskInfoData, because they read its yitCode and counts.
     */
    public class InventoryActionHandler {

        public void onSearchGoodClick() {
            if (mViewModel.taskInfoData.getValue() == null) return;
            Intent intent = new Intent(InventoryGoodAndLocationActivity.this, InventoryGoodAndLocationSearchGoodActivity.class);
            intent.putExtra("yitCode", mViewModel.taskInfoData.getValue().getYitCode());
            intent.putExtra("yitType", mViewModel.yitTypeData.getValue());
            startActivity(intent);
        }

        public void onSearchLocationClick() {
            if (mViewModel.taskInfoData.getValue() == null) return;
            Intent intent = new Intent(InventoryGoodAndLocationActivity.this, InventoryGoodAndLocationSearchLocationQRActivity.class);
            intent.putExtra("yitCode", mViewModel.taskInfoData.getValue().getYitCode());
            intent.putExtra("yitType", mViewModel.yitTypeData.getValue());
            startActivity(intent);
        }

        public void onCompleteClick() {
            if (mViewModel.taskInfoData.getValue() == null) return;
            showMandatory();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume brings in counts changed on the detail or search screens
        // opened from here.
        mViewModel.taskInfoUseCase.loadTaskInfo(mViewModel.yitCodeData.getValue());
    }

    /**
     * Asks to force completion while goods are still pending and shows the pending count in the
     * message. Back and outside touches are disabled, so only the buttons close it. Cancel does
     * nothing, and the close button only dismisses.
     */
    private void showMandatory() {
        dialog = (ConfirmPopupView) new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.mandatory_complete), getResources().getString(R.string.mandatory_complete_inventory_good_tip, mViewModel.taskInfoData.getValue().getNotCount()), getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.dig_confirm_ok),
                        new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The use-case call runs after the dismiss animation ends, through
                                // dismissWith.
                                dialog.dismissWith(() -> {

                                    finishAfterDismiss();
                                });
                            }

                            private void finishAfterDismiss() {
                                mViewModel.taskInfoUseCase.forceFinishTask(mViewModel.yitCodeData.getValue());
                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                }, false, R.layout.dialog_tip).show();

        dialog.findViewById(R.id.dig_btn_close).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Offered once nothing is pending. Confirm completes the inventory through finishInventory.
     * The cancel button opens the add-goods screen for the same yitCode instead of closing the
     * dialog without action.
     */
    private void showFinish() {
        dialog = (ConfirmPopupView) new XPopup.Builder(this)

                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.task_finish), getResources().getString(R.string.inventory_finish_tip), getResources().getString(R.string.dig_confirm_add),
                        getResources().getString(R.string.dig_confirm_ok),
                        new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                dialog.dismissWith(() -> {

                                    finishAfterDismiss();
                                });
                            }

                            private void finishAfterDismiss() {
                                mViewModel.detailUseCase.finishInventory(mViewModel.yitCodeData.getValue());
                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        Intent intent = new Intent(InventoryGoodAndLocationActivity.this, InventoryAddGoodActiviy.class);
                        intent.putExtra("yitCode", mViewModel.yitCodeData.getValue());
                        startActivity(intent);

                    }
                }, false, R.layout.dialog_tip).show();

        // The close button is hidden, so the user must either confirm or go add goods.
        dialog.findViewById(R.id.dig_btn_close).setVisibility(View.GONE);
    }

    @Override
    protected void refresh() {
        // Pull-to-refresh reuses the same load as onResume. Paging is off (needLoadmore returns
        // false), so loadMore stays empty.
        mViewModel.taskInfoUseCase.loadTaskInfo(mViewModel.yitCodeData.getValue());
    }

    @Override
    protected void loadMore() {

    }
}
