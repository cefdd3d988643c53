/*
 * Serializable search result for one product, carrying its codes, name, image reference, box size,
 * unit names, supplier and two int flags. getUrl builds a full image address from the stored
 * reference by taking its first comma-separated entry and putting the image host prefix in front.
 * getUlsOriginal returns the stored text untouched.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

import java.io.Serializable;

public class InventorySearchGood implements Serializable {
    private String goodsCode;
    private String  barCode;
    private String goodName;
    private String url;
    private int box;
    private String standard;
    private String goodsAttName;
    private String minUnitName;
    private String maxUnitName;
    private String supplierName;
    /**
     * Both flags start at 0 and change only through their setters.
     */
    private int openStatus=0;
    private int isExist=0;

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

    public int getIsExist() {
        return isExist;
    }

    public String getMaxUnitName() {
        return maxUnitName;
    }

    public String getMinUnitName() {
        return minUnitName;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public String getStandard() {
        return standard;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Raw stored value, which may be an unprefixed, comma-separated list.
     */
    public String getUlsOriginal() {
        return url;
    }
    /**
     * Null or empty values, and values that already start with the host prefix, are returned as
     * they are. Otherwise the first entry goes after the prefix and an extra slash, so
     * "a.jpg,b.jpg" ends in "/a.jpg". The field never changes, so each call recomputes.
     */
    public String getUrl() {
        String imgUrl = url;
        if (!TextUtils.isEmpty(imgUrl)&&!imgUrl.startsWith("https://images.example/image/")) {
            String[] img=imgUrl.split(",");
            // A value made only of commas splits into an empty array, and the raw value is then
            // returned.
            if (img.length > 0) {
                imgUrl = "https://images.example/image//"+img[0];
            }
        }
        return imgUrl;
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

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public void setMaxUnitName(String maxUnitName) {
        this.maxUnitName = maxUnitName;
    }

    public void setMinUnitName(String minUnitName) {
        this.minUnitName = minUnitName;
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

    public void setUrl(String url) {
        this.url = url;
    }
}
