/*
 * Shows one inventory task's locations in a refreshable list and sends the user on to the detail,
 * search, QR and forced-completion flows. The task code and type are read from the launching
 * intent in onCreateBeforeCurrent, and initViewModel copies them into the activity-scoped view
 * model. Each onResume and each pull-to-refresh asks taskInfoUseCase to load the task. The
 * observers installed in onCreateAfterCurrent then fill the list, title and counts and end the
 * refresh. When no locations remain, a finish dialog is offered, and either a finished inventory
 * or a forced finish closes the page.
 */
package com.ly.lyyc.ui.page.inventory.location.task;

import android.content.Intent;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;
import com.ly.lyyc.ui.page.current.RefreshAndLoadMoreActivity;
import com.ly.lyyc.ui.page.inventory.location.detail.InventoryLocationDetailActivity;
import com.ly.lyyc.ui.page.inventory.location.task.search.InventoryLocationSearchLocationActivity;
import com.ly.lyyc.ui.page.inventory.location.task.search.qr.InventoryLocationQRCodeActivity;
import com.zalsatec.ui.page.DataBindingConfig;

public class InventoryLocationActivity extends RefreshAndLoadMoreActivity {

    /**
     * Created in onCreateBeforeCurrent so getDataBindingConfig can hand it to the layout; its
     * click listener is attached later, in onCreateAfterCurrent.
     */
    private InventoryLocationAdapter mAdapter;

    private InventoryLocationViewModel mViewModel;

    /**
     * Raw intent extra, used only to seed the view model; later code reads the view model's copy
     * instead.
     */
    private String yitCode;

    /**
     * Falls back to 0 when the launching intent has no yitType extra.
     */
    private int yitType;

