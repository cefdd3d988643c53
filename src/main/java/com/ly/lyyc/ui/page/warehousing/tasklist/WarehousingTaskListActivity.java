/*
 * Shows a paged, filterable list of supplier tasks for inbound or outbound handling, depending on
 * the "nature" intent extra, and lets the user act on each task. The filter choices (task status,
 * supplier, dispatch point) are LiveData in an activity-scoped view model, and their observers
 * fire task-list requests. The task-list observer works out which buttons each task shows and then
 * stores the list for the adapter bound through data binding. Paging state in page, pages, isload,
 * isload_date and loadMorePages is shared between the refresh and load-more listeners and the
 * observers, so the listeners set it before a request and the observers read and clear it as
 * results arrive. Force completion goes through a confirm dialog and, when the task counts boards,
 * a board-number input dialog.
 */
package com.ly.lyyc.ui.page.warehousing.tasklist;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.hjq.xtoast.XToast;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.ly.lyyc.R;
import com.ly.lyyc.databinding.WarehousingTaskListBinding2;
import com.ly.lyyc.data.been.DispatchPlatformPoint;
import com.ly.lyyc.data.been.ForceFinish;
import com.ly.lyyc.data.been.Supplier;
import com.ly.lyyc.data.been.SupplierTask;
import com.ly.lyyc.data.been.TaskStatus;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.ui.page.picking.goodlist.PickingGoodActivity;
import com.ly.lyyc.ui.page.taskdetails.TaskDetailsActivity;
import com.ly.lyyc.ui.page.warehousing.goodlist.WarehousingCheckGoodsActivity;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.DataBindingConfig;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 入库任务列表
 */
public class WarehousingTaskListActivity extends CurrentBaseActivity {


    /**
     * Obtained in initViewModel with activity scope; holds the filter selections, the loaded list
     * and the use cases that every request goes through.
     */
    private WarehousingTaskViewModel mViewModel;
    /**
     * Created in onCreateBeforeCurrent, handed to the binding as an extra variable, and reports
     * row actions back through the listener set in onCreateAfterCurrent.
     */
    private SupplierTaskAdapter mWarehousingTaskListAdapt;
    /**
     * The popup opened most recently by inputBoard, showDismiss or showMandatory; their inner
     * listeners read this field, so opening a new popup replaces what they dismiss.
     */
    private ConfirmPopupView dialog;
    /**
     * Number of 10-row pages loaded so far; reloads other than load-more fetch page 1 with page*10
     * rows, so all loaded rows come back in one call (page 3 asks for 30 rows).
     */
    private int page = 1;
    /**
     * Total page count, kept in units of 10-row pages by the pages observer; load-more stops once
     * page passes it.
     */
    private int pages = 1;
    /**
     * Set by the refresh and load-more listeners so the request-finished observer can end the
     * matching animation; stays null until the first pull.
     */
    private RefreshLayout refreshLayout;
    /**
     * Adapter position of the last row acted on; -1 means no scroll-back after the next list
     * arrives, and refresh, load-more and filter clicks reset it.
     */
    private int clickitem = -1;
    /**
     * Vertical offset of that row, passed to scrollToPositionWithOffset to restore it in the same
     * place.
     */
    private int move_Top = 0;
    /**
     * Index of the last dispatch point picked, used as the picker's default position.
     */
    private int warehouseItem = 0;
    /**
     * Index of the last task status picked, used as the picker's default position.
     */
    private int taskStatusItem = 2;
    /**
     * True after a load-more and false after a refresh; picks finishLoadMore or finishRefresh when
     * a request finishes.
     */
    private boolean isload;
    /**
     * True while a load-more is pending, so the next list is appended instead of replacing the
     * current one.
     */
    private boolean isload_date;
    /**
     * Tells the pages observer that the reported count is already in 10-row pages.
     */
    private boolean loadMorePages;
    /**
     * Floating refresh button; a new one is made in each onResume and cancelled in onPause.
     */
    private XToast xToast;
    /**
     * Board count shown and sent by the board dialog; seeded from the board-number result and kept
     * at its last value when typed text does not parse.
     */
    private int boardInput = 1;
    /**
     * Read from the intent with default 2; 2 selects the warehousing title, and the value is also
     * published as the view model's position filter.
     */
    private int nature;

