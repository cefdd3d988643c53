/*
 * Holds one product's details for a move operation: normal and broken quantities in minimum units,
 * the pack size in box, and a list of per-batch entries. The two _show getters are recomputed on
 * each call. Each splits a quantity into whole boxes and leftover pieces and caches the text in
 * its matching field. getImgUrl reduces a comma-separated image value to one full URL the first
 * time it is read. It stores that URL back into the field, so later calls return it unchanged.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

import com.zalsatec.tools.LogUtils;

import java.util.List;

public class MoveGoodInfo {
    private String barCode;
    /**
     * Per-batch entries; MoveGoodInfoBatch formats its own counts from a box size and unit names
     * that the caller passes in.
     */
    private List<MoveGoodInfoBatch> batchList;
    /**
     * Number of minimum units in one maximum unit; the _show getters divide by it only when it is
     * positive.
     */
    private int box;
    private int broken;
    private String broken_show;
    private String goodsAtt;
    private String goodsCode;
    private String goodsName;
    private String imgUrl;
    private String maxUnit;
    private String minUnit;
    private int normal;
    private String normal_show;
    private int openStatus;
    private String standard;
    private String supplierName;


    public String getBarCode() {
        return this.barCode;
    }

    public List<MoveGoodInfoBatch> getBatchList() {
        return this.batchList;
    }

    public int getBox() {
        return this.box;
    }

    public int getBroken() {
        return this.broken;
    }

    public String getBroken_show() {
        // Splits broken into whole boxes and a remainder: broken 25, box 12, maxUnit "box",
        // minUnit "pc" gives "(2box1pc)". Once box is positive both strings always contain a
        // number. So the check below fails only when box is zero or negative, and then the cached
        // broken_show is returned unchanged.
        String maxStr = null;
        String minStr = null;
        if (this.box > 0) {
            int i = this.broken / this.box;
            maxStr = i + getMaxUnit();

            minStr = (this.broken % this.box) + getMinUnit();
        }
        if (!(TextUtils.isEmpty(maxStr) || TextUtils.isEmpty(minStr))) {
            this.broken_show = "(" + maxStr + minStr + ")";
        }
        return this.broken_show;
    }

    public String getGoodsAtt() {
        return this.goodsAtt;
    }

    public String getGoodsCode() {
        return this.goodsCode;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public String getImgUrl() {
        // Only a non-empty value without the image prefix is rewritten: "a.jpg,b.jpg" becomes the
        // prefix plus "a.jpg". The result is stored in imgUrl, so later calls skip this branch. A
        // value made only of commas splits into an empty array, and the length check leaves it as
        // it is.
        if (!(TextUtils.isEmpty(this.imgUrl) || this.imgUrl.startsWith("https://img.example/image/"))) {
            String[] urls = this.imgUrl.split(",");
            if (urls.length > 0) {
                this.imgUrl = "https://img.example/image/" + urls[0];

            }
        }
        // Logs on every call, even when imgUrl is null.
        LogUtils.infoWithTag("urls ", "urls " + this.imgUrl);
        return this.imgUrl;
    }

    public String getMaxUnit() {
        return this.maxUnit;
    }

    public String getMinUnit() {
        return this.minUnit;
    }

    public int getNormal() {
        return this.normal;
    }

    public String getNormal_show() {
        // Same box and remainder split as getBroken_show, applied to normal; when box is not
        // positive the cached normal_show is returned.
        String maxStr = null;
        String minStr = null;
        if (this.box > 0) {
            maxStr = (this.normal / this.box) + getMaxUnit();

            minStr = (this.normal % this.box) + getMinUnit();
        }
        if (!(TextUtils.isEmpty(maxStr) || TextUtils.isEmpty(minStr))) {
            this.normal_show = "(" + maxStr + minStr + ")";
        }
        return this.normal_show;
    }

    public int getOpenStatus() {
        return this.openStatus;
    }

    public String getStandard() {
        return this.standard;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBatchList(List<MoveGoodInfoBatch> batchList) {
        this.batchList = batchList;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public void setBroken(int broken) {
        this.broken = broken;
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

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMaxUnit(String maxUnit) {
        this.maxUnit = maxUnit;
    }

    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