    /**
     * Holds whichever popup was shown last, finish or forced completion; the confirm and close
     * handlers dismiss through this field, so showing a new dialog replaces the one they act on.
     */
    private ConfirmPopupView dialog;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.act_inventory_location, 27, mViewModel)
                .addExtraBinding(5, new InventoryLocationActionHandler())
                .addExtraBinding(1, mAdapter)
                .addExtraBinding(23, this);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(InventoryLocationViewModel.class);
        // Relies on onCreateBeforeCurrent having already read yitType and yitCode from the intent;
        // otherwise these values are the field defaults.
        mViewModel.yitType.setValue(yitType);
        mViewModel.yitCode.setValue(yitCode);
        // toolbarTitle is the base view model's title, so this sets the bar heading while the
        // subclass's own title field carries the area name.
        mViewModel.toolbarTitle.setValue(getResources().getString(R.string.inventory_location));
    }

    private void observer() {
        // A flag of 1 opens the location detail page, which reads the flag and resets it to 0
        mMyApplictionViewModel.getPageJumpFlag().observe(this, mode -> {
            // A flag of 1 is left for the detail page to read (it then loads the task's next
            // location instead of yitaId 0); any other mode is reset to 0 here.
            if (mode == 1) {
                mMyApplictionViewModel.setPageJumpFlag(1);
                Intent intent = new Intent(this, InventoryLocationDetailActivity.class);
                intent.putExtra("yitCode", mViewModel.yitCode.getValue());
                startActivity(intent);
            } else
            mMyApplictionViewModel.setPageJumpFlag(0);
        });

        mViewModel.taskInfoUseCase.getTaskInfo().observe(this, info -> {
            // Stored even when null, so after a failed load the action handlers' null checks block
            // the QR, search and complete actions.
            mViewModel.taskInfo.setValue(info);
            if (info != null) {
                mViewModel.goodList.setValue(mViewModel.taskInfo.getValue().getItemList());
                mViewModel.title.setValue(info.getYaName());
                // With 3 open and 5 counted locations, the text is the waiting string formatted
                // with 3, a full-width comma, then the done string formatted with 5.
                mViewModel.countText.setValue(
                        Utils.getApp().getResources().getString(R.string.wait_inventory_num, info.getNotCount())
                        + "，" + Utils.getApp().getResources().getString(R.string.already_inventory_num, info.getYesCount()));
                // Runs on every successful load, so while the open count stays 0 each resume or
                // refresh shows the finish dialog again.
                if (info.getNotCount() == 0) {
                    showFinish();
                }
            }
            // Called for null results too, so a failed load still ends the refresh indicator.
            loadComplete();
        });

        mViewModel.taskInfoUseCase.getFinishResult().observe(this, v -> {
            // Only a true result closes the page; false is ignored.
            if (v) {
                finish();
            }
        });

        mViewModel.detailUseCase.getFinished().observe(this, v -> {
            if (v) {
                // Completion via the finish dialog ends here with a toast and closes the page.
                showToast(getResources().getString(R.string.inventory_bill_complete));
                finish();
            }
        });
    }

    @Override
    protected void onCreateBeforeCurrent() {
        // May be null when the extra is absent, and the null then flows into every load and into
        // the intents sent from this page.
        yitCode = getIntent().getStringExtra("yitCode");
        yitType = getIntent().getIntExtra("yitType", 0);
        mAdapter = new InventoryLocationAdapter(this);
    }

    @Override
    protected void onCreateAfterCurrent() {
        // A tapped row opens its location's detail page, passing the row's ids, code and status
        // along with the task code held by the view model.
        mAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener<InventoryTaskInfoGood>() {
            @Override
            public void onItemClick(int id, InventoryTaskInfoGood item, int position) {
                Intent intent = new Intent(InventoryLocationActivity.this, InventoryLocationDetailActivity.class);
                intent.putExtra("yitCode", mViewModel.yitCode.getValue());
                intent.putExtra("yitaId", item.getYitaId());
                intent.putExtra("yitaTaskStatus", item.getYitaTaskStatus());
                intent.putExtra("ylId", item.getYlId());
                intent.putExtra("ylCode", item.getYlCode());
                startActivity(intent);
            }
        });
        observer();
    }

    @Override
    protected void refresh() {
        // Reloads the whole task; nothing is paged, since needLoadmore returns false.
        mViewModel.taskInfoUseCase.loadTaskInfo(mViewModel.yitCode.getValue());
    }

    @Override
    protected void loadMore() {

    }

    @Override
    protected boolean needLoadmore() {
        return false;
    }

    /**
     * Bound to the layout as a click target; each action does nothing until taskInfo has loaded.
     */
    public class InventoryLocationActionHandler {

        /**
         * Reads the code from the loaded task rather than the extra, so it does nothing until
         * taskInfo has loaded.
         */
        public void onQrCodeClick() {
            if (mViewModel.taskInfo.getValue() == null) return;
            Intent intent = new Intent(InventoryLocationActivity.this, InventoryLocationQRCodeActivity.class);
            intent.putExtra("yitCode", mViewModel.taskInfo.getValue().getYitCode());
            startActivity(intent);
        }

        /**
         * Forced completion always goes through a confirmation dialog that shows how many
         * locations are still open.
         */
        public void onCompleteClick() {
            if (mViewModel.taskInfo.getValue() == null) return;
            showMandatory();
        }

        public void onSearchClick() {
            if (mViewModel.taskInfo.getValue() == null) return;
            Intent intent = new Intent(InventoryLocationActivity.this, InventoryLocationSearchLocationActivity.class);
            intent.putExtra("yitCode", mViewModel.taskInfo.getValue().getYitCode());
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the page, so counts changed on pages opened from here show up
        // in the list.
        mViewModel.taskInfoUseCase.loadTaskInfo(mViewModel.yitCode.getValue());
    }

    /**
     * Modal confirm that ignores back presses and outside touches; cancel only closes it, while
     * confirm waits for the dismissal to finish before asking detailUseCase to finish the
     * inventory.
     */
    private void showFinish() {
        dialog = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.task_finish),
                        getResources().getString(R.string.inventory_finish_tip),
                        getResources().getString(R.string.dig_confirm_add),
                        getResources().getString(R.string.dig_confirm_ok),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                dialog.dismissWith(new Runnable() {
                                    @Override
                                    public void run() {
                                        mViewModel.detailUseCase.finishInventory(mViewModel.yitCode.getValue());
                                    }
                                });
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false, R.layout.dialog_tip_2);
        dialog.show();
        // The close button is looked up only after show(), once the custom layout is in place, and
        // is hidden so the two buttons are the only way out.
        View close_view = dialog.findViewById(R.id.dig_btn_close);
        close_view.setVisibility(View.GONE);
    }

    private void showMandatory() {
        // Reads taskInfo without a null check; onCompleteClick guarantees it is loaded before
        // calling here.
        dialog = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.mandatory_complete),
                        getResources().getString(R.string.mandatory_complete_inventory_location_tip, mViewModel.taskInfo.getValue().getNotCount()),
                        getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.confirm_1),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                dialog.dismissWith(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs only after the dismissal completes; a true result
                                        // from getFinishResult then closes the page.
                                        mViewModel.taskInfoUseCase.forceFinishTask(mViewModel.yitCode.getValue());
                                    }
                                });
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false, R.layout.dialog_tip);
        dialog.show();
        View close_view = dialog.findViewById(R.id.dig_btn_close);
        // Unlike the finish dialog, this layout's close button is kept and simply dismisses
        // without acting.
        close_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
