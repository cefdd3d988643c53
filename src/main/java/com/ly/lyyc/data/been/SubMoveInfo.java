/*
 * Plain holder for one move record: a type, source and purpose ids, a good code, normal and broken
 * amounts and a production time. Every field, amounts included, is a String. Each getter returns
 * its field and each setter replaces it, with no parsing or validation.
 */
package com.ly.lyyc.data.been;

public class SubMoveInfo {
    private String ymlType;
    private String ymlSourceId ;
    private String ymlPurposeId;
    private String goodsCode;
    /**
     * Amounts are text here, unlike the int counts in QueryLocationInfo, so a caller that needs a
     * number must parse them.
     */
    private String normal;
    private String broken;
    private String productionTime;

    public String getBroken() {
        return broken;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getNormal() {
        return normal;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public String getYmlPurposeId() {
        return ymlPurposeId;
    }

    public String getYmlSourceId() {
        return ymlSourceId;
    }

    public String getYmlType() {
        return ymlType;
    }

    public void setBroken(String broken) {
        this.broken = broken;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public void setYmlPurposeId(String ymlPurposeId) {
        this.ymlPurposeId = ymlPurposeId;
    }

    public void setYmlSourceId(String ymlSourceId) {
        this.ymlSourceId = ymlSourceId;
    }

    public void setYmlType(String ymlType) {
        this.ymlType = ymlType;
    }
}
