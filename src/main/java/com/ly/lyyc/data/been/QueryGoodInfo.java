/*
 * Holds the basic description of a good returned by a query: supplier, name, codes, attribute
 * name, pack size, and both unit codes and unit names. Every member stores and returns values as
 * given except getUrl, which expands a bare image name into a full address, writes it back to the
 * field and logs it.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

import com.zalsatec.tools.LogUtils;

public class QueryGoodInfo {


    private String supplierName;
    private String standard;
    private String goodName;
    private String maxUnit;//箱
    private String goodsAttName;
    private int box;
    private String goodsCode;
    private String minUnit;//个
    /**
     * minUnit and minUnitName are separate fields, and nothing here derives one from the other;
     * the same holds for maxUnit and maxUnitName.
     */
    private String minUnitName;
    private String url;
    private String maxUnitName;//箱
    private String barCode;

    public String getBarCode() {
        return barCode;
    }

    public int getBox() {
        return box;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodsAttName() {
        return goodsAttName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getMaxUnit() {
        return maxUnit;
    }

    public String getMaxUnitName() {
        return maxUnitName;
    }

    public String getMinUnit() {
        return minUnit;
    }

    public String getMinUnitName() {
        return minUnitName;
    }

    public String getStandard() {
        return standard;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Unlike the similar getters in QueryGood and QueryGoodDetailed, this one writes the expanded
     * address back to url. For "a.jpg,b.jpg" the field becomes the prefix plus "a.jpg", so later
     * calls pass the prefix check and return it unchanged, and toString shows the expanded form.
     * Each call also logs the address through LogUtils.infoWithTag.
     */
    public String getUrl() {
        if(!TextUtils.isEmpty(url)&&!url.startsWith("https://img.example/image/")){
            String[] split = url.split(",");
            if(split.length > 0){
                url = "https://img.example/image/" + split[0];
            }
        }
        LogUtils.infoWithTag("urls ","urls " + url);
        return url;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodsAttName(String goodsAttName) {
        this.goodsAttName = goodsAttName;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setMaxUnit(String maxUnit) {
        this.maxUnit = maxUnit;
    }

    public void setMaxUnitName(String maxUnitName) {
        this.maxUnitName = maxUnitName;
    }

    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
    }

    public void setMinUnitName(String minUnitName) {
        this.minUnitName = minUnitName;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "QueryGoodInfo{" +
                "supplierName='" + supplierName + '\'' +
                ", standard='" + standard + '\'' +
                ", goodName='" + goodName + '\'' +
                ", maxUnit='" + maxUnit + '\'' +
                ", goodsAttName='" + goodsAttName + '\'' +
                ", box=" + box +
                ", goodsCode='" + goodsCode + '\'' +
                ", minUnit='" + minUnit + '\'' +
                ", minUnitName='" + minUnitName + '\'' +
                ", url='" + url + '\'' +
                ", maxUnitName='" + maxUnitName + '\'' +
                ", barCode='" + barCode + '\'' +
                '}';
    }
}
