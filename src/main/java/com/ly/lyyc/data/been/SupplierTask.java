/*
 * Holds one supplier task that Gson reads from and writes to JSON through its @Expose marks, with
 * plain getters and setters for the stored fields. It also works out display values when asked:
 * getTaskState_show turns the numeric status into a localized label, and the isShow methods use
 * taskType, status and isBoard to decide which marks a task detail shows. Each of these derived
 * getters writes its result into its backing field before returning it. As a result, that field
 * holds a current value only after its getter has run. clone makes a shallow copy of the whole
 * object.
 */
package com.ly.lyyc.data.been;

import com.google.gson.annotations.Expose;

import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;

import java.util.Arrays;

/**
 * Plain data holder for one supplier task; fields marked with @Expose take part in serialization, and
 * the four times are marked serialize = false, so they are not serialized out.
 */
public class SupplierTask implements Cloneable {
    @Expose
    private String code; //编号
    @Expose
    private String warehouseCode;  //仓库编号
    @Expose
    private String supplierCode; //供应商编号
    @Expose
    private String taskType; //任务类型
    @Expose
    private int nature;  //任务到货性质
    @Expose
    private int loading; //任务装卸类型
    @Expose
    private String urls;
    @Expose(serialize = false)
    private String createTime; //任务创建时间
    /**
     * Has no @Expose mark, unlike its neighbours, so it is left out wherever only marked fields are
     * handled.
     */
    private int createId; //创建用户ID
    @Expose(serialize = false)
    private String acceptTime;//任务接受时间
    @Expose
    private int acceptId;//接受用户ID
    @Expose(serialize = false)
    private String finishTime;//任务完成时间
    @Expose(serialize = false)
    private String cancelTime; //任务取消时间
    @Expose
    private int cancelId;//取消用户ID
    @Expose
    private int plate;  //是否托盘业务1是0否
    /**
     * Drives getTaskState_show and, at value 3, isShowPlate. A value outside 1 to 4 gets no label
     * of its own.
     */
    @Expose
    private int status; //任务状态1:缺下反2:进行中3:完成4:取消
    @Expose
    private int inputStatus;  //导入状态1:默认2:导入完成3:录入完成
    @Expose
    private int version; //版本号
    @Expose
    private String ydppCode;  //应到批次号
    @Expose
    private int relPlate; //实到托盘
    @Expose
    private String note;  //取消原因或其他任务的备注
    @Expose
    private String computeType;  //任务计算类型
    @Expose
    private String taskCode;  //任务编号
    @Expose
    private String supplier;   // 供应商
    @Expose
    private String address; //供应商地址
    @Expose
    private String telephone;  //供应商联系方式
    @Expose
    private String typeName;  //供应商分类
    @Expose
    private int skuNum;  //应到sku数
    @Expose
    private int num;  //应到数
    @Expose
    private int relNum;  //实到数
    @Expose
    private int boxNum;  //应到箱数
    @Expose
    private int pieceNum;  //应到零数
    @Expose
    private String createName;//创建用户名称
    @Expose
    private int actualKuNum;  //实到sku数
    @Expose
    private int actualNum;  //实到数
    @Expose
    private int actualBoxNum;  //实到箱数
    @Expose
    private int actualPieceNum;  //实到零数
    @Expose
    private String ydppName; //应到批次名称
    /**
     * Only the value 1 counts in isShowPlate; 0 or any other number hides the plate mark.
     */
    @Expose
    private int isBoard;  //为1时才可能显示托盘标记
    @Expose
    private int allGoodNum;  //任务总商品数，包含已扫、未扫和添加
    @Expose
    private String[] urlList; //请求返回的完整地址集合
    private int isMdOpen; // 1.有单子，0.无单子
    private int isLmOpen; // 1.有单子，0.无单子
    /**
     * Exposed in both directions like its neighbours, but toString does not print it.
     */
    @Expose
    private int finishYocType; //操作后任务状态 0:草稿 1:执行中 2:完成 默认为0

