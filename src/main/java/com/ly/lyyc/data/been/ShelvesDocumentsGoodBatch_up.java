/*
 * Plain mutable holder with no logic: each getter returns its field and each setter replaces it.
 * It brings the batch keys of ShelvesDocumentsGoodBatch (ysdCode, ysdgId, the two dates) together
 * with supplierCode, goodsCode and the ylId used by QueryLocationInfo.
 */
package com.ly.lyyc.data.been;

public class ShelvesDocumentsGoodBatch_up {

    private String ysdCode;
    private int ysdgId;
    /**
     * Dates are kept as strings exactly as given; no parsing or format check happens here.
     */
    private String ysdgProductionTime;
    private String ysdgValidityTime;
    private String supplierCode;
    private String goodsCode;
    private int ylId;
    /**
     * Quantities are plain ints with no range check, so zero or negative values pass through
     * unchanged.
     */
    private int allNum;
    private int quality;

    public int getAllNum() {
        return allNum;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public int getQuality() {
        return quality;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public int getYlId() {
        return ylId;
    }

    public String getYsdCode() {
        return ysdCode;
    }

    public int getYsdgId() {
        return ysdgId;
    }

    public String getYsdgProductionTime() {
        return ysdgProductionTime;
    }

    public String getYsdgValidityTime() {
        return ysdgValidityTime;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setYlId(int ylId) {
        this.ylId = ylId;
    }

    public void setYsdCode(String ysdCode) {
        this.ysdCode = ysdCode;
    }

    public void setYsdgId(int ysdgId) {
        this.ysdgId = ysdgId;
    }

    public void setYsdgProductionTime(String ysdgProductionTime) {
        this.ysdgProductionTime = ysdgProductionTime;
    }

    public void setYsdgValidityTime(String ysdgValidityTime) {
        this.ysdgValidityTime = ysdgValidityTime;
    }
}
