/*
 * Shows one task's details, goods and document images, and drives its actions: accept, dismiss,
 * complete, force-complete, picking, warehousing check and upload. The task code comes in as an
 * intent extra and is stored in the view model, and the details are loaded on every resume. The
 * details observer works out which action flags are on from the task's status and nature and from
 * the isLmOpen and isMdOpen values, then publishes the task, the image URLs and the goods. Status
 * updates and successful finishes trigger a reload. A force-finish result opens a confirm dialog,
 * and when isBoard is non-zero a second dialog asks for the board count.
 */
package com.ly.lyyc.ui.page.taskdetails;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.ForceFinish;
import com.ly.lyyc.data.been.TaskGoods;
import com.ly.lyyc.data.been.TaskGoodsBatchList;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.ui.page.picking.goodlist.PickingGoodActivity;
import com.ly.lyyc.ui.page.uploaddocument.DocumentAdapter;
import com.ly.lyyc.ui.page.uploaddocument.UploadDocumentActivity;
import com.ly.lyyc.ui.page.warehousing.goodlist.WarehousingCheckGoodsActivity;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.DataBindingConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskDetailsActivity extends CurrentBaseActivity {

    private DocumentAdapter mDocumentListAdapt;
    private TaskDetailsViewModel mViewModel;
    private String taskCode;
    private TaskGoodsAdapter mTaskDetailsGoodListAdapt;
    /**
     * Board count sent with forceFinish; it is seeded from the loaded board number and changed by
     * the dialog's plus and minus buttons or by typed text.
     */
    private int boardInput = 1;
    /**
     * The popup built most recently; each show method overwrites it, and the callbacks dismiss
     * through this field.
     */
    private ConfirmPopupView dialog;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.act_task_details, 27, mViewModel)
                .addExtraBinding(5, new TaskDetailsActionHandler())
                .addExtraBinding(11, mTaskDetailsGoodListAdapt)

                .addExtraBinding(7, mDocumentListAdapt);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(TaskDetailsViewModel.class);
        mViewModel.title.setValue(getResources().getString(R.string.task_details));
        // taskCode must already have been read from the intent, and mDocumentListAdapt created,
        // before this runs.
        mViewModel.taskCode.setValue(taskCode);
        // The adapter receives the LiveData itself, not a snapshot of its current value.
        mDocumentListAdapt.setUrls(mViewModel.picUrlList);
    }

    @Override
    protected void onCreateAfterCurrent() {
        mViewModel.detailsUseCase.getTaskDetail().observe(this, taskDetailsResult -> {
            if (taskDetailsResult != null) {
                // The getValue results are unboxed in the comparisons below, so isLmOpen and
                // isMdOpen must hold values before details arrive.
                taskDetailsResult.getTask().setIsLmOpen(mViewModel.isLmOpen.getValue());
                taskDetailsResult.getTask().setIsMdOpen(mViewModel.isMdOpen.getValue());
                // Upload is offered only at status 3.
                taskDetailsResult.getTask().setUpload_document(taskDetailsResult.getTask().getStatus() == 3);
                // Example: isMdOpen 1, status 2 and nature 3 turn on picking and mandatory
                // complete and leave complete off; with both values at 0 the same task gets
                // complete instead. Nature 2 at status 2 gets complete whatever the two values
                // are.
                taskDetailsResult.getTask().setTo_picking(((mViewModel.isMdOpen.getValue() == 1 || mViewModel.isLmOpen.getValue() == 1) &&
                        taskDetailsResult.getTask().getStatus() == 2
                        && (taskDetailsResult.getTask().getNature() == 1 || taskDetailsResult.getTask().getNature() == 3)));

                taskDetailsResult.getTask().setMandatory_complete(((mViewModel.isMdOpen.getValue() == 1 || mViewModel.isLmOpen.getValue() == 1) &&
                        taskDetailsResult.getTask().getStatus() == 2
                        && (taskDetailsResult.getTask().getNature() == 1 || taskDetailsResult.getTask().getNature() == 3)));

                taskDetailsResult.getTask().setComplete((((mViewModel.isMdOpen.getValue() == 0 && mViewModel.isLmOpen.getValue() == 0) && taskDetailsResult.getTask().getStatus() == 2
                        && (taskDetailsResult.getTask().getNature() == 1 || taskDetailsResult.getTask().getNature() == 3))
                        || (taskDetailsResult.getTask().getStatus() == 2 && taskDetailsResult.getTask().getNature() == 2)));
                // Accept and dismiss are both offered only at status 1.
                taskDetailsResult.getTask().setAccept_order(taskDetailsResult.getTask().getStatus() == 1);
                taskDetailsResult.getTask().setDismiss(taskDetailsResult.getTask().getStatus() == 1);
                mViewModel.supplierTask.setValue(taskDetailsResult.getTask());
                List<TaskGoods> list = taskDetailsResult.getGoodsList();
                if (taskDetailsResult.getTask() != null) {
                    List<String> urls = new ArrayList<>();
                    if (taskDetailsResult.getTask().getUrlList() != null) {
                        for (String s : taskDetailsResult.getTask().getUrlList()) {
                            // Each stored image name is prefixed with the media base path to form
                            // a full address; a null URL list gives an empty list.
                            urls.add("https://media.example/image/" + s);
                        }
                    }
                    mViewModel.picUrlList.setValue(urls);
                    if (list != null)
                        for (TaskGoods goods : list) {
                            goods.setFinishYocType(taskDetailsResult.getTask().getFinishYocType());
                            goods.setStatus(taskDetailsResult.getTask().getStatus());
                            goods.setTaskType(taskDetailsResult.getTask().getTaskType());
                            if (goods.getBatchList() != null)
                                for (TaskGoodsBatchList batchItem : goods.getBatchList()) {
                                    batchItem.setBox(goods.getBox());
                                    // showBrok is false for TASK_TYPE_CPFR and TASK_TYPE_SEND
                                    // tasks and true for any other task type, including null.
                                    batchItem.setShowBrok(!"TASK_TYPE_CPFR".equals(taskDetailsResult.getTask().getTaskType()) &&
                                            !"TASK_TYPE_SEND".equals(taskDetailsResult.getTask().getTaskType()));
                                }
                        }
                }

                // Set even when the list is null, which clears the goods shown.
                mViewModel.goodsList.setValue(list);
            }
        });

        // Any update result, true or false, reloads the details.
        mViewModel.taskUseCase.getUpdateDone().observe(this, aBoolean -> {
            mViewModel.detailsUseCase.loadTaskDetail(mViewModel.taskCode.getValue());
        });
        mViewModel.pickingUseCase.getFinishDone().observe(this, aBoolean -> {
            // Only a true result reloads the details.
            if (aBoolean) {
                mViewModel.detailsUseCase.loadTaskDetail(mViewModel.taskCode.getValue());
            }
        });
        mViewModel.pickingUseCase.getForceFinish().observe(this, forceFinish -> {
            showMandatory(forceFinish);
        });

        mViewModel.boardNumUseCase.getBoardNum().observe(this, num -> {
            // A loaded board number seeds boardInput and opens the input dialog.
            boardInput = num;
            inputBoard();
        });
    }

    private void inputBoard() {
        // Input dialog prefilled with boardInput; back presses and outside taps do not close it,
        // so only confirm, cancel or the close button do.
        dialog = (ConfirmPopupView) new XPopup.Builder(TaskDetailsActivity.this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asInputConfirm(getResources().getString(R.string.mandatory_complete),
                        getResources().getString(R.string.board_tip_1),
                        boardInput + "",
                        null,
                        new com.lxj.xpopup.interfaces.OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String story) {
                                try {
                                    boardInput = Integer.valueOf(story);
                                } catch (Exception e) {
                                    e.fillInStackTrace();
                                }
                                dialog.dismissWith(() -> {
                                    // Sends boardInput as read from the field text; text that
                                    // cannot be parsed leaves boardInput as it was.
                                    mViewModel.pickingUseCase.forceFinish(mViewModel.taskCode.getValue(), boardInput);
                                });

                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                },
                        R.layout.dialog_tip_input_1).show();
        // The layout's close button dismisses the dialog without sending anything.
        View doc = dialog.findViewById(R.id.dig_btn_close);
        doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView dilogTipBoard = dialog.findViewById(R.id.dilog_tv_tip_board);
        // The tip shows the value of boardInput when the dialog opened; later edits do not update
        // it.
        dilogTipBoard.setText(getResources().getString(R.string.board_num, boardInput + ""));
        EditText et_input = dialog.findViewById(R.id.et_input);
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves the minus button's background as it was.
                if (!TextUtils.isEmpty(s)) {
                    int num = 0;
                    try {
                        num = Integer.valueOf(s.toString());
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                    // Text that cannot be parsed counts as 0 here, so it gets the reduce drawable
                    // just like zero or a negative number; positive numbers get reduce_light.
                    if (num <= 0) {
                        dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce, null));

                    } else {
                        dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce_light, null));

                    }

                }
            }
        });
        dialog.findViewById(R.id.dialog_btn_add).setOnClickListener(v -> {
            try {
                // The field is read first so a typed value becomes the base: a typed 4 becomes 5,
                // and the field shows 5 with the cursor at the end.
                boardInput = Integer.valueOf(et_input.getText().toString());
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            LogUtils.error(getClass(), "boardInput " + boardInput);
            boardInput = boardInput + 1;
            et_input.setText(boardInput + "");
            et_input.setSelection(et_input.getText().length());
            if (boardInput == 0) {
                dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce, null));

            } else {
                dialog.findViewById(R.id.dialog_btn_reduce).setBackground(getResources().getDrawable(R.drawable.reduce_light, null));

            }

        });
        dialog.findViewById(R.id.dialog_btn_reduce).setOnClickListener(v -> {
            try {
                boardInput = Integer.valueOf(et_input.getText().toString());
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            LogUtils.error(getClass(), "boardInput " + boardInput);
            // The count never goes below 0 through this button: 1 becomes 0 and gets the reduce
            // drawable, while at 0 the field is left unchanged.
            if (boardInput > 0) {
                boardInput = boardInput - 1;
                et_input.setText(boardInput + "");
                et_input.setSelection(et_input.getText().length());
            }
            if (boardInput == 0) {
                v.setBackground(getResources().getDrawable(R.drawable.reduce, null));

            } else {
                v.setBackground(getResources().getDrawable(R.drawable.reduce_light, null));

            }

        });
    }

    @Override
    protected void onCreateBeforeCurrent() {
        // Null if the caller sent no taskCode extra, in which case every request here is made with
        // null.
        taskCode = getIntent().getStringExtra("taskCode");
        mTaskDetailsGoodListAdapt = new TaskGoodsAdapter(this);
        mDocumentListAdapt = new DocumentAdapter(false, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so changes made on the picking or upload screens show when the
        // user returns.
        mViewModel.detailsUseCase.loadTaskDetail(mViewModel.taskCode.getValue());
    }

    public class TaskDetailsActionHandler {

        public void openUploadDocument() {
            Intent intent = new Intent(TaskDetailsActivity.this, UploadDocumentActivity.class);
            intent.putExtra("taskCode", mViewModel.taskCode.getValue());
            // Cast to Serializable, so the current value has to be a serializable list, such as
            // the ArrayList built when details load.
            intent.putExtra("documentUrls", (Serializable) mViewModel.picUrlList.getValue());
            startActivity(intent);
        }

        /**
         * 接单
         */
        public void acceptOrder() {
            // Sends status "2"; the update-done observer then reloads the details.
            mViewModel.taskUseCase.updateTaskStatus("2", mViewModel.taskCode.getValue());
        }

        public void openWarehousingCheck() {
            Intent intent = new Intent(TaskDetailsActivity.this, WarehousingCheckGoodsActivity.class);
            intent.putExtra("taskCode", mViewModel.taskCode.getValue());
            startActivity(intent);
            // This screen is closed after the check screen opens, so going back does not return to
            // it.
            finish();
        }

        public void onDismissClick() {
            showDismiss(mViewModel.taskCode.getValue());
        }

        public void onCompleteClick() {
            // A true finish-done result then reloads the details.
            mViewModel.pickingUseCase.completeTask(mViewModel.taskCode.getValue());
        }

        public void openPicking() {
            Intent intent = new Intent(TaskDetailsActivity.this, PickingGoodActivity.class);
            intent.putExtra("taskCode", mViewModel.taskCode.getValue());
            startActivity(intent);
        }


    }

    /**
     * Confirm dialog for dismissing the task; only confirm sends status "4", and it does so once
     * the dismiss animation has finished.
     */
    private void showDismiss(String taskCode) {
        dialog = (ConfirmPopupView) new XPopup.Builder(TaskDetailsActivity.this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.dig_confirm_dismiss_title),                    //标题
                        getResources().getString(R.string.dig_confirm_dismiss_tip),//说明语
                        getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.dig_confirm_ok),
                        new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                dialog.dismissWith(() -> {
                                    mViewModel.taskUseCase.updateTaskStatus("4", taskCode);
                                });

                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                },
                        false,
                        R.layout.dialog_tip).show();
        View doc = dialog.findViewById(R.id.dig_btn_close);
        doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows forceFinish's unpicked count. On confirm, an isBoard of 0 force-finishes with 0 boards
     * straight away; otherwise the board number for that code is loaded, and the board-number
     * observer then opens the input dialog.
     */
    private void showMandatory(ForceFinish forceFinish) {
        dialog = (ConfirmPopupView) new XPopup.Builder(TaskDetailsActivity.this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.mandatory_complete),                    //标题
                        getResources().getString(R.string.mandatory_complete_warehousing_tip, forceFinish.getUnPickingNum()),//说明语
                        getResources().getString(R.string.dig_confirm_dismiss),
                        getResources().getString(R.string.dig_confirm_ok),
                        new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                dialog.dismissWith(() -> {
                                    if (forceFinish.getIsBoard() == 0) {
                                        mViewModel.pickingUseCase.forceFinish(forceFinish.getCode(), 0);
                                    } else {
                                        mViewModel.boardNumUseCase.loadBoardNum(forceFinish.getCode(),null);
                                    }
                                });

                            }
                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                },
                        false,
                        R.layout.dialog_tip).show();
        // As in the other dialogs, the close button dismisses without running the confirm action.
        View doc = dialog.findViewById(R.id.dig_btn_close);
        doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