    /**
     * isShowMark overwrites this on every call, so it holds nothing of its own before that call.
     */
    private boolean isShowMark; // 任务详情的混水标记（业务）

    /**
     * isShowPlate recomputes this from isBoard, status and taskType on every read, so nothing set
     * here outlasts the next call.
     */
    private boolean isShowPlate; // 任务详情的托盘标记（状态为完成且有托盘的指定类型任务）


    /**
     * isShowAdd rebuilds this from taskType alone on each call.
     */
    private boolean isShowAdd; // 任务详情的添加标记


    /**
     * Picks a string resource by status and caches it in taskState_show: 1 gives
     * task_state_missed, 2 task_state_conduct, 3 task_state_finish and 4 task_state_cancel. For
     * any other status the field is left as it was. A fresh task with status 0 therefore returns
     * null, while a task whose status went from 2 to 0 still returns the conduct label. The
     * resources come from the application held by Utils, which must be set up before the call.
     */
    public String getTaskState_show() {
        if (status == 1) {
            taskState_show = Utils.getApp().getResources().getString(R.string.task_state_missed);
        } else if (status == 2){
            taskState_show = Utils.getApp().getResources().getString(R.string.task_state_conduct);
        }else if (status == 3){
            taskState_show = Utils.getApp().getResources().getString(R.string.task_state_finish);
        }else if (status == 4){
            taskState_show = Utils.getApp().getResources().getString(R.string.task_state_cancel);
        }
        return taskState_show;
    }

    /**
     * toString prints this field as it stands, so it shows null until getTaskState_show has run
     * once.
     */
    private String taskState_show; // 任务状态展示




    private boolean to_picking; //当人员没有入库日志权限时，同时拥有分拣日志权限，跳入分拣，默认false，跳转入库


    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public boolean isMandatory_complete() {
        return mandatory_complete;
    }

