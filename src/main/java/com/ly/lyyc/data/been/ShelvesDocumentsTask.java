/*
 * Holds a document's header: code, supplier, counts, creator, creation time, a source name and a
 * numeric status. The status is turned into display text from string resources by the type-show
 * getter. ysdSkuNumber and ysdNumber are stored as strings, so no arithmetic is done on them here.
 * Every other member only reads or writes its field.
 */
package com.ly.lyyc.data.been;

import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;

public class ShelvesDocumentsTask {

    private String ysdCode;
    private String supplierName;
    private String ysdSkuNumber;


    private String ysdNumber;

    /**
     * 上架类型：0：待上架、1：部分上架、2：上架完成、3：取消
     */
    private int ysdShelvesType;
    private String createName;
    private String ysdCreateTime;
    private String yaFromName;

    public String getCreateName() {
        return createName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getYaFromName() {
        return yaFromName;
    }

    public String getYsdCode() {
        return ysdCode;
    }

    public String getYsdCreateTime() {
        return ysdCreateTime;
    }

    public String getYsdNumber() {
        return ysdNumber;
    }

    public int getYsdShelvesType() {
        return ysdShelvesType;
    }

    /**
     * Status 0 maps to wait_shelves_documents and 1 to part_shelves_documents. Status 2 maps to
     * task_state_finish and 3 to task_state_cancel. Any other value, including negatives, gives an
     * empty string rather than an error. Resources are read on each call through Utils.getApp(),
     * so the text follows the app's current locale.
     */
    public String getYsdShelvesTypeShow() {
        String type;
        if (ysdShelvesType == 0) {
            type = Utils.getApp().getResources().getString(R.string.wait_shelves_documents);
        } else if (ysdShelvesType == 1) {
            type = Utils.getApp().getResources().getString(R.string.part_shelves_documents);
        } else if (ysdShelvesType == 2) {
            type = Utils.getApp().getResources().getString(R.string.task_state_finish);
        } else if (ysdShelvesType == 3) {
            type = Utils.getApp().getResources().getString(R.string.task_state_cancel);
        } else {
            type = "";
        }
        return type;
    }

    public String getYsdSkuNumber() {
        return ysdSkuNumber;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setYaFromName(String yaFromName) {
        this.yaFromName = yaFromName;
    }

    public void setYsdCode(String ysdCode) {
        this.ysdCode = ysdCode;
    }

    public void setYsdCreateTime(String ysdCreateTime) {
        this.ysdCreateTime = ysdCreateTime;
    }

    public void setYsdNumber(String ysdNumber) {
        this.ysdNumber = ysdNumber;
    }

    public void setYsdShelvesType(int ysdShelvesType) {
        this.ysdShelvesType = ysdShelvesType;
    }

    public void setYsdSkuNumber(String ysdSkuNumber) {
        this.ysdSkuNumber = ysdSkuNumber;
    }

    /**
     * For logging; yaFromName is not printed, and the int status is printed between quotes like
     * the string fields.
     */
    @Override
    public String toString() {
        return "ShelvesDocumentsTask{" +
                "ysdCode='" + ysdCode + '\'' +
                ", supplierName='" + supplierName + '\'' +
                ", ysdSkuNumber='" + ysdSkuNumber + '\'' +
                ", ysdShelvesType='" + ysdShelvesType + '\'' +
                ", ysdNumber='" + ysdNumber + '\'' +
                ", createName='" + createName + '\'' +
                ", ysdCreateTime='" + ysdCreateTime + '\'' +
                '}';
    }
}
