/*
 * Holds one product line of a picking job: unit names, pack size, supplier and type data, an image
 * value, and the counts still left to pick, split into normal and broken. It implements
 * Serializable, so all its fields, including the cached display strings, travel with it through
 * Java serialization. Derived values are recomputed on every read. getBox_show builds a pack-size
 * label, getUnAllNum sums the two remaining counts, and getUrl turns a comma-separated image value
 * into one URL without changing the stored field.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

import java.io.Serializable;

public class PickingGood implements Serializable {
    private int allNum;
    protected String barCode;
    private int box;
    private String box_show;
    private String goodsCode;
    private String maxUnitName;
    private String minUnitName;
    private String name;
    private int openStatus = 0;
    private String standard;
    private String supplier;
    private String supplierCode;
    private String typeName;
    private int unAllNum;
    private int unPickingBroken;
    private int unPickingNormal;
    private String url;
    private int ytgId;


    public int getAllNum() {
        return this.allNum;
    }

    public String getBarCode() {
        return this.barCode;
    }

    public int getBox() {
        return this.box;
    }

    public String getBox_show() {
        // Builds box, minUnit, "/", maxUnit in that order: box 12, minUnit "pc", maxUnit "box"
        // gives "12pc/box". A null unit name appears as "null".
        this.box_show = this.box + getMinUnitName() + "/" + getMaxUnitName();
        return this.box_show;
    }

    public String getGoodsCode() {
        return this.goodsCode;
    }

    public String getMaxUnitName() {
        return this.maxUnitName;
    }

    public String getMinUnitName() {
        return this.minUnitName;
    }

    public String getName() {
        return this.name;
    }

    public int getOpenStatus() {
        return this.openStatus;
    }

    public String getStandard() {
        return this.standard;
    }

    public String getSupplier() {
        return this.supplier;
    }

    public String getSupplierCode() {
        return this.supplierCode;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public int getUnAllNum() {
        // unAllNum is replaced by the sum of the two remaining counts on every call, e.g. 3 broken
        // plus 7 normal gives 10. It has no setter and does not depend on allNum.
        this.unAllNum = this.unPickingBroken + this.unPickingNormal;
        return this.unAllNum;
    }

    public int getUnPickingBroken() {
        return this.unPickingBroken;
    }

    public int getUnPickingNormal() {
        return this.unPickingNormal;
    }

    public String getUrl() {
        // Works on a local copy, so url keeps the raw value and the rewrite is repeated on each
        // call.
        String imgUrl = this.url;
        // A non-empty value that does not start with the image prefix is cut to its first
        // comma-separated entry, with a fixed host path put in front. Values made only of commas
        // split into an empty array and are returned as they are.
        if (!(TextUtils.isEmpty(imgUrl) || imgUrl.startsWith("https://img.example/image/"))) {
            String[] urls = this.url.split(",");
            if (urls.length > 0) {
                imgUrl = "https://img.example/image//" + urls[0];
            }
        }
        return imgUrl;
    }

    public int getYtgId() {
        return this.ytgId;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setMaxUnitName(String maxUnitName) {
        this.maxUnitName = maxUnitName;
    }

    public void setMinUnitName(String minUnitName) {
        this.minUnitName = minUnitName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUnPickingBroken(int unPickingBroken) {
        this.unPickingBroken = unPickingBroken;
    }

    public void setUnPickingNormal(int unPickingNormal) {
        this.unPickingNormal = unPickingNormal;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setYtgId(int ytgId) {
        this.ytgId = ytgId;
    }
}
