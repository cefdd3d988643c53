/*
 * Holds one goods line of a task: identity, unit and box data, planned and actual quantities,
 * stock figures, a batch list and an image link. Fields marked @Expose carry the exchanged data,
 * and the rest cache screen state that getters recompute on each call. Actual quantities arrive as
 * text in actualNum_show and actualWornNum_show and become ints only when updateInput, a _input
 * getter or a parsing annotation getter runs. Display flags and annotation strings are derived
 * from taskType, status, finishYocType, box and the counts, and the derived values are stored back
 * into their fields, which toString then prints.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;
import com.zalsatec.tools.LogUtils;

import java.util.List;

public class TaskGoods {
    private boolean isAdd = false;//是否为新增品项
    //数量模块展示
    private boolean div_show;
    //normal预采购单
    private boolean normal_show;
    //worn空桶采购单
    private boolean worn_show;
    @Expose
    private String id;//数据id
    @Expose
    private String taskCode;//任务编号
    @Expose
    private String goodsCode;//品项编号
    @Expose
    private String name;//品项名称
    @Expose
    private String ddId;
    @Expose
    private String type;//品项类型
    @Expose
    private String standard;//规格描述
    /**
     * box is the number of small units per box and is the divisor in every annotation getter; a
     * value of zero or less turns off the box split.
     */
    @Expose
    private int box;//箱框数量
    @Expose
    private String supplierCode;//供应商编码
    @Expose
    private int num;//预采购数量(最小单位)
    @Expose
    private int wornNum;//空桶数量
    @Expose
    private int actualNum;//实采购数量(最小单位)
    @Expose
    private int actualWornNum;//实采购空桶数量
    @Expose
    private String minUnitName;//最小单位
    @Expose
    private String maxUnitName;//大单位
    @Expose
    private String typeName;//品项类型名称
    @Expose
    private String supplier;//供应商名称
    @Expose
    private int inventory;//剩余库存
    @Expose
    private int unavailable;//冻结库存
    @Expose
    private int unLockAndUse;//已解冻库存
    @Expose
    private int lockAndUse;//新冻结库存
    @Expose
    private String url;//图片链接
    @Expose
    private String barCode;//条形码
    @Expose
    private String expDays;//保质期
    @Expose
    private List<TaskGoodsBatchList> batchList; //品项批次列表
    //数量转化展示（箱和件）
    private String num_annotation_show;
    /**
     * These annotation strings are caches written by their getters, so they hold whatever the last
     * getter call produced, and nothing if it has not been called yet.
     */
    private String wornNum_annotation_show;
    private String num_annotation_show_1;
    private String wornNum_annotation_show_1;

    //输入部分
    private String actualNum_show = "0";
    /**
     * Like actualNum_show, this starts as "0" and holds the raw typed text; it is parsed into
     * actualWornNum only by the _input getter, the annotation getter or updateInput.
     */
    private String actualWornNum_show = "0";
    private String actualnum_annotation_show;
    private String actualnum_annotation_show_1;
    private String actualwornNum_annotation_show;
    /**
     * status is compared with 3 in isShowCompNum and isShowCompList, and finishYocType with 0 and
     * 1.
     */
    private int status;//完成状态
    private int finishYocType;
    private boolean isShowCompBreak;
    private boolean isShowCompList;
    private boolean isShowCompNum;
    /**
     * taskType drives isWorn_show, isShowCompBreak and getNature; a null value falls into their
     * default branches.
     */
    private String taskType;//班次类型
    //班次性质
    private int nature;

    /**
     * Returns the stored int without parsing actualNum_show, so typed text shows up here only
     * after updateInput or another parsing getter has run.
     */
    public int getActualNum() {
        return actualNum;
    }

    /**
     * Integer.valueOf rejects empty, blank or non-digit text such as "" or "3 "; the exception is
     * caught and the previous actualNum is returned unchanged, so "12" then "1a" still gives 12.
     */
    public int getActualNum_input() {
        try {
            actualNum = Integer.valueOf(actualNum_show);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return actualNum;
    }

    public void setActualNum(int actualNum) {
        this.actualNum = actualNum;
    }

    public String getActualNum_show() {
        return actualNum_show;
    }

    public void setActualNum_show(String actualNum_show) {
        this.actualNum_show = actualNum_show;
    }


    /**
     * Logs on every call and returns the stored int without parsing actualWornNum_show.
     */
    public int getActualWornNum() {
        LogUtils.error(getClass(), "actualWornNum  " + actualWornNum);
        return actualWornNum;
    }

    /**
     * Same parse-and-keep-on-failure rule as getActualNum_input, applied to the empty-bucket
     * count.
     */
    public int getActualWornNum_input() {
        LogUtils.error(getClass(), "actualWornNum getActualWornNum_input");
        try {
            actualWornNum = Integer.valueOf(actualWornNum_show);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return actualWornNum;
    }

    public void setActualWornNum(int actualWornNum) {
        this.actualWornNum = actualWornNum;
    }

    public String getActualWornNum_show() {
        return actualWornNum_show;
    }

    public void setActualWornNum_show(String actualWornNum_show) {
        this.actualWornNum_show = actualWornNum_show;
    }

    public String getMinUnitName() {
        // A null or empty name falls back to the app's piece string resource, so every annotation
        // always has a unit text.
        return TextUtils.isEmpty(minUnitName) ? Utils.getApp().getResources().getString(R.string.piece) : minUnitName;
    }

    public void setMinUnitName(String minUnitName) {
        this.minUnitName = minUnitName;
    }

    public String getMaxUnitName() {
        // A null or empty name falls back to the app's box string resource.
        return TextUtils.isEmpty(maxUnitName) ? Utils.getApp().getResources().getString(R.string.box) : maxUnitName;
    }

    public void setMaxUnitName(String maxUnitName) {
        this.maxUnitName = maxUnitName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getUnavailable() {
        return unavailable;
    }

    public void setUnavailable(int unavailable) {
        this.unavailable = unavailable;
    }

    public int getUnLockAndUse() {
        return unLockAndUse;
    }

    public void setUnLockAndUse(int unLockAndUse) {
        this.unLockAndUse = unLockAndUse;
    }

    public int getLockAndUse() {
        return lockAndUse;
    }

    public void setLockAndUse(int lockAndUse) {
        this.lockAndUse = lockAndUse;
    }

    /**
     * Returns the stored value as it is when it is null, empty or already carries the image
     * prefix; otherwise only the first comma-separated entry is kept and the prefix is added, so
     * "a.jpg,b.jpg" yields prefix + "a.jpg".
     */
    public String getUrl() {
        //不带图片前缀时取逗号分隔的第一张图片并补全前缀
        String urls = url;
        if (!TextUtils.isEmpty(urls) && !urls.startsWith("https://images.example/image/")) {
            String[] uris = url.split(",");
            // split drops trailing empty strings, so a value of only commas gives length 0 and is
            // returned unchanged.
            if (uris.length > 0) {
                urls = "https://images.example/image/" + uris[0];
            }
        }
        LogUtils.infoWithTag("urls ", "urls " + urls);
        return urls;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getExpDays() {
        return expDays;
    }

    public void setExpDays(String expDays) {
        this.expDays = expDays;
    }

    public List<TaskGoodsBatchList> getBatchList() {
        return batchList;
    }

    public void setBatchList(List<TaskGoodsBatchList> batchList) {
        this.batchList = batchList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDdId() {
        return ddId;
    }

    public void setDdId(String ddId) {
        this.ddId = ddId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public int getBox() {
        return box;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getWornNum() {
        return wornNum;
    }

    public void setWornNum(int wornNum) {
        this.wornNum = wornNum;
    }

    public boolean isDiv_show() {
        // True only when both planned counts are non-zero; num 5 with wornNum 0 gives false.
        div_show = !(wornNum == 0 || num == 0);
        return div_show;
    }

    public boolean isNormal_show() {
        // Always true, whatever the task data.
        normal_show = true;
        return normal_show;
    }

    public boolean isWorn_show() {
        // True only for the TASK_TYPE_EMPTY task type; any other value, null included, gives
        // false.
        if ("TASK_TYPE_EMPTY".equals(getTaskType())) {
            worn_show = true;
        } else {
            worn_show = false;
        }
        return worn_show;
    }

    /**
     * With num 25, box 10 and unit names "pc" and "box", this returns "25pc(2box5pc)"; with box 0
     * it returns "25pc".
     */
    public String getNum_annotation_show() {
        String box_name = null;
        String piece_num = null;
        if (box > 0) {
            int temp_box = num / box;
            box_name = temp_box + getMaxUnitName();
            int temp_num = num % box;
            piece_num = temp_num + getMinUnitName();
        }
        // Both parts contain the count digits once box is positive, so this test is in effect the
        // box > 0 check.
        if (!TextUtils.isEmpty(box_name) && !TextUtils.isEmpty(piece_num)) {
            num_annotation_show = num + getMinUnitName() + "(" + box_name + piece_num + ")";
        } else {
            num_annotation_show = num + getMinUnitName();
        }
        return num_annotation_show;
    }

    /**
     * Same split as getNum_annotation_show, applied to wornNum.
     */
    public String getWornNum_annotation_show() {
        String box_name = null;
        String piece_num = null;

        if (box > 0) {
            int temp_box = wornNum / box;
            box_name = temp_box + getMaxUnitName();
            int temp_num = wornNum % box;
            piece_num = temp_num + getMinUnitName();
        }
        if (!TextUtils.isEmpty(box_name) && !TextUtils.isEmpty(piece_num)) {
            wornNum_annotation_show = wornNum + getMinUnitName() + "(" + box_name + piece_num + ")";
        } else {
            wornNum_annotation_show = wornNum + getMinUnitName();
        }
        return wornNum_annotation_show;
    }

    //数量转化展示
    public String getNum_annotation_show_1() {
        // Returns only the parenthesised split, such as "(2box5pc)" for 25 with box 10; there is
        // no else branch, so with box of zero or less the field is returned as it stands.
        String box_name = null;
        String piece_num = null;
        if (box > 0) {
            int temp_box = num / box;
            box_name = temp_box + getMaxUnitName();
            int temp_num = num % box;
            piece_num = temp_num + getMinUnitName();
        }
        if (!TextUtils.isEmpty(box_name) && !TextUtils.isEmpty(piece_num)) {
            num_annotation_show_1 = "(" + box_name + piece_num + ")";
        }
        return num_annotation_show_1;
    }

    /**
     * Parenthesised split of wornNum with the same no-else rule as getNum_annotation_show_1.
     */
    public String getWornNum_annotation_show_1() {
        String box_name = null;
        String piece_num = null;

        if (box > 0) {
            int temp_box = wornNum / box;
            box_name = temp_box + getMaxUnitName();
            int temp_num = wornNum % box;
            piece_num = temp_num + getMinUnitName();
        }
        if (!TextUtils.isEmpty(box_name) && !TextUtils.isEmpty(piece_num)) {
            wornNum_annotation_show_1 = "(" + box_name + piece_num + ")";
        }
        return wornNum_annotation_show_1;
    }

    /**
     * Parses actualWornNum_show first, so calling it updates actualWornNum as a side effect; on
     * bad text the previous count is formatted.
     */
    public String getActualwornNum_annotation_show() {
        try {
            actualWornNum = Integer.valueOf(actualWornNum_show);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        String box_name = null;
        String piece_num = null;
        if (box > 0) {
            int temp_box = actualWornNum / box;
            box_name = temp_box + getMaxUnitName();
            int temp_num = actualWornNum % box;
            piece_num = temp_num + getMinUnitName();
        }
        if (!TextUtils.isEmpty(box_name) && !TextUtils.isEmpty(piece_num)) {
            actualwornNum_annotation_show = actualWornNum + getMinUnitName() + "(" + box_name + piece_num + ")";
        } else {
            actualwornNum_annotation_show = actualWornNum + getMinUnitName();
        }
        return actualwornNum_annotation_show;
    }

    //数量转化展示
    public String getActualwornNum_annotation_show_details() {
        // Does not parse the typed text and formats the stored actualWornNum; it writes the same
        // cache field as getActualwornNum_annotation_show, so each overwrites the other's text.
        String box_name = null;
        String piece_num = null;

        if (box > 0) {
            int temp_box = actualWornNum / box;
            box_name = temp_box + getMaxUnitName();
            int temp_num = actualWornNum % box;
            piece_num = temp_num + getMinUnitName();
        }
        if (!TextUtils.isEmpty(box_name) && !TextUtils.isEmpty(piece_num)) {
            actualwornNum_annotation_show = "(" + box_name + piece_num + ")";
        } else {
            actualwornNum_annotation_show = actualWornNum + getMinUnitName();
        }
        return actualwornNum_annotation_show;
    }


    /**
     * Parses actualNum_show into actualNum, then formats it like getNum_annotation_show; typed
     * "25" with box 10 gives "25pc(2box5pc)".
     */
    public String getActualnum_annotation_show() {
        try {
            actualNum = Integer.valueOf(actualNum_show);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        String box_name = null;
        String piece_num = null;
        if (box > 0) {
            int temp_box = actualNum / box;
            box_name = temp_box + getMaxUnitName();
            int temp_num = actualNum % box;
            piece_num = temp_num + getMinUnitName();
        }
        if (!TextUtils.isEmpty(box_name) && !TextUtils.isEmpty(piece_num)) {
            actualnum_annotation_show = actualNum + getMinUnitName() + "(" + box_name + piece_num + ")";
        } else {
            actualnum_annotation_show = actualNum + getMinUnitName();
        }
        return actualnum_annotation_show;
    }

    //数量转化展示
    public String getActualnum_annotation_show_details() {
        // Uses the stored actualNum without parsing and, like getNum_annotation_show_1, has no
        // fallback when box is not positive.
        String box_name = null;
        String piece_num = null;
        if (box > 0) {
            int temp_box = actualNum / box;
            box_name = temp_box + getMaxUnitName();
            int temp_num = actualNum % box;
            piece_num = temp_num + getMinUnitName();
        }
        if (!TextUtils.isEmpty(box_name) && !TextUtils.isEmpty(piece_num)) {
            actualnum_annotation_show_1 = "(" + box_name + piece_num + ")";
        }
        return actualnum_annotation_show_1;
    }


    @Override
    public String toString() {
        // Cached display fields print whatever their getters last stored, so values can lag the
        // current counts unless those getters ran first.
        return "TaskGoods{" +
                "id='" + id + '\'' +
                ", taskCode='" + taskCode + '\'' +
                ", goodsCode='" + goodsCode + '\'' +
                ", name='" + name + '\'' +
                ", ddId='" + ddId + '\'' +
                ", type='" + type + '\'' +
                ", standard='" + standard + '\'' +
                ", box=" + box +
                ", supplierCode='" + supplierCode + '\'' +
                ", num=" + num +
                ", wornNum=" + wornNum +
                ", actualNum=" + actualNum +
                ", actualWornNum=" + actualWornNum +
                ", minUnitName='" + minUnitName + '\'' +
                ", maxUnitName='" + maxUnitName + '\'' +
                ", typeName='" + typeName + '\'' +
                ", supplier='" + supplier + '\'' +
                ", inventory=" + inventory +
                ", unavailable=" + unavailable +
                ", unLockAndUse=" + unLockAndUse +
                ", lockAndUse=" + lockAndUse +
                ", url='" + url + '\'' +
                ", barCode='" + barCode + '\'' +
                ", expDays='" + expDays + '\'' +
                ", batchList=" + batchList +
                ", isAdd=" + isAdd +
                ", div_show=" + div_show +
                ", normal_show=" + normal_show +
                ", worn_show=" + worn_show +
                ", num_annotation_show='" + num_annotation_show + '\'' +
                ", wornNum_annotation_show='" + wornNum_annotation_show + '\'' +
                ", num_annotation_show_1='" + num_annotation_show_1 + '\'' +
                ", wornNum_annotation_show_1='" + wornNum_annotation_show_1 + '\'' +
                ", actualNum_show='" + actualNum_show + '\'' +
                ", actualWornNum_show='" + actualWornNum_show + '\'' +
                ", actualnum_annotation_show='" + actualnum_annotation_show + '\'' +
                ", actualnum_annotation_show_1='" + actualnum_annotation_show_1 + '\'' +
                ", actualwornNum_annotation_show='" + actualwornNum_annotation_show + '\'' +
                ", status=" + status +
                ", finishYocType=" + finishYocType +
                ", isShowCompBreak=" + isShowCompBreak +
                ", taskType='" + taskType + '\'' +
                ", nature=" + nature +
                '}';
    }


    /**
     * Parses both typed strings into actualNum and actualWornNum so the plain getters afterwards
     * reflect the input; text that fails to parse leaves its count unchanged.
     */
    public void updateInput() {
        getActualNum_input();
        getActualWornNum_input();
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public int getFinishYocType() {
        return finishYocType;
    }

    public void setFinishYocType(int finishYocType) {
        this.finishYocType = finishYocType;
    }

    /**
     * False for the TASK_TYPE_CPFR and TASK_TYPE_SEND task types and true for any other value,
     * null included.
     */
    public boolean isShowCompBreak() {
        //CPFR和SEND班次不显示
        if ("TASK_TYPE_CPFR".equals(getTaskType()) || "TASK_TYPE_SEND".equals(getTaskType())) {
            isShowCompBreak = false;
        } else {
            isShowCompBreak = true;
        }
        return isShowCompBreak;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public int getNature() {

        // TASK_TYPE_ARRIVE, TASK_TYPE_AFTER and TASK_TYPE_REMAINING map to 2 and every other
        // value, null included, to 1; the result is recomputed and logged on each call.
        if ("TASK_TYPE_ARRIVE".equals(getTaskType()) || "TASK_TYPE_AFTER".equals(getTaskType()) || "TASK_TYPE_REMAINING".equals(getTaskType())) {
            nature = 2;
        } else {
            nature = 1;
        }

        LogUtils.error(getClass(), "getNature " + nature);
        return nature;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isShowCompNum() {//是否展示数量填报
        // Requires status 3; then nature 2 always shows, and nature 1 shows only with
        // finishYocType 0, so status 3, nature 1 and finishYocType 1 give false here.
        if ((getStatus() == 3) && (getNature() == 2 || (getNature() == 1 && getFinishYocType() == 0))) {
            isShowCompNum = true;
        } else {
            isShowCompNum = false;
        }
        return isShowCompNum;
    }

    public boolean isShowCompList() {
        // Requires all three of finishYocType 1, status 3 and nature 1, so with status 3 and
        // nature 1 this and isShowCompNum never both hold when finishYocType is 0 or 1.
        if (getFinishYocType() == 1 && getStatus() == 3 && getNature() == 1) {
            isShowCompList = true;
        } else {
            isShowCompList = false;
        }
        return isShowCompList;
    }
}
