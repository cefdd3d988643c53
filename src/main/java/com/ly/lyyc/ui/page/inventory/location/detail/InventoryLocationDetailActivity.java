/*
 * Shows the goods counted at one inventory location, lets the user add or delete goods and
 * production entries, and submits the counts. Intent extras go into fields, then into view-model
 * LiveData in initViewModel, and observer() wires every use-case result. A loaded location fills
 * locationLiveData, which pushes its item list to goodsLiveData, and that sets the empty-state
 * flag. After a successful submit, task info is reloaded. If no tasks are left the bill is
 * finished; otherwise the first task, when its status is 0, becomes the next location. The shared
 * application view model carries the refresh type and newly added goods between pages.
 */
package com.ly.lyyc.ui.page.inventory.location.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryDetailGoodInside;
import com.ly.lyyc.data.been.InventoryDetailLocation;
import com.ly.lyyc.data.been.InventoryDetailProductionInside;
import com.ly.lyyc.data.been.InventoryDetailSubmit;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.databinding.InventoryLocationDetailBinding;
import com.ly.lyyc.ui.page.current.RefreshAndLoadMoreActivity;
import com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodActiviy;
import com.ly.lyyc.ui.page.inventory.location.task.InventoryLocationActivity;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.ActivityStack;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InventoryLocationDetailActivity extends RefreshAndLoadMoreActivity {


    /**
     * The int and String fields below are the Intent extras read in onCreateBeforeCurrent and
     * copied into this view model in initViewModel.
     */
    private InventoryLocationDetailViewModel mViewModel;


    private int yaId;//盘点单id
    private int yitaId;//盘点任务ID
    private int ylId;//库位ID
    private String ylCode;//库位编码
    private String yitCode;//盘点单号
    private ConfirmPopupView dialog;
    private int yitaTaskStatus;
    int i = 0;

    /**
     * Created in onCreateBeforeCurrent; getDataBindingConfig and onCreateAfterCurrent both use it,
     * so it must exist before they run.
     */
    private InventoryDetailAdapter mAdapter;

    /**
     * Registers all observers for the page and starts the first location load.
     */
    private void observer() {

        //refresh  数据刷新
        mMyApplictionViewModel.getRefreshType().observe(this, refreshtype -> {
            // Refresh type 1 reloads task info for the bill, and 2 finishes the bill.
            if (refreshtype == 1)
                mViewModel.taskInfoUserCase.loadTaskInfo(mViewModel.yitCodeLiveData.getValue());
            else if (refreshtype == 2) {
                showFinish();
            }
            // Resetting to 0 stops a re-delivered value from running the same action twice. The
            // location load below runs only when the type is null or 0, so a pending 1 or 2 is
            // left to this observer.
            mMyApplictionViewModel.setRefreshType(0);
        });
        //获取库位 数据
        if (mMyApplictionViewModel.getRefreshType() != null && (mMyApplictionViewModel.getRefreshType().getValue() == null || (mMyApplictionViewModel.getRefreshType().getValue() != null && mMyApplictionViewModel.getRefreshType().getValue() == 0)))
            mViewModel.locationDetailUserCase.loadLocationDetail(mViewModel.yitaIdLiveData.getValue());
        mViewModel.locationDetailUserCase.getLocationDetail().observe(this, data -> {
            // A loaded location gets the task status stamped on it and its items arranged.
            if (data != null) {
                data.setYitaTaskStatus(mViewModel.taskStatusLiveData.getValue());
                data.arrangeItem();
                mViewModel.locationLiveData.setValue(data);
            } else {
                // A null result publishes a placeholder with skuNum 0 and the current IDs, so the
                // page and openAddGood still have a location object to read.
                InventoryDetailLocation detailLocation = new InventoryDetailLocation();
                detailLocation.setSkuNum(0);
                detailLocation.setYitaId(mViewModel.yitaIdLiveData.getValue());
                detailLocation.setYlCode(mViewModel.ylCodeLiveData.getValue());
                detailLocation.setYlId(mViewModel.ylIdLiveData.getValue());
                detailLocation.setYitaTaskStatus(mViewModel.taskStatusLiveData.getValue());
                mViewModel.locationLiveData.setValue(detailLocation);
            }


        });
        // Each published location pushes its item list into goodsLiveData, and that list drives
        // the empty-state flag.
        mViewModel.locationLiveData.observe(this, data -> {
            mViewModel.goodsLiveData.setValue(data.getItemList());
        });
        //提交结果
        mViewModel.locationDetailUserCase.getSubmitResult().observe(this, responseCode -> {
            // Response codes 0 and 1 both count as saved, and task info is reloaded to decide what
            // comes next.
            if (responseCode == 0 || responseCode == 1) {
                //保存成功
                mViewModel.taskInfoUserCase.loadTaskInfo(mViewModel.yitCodeLiveData.getValue());
            }

        });
        // A good added on the add-goods page arrives through the shared view model. It is appended
        // to the current location and skuNum goes up by one. The same object is set again so that
        // observers fire.
        mMyApplictionViewModel.getAddedGood().observe(this, good -> {
            if (good != null) {
                // Needs locationLiveData to hold a value already, either a loaded location or the
                // null-result placeholder.
                mViewModel.locationLiveData.getValue().creatItem(good);
                mViewModel.locationLiveData.getValue().setSkuNum(mViewModel.locationLiveData.getValue().getSkuNum() + 1);
                mViewModel.locationLiveData.setValue(mViewModel.locationLiveData.getValue());
                // Clears the shared value so the same good is not added again when the LiveData
                // re-delivers.
                mMyApplictionViewModel.getAddedGoodLiveData().setValue(null);

                // The registered observer scrolls the list to its last row whenever items are
                // inserted, so the new good comes into view.
                mAdapter.registerAdapterDataObserver((adapterDataObserver = new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        LogUtils.error(getClass(), "onItemRangeInserted");

                        ((InventoryLocationDetailBinding) cautiousGetBinding()).recyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
                    }

                }));

            }


        });


        //任务状态 InventoryTaskInfoGood
        mViewModel.taskInfoUserCase.getTaskInfo().observe(this, data -> {

            // Null task info is ignored, and notCount 0 finishes the whole bill. Otherwise only
            // the first task is checked: when its status is 0, its location becomes current and
            // its details load. For example, after submitting location A, if task B is listed
            // first with status 0, the page switches to B.
            if (data != null) {
                if (data != null && data.getNotCount() == 0) {
                    //所有任务已完成
                    showFinish();
                } else {
                    //只检查列表中的第一个任务
                    Iterator<InventoryTaskInfoGood> iterator = data.getItemList().iterator();
                    if (iterator.hasNext()) {
                        InventoryTaskInfoGood good = iterator.next();
                        if (good.getYitaTaskStatus() == 0) {
                            mViewModel.ylCodeLiveData.setValue(good.getYlCode());
                            mViewModel.yitaIdLiveData.setValue(good.getYitaId());
                            mViewModel.ylIdLiveData.setValue(good.getYlId());
                            mViewModel.locationDetailUserCase.loadLocationDetail(mViewModel.yitaIdLiveData.getValue());
                        }
                    }
                }
            }
        });


        // When the bill is finished, shows a toast and closes both the task-list activity and this
        // page.
        mViewModel.locationDetailUserCase.getFinished().observe(this, flag -> {
            if (flag) {
                showToast(getResources().getString(R.string.inventory_bill_complete));
                ActivityStack.getInstance().finishActivityOfClass(InventoryLocationActivity.class);
                finish();
            }

        });

        // Success flag and message are copied into the view model so the layout can bind them.
        mViewModel.locationDetailUserCase.getSuccess().observe(this, dialogFlag -> {
            mViewModel.dialogFlagLiveData.setValue(dialogFlag);
        });
        mViewModel.locationDetailUserCase.getMessage().observe(this, message -> {
            mViewModel.messageLiveData.setValue(message);
        });
        mViewModel.locationDetailUserCase.getErrorMessage().observe(this, error_msg -> {
            // Empty or null error text shows nothing; any other text opens a dialog whose confirm
            // button closes this page.
            if (!TextUtils.isEmpty(error_msg)) {
                showSubErrorTip(error_msg);
            }
        });
        mViewModel.locationDetailUserCase.getSubmitMessage().observe(this, submit_msg -> {
            // A submit message opens a dialog whose confirm button reloads the current location's
            // details.
            if (!TextUtils.isEmpty(submit_msg)) {
                showSubErrorTip_2(submit_msg);
            }
        });
        // Any change to the goods list recomputes the empty-state flag.
        mViewModel.goodsLiveData.observe(this, goodInsides -> {
            showNocontenet();

        });

    }


    /**
     * Shows nothing itself: it asks the use case to finish the bill, and the result comes back
     * through getFinished.
     */
    private void showFinish() {
        mViewModel.locationDetailUserCase.finishInventory(mViewModel.yitCodeLiveData.getValue());
    }

    /**
     * The dialog can't be closed by back or by an outside touch. Confirm dismisses it and finishes
     * the page; cancel only dismisses it.
     */
    private void showSubErrorTip(String error_msg) {

        dialog = (ConfirmPopupView) new com.lxj.xpopup.XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.tip_1), error_msg,
                        getResources().getString(R.string.dig_confirm_dismiss), getResources().getString(R.string.dig_confirm_ok_2),
                        new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //确定按钮
                                dialog.dismiss();
                                finish();
                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                //关于关闭按钮
                                dialog.dismiss();
                            }
                        }, false, R.layout.dialog_tip_3_notitle)
                .show();
        dialog.findViewById(R.id.dig_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The layout's close button gets a dismiss handler but is then hidden, leaving only the
        // two dialog buttons.
        dialog.findViewById(R.id.dig_btn_close).setVisibility(View.GONE);
    }

    /**
     * Same dialog as showSubErrorTip, except confirm reloads the location detail instead of
     * closing the page.
     */
    private void showSubErrorTip_2(String error_msg) {

        dialog = (ConfirmPopupView) new com.lxj.xpopup.XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.tip_1), error_msg,
                        getResources().getString(R.string.dig_confirm_dismiss), getResources().getString(R.string.dig_confirm_ok_2),
                        new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //确定按钮
                                dialog.dismiss();
                                mViewModel.locationDetailUserCase.loadLocationDetail(mViewModel.yitaIdLiveData.getValue());
                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                //关于关闭按钮
                                dialog.dismiss();
                            }
                        }, false, R.layout.dialog_tip_3_notitle)
                .show();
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

        // Binds the view model, the adapter, this activity and a click handler to the layout under
        // its binding variable ids.
        return new DataBindingConfig(R.layout.act_inventory_location_detail, 27, mViewModel)
                .addExtraBinding(1, mAdapter)
                .addExtraBinding(23, this)
                .addExtraBinding(5, new ClickHandler());

    }


    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(InventoryLocationDetailViewModel.class);
        mViewModel.titleLiveData.setValue(getString(R.string.inventory_detail));
        mViewModel.yitaIdLiveData.setValue(yitaId);
        mViewModel.taskStatusLiveData.setValue(yitaTaskStatus);
        mViewModel.yitCodeLiveData.setValue(yitCode);//盘点单号
        mViewModel.yaIdLiveData.setValue(yaId);
        mViewModel.ylIdLiveData.setValue(ylId);
        mViewModel.ylCodeLiveData.setValue(ylCode);
    }

    @Override
    protected boolean needLoadmore() {
        // No paging is used, so refresh and loadMore are left empty.
        return false;
    }


    @Override
    protected void onCreateAfterCurrent() {
        // Deletes a whole good: it is removed from the location's item list, skuNum drops by one,
        // and the location is set again to notify observers. For example, 3 goods with skuNum 3
        // become 2 goods with skuNum 2 after position 1 is deleted.
        mAdapter.setItemClickListener(new InventoryDetailAdapter.ItemClickListener<InventoryDetailGoodInside>() {
            @Override
            public void onItemClick(int viewid, InventoryDetailGoodInside data, int position) {
                mViewModel.locationLiveData.getValue().getItemList().remove(position);
                mViewModel.locationLiveData.getValue().setSkuNum(mViewModel.locationLiveData.getValue().getSkuNum() - 1);
                mViewModel.locationLiveData.setValue(mViewModel.locationLiveData.getValue());
            }
        });
        // The delete listener is attached before the observers start delivering data.
        observer();
    }

    @Override
    protected void onCreateBeforeCurrent() {
        mAdapter = new InventoryDetailAdapter(this, this);
        // Missing int extras become 0 and missing strings become null.
        yitaId = getIntent().getIntExtra("yitaId", 0);
        yaId = getIntent().getIntExtra("yaId", 0);
        yitaTaskStatus = getIntent().getIntExtra("yitaTaskStatus", 0);
        ylId = getIntent().getIntExtra("ylId", 0);
        yitCode = getIntent().getStringExtra("yitCode");
        ylCode = getIntent().getStringExtra("ylCode");
    }


    @Override
    protected void refresh() {


    }

    @Override
    protected void loadMore() {


    }


    /**
     * Its methods are called from the layout through data binding.
     */
    public class ClickHandler {

        public void openAddGood() {
            Intent intent = new Intent(InventoryLocationDetailActivity.this, InventoryLocationAddGoodActiviy.class);
            // Reads ylId from the loaded location, not from the extras. The current goods list is
            // handed over through the shared application view model.
            intent.putExtra("ylId", mViewModel.locationLiveData.getValue().getYlId());
            intent.putExtra("yitCode", mViewModel.yitCodeLiveData.getValue());
            mMyApplictionViewModel.setDetailGoods(mViewModel.goodsLiveData.getValue());
            startActivity(intent);
        }

        /**
         * Builds one submission row per production entry of every good; for example, goods with 2
         * and 1 entries give 3 rows. A good with no production entries adds no rows. An empty list
         * is still submitted.
         */
        public void submitDetails() {
            List<InventoryDetailSubmit> submits = new ArrayList<>();
            if (mViewModel.goodsLiveData != null && mViewModel.goodsLiveData.getValue() != null && mViewModel.goodsLiveData.getValue().size() > 0) {
                for (InventoryDetailGoodInside goodInside : mViewModel.goodsLiveData.getValue()) {
                    if (goodInside.getProductionTimeList() != null && goodInside.getProductionTimeList().size() > 0) {
                        for (InventoryDetailProductionInside productTime : goodInside.getProductionTimeList()) {

                            //开卡状态下必须填写生产时间
                            if (productTime.getOpenStatus() == 1 && TextUtils.isEmpty(productTime.getYglProductionTime())) {
                                showToast(getResources().getString(R.string.date_error_6));
                                return;
                            }

                            if (productTime.isRepeat()) {//如果重复了
                                showToast(getResources().getString(R.string.date_error_11));
                                return;
                            }

                            InventoryDetailSubmit detailSubmit = new InventoryDetailSubmit();
                            detailSubmit.setYitCode(mViewModel.yitCodeLiveData.getValue());//盘点单号
                            detailSubmit.setYitaId(mViewModel.yitaIdLiveData.getValue());//盘点ID
                            detailSubmit.setYidGoodsCode(goodInside.getGoodsCode());//商品编码
                            detailSubmit.setYlId(mViewModel.ylIdLiveData.getValue() + "");//库位ID

                            if (!"无".equals(productTime.getYglProductionTime())) {//生产时间为“无”时不传

                                detailSubmit.setYidProductionTime(productTime.getYglProductionTime());//生产时间
                            }

                            // System quantities are sent as stored, while counted quantities are
                            // converted from unit fields back into totals.
                            detailSubmit.setYidSysUse(productTime.getYglNormalNumber());//系统源良品数量
                            detailSubmit.setYidSysUn(productTime.getYglBrokenNumber());//系统源损坏
                            detailSubmit.setYidInventoryUse(productTime.unitToTotal_normal());//盘点良品
                            detailSubmit.setYidInventoryUn(productTime.unitToTotal_broken());//盘点残品
                            detailSubmit.setYidFinishOpenStatus(productTime.getOpenStatus());//开卡状态
                            submits.add(detailSubmit);
                        }
                    }
                }
            }
            mViewModel.locationDetailUserCase.submitInventoryDetail(mViewModel.yitaIdLiveData.getValue(), submits);
        }
    }

    /**
     * Holds the most recently registered scroll observer.
     */
    private RecyclerView.AdapterDataObserver adapterDataObserver;

    //商品列表为空时显示无内容布局
    public void showNocontenet() {
        if (mViewModel.goodsLiveData.getValue() != null && mViewModel.goodsLiveData.getValue().size() > 0) {
            mViewModel.noContentLiveData.setValue(false);
        } else {
            mViewModel.noContentLiveData.setValue(true);
        }

    }


}