    public void setMandatory_complete(boolean mandatory_complete) {
        this.mandatory_complete = mandatory_complete;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isDismiss() {
        return dismiss;
    }

    public void setDismiss(boolean dismiss) {
        this.dismiss = dismiss;
    }

    public boolean isAccept_order() {
        return accept_order;
    }

    public void setAccept_order(boolean accept_order) {
        this.accept_order = accept_order;
    }

    /**
     * These four flags and upload_document carry no @Expose mark; they are set by the app through
     * their setters rather than read from the marked payload.
     */
    private boolean mandatory_complete; //是否可以强制完成
    private boolean complete; //是否完成任务
    private boolean dismiss; //是否可以驳回
    private boolean accept_order; //是否可以验收

    private boolean upload_document;

    public boolean isUpload_document() {
        return upload_document;
    }

    public void setUpload_document(boolean upload_document) {
        this.upload_document = upload_document;
    }

    /**
     * isShowYdppName overwrites this on each call, so its stored value only mirrors the last call.
     */
    private boolean isShowYdppName; // 到货和空任务不显示应到批次号
    public boolean isTo_picking() {
        return to_picking;
    }

    public void setTo_picking(boolean to_picking) {
        this.to_picking = to_picking;
    }

    /**
     * Always sets the flag to true and returns true, whatever the task's type or status.
     */
    public boolean isShowMark() {
        isShowMark = true;
        return isShowMark;

    }


    /**
     * True only when all three hold: isBoard is 1, status is 3, and taskType is one of CPFR, SEND,
     * REMAINING or AFTER. For example, isBoard 1, status 3 and TASK_TYPE_SEND give true; the same
     * task with status 2 gives false. Calling equals on the literal keeps a null taskType from
     * throwing; it simply matches nothing.
     */
    public boolean isShowPlate() {
        if (isBoard==1  && status==3 && ( "TASK_TYPE_CPFR".equals(this.getTaskType()) || "TASK_TYPE_SEND".equals(this.getTaskType()) || "TASK_TYPE_REMAINING".equals(this.getTaskType()) || "TASK_TYPE_AFTER".equals(this.getTaskType()) )) {
            isShowPlate = true;
            return isShowPlate;
        } else {
            isShowPlate = false;
            return isShowPlate;
        }
    }

    /**
     * Returns false only for the CPFR and SEND types. Every other type, including a null taskType,
     * gets the add mark.
     */
    public boolean isShowAdd(){
        if ("TASK_TYPE_CPFR".equals(this.getTaskType()) || "TASK_TYPE_SEND".equals(this.getTaskType())) { //采植和调拨不显示添加
            isShowAdd = false;
            return isShowAdd;
        } else {
            isShowAdd = true;
            return isShowAdd;
        }
    }


    /**
     * Uses the opposite rule to isShowAdd with a different list: ARRIVE and EMPTY hide the ydpp
     * name, and every other type, including null, shows it.
     */
    public boolean isShowYdppName (){
        if ( "TASK_TYPE_ARRIVE".equals(this.getTaskType()) || "TASK_TYPE_EMPTY".equals(this.getTaskType()) ) {//到货和空任务不显示应到批次号
            isShowYdppName = false;
            return isShowYdppName;
        } else {
            isShowYdppName = true;
            return isShowYdppName;
        }
    }

    /**
     * isShowPlate, isShowAdd and isShowYdppName all read the type through this getter, so a change
     * here alters all three marks.
     */
    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNature(int nature) {
        this.nature = nature;
    }

    public void setLoading(int loading) {
        this.loading = loading;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setAcceptId(int acceptId) {
        this.acceptId = acceptId;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCancelId(int cancelId) {
        this.cancelId = cancelId;
    }

    public void setPlate(int plate) {
        this.plate = plate;
    }

    /**
     * Does not refresh the cached taskState_show; the label changes only on the next
     * getTaskState_show call.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setInputStatus(int inputStatus) {
        this.inputStatus = inputStatus;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setYdppCode(String ydppCode) {
        this.ydppCode = ydppCode;
    }

    public void setRelPlate(int relPlate) {
        this.relPlate = relPlate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setComputeType(String computeType) {
        this.computeType = computeType;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRelNum(int relNum) {
        this.relNum = relNum;
    }

    public void setBoxNum(int boxNum) {
        this.boxNum = boxNum;
    }

    public void setPieceNum(int pieceNum) {
        this.pieceNum = pieceNum;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setActualKuNum(int actualKuNum) {
        this.actualKuNum = actualKuNum;
    }

    public void setActualNum(int actualNum) {
        this.actualNum = actualNum;
    }

    public void setActualBoxNum(int actualBoxNum) {
        this.actualBoxNum = actualBoxNum;
    }

    public void setActualPieceNum(int actualPieceNum) {
        this.actualPieceNum = actualPieceNum;
    }

    public void setYdppName(String ydppName) {
        this.ydppName = ydppName;
    }

    public void setIsBoard(int isBoard) {
        this.isBoard = isBoard;
    }

    public void setAllGoodNum(int allGoodNum) {
        this.allGoodNum = allGoodNum;
    }

    /**
     * Stores the caller's array itself, so later writes into that array show through getUrlList.
     */
    public void setUrlList(String[] urlList) {
        this.urlList = urlList;
    }

    public String getCode() {
        return code;
    }

    public int getNature() {
        return nature;
    }

    public int getLoading() {
        return loading;
    }

    public String getUrls() {
        return urls;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateId() {
        return createId;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public int getAcceptId() {
        return acceptId;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public int getCancelId() {
        return cancelId;
    }

    public int getPlate() {
        return plate;
    }

    public int getStatus() {
        return status;
    }

    public int getInputStatus() {
        return inputStatus;
    }

    public int getVersion() {
        return version;
    }

    public String getYdppCode() {
        return ydppCode;
    }

    public int getRelPlate() {
        return relPlate;
    }

    public String getNote() {
        return note;
    }

    public String getComputeType() {
        return computeType;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getAddress() {
        return address;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public int getNum() {
        return num;
    }

    public int getRelNum() {
        return relNum;
    }

    public int getBoxNum() {
        return boxNum;
    }

    public int getPieceNum() {
        return pieceNum;
    }

    public String getCreateName() {
        return createName;
    }

    public int getActualKuNum() {
        return actualKuNum;
    }

    public int getActualNum() {
        return actualNum;
    }

    public int getActualBoxNum() {
        return actualBoxNum;
    }

    public int getActualPieceNum() {
        return actualPieceNum;
    }

    public String getYdppName() {
        return ydppName;
    }

    public int getIsBoard() {
        return isBoard;
    }

    public int getAllGoodNum() {
        return allGoodNum;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this task and any
     * clone sharing it.
     */
    public String[] getUrlList() {
        return urlList;
    }

    public int getFinishYocType() {
        return finishYocType;
    }

    public void setFinishYocType(int finishYocType) {
        this.finishYocType = finishYocType;
    }

    public int getIsLmOpen() {
        return isLmOpen;
    }

    public void setIsLmOpen(int isLmOpen) {
        this.isLmOpen = isLmOpen;
    }

    public int getIsMdOpen() {
        return isMdOpen;
    }

    public void setIsMdOpen(int isMdOpen) {
        this.isMdOpen = isMdOpen;
    }


    @Override
    public String toString() {
        // Prints the fields from code through urlList in declaration order, then taskState_show.
        // urlList goes through Arrays.toString, so its elements are listed, and a null array
        // prints as null. isMdOpen, isLmOpen, finishYocType and the boolean flags are left out.
        return "SupplierTask{" +
                "code='" + code + '\'' +
                ", warehouseCode='" + warehouseCode + '\'' +
                ", supplierCode='" + supplierCode + '\'' +
                ", taskType='" + taskType + '\'' +
                ", nature=" + nature +
                ", loading=" + loading +
                ", urls='" + urls + '\'' +
                ", createTime='" + createTime + '\'' +
                ", createId=" + createId +
                ", acceptTime='" + acceptTime + '\'' +
                ", acceptId=" + acceptId +
                ", finishTime='" + finishTime + '\'' +
                ", cancelTime='" + cancelTime + '\'' +
                ", cancelId=" + cancelId +
                ", plate=" + plate +
                ", status=" + status +
                ", inputStatus=" + inputStatus +
                ", version=" + version +
                ", ydppCode='" + ydppCode + '\'' +
                ", relPlate=" + relPlate +
                ", note='" + note + '\'' +
                ", computeType='" + computeType + '\'' +
                ", taskCode='" + taskCode + '\'' +
                ", supplier='" + supplier + '\'' +
                ", address='" + address + '\'' +
                ", telephone='" + telephone + '\'' +
                ", typeName='" + typeName + '\'' +
                ", skuNum=" + skuNum +
                ", num=" + num +
                ", relNum=" + relNum +
                ", boxNum=" + boxNum +
                ", pieceNum=" + pieceNum +
                ", createName='" + createName + '\'' +
                ", actualKuNum=" + actualKuNum +
                ", actualNum=" + actualNum +
                ", actualBoxNum=" + actualBoxNum +
                ", actualPieceNum=" + actualPieceNum +
                ", ydppName='" + ydppName + '\'' +
                ", isBoard=" + isBoard +
                ", allGoodNum=" + allGoodNum +
                ", urlList=" + Arrays.toString(urlList) +
                ", taskState_show='" + taskState_show + '\'' +
                '}';
    }

    @Override
    public SupplierTask clone() {
        // Object.clone copies each field as is. Ints and booleans are duplicated, while strings
        // and urlList are shared with the original. Replacing urlList on the copy leaves the
        // original alone, but writing into its elements does not. Because the class implements
        // Cloneable the exception is not thrown here; if it were, the method would print the trace
        // and return null.
        SupplierTask supplierTask = null;
        try {
            supplierTask = (SupplierTask) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return supplierTask;
    }
}