    /**
     * 显示刷新按钮
     */
    private void showRefreshButton() {
        // Builds the floating button anchored bottom-right; a click reloads all loaded rows from
        // page 1 (page*10 rows) with the current filters.
        xToast = new XToast<>(this)
                .setContentView(R.layout.window_show_refresh_btn)
                .setGravity(Gravity.BOTTOM | Gravity.END)
                .setYOffset(200)
                .setXOffset(50).setOnClickListener(new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // The four filter values arrive asynchronously, so the reload is skipped
                        // until each of them holds a value.
                        if (mViewModel.selectedTaskStatus.getValue() != null && mViewModel.selectedSupplier.getValue() != null && mViewModel.position.getValue() != null && mViewModel.selectedDispatchPoint.getValue() != null) {
                            mViewModel.warehousingTaskUseCase.
                                    requestTaskList(1, page * 10, mViewModel.position.getValue(), mViewModel.selectedTaskStatus.getValue().getStatus(), mViewModel.selectedSupplier.getValue().getCode(),mViewModel.selectedDispatchPoint.getValue().getYdppCode());

                        }
                    }
                });
        xToast.show();
    }

    /**
     * 录入板数
     */
    private void inputBoard() {
        // Input dialog prefilled with boardInput; the cancel and close handlers are wired below
        // because the custom layout supplies its own close and plus/minus buttons.
        dialog = (ConfirmPopupView) new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(Boolean.FALSE).dismissOnTouchOutside(Boolean.FALSE).asInputConfirm(
                getResources().getString(R.string.mandatory_complete),
                getResources().getString(R.string.board_tip_1), boardInput + "", null,
                new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        // Sends the typed count (the last one when the text does not parse),
                        // together with the task code held in searchText.
                        try {
                            boardInput = Integer.valueOf(text);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                        mViewModel.pickingGoodUseCase.mandatoryComplete(mViewModel.searchText.getValue(), boardInput);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Cancelling clears searchText, the task code put there by the
                        // force-finish observer, only after the dismiss has finished.
                        dialog.dismissWith(new Runnable() {
                            @Override
                            public void run() {
                                mViewModel.searchText.setValue("");

                            }
                        });
                    }
                }, R.layout.dialog_tip_input_1).show();
        // The layout's close button dismisses without clearing searchText, unlike the cancel
        // handler.
        View view = dialog.findViewById(R.id.dig_btn_close);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView tv_title = dialog.findViewById(R.id.dilog_tv_tip_board);
        // The title is filled once, with the count at the moment the dialog opens, and is not
        // updated as the text changes.
        tv_title.setText(getResources().getString(R.string.board_num, boardInput + ""));
        EditText etInput = dialog.findViewById(R.id.et_input);
        // The watcher only recolours the minus button: text that parses to zero or less, or does
        // not parse (num stays 0), gives the dim drawable, and positive text gives the light one;
        // empty text leaves it unchanged.
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    int num = 0;
                    try {
                        num = Integer.valueOf(editable.toString());
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                    if (num <= 0) {
                        dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce, null));
                    } else {
                        dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce_light, null));
                    }
                }

            }
        });
        // Plus reads the current text first so a typed value counts, e.g. text "4" becomes 5;
        // unparsable text keeps the previous boardInput and increments that.
        dialog.findViewById(R.id.dialog_btn_add).setOnClickListener(view1 -> {
            try {
                boardInput = Integer.valueOf(etInput.getText().toString());
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            LogUtils.error(this.getClass(), "boardInput " + boardInput);
            boardInput++;
            etInput.setText(boardInput + "");
            etInput.setSelection(etInput.getText().length());
            if (boardInput ==   0) {
                dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce, null));
            } else {
                dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce_light, null));
            }
        });
        // Minus also reads the text first and stops at 0: "1" becomes 0 and turns the button dim,
        // while "0" stays 0.
        dialog.findViewById(R.id.dialog_btn_reduce).setOnClickListener(view1 -> {
            try {
                boardInput = Integer.valueOf(etInput.getText().toString());
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            LogUtils.error(this.getClass(), "boardInput " + boardInput);

            if (boardInput > 0) {
                boardInput--;
                etInput.setText(boardInput + "");
                etInput.setSelection(etInput.getText().length());
            }
            if (boardInput == 0) {
                view1.setBackground(getResources().getDrawable(R.drawable.reduce, null));
            } else {
                view1.setBackground(getResources().getDrawable(R.drawable.reduce_light, null));
            }
        });
    }

    private void observe() {
        // Supplier and dispatch lists are requested here; their observers add an "all" entry with
        // an empty code and, the first time, select it, which fires the selection observers and so
        // the first task request.
        mViewModel.filterOptionUseCase.requestSuppliers();
        mViewModel.filterOptionUseCase.getSuppliers().observe(this, suppliers -> {
            // The entry is inserted into the delivered list itself before it is published, so
            // index 0 is always the "all" choice.
            suppliers.add(0, new Supplier("", getResources().getString(R.string.all_supper)));
            mViewModel.suppliers.setValue(suppliers);
            if (mViewModel.selectedSupplier.getValue() == null) {
                // The select flag marks the default entry as chosen in the supplier drawer.
                mViewModel.suppliers.getValue().get(0).setSelect(true);
                mViewModel.selectedSupplier.setValue(mViewModel.suppliers.getValue().get(0));
            }

        });
        mViewModel.filterOptionUseCase.requestDispatchPlatformPoints();
        mViewModel.filterOptionUseCase.getDispatchPlatformPoints().observe(this, dispatchPlatformPoints -> {
            dispatchPlatformPoints.add(0, new DispatchPlatformPoint("", getResources().getString(R.string.all_dispatchPlatformPoints)));
            mViewModel.dispatchPoints.setValue(dispatchPlatformPoints);
            // Only the first delivery picks the default; later deliveries keep the user's point.
            if (mViewModel.selectedDispatchPoint.getValue() == null) {
                mViewModel.selectedDispatchPoint.setValue(mViewModel.dispatchPoints.getValue().get(0));
            }
        });
        // Derives each task's buttons. Status 1 gives accept and dismiss, status 3 gives upload
        // document. Status 2 with nature 1 or 3 gives picking and force-complete when mdOpen or
        // lmOpen is 1, and plain complete when both are 0. Status 2 with nature 2 always gives
        // complete. Example: status 2, nature 3, md 0, lm 0 gives complete only. The comparisons
        // unbox mdOpen and lmOpen, so both must hold values before a list arrives.
        mViewModel.warehousingTaskUseCase.getTaskList().observe(this, supplierTasks -> {
            for (SupplierTask supplierTask : supplierTasks) {
                supplierTask.setIsLmOpen(mViewModel.lmOpen.getValue());
                supplierTask.setIsMdOpen(mViewModel.mdOpen.getValue());
                supplierTask.setUpload_document(supplierTask.getStatus() == 3);
                supplierTask.setTo_picking((mViewModel.mdOpen.getValue() == 1 || mViewModel.lmOpen.getValue() == 1) && supplierTask.getStatus() == 2 && (supplierTask.getNature() == 1 || supplierTask.getNature() == 3));
                supplierTask.setMandatory_complete((mViewModel.mdOpen.getValue() == 1 || mViewModel.lmOpen.getValue() == 1) && supplierTask.getStatus() == 2 && (supplierTask.getNature() == 1 || supplierTask.getNature() == 3));
                supplierTask.setComplete((mViewModel.mdOpen.getValue() == 0 && mViewModel.lmOpen.getValue() == 0 && supplierTask.getStatus() == 2 && (supplierTask.getNature() == 1 || supplierTask.getNature() == 3)) || (supplierTask.getStatus() == 2 && supplierTask.getNature() == 2));
                supplierTask.setAccept_order(supplierTask.getStatus() == 1);
                supplierTask.setDismiss(supplierTask.getStatus() == 1);
            }
            // Page 1 replaces the list. A pending load-more appends to the held list in place and
            // submits a copy so the adapter sees a new list. Any other result replaces it.
            if (page == 1) {
                mViewModel.supplierTasks.setValue(supplierTasks);
            } else if (isload_date) {
                mViewModel.supplierTasks.getValue().addAll(supplierTasks);
                mWarehousingTaskListAdapt.submitListCopy(mViewModel.supplierTasks.getValue());
            } else {
                mViewModel.supplierTasks.setValue(supplierTasks);
            }
            // 数据更新后滚动回之前点击的条目位置
            if (clickitem > 0) {
                // After a row action the reload arrives as inserted rows; the observer then
                // scrolls back to the clicked row unless it is the last index. A row at position 0
                // is not restored because the check is clickitem > 0.
                mWarehousingTaskListAdapt.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        if (clickitem < mViewModel.supplierTasks.getValue().size() - 1) {
                            // scrollToPosition brings the row into range and
                            // scrollToPositionWithOffset then puts it at its old offset.
                            RecyclerView recyclerView = ((WarehousingTaskListBinding2) cautiousGetBinding()).taskRecyclerView;
                            recyclerView.scrollToPosition(clickitem);
                            LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            mLinearLayoutManager.scrollToPositionWithOffset(clickitem, move_Top);
                        }
                    }
                });
            }
            // Cleared after every result so that pushes not started by load-more replace the list.
            isload_date = false;
            // Refreshes the empty-state flag from the list just stored.
            showNocontenet();
        });
        // Example: a load-more reporting 5 sets pages to 5; a reload at page 2 (20 rows per page)
        // reporting 3 sets pages to 6.
        mViewModel.warehousingTaskUseCase.getPages().observe(this, integer -> {
            // A load-more counts pages of 10 rows; other requests use page*10 rows per page.
            pages = loadMorePages ? integer : integer * page;
        });
        mViewModel.warehousingTaskUseCase.getRequestFinished().observe(this, aBoolean -> {
            // Cleared once the request ends, after its page count (if any) has been taken.
            loadMorePages = false;
            // The listeners disable both gestures while a request runs; this re-enables them and
            // ends the matching animation, and does nothing before the first pull has set
            // refreshLayout.
            if (aBoolean && refreshLayout != null) {
                if (isload) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);

            }
        });//刷新或加载完成

        // A status change keeps page and reloads page*10 rows, unlike supplier and dispatch
        // changes, which go back to page 1.
        mViewModel.selectedTaskStatus.observe(this, taskStatus -> {
            if (mViewModel.selectedSupplier.getValue() != null && mViewModel.selectedDispatchPoint.getValue() != null) {
                mViewModel.warehousingTaskUseCase.requestTaskList(1, page * 10, mViewModel.position.getValue(), taskStatus.getStatus(), mViewModel.selectedSupplier.getValue().getCode(), mViewModel.selectedDispatchPoint.getValue().getYdppCode());
            }
        });

        // A supplier change resets page to 1 and asks for only 10 rows.
        mViewModel.selectedSupplier.observe(this, supplier -> {
            if (mViewModel.selectedTaskStatus.getValue() != null && mViewModel.selectedDispatchPoint.getValue() != null) {
                page = 1;
                mViewModel.warehousingTaskUseCase.requestTaskList(1, 10, mViewModel.position.getValue(), mViewModel.selectedTaskStatus.getValue().getStatus(), supplier.getCode(), mViewModel.selectedDispatchPoint.getValue().getYdppCode());
            }

        });
        // A dispatch point change also resets page to 1 and asks for 10 rows.
        mViewModel.selectedDispatchPoint.observe(this, dispatchPlatformPoint -> {
            if (mViewModel.selectedTaskStatus.getValue() != null && mViewModel.selectedSupplier.getValue() != null) {
                page = 1;
                mViewModel.warehousingTaskUseCase.requestTaskList(1, 10, mViewModel.position.getValue(), mViewModel.selectedTaskStatus.getValue().getStatus(), mViewModel.selectedSupplier.getValue().getCode(), dispatchPlatformPoint.getYdppCode());
            }
        });
        // After an accept or dismiss result, reloads every loaded row whatever the boolean says.
        mViewModel.warehousingTaskUseCase.getOperateResult().observe(this, aBoolean -> {
            mViewModel.warehousingTaskUseCase.requestTaskList(1, page * 10, mViewModel.position.getValue(), mViewModel.selectedTaskStatus.getValue().getStatus(), mViewModel.selectedSupplier.getValue().getCode(), mViewModel.selectedDispatchPoint.getValue().getYdppCode());
        });
        // Reloads only when the force-complete succeeded.
        mViewModel.pickingGoodUseCase.getMandatoryCompleteResult().observe(this, aBoolean -> {
            if (aBoolean) {
                mViewModel.warehousingTaskUseCase.requestTaskList(1, page * 10, mViewModel.position.getValue(), mViewModel.selectedTaskStatus.getValue().getStatus(), mViewModel.selectedSupplier.getValue().getCode(), mViewModel.selectedDispatchPoint.getValue().getYdppCode());
            }
        });
        // The task code is kept in searchText because the board dialog's confirm reads it from
        // there.
        mViewModel.pickingGoodUseCase.getForceFinish().observe(this, forceFinish -> {
            mViewModel.searchText.setValue(forceFinish.getCode());
            showMandatory(forceFinish);
        });
        // A board-number result seeds the dialog's count and opens it.
        mViewModel.boardNumUseCase.getBoardNum().observe(this, integer -> {
            boardInput = integer;
            inputBoard();
        });
    }

    /**
     * Confirmation for dismissing a task; the operation runs only after the dismiss completes, and
     * its result reaches the operate-result observer, which reloads the list.
     */
    private void showDismiss(String taskCode) {
        dialog = (ConfirmPopupView) new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(Boolean.FALSE).dismissOnTouchOutside(Boolean.FALSE).asConfirm(
                getResources().getString(R.string.dig_confirm_dismiss_title),
                getResources().getString(R.string.dig_confirm_dismiss_tip),
                getResources().getString(R.string.dig_confirm_dismiss),
                getResources().getString(R.string.dig_confirm_ok),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismissWith(new Runnable() {
                            @Override
                            public void run() {
                                mViewModel.warehousingTaskUseCase.operateTask("4", taskCode);
                            }
                        });
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                }, false, R.layout.dialog_tip).show();
        // The custom layout's close button dismisses without running the operation.
        View view = dialog.findViewById(R.id.dig_btn_close);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 显示强制完成
     */
    private void showMandatory(ForceFinish forceFinish) {
        // Force-complete confirmation showing the unpicked count; on confirm, a task with isBoard
        // 0 completes with 0 boards, otherwise the board number is requested and its observer
        // opens inputBoard.
        dialog = (ConfirmPopupView) new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(Boolean.FALSE).dismissOnTouchOutside(Boolean.FALSE).asConfirm(
                getResources().getString(R.string.mandatory_complete),
                getResources().getString(R.string.mandatory_complete_warehousing_tip, forceFinish.getUnPickingNum()),
                getResources().getString(R.string.dig_confirm_dismiss),
                getResources().getString(R.string.dig_confirm_ok),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismissWith(new Runnable() {
                            @Override
                            public void run() {
                                if (forceFinish.getIsBoard() == 0) {
                                    mViewModel.pickingGoodUseCase.mandatoryComplete(forceFinish.getCode(), 0);
                                } else {
                                    mViewModel.boardNumUseCase.requestBoardNum(forceFinish.getCode(), null);
                                }
                            }
                        });
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                }, false, R.layout.dialog_tip).show();
        View view = dialog.findViewById(R.id.dig_btn_close);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreateBeforeCurrent() {
        // With no "nature" extra the screen behaves as warehousing (2); the adapter is made here
        // so the binding config can pass it.
        nature = getIntent().getIntExtra("nature", 2);
        mWarehousingTaskListAdapt = new SupplierTaskAdapter(this);
    }

    @Override
    protected void onCreateAfterCurrent() {
        // Each callback first stores the row position and offset for scroll-back. The first button
        // accepts via operateTask, the fourth requests force-finish details, the others open
        // screens with the task code, and a card click only records the row.
        mWarehousingTaskListAdapt.setListener(new SupplierTaskAdapter.OnTaskActionListener() {
            @Override
            public void onFirstButtonClick(int position, SupplierTask task, int clickitem, int itemVerticalOffset) {
                WarehousingTaskListActivity.this.clickitem = clickitem;
                move_Top = itemVerticalOffset;
                mViewModel.warehousingTaskUseCase.operateTask("2", task.getTaskCode());
            }

            @Override
            public void onCardClick(int position, SupplierTask task, int clickitem, int itemVerticalOffset) {
                WarehousingTaskListActivity.this.clickitem = clickitem;
                move_Top = itemVerticalOffset;
            }

            @Override
            public void onSixthButtonClick(int position, SupplierTask task, int clickitem, int itemVerticalOffset) {
                WarehousingTaskListActivity.this.clickitem = clickitem;
                move_Top = itemVerticalOffset;
                Intent intent = new Intent(WarehousingTaskListActivity.this, TaskDetailsActivity.class);
                intent.putExtra("taskCode", task.getTaskCode());
                startActivity(intent);
            }

            @Override
            public void onThirdButtonClick(int position, SupplierTask task, int clickitem, int itemVerticalOffset) {
                WarehousingTaskListActivity.this.clickitem = clickitem;
                move_Top = itemVerticalOffset;
                showDismiss(task.getTaskCode());
            }

            @Override
            public void onSecondButtonClick(int position, SupplierTask task, int clickitem, int itemVerticalOffset) {
                WarehousingTaskListActivity.this.clickitem = clickitem;
                move_Top = itemVerticalOffset;
                Intent intent = new Intent(WarehousingTaskListActivity.this, WarehousingCheckGoodsActivity.class);
                intent.putExtra("taskCode", task.getTaskCode());
                startActivity(intent);
            }

            @Override
            public void onFourthButtonClick(int position, SupplierTask task, int clickitem, int itemVerticalOffset) {
                WarehousingTaskListActivity.this.clickitem = clickitem;
                move_Top = itemVerticalOffset;
                mViewModel.pickingGoodUseCase.requestForceFinish(task.getTaskCode());
            }

            @Override
            public void onFifthButtonClick(int position, SupplierTask task, int clickitem, int itemVerticalOffset) {
                WarehousingTaskListActivity.this.clickitem = clickitem;
                move_Top = itemVerticalOffset;
                Intent intent = new Intent(WarehousingTaskListActivity.this, PickingGoodActivity.class);
                intent.putExtra("taskCode", task.getTaskCode());
                startActivity(intent);
            }
        });
        // Observers start after the adapter listener is in place.
        observe();

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {

        // Binds the view model plus four extras: refresh and load-more listeners, the adapter and
        // the filter click handler.
        return new DataBindingConfig(R.layout.act_warehousingtask, 27, mViewModel)
                .addExtraBinding(23, new RefreshListener())
                .addExtraBinding(14, new LoadMoreListener())
                .addExtraBinding(1, mWarehousingTaskListAdapt)
                .addExtraBinding(5, new FilterClickHandler());
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Title and position follow nature; position is set with postValue, which applies on a
        // later main-thread pass, so callers check it for null.
        mViewModel = getActivityScopeViewModel(WarehousingTaskViewModel.class);
        if (nature == 2) {
            mViewModel.title.setValue(getResources().getString(R.string.warehousing_manage));
        } else {
            mViewModel.title.setValue(getResources().getString(R.string.ex_warehouse_manage));
        }
        mViewModel.position.postValue(nature);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each return to this screen reloads all loaded rows with the current filters, then shows a
     * new floating refresh button.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mViewModel.selectedTaskStatus.getValue() != null && mViewModel.selectedSupplier.getValue() != null && mViewModel.position.getValue() != null && mViewModel.selectedDispatchPoint.getValue() != null) {
            mViewModel.warehousingTaskUseCase.requestTaskList(1, page * 10, mViewModel.position.getValue(), mViewModel.selectedTaskStatus.getValue().getStatus(), mViewModel.selectedSupplier.getValue().getCode(),mViewModel.selectedDispatchPoint.getValue().getYdppCode());
        }

        showRefreshButton();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the button made in onResume, since the next onResume makes another.
        xToast.cancel();
    }


    /**
     * Load-more advances page before checking it against pages; e.g. with pages 3 and page 3, page
     * becomes 4 and the loader finishes with no request.
     */
    public class LoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
            LogUtils.error(LoadMoreListener.class, "onRefreshLoadMore pages " + pages + " page " + page);
            clickitem = -1;
            page++;
            if (page > pages) {
                refreshlayout.finishLoadMore();
            } else {
                // The flags are set before the request so the pages, list and finished observers
                // see a load-more.
                isload = true;
                isload_date = true;
                loadMorePages = true;
                refreshLayout = refreshlayout;
                mViewModel.warehousingTaskUseCase.requestTaskList(page, 10, mViewModel.position.getValue(), mViewModel.selectedTaskStatus.getValue().getStatus(), mViewModel.selectedSupplier.getValue().getCode(),mViewModel.selectedDispatchPoint.getValue().getYdppCode());
                // Both gestures stay off until the request-finished observer turns them back on.
                refreshlayout.setEnableRefresh(false);
                refreshlayout.setEnableLoadMore(false);

            }

        }


    }

    /**
     * Refresh goes back to page 1 with 10 rows; isload false makes the finished observer call
     * finishRefresh, and the result replaces the list.
     */
    public class RefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshlayout) {
            LogUtils.error(RefreshListener.class, "onRefresh");
            clickitem = -1;
            page = 1;
            isload = false;
            refreshLayout = refreshlayout;
            mViewModel.warehousingTaskUseCase.requestTaskList(page, 10, mViewModel.position.getValue(), mViewModel.selectedTaskStatus.getValue().getStatus(), mViewModel.selectedSupplier.getValue().getCode(), mViewModel.selectedDispatchPoint.getValue().getYdppCode());
            refreshlayout.setEnableRefresh(false);
            refreshlayout.setEnableLoadMore(false);

        }
    }

    /**
     * 选择仓库
     */
    private void showSelectWarehouse() {
        // 使用内置的滚轮选择器
        OptionPicker picker = new OptionPicker(this);
        // The picked index maps back into dispatchPoints, and setting the selection fires its
        // observer, which reloads from page 1.
        picker.setOnOptionPickedListener((position, item) -> {
            warehouseItem = position;
            mViewModel.selectedDispatchPoint.setValue(mViewModel.dispatchPoints.getValue().get(warehouseItem));

        });
        List list = new ArrayList();
        // Returns before showing the picker while no dispatch points have arrived.
        if (mViewModel.dispatchPoints.getValue() == null) {
            return;
        }
        for (DispatchPlatformPoint dispatchPlatformPoint : mViewModel.dispatchPoints.getValue()) {
            list.add(dispatchPlatformPoint.getYdppName());
        }

        picker.setData(list);
        picker.setDefaultPosition(warehouseItem);
        picker.show();
    }

    /**
     * 选择状态
     */
    private void showTaskStatus() {
        // 使用内置的滚轮选择器
        OptionPicker picker = new OptionPicker(this);
        // Setting the status fires its observer, which reloads keeping the current page.
        picker.setOnOptionPickedListener((position, item) -> {
            taskStatusItem = position;
            mViewModel.selectedTaskStatus.setValue(mViewModel.taskStatuses.getValue().get(taskStatusItem));

        });
        List list = new ArrayList();
        // taskStatuses must already hold a list, since it is iterated without a null check.
        for (TaskStatus taskStatus : mViewModel.taskStatuses.getValue()) {
            list.add(taskStatus.getName());
        }

        picker.setData(list);
        picker.setDefaultPosition(taskStatusItem);
        picker.show();
    }

    private void showSupplier() {
        // Opens the supplier chooser as a drawer sliding in from the right.
        new XPopup.Builder(this)
                .hasStatusBarShadow(true)
                .popupPosition(PopupPosition.Right)
                .asCustom(new ListDrawerPopupView(this, this))
                .show();
    }

    /**
     * Bound to the layout's filter controls; each click clears clickitem so the reload caused by a
     * new filter does not scroll back to an old row.
     */
    public class FilterClickHandler {

        public void clickWarehouse() {//选择仓库
            clickitem = -1;
            showSelectWarehouse();
        }

        public void clickTaskStatus() {//选择状态
            clickitem = -1;
            showTaskStatus();
        }

        public void clickSupplier() {//选择供应商
            clickitem = -1;
            showSupplier();
        }
    }

    /**
     * Sets the view model's loading flag to true when the list is null or empty, and false
     * otherwise.
     */
    public void showNocontenet() {
        if (mViewModel.supplierTasks.getValue() == null || mViewModel.supplierTasks.getValue().size() <= 0) {
            mViewModel.loading.setValue(true);
        } else {
            mViewModel.loading.setValue(false);
        }
    }
}
