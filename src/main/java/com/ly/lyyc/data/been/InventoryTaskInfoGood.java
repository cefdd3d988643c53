/*
 * One row of an inventory task. It pairs a location id and code with a product's barcode, name,
 * supplier, code and attribute, plus the task-line id and its count status.
 */
package com.ly.lyyc.data.been;

public class InventoryTaskInfoGood {
    private String ylCode;
    private String barCode;
    /**
     * Both int ids are 0 when never set, which cannot be told apart from a real id of 0.
     */
    private int ylId;
    private int yitaId;
    private String goodsName;
    private String supplierName;
    private String goodsCode;
    private String goodsAtt;
    /**
     * Status number with no mapping here. InventoryDetailProductionInside keys its conversion on a
     * field with the same name, where 0 and 1 take different paths.
     */
    private int yitaTaskStatus;

    public String getBarCode() {
        return barCode;
    }

    public String getGoodsAtt() {
        return goodsAtt;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public int getYitaId() {
        return yitaId;
    }

    public int getYitaTaskStatus() {
        return yitaTaskStatus;
    }

    public String getYlCode() {
        return ylCode;
    }

    public int getYlId() {
        return ylId;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setGoodsAtt(String goodsAtt) {
        this.goodsAtt = goodsAtt;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setYitaId(int yitaId) {
        this.yitaId = yitaId;
    }

    public void setYitaTaskStatus(int yitaTaskStatus) {
        this.yitaTaskStatus = yitaTaskStatus;
    }

    public void setYlCode(String ylCode) {
        this.ylCode = ylCode;
    }

    public void setYlId(int ylId) {
        this.ylId = ylId;
    }
}
