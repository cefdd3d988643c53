/*
 * Drives the detail screen for one good in an inventory task, listing the locations and
 * production-time rows to be counted. observer() chains LiveData from the view model's request
 * objects. A loaded detail is stamped with the task status, arranged, and published as
 * goodAndLocation, which feeds locationList and the no-content flag. Successful submits trigger a
 * task-info request. The first good in that info with status 0 is loaded next, and a task with no
 * uncounted goods opens the finish dialog. Submit builds one record per production row across all
 * locations. Three popup dialogs share the dialog field.
 */
package com.ly.lyyc.ui.page.inventory.goodandlocatin.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryDetailLocationInside;
import com.ly.lyyc.data.been.InventoryDetailProductionInside;
import com.ly.lyyc.data.been.InventoryDetailSubmit;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;
import com.ly.lyyc.ui.page.current.RefreshAndLoadMoreActivity;
import com.ly.lyyc.ui.page.inventory.addgood.InventoryAddGoodActiviy;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.addlocation.InventoryGoodAndLocationAddLocationActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.task.InventoryGoodAndLocationActivity;
import com.zalsatec.ui.page.ActivityStack;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.ArrayList;
import java.util.List;

public class InventoryGoodAndLocationDetailActivity extends RefreshAndLoadMoreActivity {
    private InventoryGoodAndLocationDetailViewModel mViewModel;
    private InventoryDetailLocationAdapter mAdapter;
    private int yitaId;
    private int yaId;
    private int yitaTaskStatus;
    private String goodsCode;
    private String yitCode;
    /**
     * Called from onCreateAfterCurrent after the view model has been filled from the intent,
     * because the initial requests read yitaId and yitCode from it.
     */
    private void observer() {
        // State 1 reloads the task info, which can move the screen to the next uncounted good, and
        // state 2 offers to finish the task. The value is reset to 0 afterwards so a value
        // LiveData delivers again to a new observer is not acted on twice.
        mMyApplictionViewModel.getInventoryState().observe(this, integer -> {
            if (integer == 1) {
                mViewModel.taskRequest.requestTaskInfo(mViewModel.yitCode.getValue());
            } else if (integer == 2) {
                showFinish();
            }
            mMyApplictionViewModel.setInventoryState(0);
        });

        // The detail is requested directly only when no state event is pending (null or 0). While
        // a 1 or 2 is still waiting, the handler above takes over instead.
        if (mMyApplictionViewModel.getInventoryState() != null && (mMyApplictionViewModel.getInventoryState().getValue() == null || mMyApplictionViewModel.getInventoryState().getValue()!= null && mMyApplictionViewModel.getInventoryState().getValue().intValue() == 0)) {
            mViewModel.inventoryRequest.requestDetail(mViewModel.yitaId.getValue());
        }

            // Null results are ignored; otherwise the status passed in with the intent is copied
            // onto the loaded detail before arrangeItem runs and the result is published.
            mViewModel.inventoryRequest.getDetail().observe(this, location -> {
                if (location != null) {
                    location.setYitaTaskStatus(mViewModel.yitaTaskStatus.getValue());
                    location.arrangeItem();
                    mViewModel.goodAndLocation.setValue(location);
                }
            });

            mViewModel.goodAndLocation.observe(this, location -> {
                mViewModel.locationList.setValue(location.getItemList());
            });


            // Appends a location posted to the shared application view model to the current detail
            // and republishes the list. The value is then cleared to null so the same location is
            // not appended again when the observer is re-run.
            mMyApplictionViewModel.getSearchLocation().observe(this, location -> {
                if (location != null) {
                    mViewModel.goodAndLocation.getValue().creatItem(location.getYlId(), location.getYlCode());
                    mViewModel.locationList.setValue(mViewModel.goodAndLocation.getValue().getItemList());
                    mMyApplictionViewModel.getSearchLocation().setValue(null);
                }
            });

            // Any change to the list, including an empty or null one, recomputes the no-content
            // flag.
            mViewModel.locationList.observe(this, list -> {
                showNocontenet();
            });

            // State codes 0 and 1 both lead to a task-info reload; other codes do nothing here.
            mViewModel.inventoryRequest.getStateCode().observe(this, integer -> {
                if (integer == 0 || integer == 1) {
                    mViewModel.taskRequest.requestTaskInfo(mViewModel.yitCode.getValue());
                }
            });

            mViewModel.taskRequest.getTaskInfo().observe(this, info -> {
                if (info != null) {
                    // A notCount of 0 means nothing is left to count, so the finish dialog is
                    // shown instead of loading another good.
                    if (info.getNotCount() == 0) {
                        showFinish();
                    } else {
                        //只检查列表中的第一个商品
                        for (InventoryTaskInfoGood good : info.getItemList()) {
                            // If the first good's status is 0, the screen switches to it: yitaId
                            // and goodsCode are replaced and its detail is requested. Any other
                            // status leaves the current detail in place.
                            if (good.getYitaTaskStatus() == 0) {
                                mViewModel.yitaId.setValue(good.getYitaId());
                                mViewModel.goodsCode.setValue(good.getGoodsCode());
                                mViewModel.inventoryRequest.requestDetail(mViewModel.yitaId.getValue());
                            }
                            break;
                        }
                    }
                }
            });


            // On completion both this screen and the task list activity are closed.
            mViewModel.inventoryRequest.getCompleteResult().observe(this, flag -> {
                if (flag) {
                    showToast(getResources().getString(R.string.inventory_bill_complete));
                    ActivityStack.getInstance().finishActivityOfClass(InventoryGoodAndLocationActivity.class);
                    finish();
                }
            });
            // The request's flag and message are copied into the view model's own LiveData, which
            // the layout binds to.
            mViewModel.inventoryRequest.getResultFlag().observe(this, flag -> {
                mViewModel.resultFlag.setValue(flag);
            });

            mViewModel.inventoryRequest.getResultMessage().observe(this, s -> {
                mViewModel.resultMessage.setValue(s);
            });

            //监听提交失败原因
            mViewModel.inventoryRequest.getSubmitError().observe(this, s -> {
                if (!TextUtils.isEmpty(s)) {
                    showSubErrorTip(s);
                }
            });


            // Load failures show a dialog whose confirm button retries the detail request; empty
            // messages are ignored.
            mViewModel.inventoryRequest.getLoadError().observe(this, s -> {
                if (!TextUtils.isEmpty(s)) {
                    showSubErrorTip_2(s);
                }
            });

    }

