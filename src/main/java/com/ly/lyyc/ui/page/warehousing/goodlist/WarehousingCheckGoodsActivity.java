/*
 * Runs the check-goods screen for one warehouse task: it loads the task detail, shows the planned
 * goods and any goods the user adds through a picker activity, gathers up to three photos, and
 * submits everything as one TaskDetail. On submit, each good's input is committed with updateInput
 * and, for some task types, checked against stock limits. When the task's isBoard is 1, a
 * board-count request and a confirm dialog come first; otherwise photos are uploaded one at a time
 * until each selected path has a URL, and then confirmDate sends the request. A result of 1 sets
 * isFinish and reloads the detail, so the same observer opens a follow-up screen instead of
 * refilling the form. All state passes through the activity-scoped view model's LiveData.
 */
package com.ly.lyyc.ui.page.warehousing.goodlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.interfaces.OnSelectListener;

import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.ly.lyyc.R;
import com.ly.lyyc.image.PickerMimeTypes;
import com.ly.lyyc.utils.UriPathUtils;
import com.ly.lyyc.data.been.Goods;
import com.ly.lyyc.data.been.TaskDetail;
import com.ly.lyyc.data.been.TaskGoods;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.ui.page.productiondatedeploy.details.ProductionDateDeployDetailsActivity;
import com.ly.lyyc.ui.page.productiondatedeploy.task.ProductionDateDeployTasklistActivity;
import com.ly.lyyc.ui.page.taskdetails.TaskDetailsActivity;
import com.ly.lyyc.ui.page.uploaddocument.DocumentAdapter;
import com.ly.lyyc.ui.page.warehousing.addgood.WarehousingAddGoodActivity;
import com.ly.lyyc.ui.page.warehousing.tasklist.WarehousingTaskListActivity;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.ActivityStack;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WarehousingCheckGoodsActivity extends CurrentBaseActivity {

    private WarehousingGoodListViewModel mViewModel;
    /**
     * addAdapt's click handler removes the item at that position from filteredGoods, so its
     * positions are taken to match that list; both adapters report focus changes to
     * countPlateNum(TaskGoods).
     */
    private CheckGoodsAdapter planAdapt, addAdapt;
    private DocumentAdapter documentAdapt;
    private String taskCode;
    private ConfirmPopupView dialog;
    /**
     * Registered in result() and launched by ActionHandler.addGoods; AddGoodContract ignores the
     * input object it is given.
     */
    private ActivityResultLauncher<Object> resultLauncher;
    /**
     * Number of photos already uploaded in the current chain, which is also the index into
     * checkedCodes of the next photo to send; submit and saveAndContinue resume the upload from
     * this index.
     */
    private int picflag = 0;
    /**
     * One map per goods code, each with goodCode and goodNum (normal plus worn input); it is built
     * up as items gain focus and is sent whole under the key "dbInfo".
     */
    private  List<HashMap<String,Object>> goodBoardCounts;
    /**
     * firstBoard lets only the first board-number result seed barcode; countPlateNum() sets
     * secondBoard so that the next result opens the confirm dialog; isFinish switches the
     * task-detail observer from filling the form to navigation.
     */
    private boolean firstBoard = true,secondBoard = false, isFinish = false ;

    /**
     * Copies the form state into the task (barcode as plate, pageNo as relPlate, hasUnsaved as
     * loading 1 or 0), attaches both goods lists and the uploaded URLs, and sends the request to
     * checkGoodsUseCase. task must already hold a value, since its getter result is dereferenced
     * without a check.
     */
    private void confirmDate() {
        TaskDetail taskDetail = new TaskDetail();
        // Only null or empty text is skipped; any other text goes to Integer.valueOf, which throws
        // NumberFormatException if the text is not numeric.
        if (mViewModel.barcode.getValue()!=null && !TextUtils.isEmpty(mViewModel.barcode.getValue())){
            mViewModel.task.getValue().setPlate(Integer.valueOf(mViewModel.barcode.getValue()));
        }

        if (mViewModel.pageNo.getValue()!=null && !TextUtils.isEmpty(mViewModel.pageNo.getValue())){
            mViewModel.task.getValue().setRelPlate(Integer.valueOf(mViewModel.pageNo.getValue()));
        }
        if (mViewModel.hasUnsaved.getValue()!=null){
            mViewModel.task.getValue().setLoading(mViewModel.hasUnsaved.getValue()?1:0);
        }

        taskDetail.setTask(mViewModel.task.getValue());
        taskDetail.setGoodsList(mViewModel.taskGoods.getValue());
        taskDetail.setAddGoodsList(mViewModel.filteredGoods.getValue());

        // Joins the uploaded URLs with commas; for example, pendingCodes [a, b, c] gives "a,b,c",
        // because the separator is added only once urls is non-empty.
        String urls = "";
        if (mViewModel.pendingCodes.getValue() != null) {
            List<String> codes = mViewModel.pendingCodes.getValue();
            for (int i = 0; i < codes.size(); i++) {
                if (TextUtils.isEmpty(urls)) {
                    urls += codes.get(i);
                } else {
                    urls += "," + codes.get(i);
                }
            }
        }
        // setUrls is always called, with an empty string when nothing was uploaded.
        taskDetail.getTask().setUrls(urls);

        mViewModel.checkGoodsUseCase.request(taskDetail);
    }

    /**
     * Runs only when submitting is true, and submitting must already hold a value because it is
     * unboxed. It upserts by goods code: for an existing code, goodNum is replaced (inputs of 4
     * normal and 1 worn give 5); for a new code, an entry is appended. The whole accumulated list
     * is then sent to boardNumUseCase.
     */
    private void countPlateNum(TaskGoods taskGoods){
        if ( !mViewModel.submitting.getValue() ) return;
        if (goodBoardCounts==null)goodBoardCounts = new ArrayList<>();
        boolean updated = false;
        for (HashMap<String,Object> map : goodBoardCounts){
            if (taskGoods.getGoodsCode().equals(map.get("goodCode"))){
                map.put("goodNum",taskGoods.getActualNum_input()+taskGoods.getActualWornNum_input());
                updated = true;
                break;
            }
        }

        if (!updated){
            HashMap<String,Object> map = new HashMap<>();
            map.put("goodCode",taskGoods.getGoodsCode());
            map.put("goodNum",taskGoods.getActualNum_input()+taskGoods.getActualWornNum_input());
            goodBoardCounts.add(map);
        }

        HashMap<String,List<HashMap<String,Object>>> params = new HashMap<>();
        params.put("dbInfo",goodBoardCounts);
        mViewModel.boardNumUseCase.request("",params);

    }
    /**
     * Called once the detail loads, to seed goodBoardCounts with one entry per good in list order.
     * It appends without looking for codes already present, and then requests a board number for
     * the whole list.
     */
    private void countPlateNum(List<TaskGoods> taskGoods){
        LogUtils.error(getClass(),"mViewModel.isDistributionService.getValue() " +mViewModel.submitting.getValue() );
        if ( !mViewModel.submitting.getValue() ) return;
        if (goodBoardCounts==null)goodBoardCounts = new ArrayList<>();
        for (TaskGoods good : taskGoods){
            HashMap<String,Object> map = new HashMap<>();
            map.put("goodCode",good.getGoodsCode());
            map.put("goodNum",good.getActualNum_input()+good.getActualWornNum_input());
            goodBoardCounts.add(map);
        }
        HashMap<String,List<HashMap<String,Object>>> params = new HashMap<>();
        params.put("dbInfo",goodBoardCounts);
        mViewModel.boardNumUseCase.request("",params);
    }
    /**
     * Builds a fresh list from both taskGoods and filteredGoods, ignoring goodBoardCounts, so the
     * count covers the full current input at submit time.
     */
    private void countPlateNum(){
        if ( !mViewModel.submitting.getValue() ) return;
        List<HashMap<String,Object>> goodsLists = new ArrayList<>();
        if (mViewModel.taskGoods.getValue()!=null){
            for (TaskGoods good : mViewModel.taskGoods.getValue()){
                HashMap<String,Object> map = new HashMap<>();
                map.put("goodCode",good.getGoodsCode());
                map.put("goodNum",good.getActualNum_input()+good.getActualWornNum_input());
                goodsLists.add(map);
            }
        }

        if (mViewModel.filteredGoods.getValue()!=null){
            for (TaskGoods good : mViewModel.filteredGoods.getValue()){
                HashMap<String,Object> map = new HashMap<>();
                map.put("goodCode",good.getGoodsCode());
                map.put("goodNum",good.getActualNum_input()+good.getActualWornNum_input());
                goodsLists.add(map);
            }
        }

        // Must be set before the request is sent, so that the board-number observer treats the
        // reply as the second count and opens showSecond.
        secondBoard = true;
        HashMap<String,List<HashMap<String,Object>>> params = new HashMap<>();
        params.put("dbInfo", goodsLists);
        mViewModel.boardNumUseCase.request("", params);

    }

    /**
     * Applies only to TASK_TYPE_EMPTY. For each added good, normal input may not exceed inventory
     * and worn input may not exceed unavailable. For example, inventory 10 with input 12 shows a
     * toast and returns false at the first offending good. The caller checks first that
     * filteredGoods is non-null.
     */
    private boolean isAddInput(){
        //配货任务检测
        if ("TASK_TYPE_EMPTY".equals(mViewModel.task.getValue().getTaskType())) {
            for (TaskGoods planGood : mViewModel.filteredGoods.getValue()) {

                if (planGood.getInventory()<planGood.getActualNum_input()){
                    showToast(getResources().getString(R.string.add_confirm_num_nogreater_planned_normal));
                    return false;
                }

                if (planGood.getUnavailable()<planGood.getActualWornNum_input()){
                    showToast(getResources().getString(R.string.add_confirm_num_nogreater_planned_damaged));
                    return false;
                }

            }
        }
        return true;
    }

    /**
     * Same check for the planned goods, but for the EMPTY, SEND and CPFR task types, and against
     * lockAndUse for normal input and unLockAndUse for worn input; any other task type passes
     * without checks.
     */
    private boolean isPlanInput(){
                    //配货任务检测
        if ("TASK_TYPE_EMPTY".equals(mViewModel.task.getValue().getTaskType())
                ||"TASK_TYPE_SEND".equals(mViewModel.task.getValue().getTaskType())
                ||"TASK_TYPE_CPFR".equals(mViewModel.task.getValue().getTaskType())
                ) {
            for (TaskGoods planGood : mViewModel.taskGoods.getValue()) {

                if (planGood.getLockAndUse()<planGood.getActualNum_input()){
                    showToast(getResources().getString(R.string.plan_confirm_num_nogreater_planned_normal));
                    return false;
                }

                if (planGood.getUnLockAndUse()<planGood.getActualWornNum_input()){
                    showToast(getResources().getString(R.string.plan_confirm_num_nogreater_planned_damaged));
                    return false;
                }

            }
        }
        return true;
    }

    /**
     * Registers every observer that drives the screen; it is called once from
     * onCreateAfterCurrent, after the first detail request has been sent.
     */
    private void observe() {
        //任务详情
        mViewModel.taskDetailUseCase.getTaskDetail().observe(WarehousingCheckGoodsActivity.this, detail -> {
                    // Before a successful submit, each detail result fills the form; afterwards
                    // the same result decides which screen opens next.
                    if (!isFinish) {
                        if (detail == null) return;
                        //任务详情信息
                        mViewModel.task.setValue(detail.getTask());
                        // task is set at once, but taskGoods is posted and applied later on the
                        // main thread; the loop below reads detail's list directly rather than
                        // taskGoods.
                        mViewModel.taskGoods.postValue(detail.getGoodsList());
                        if (detail.getTask() == null) return;

                        // An isBoard of 1 turns on the board-count path used by countPlateNum and
                        // submit.
                        if (detail.getTask().getIsBoard()==1 ){
                            mViewModel.submitting.setValue(true);
                        }else {
                            mViewModel.submitting.setValue(false);
                        }
                        // When isShowYdppName is false, checking is enabled and the unsaved choice
                        // is restored from loading == 1; otherwise checking is disabled and
                        // hasUnsaved is left unchanged.
                        if (!detail.getTask().isShowYdppName()) {
                            mViewModel.checkEnabled.setValue(true);
                            mViewModel.hasUnsaved.setValue(detail.getTask().getLoading()==1);
                        } else {
                            mViewModel.checkEnabled.setValue(false);
                        }

                        List<String> urllist = new ArrayList<>();
                        if (detail.getTask().getUrlList() != null) {
                            for (String url : detail.getTask().getUrlList()) {
                                urllist.add(url);
                            }
                        }

                        // Fills the display strings from num and wornNum and copies the task type
                        // onto each good before the board counts are seeded.
                        if (detail.getGoodsList() != null) {
                            for (TaskGoods goods : detail.getGoodsList()) {
                                goods.setActualNum_show(goods.getNum() + "");
                                goods.setActualWornNum_show(goods.getWornNum() + "");
                                goods.setTaskType(detail.getTask().getTaskType());
                            }
                            //显示选板号
                            countPlateNum(detail.getGoodsList());

                        }
                        //加商品展示
                        if (detail.getTask().isShowAdd()) {
                            mViewModel.refreshing.setValue(true);
                        } else {
                            mViewModel.refreshing.setValue(false);
                        }

                        // Seeds the photo list with the task's existing URLs, which also updates
                        // checkedCount and addPicEnabled through the observer below.
                        mViewModel.checkedCodes.setValue(urllist);
                    } else {
                        if (detail == null || detail.getTask() == null) return;
                        LogUtils.error(getClass()," mViewModel.supplierTask.getValue().getInputStatus()"+detail.getTask().getInputStatus());
                        LogUtils.error(getClass()," mViewModel.supplierTask.getValue().getInputStatus()"+String.valueOf(mViewModel.supplierType.getValue()));
                        // supplierType must hold a value, since it is unboxed. Type 1 with an
                        // inputStatus other than 2 opens the production-date task list with its
                        // details screen on top and closes WarehousingTaskListActivity; every
                        // other case opens TaskDetailsActivity. This screen finishes in both
                        // branches.
                        if (mViewModel.supplierType.getValue()==1 && detail.getTask().getInputStatus()!=2) {
                            startActivity(new Intent(this, ProductionDateDeployTasklistActivity.class));
                            Intent intent = new Intent(this, ProductionDateDeployDetailsActivity.class);
                            intent.putExtra("taskCode", mViewModel.taskId.getValue());
                            startActivity(intent);
                            ActivityStack.getInstance().finishActivityOfClass(WarehousingTaskListActivity.class);
                        } else {
                            Intent intent = new Intent(this, TaskDetailsActivity.class);
                            intent.putExtra("taskCode", mViewModel.taskId.getValue());
                            startActivity(intent);
                        }
                        finish();
                    }
                }
        );

        //选择图片
        mViewModel.checkedCodes.observe(WarehousingCheckGoodsActivity.this, checkedCodes -> {
            mViewModel.checkedCount.setValue(checkedCodes.size());
            //超过3张图片点击不可用
            if (checkedCodes.size() >= 3) {
                mViewModel.addPicEnabled.setValue(false);
            } else {
                mViewModel.addPicEnabled.setValue(true);
            }
        });

        //加商品
        mViewModel.filteredGoods.observe(WarehousingCheckGoodsActivity.this, goods -> {

            //是否显示新增商品
            if (goods != null && goods.size() > 0) {
                // refreshing is false when added goods exist and true when the list is null or
                // empty, which overrides the value set from isShowAdd whenever filteredGoods
                // changes.
                mViewModel.refreshing.setValue(false);
            } else {
                mViewModel.refreshing.setValue(true);
            }

        });

        //提交商品信息
        mViewModel.checkGoodsUseCase.getResult().observe(WarehousingCheckGoodsActivity.this, integer -> {
            // 1 means the submit succeeded; 2 closes the screen; any other value is ignored.
            if (integer == 1) {
                isFinish = true;
                //提交成功 重新请求任务信息
                mViewModel.taskDetailUseCase.request(mViewModel.taskId.getValue());
            } else if (integer == 2) {
                finish();
            }
        });
        //图片上传
        mViewModel.uploadPicUseCase.getUrl().observe(WarehousingCheckGoodsActivity.this, url -> {
            LogUtils.error(getClass(), "mUploadPicUsercas " + url);
            if (!TextUtils.isEmpty(url)) {
                // pendingCodes must already hold a list. Each non-empty URL is stored and moves
                // picflag forward, and then either the next photo is uploaded or the request is
                // sent. For example, with three photos: upload 0, then 1, then 2, and picflag
                // reaches 3, which triggers confirmDate. An empty URL stops the chain.
                mViewModel.pendingCodes.getValue().add(url);
                picflag = picflag + 1;
                //如果地址总数和已上传的数量对比不相等继续上传
                if (picflag < mViewModel.checkedCodes.getValue().size()) {
                    mViewModel.uploadPicUseCase.upload(mViewModel.checkedCodes.getValue().get(picflag));
                }else {
                    confirmDate();
                }

            }
        });
        //第一次托盘数量
        mViewModel.boardNumUseCase.getBoardNum().observe(WarehousingCheckGoodsActivity.this, data->{
            LogUtils.error(getClass(),"mBoardNumUsercase "+data);
            // pageNo always takes the latest count, and confirmDate sends it as relPlate; barcode
            // is seeded only from the first result, so later results do not overwrite the plate
            // count the user has edited.
            mViewModel.pageNo.setValue(data+"");
            if (firstBoard){
                firstBoard = false;
                mViewModel.barcode.setValue(data+"");
            }
            //第二次托盘数量 跳出弹框让人选选择
            if (secondBoard){
                secondBoard =false;
                showSecond();
            }
        });


        // Keeps initialized true for a positive plate count and false for zero or below, and
        // writes only when the value actually changes; non-numeric text makes Integer.valueOf
        // throw.
        mViewModel.barcode.observe(WarehousingCheckGoodsActivity.this, plate -> {
            if (!TextUtils.isEmpty(plate)){
                if (Integer.valueOf(plate)<=0){
                    if (mViewModel.initialized.getValue()){
                        mViewModel.initialized.setValue(false);
                    }
                }else {
                    if (!mViewModel.initialized.getValue()){
                        mViewModel.initialized.setValue(true);
                    }
                }
            }

        });

    }

    @Override
    protected void onCreateBeforeCurrent() {
        Intent intent = getIntent();
        // The task code from the launching intent becomes taskId in initViewModel and is used for
        // every detail request.
        taskCode = intent.getStringExtra("taskCode");

        // The adapters must exist before initViewModel runs, since it hands checkedCodes to
        // documentAdapt.
        planAdapt = new CheckGoodsAdapter(this);
        addAdapt = new CheckGoodsAdapter(this);
        documentAdapt = new DocumentAdapter(true, this);

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.act_warehousing_checkgood, 27, mViewModel)
                .addExtraBinding(5, new ActionHandler())
                .addExtraBinding(3, addAdapt)
                .addExtraBinding(20, planAdapt)
                .addExtraBinding(7, documentAdapt);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Activity-scoped, so the adapters, observers and handler in this activity all share the
        // same LiveData.
        mViewModel = getActivityScopeViewModel(WarehousingGoodListViewModel.class);
        mViewModel.title.setValue(getResources().getString(R.string.check_goods));
        mViewModel.taskId.setValue(taskCode);

        documentAdapt.setUrls(mViewModel.checkedCodes);
    }

    @Override
    protected void onCreateAfterCurrent() {
        // The detail request goes out before the observers are attached; LiveData still delivers
        // the latest value when observe registers.
        mViewModel.taskDetailUseCase.request(mViewModel.taskId.getValue());
        planAdapt.setItemListener(new CheckGoodsAdapter.ItemActionListener() {

            @Override
            public void onItemFocused(int viewId, TaskGoods goods, int position) {
                // Focusing a planned item recounts boards for that good only.
                countPlateNum(goods);
            }

            @Override
            public void onItemClicked(int viewId, TaskGoods taskGoods, int position) {

            }
        });
        addAdapt.setItemListener(new CheckGoodsAdapter.ItemActionListener() {
            @Override
            public void onItemClicked(int viewId, TaskGoods taskGoods, int position) {
                // A copy is built and set, so observers receive a new list; remove(position)
                // throws if position is outside the current list.
                List<TaskGoods> tasks = new ArrayList<>();
                if (mViewModel.filteredGoods.getValue() != null) {
                    tasks.addAll(mViewModel.filteredGoods.getValue());
                    tasks.remove(position);
                }
                mViewModel.filteredGoods.setValue(tasks);
            }

            @Override
            public void onItemFocused(int viewId, TaskGoods goods, int position) {
                countPlateNum(goods);
            }
        });
        documentAdapt.setDeleteListener((viewId, url, position) -> {
            // The deleted photo is removed from a copy of checkedCodes, which also refreshes the
            // count and the add control.
            List<String> codes = new ArrayList<>();
            if (mViewModel.checkedCodes.getValue() != null) {
                codes.addAll(mViewModel.checkedCodes.getValue());
                codes.remove(position);
            }
            mViewModel.checkedCodes.setValue(codes);
        });
        //监听
        observe();
        // The launcher is registered here, during creation, because registerForActivityResult must
        // be called before the activity starts.
        result();
    }

    private void result() {
        // Turns each picked Goods into a TaskGoods for this task and appends it to the existing
        // added goods; a null or empty result leaves filteredGoods as it is.
        resultLauncher = registerForActivityResult(new AddGoodContract(), goods -> {
            if (goods != null && goods.size() > 0) {
                List<TaskGoods> addList = new ArrayList<>();
                if (mViewModel.filteredGoods.getValue() != null) {
                    addList.addAll(mViewModel.filteredGoods.getValue());
                }
                for (Goods good : goods) {
                    TaskGoods taskGoods = new TaskGoods();
                    taskGoods.setTaskType(mViewModel.task.getValue().getTaskType());
                    taskGoods.setTaskCode(mViewModel.taskId.getValue());
                    taskGoods.setGoodsCode(good.getGoodsCode());
                    taskGoods.setName(good.getName());
                    taskGoods.setDdId(good.getDdId());
                    taskGoods.setType(good.getGoodsAtt());
                    taskGoods.setStandard(good.getStandard());
                    taskGoods.setBox(good.getBox());
                    taskGoods.setSupplierCode(good.getSupplierCode());
                    // New goods start with zero normal and worn counts, with stock limits copied
                    // so that isAddInput and isPlanInput can check them.
                    taskGoods.setNum(0);
                    taskGoods.setWornNum(0);
                    taskGoods.setMaxUnitName(good.getMaxUnitName());
                    taskGoods.setMinUnitName(good.getMinUnitName());
                    taskGoods.setTypeName(good.getTypeName());
                    taskGoods.setSupplier(good.getSupplier());
                    taskGoods.setInventory(good.getInventory());//正常库存
                    taskGoods.setUnavailable(good.getUnavailable());//残次库存
                    taskGoods.setUnLockAndUse(good.getUnLockAndUse());//残次可用库存
                    taskGoods.setLockAndUse(good.getLockAndUse());//正常可用库存
                    taskGoods.setUrl(good.getUrl_temp());
                    taskGoods.setBarCode(good.getBarCode());
                    taskGoods.setExpDays(good.getExpDays());
                    // Marks the item as user-added rather than planned.
                    taskGoods.setAdd(true);
                    addList.add(taskGoods);
                }
                mViewModel.filteredGoods.setValue(addList);
            }
        });
    }

    /**
     * Its methods are called from the layout through data binding.
     */
    public class ActionHandler {

        public void addGoods() {
            resultLauncher.launch(mViewModel.taskId.getValue());

        }

        /**
         * updateInput runs on every good before validation, so the checks and the board counts
         * read the values it produces.
         */
        public void submit() {
            if (mViewModel.filteredGoods.getValue() != null) {
                for (TaskGoods taskGoods : mViewModel.filteredGoods.getValue()) {
                    taskGoods.updateInput();
                }
            }
            if (mViewModel.taskGoods.getValue() != null) {
                for (TaskGoods taskGoods : mViewModel.taskGoods.getValue()) {
                    taskGoods.updateInput();
                }
            }

            //配货任务检测
            if (mViewModel.taskGoods.getValue()!= null&&!isPlanInput()) {
                return;
            }
            //配货任务检测
            if (mViewModel.filteredGoods.getValue()!= null&&!isAddInput()) {
                return;
            }

            // In board mode, an empty plate count stops the submit; otherwise countPlateNum()
            // requests a count, and the upload and confirmDate happen only after the user confirms
            // in showSecond.
            if ( mViewModel.submitting.getValue()) {
                if (mViewModel.barcode.getValue()==null || TextUtils.isEmpty(mViewModel.barcode.getValue())){
                    showToast(getResources().getString(R.string.board_tip_2));
                    return;
                }
                countPlateNum();
            } else {
                // Without board mode, uploading resumes at picflag when photos remain; once all
                // are uploaded, or when there are none, the request is sent directly.
                if (mViewModel.checkedCodes.getValue() != null && mViewModel.checkedCodes.getValue().size() > picflag) {
                    mViewModel.uploadPicUseCase.upload(mViewModel.checkedCodes.getValue().get(picflag));
                } else {
                    confirmDate();
                }
            }

        }

        /**
         * Decrements the plate count without going below zero: "3" becomes "2", "0" stays "0", and
         * unparsable text becomes "0"; a null value is set to "1".
         */
        public void reducePlate() {
            //托盘数量
            int plate = 0;
            if (mViewModel.barcode.getValue()!=null){
                //托盘数量
                try {
                    plate = Integer.valueOf(mViewModel.barcode.getValue());
                }catch (Exception e){
                    e.fillInStackTrace();
                }

                if (plate>0) plate--;
                mViewModel.barcode.setValue(plate+"");
            }else {
                mViewModel.barcode.setValue("1");
            }


        }

        /**
         * hasUnsaved is sent as loading 0 or 1 by confirmDate.
         */
        public void deselectUnsaved() {
            mViewModel.hasUnsaved.setValue(false);
        }

        /**
         * Increments the plate count: "3" becomes "4" and unparsable text becomes "1"; a null
         * value is also set to "1".
         */
        public void addPlate() {
            //托盘数量
            int plate = 0;
            if (mViewModel.barcode.getValue()!=null){
                //托盘数量
                try {
                    plate = Integer.valueOf(mViewModel.barcode.getValue());
                }catch (Exception e){
                    e.fillInStackTrace();
                }
                plate++;
                mViewModel.barcode.setValue(plate+"");
            }else {
                mViewModel.barcode.setValue("1");
            }

        }

        public void selectUnsaved() {
            mViewModel.hasUnsaved.setValue(true);
        }

        /**
         * 图片选择
         */
        public void choosePicture() {
            // Opens a bottom list to choose between the camera and the gallery.
            showTaskStatus();
        }
    }


    /**
     * Asks the user to confirm the plate count shown in the message before saving. Back presses
     * and outside touches cannot dismiss it, so only its buttons can close it. The dialog is kept
     * in a field because its own listeners dismiss it.
     */
    private void showSecond() {

        dialog = (ConfirmPopupView) new com.lxj.xpopup.XPopup.Builder(WarehousingCheckGoodsActivity.this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getResources().getString(R.string.dig_confirm_title), getResources().getString(R.string.dig_confirm_board_tip,mViewModel.barcode.getValue()),
                        getResources().getString(R.string.un_save), getResources().getString(R.string.save), new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Continues only after the dismiss animation ends, so the upload
                                // or request starts with the dialog already gone.
                                dialog.dismissWith(() -> {
                                    saveAndContinue();
                                });
                            }

                            private void saveAndContinue() {
                                //图片上传
                                if (mViewModel.checkedCodes.getValue() != null && mViewModel.checkedCodes.getValue().size() > picflag) {
                                    mViewModel.uploadPicUseCase.upload(mViewModel.checkedCodes.getValue().get(picflag));
                                } else {
                                    confirmDate();
                                }
                            }

                        }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        }, false, R.layout.dialog_tip)
                .show();
        // The layout's close button only dismisses the dialog, so the submit does not go ahead.
        View tv_continue = dialog.findViewById(R.id.dig_btn_close);
        tv_continue.setOnClickListener(v -> dialog.dismiss());

    }


    /**
     * Position 0 opens the camera and position 1 opens the gallery; other positions do nothing.
     */
    private void showTaskStatus() {
        new com.lxj.xpopup.XPopup.Builder(WarehousingCheckGoodsActivity.this)
                .isDarkTheme(true)
                .hasShadowBg(true)
                .isDarkTheme(false)
                .asBottomList("", new String[]{
                        getResources().getString(R.string.photograph),
                        getResources().getString(R.string.album_select),}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (position == 0) {
                            PictureSelector_Camera();
                        } else if (position == 1) {
                            PictureSelector_Image();
                        }

                    }
                })
                .show();
    }

    /**
     * Takes photos only; each returned path is appended to a copy of checkedCodes, and null paths
     * are skipped.
     */
    public void PictureSelector_Camera() {
        PictureSelector.create(WarehousingCheckGoodsActivity.this)
                .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage()).imageEngine(PickerMimeTypes.getInstance())//仅拍照
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onCancel() {
                        LogUtils.error(getClass(), "PictureSelector onCancel");
                    }

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        String results = String.valueOf(result);
                        LogUtils.error(getClass(), "PictureSelector " + results);

                        for (LocalMedia media : result) {
                            String cameraFilePath = null;
                            if (media != null) {
                                // On Android Q and later, the media path is parsed as a Uri and
                                // converted to a file path by UriPathUtils; on earlier versions
                                // the path is used as given.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    Uri uri = Uri.parse(media.getPath());
                                    LogUtils.debug(getClass(), "UriToPath " + String.valueOf(uri));
                                    cameraFilePath = UriPathUtils.uriToPath(WarehousingCheckGoodsActivity.this, uri);
                                    LogUtils.error(getClass(), "UriToPath " + String.valueOf(cameraFilePath));
                                } else {
                                    cameraFilePath = media.getPath();
                                }
                            }
                            if (cameraFilePath != null) {
                                List<String> codes = new ArrayList<>();
                                if (mViewModel.checkedCodes.getValue() != null) {
                                    codes.addAll(mViewModel.checkedCodes.getValue());
                                }
                                codes.add(cameraFilePath);
                                mViewModel.checkedCodes.setValue(codes);
                            }

                        }
                    }
                });

    }

    /**
     * Limits the gallery pick to the slots left out of three; for example, with one photo already
     * chosen, up to 2 can be selected. Results are converted and appended as in
     * PictureSelector_Camera.
     */
    public void PictureSelector_Image() {
        PictureSelector.create(WarehousingCheckGoodsActivity.this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .imageEngine(PickerMimeTypes.getInstance())
                .maxSelectNum(3 - (mViewModel.checkedCodes.getValue() != null ? mViewModel.checkedCodes.getValue().size() : 0))
                .isCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onCancel() {
                        LogUtils.error(getClass(), "PictureSelector onCancel");
                    }

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        String results = String.valueOf(result);
                        LogUtils.error(getClass(), "PictureSelector " + results);

                        for (LocalMedia media : result) {
                            String cameraFilePath = null;
                            if (media != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    Uri uri = Uri.parse(media.getPath());
                                    LogUtils.debug(getClass(), "UriToPath " + String.valueOf(uri));
                                    cameraFilePath = UriPathUtils.uriToPath(WarehousingCheckGoodsActivity.this, uri);
                                    LogUtils.error(getClass(), "UriToPath " + String.valueOf(cameraFilePath));
                                } else {
                                    cameraFilePath = media.getPath();
                                }
                            }
                            if (cameraFilePath != null) {
                                List<String> codes = new ArrayList<>();
                                if (mViewModel.checkedCodes.getValue() != null) {
                                    codes.addAll(mViewModel.checkedCodes.getValue());
                                }
                                codes.add(cameraFilePath);
                                mViewModel.checkedCodes.setValue(codes);
                            }

                        }
                    }
                });
    }


    /**
     * Opens WarehousingAddGoodActivity with the task's supplier code, the codes of both planned
     * and added goods under "lifeGoodList", and the task type, and reads back the selected goods.
     */
    public class AddGoodContract extends ActivityResultContract<Object, List<Goods>> {

        @Override
        @NonNull
        public Intent createIntent(@NonNull Context context, Object unused) {
            Intent intent = new Intent(WarehousingCheckGoodsActivity.this, WarehousingAddGoodActivity.class);
            intent.putExtra("supplierCode", mViewModel.task.getValue().getSupplierCode());
            ArrayList<String> goodCodes = new ArrayList<>();
            //计划商品和已添加商品的编号
            if (mViewModel.taskGoods.getValue() != null) {
                for (TaskGoods planGood : mViewModel.taskGoods.getValue()) {
                    goodCodes.add(planGood.getGoodsCode());
                }
            }

            if (mViewModel.filteredGoods.getValue() != null) {
                for (TaskGoods good : mViewModel.filteredGoods.getValue()) {
                    goodCodes.add(good.getGoodsCode());
                }
            }
            intent.putExtra("lifeGoodList", goodCodes);

            intent.putExtra("type", mViewModel.task.getValue().getTaskType());
            return intent;
        }

        @Override
        @Nullable
        public List<Goods> parseResult(int resultCode, @Nullable Intent intent) {
            // Any result code other than RESULT_OK yields null, which result() treats as nothing
            // to add.
            if (resultCode == Activity.RESULT_OK) {
                return (List<Goods>) intent.getSerializableExtra("Goods");
            }
            return null;
        }
    }
}