    /**
     * Shared by all three dialogs; each button handler dismisses through it, so it always refers
     * to the dialog built last.
     */
    private ConfirmPopupView dialog;

    /**
     * Can only be closed with its two buttons, since back presses and outside touches are
     * disabled. Confirm waits for the dismiss animation, then completes the task with yitCode.
     * Cancel opens the add-good screen for the same yitCode while this screen stays open.
     */
    private void showFinish() {
        dialog = (ConfirmPopupView) new com.lxj.xpopup.XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm(getResources().getString(R.string.task_finish),
                        getResources().getString(R.string.inventory_finish_tip),
                        getResources().getString(R.string.dig_confirm_add),
                        getResources().getString(R.string.dig_confirm_ok),
                        new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                dialog.dismissWith(() -> {
                                    mViewModel.inventoryRequest.completeTask(mViewModel.yitCode.getValue());
                                });
                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                Intent intent = new Intent(InventoryGoodAndLocationDetailActivity.this, InventoryAddGoodActiviy.class);
                                intent.putExtra("yitCode",mViewModel.yitCode.getValue());
                                startActivity(intent);
                            }
                        }, false,R.layout.dialog_tip).show();
        // Hidden so the choice is limited to the two buttons.
        dialog.findViewById(R.id.dig_btn_close).setVisibility(View.GONE);
    }


    /**
     * Shown for submit failures: confirm dismisses and closes this screen, cancel only dismisses
     * so the user can correct and resubmit.
     */
    private void showSubErrorTip(String s) {
        dialog = (ConfirmPopupView) new com.lxj.xpopup.XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.tip_1), s,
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
                        }, false,R.layout.dialog_tip_3_notitle).show();
        dialog.findViewById(R.id.dig_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dig_btn_close).setVisibility(View.GONE);
    }



    /**
     * Same layout as the submit-error dialog, but confirm re-requests the detail for the current
     * yitaId instead of closing the screen.
     */
    private void showSubErrorTip_2(String s) {
        dialog = (ConfirmPopupView) new com.lxj.xpopup.XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.tip_1), s,
                        getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.dig_confirm_ok_2),
                        new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                dialog.dismiss();
                               mViewModel.inventoryRequest.requestDetail(mViewModel.yitaId.getValue());
                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        }, false,R.layout.dialog_tip_3_notitle).show();
        dialog.findViewById(R.id.dig_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dig_btn_close).setVisibility(View.GONE);
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        //数字为布局变量的 BR id
        return new DataBindingConfig(R.layout.act_inventory_good_and_location_detail, 27, mViewModel)
                .addExtraBinding(1,mAdapter)
                .addExtraBinding(23,this)
                .addExtraBinding(5,new ClickHandler());
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel=getActivityScopeViewModel(InventoryGoodAndLocationDetailViewModel.class);
        mViewModel.title.setValue(getString(R.string.inventory_detail));

        mViewModel.yitaId.setValue(yitaId);
        mViewModel.yitaTaskStatus.setValue(yitaTaskStatus);
        mViewModel.goodsCode.setValue(goodsCode);
        mViewModel.yitCode.setValue(yitCode);
        mViewModel.yaId.setValue(yaId);

    }

    @Override
    protected void onCreateAfterCurrent() {
        // Receives the locations forwarded by the adapter's count-text tap, removes the entry at
        // that position from the detail's item list and republishes it, which also updates the
        // no-content flag.
        mAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener<InventoryDetailLocationInside>() {
            @Override
            public void onItemClick(int viewType, InventoryDetailLocationInside data, int position) {
                    mViewModel.goodAndLocation.getValue().getItemList().remove(position);
                    mViewModel.locationList.setValue(mViewModel.goodAndLocation.getValue().getItemList());
            }
        });

        observer();
    }

    @Override
    protected void onCreateBeforeCurrent() {
        // Missing int extras default to 0 and missing string extras to null.
        mAdapter = new InventoryDetailLocationAdapter(this,this);
        yitaId= getIntent().getIntExtra("yitaId",0);
        yaId=getIntent().getIntExtra("yaId",0);
        yitaTaskStatus= getIntent().getIntExtra("yitaTaskStatus",0);
        goodsCode=getIntent().getStringExtra("goodsCode");
        yitCode=getIntent().getStringExtra("yitCode");
    }

    @Override
    protected boolean needLoadmore() {
        return false;
    }

    @Override
    protected void refresh() {
    }

    @Override
    protected void loadMore() {

    }

    public void showNocontenet(){
        // A null or empty list both set noContent to true.
        if (mViewModel.locationList.getValue() == null || mViewModel.locationList.getValue().size() <= 0) {
            mViewModel.noContent.setValue(true);
        }else {
            mViewModel.noContent.setValue(false);
        }
    }

    /**
     * Bound into the layout as an extra binding, so its public methods serve as click targets.
     */
    public class ClickHandler {

        /**
         * The current location list is shared through the application view model before starting
         * the add-location screen. Any location later posted to getSearchLocation is appended by
         * the observer above.
         */
        public void openAddLocation() {
            Intent intent = new Intent(InventoryGoodAndLocationDetailActivity.this, InventoryGoodAndLocationAddLocationActivity.class);
            intent.putExtra("goodsCode", mViewModel.goodsCode.getValue());
            intent.putExtra("yitCode", mViewModel.yitCode.getValue());
            mMyApplictionViewModel.setLocationList(mViewModel.locationList.getValue());
            startActivity(intent);
        }


        /**
         * Validation stops the whole submit at the first bad row, so nothing is sent if any row
         * fails. A row fails if its openStatus is 1 with no production time, or if isRepeat is
         * true. For example, two locations with 2 and 1 production rows yield 3 records.
         */
        public void submitInventory() {
                List<InventoryDetailSubmit> list = new ArrayList<>();
                if (mViewModel.locationList != null && mViewModel.locationList.getValue() != null && mViewModel.locationList.getValue().size() > 0) {
                    for (InventoryDetailLocationInside location : mViewModel.locationList.getValue()) {
                        if (location.getProductionTimeList() != null && location.getProductionTimeList().size() > 0) {
                            for (InventoryDetailProductionInside time : location.getProductionTimeList()) {
                                if ((time.getOpenStatus() == 1) && TextUtils.isEmpty(time.getYglProductionTime())) {
                                    showToast(getResources().getString(R.string.date_error_6));
                                    return;
                                }
                                if (time.isRepeat()) {
                                    showToast(getResources().getString(R.string.date_error_11));
                                    return;
                                }
                                InventoryDetailSubmit detailSubmit = new InventoryDetailSubmit();
                                detailSubmit.setYitCode(mViewModel.yitCode.getValue());
                                detailSubmit.setYitaId(mViewModel.yitaId.getValue());
                                detailSubmit.setYidGoodsCode(mViewModel.goodsCode.getValue());
                                // A production time equal to the literal "无" is treated as no date
                                // and the field is left unset.
                                if (!"无".equals(time.getYglProductionTime())) {
                                    detailSubmit.setYidProductionTime(time.getYglProductionTime());
                                }
                                detailSubmit.setYlId(location.getYlId() + "");
                                // The system quantities are sent as stored, while the counted
                                // quantities come from unitToTotal_normal and unitToTotal_broken
                                // on the edited row.
                                detailSubmit.setYidSysUse(time.getYglNormalNumber());
                                detailSubmit.setYidSysUn(time.getYglBrokenNumber());
                                detailSubmit.setYidInventoryUse(time.unitToTotal_normal());
                                detailSubmit.setYidInventoryUn(time.unitToTotal_broken());
                                detailSubmit.setYidFinishOpenStatus(time.getOpenStatus());
                                list.add(detailSubmit);
                            }
                        }
                    }
                }
                // Runs even when no records were built, so an empty location list submits an empty
                // list.
                mViewModel.inventoryRequest.submitDetail(mViewModel.yitaId.getValue(), list);

        }
    }
}
