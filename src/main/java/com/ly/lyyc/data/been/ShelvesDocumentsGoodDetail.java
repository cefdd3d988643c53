/*
 * Describes one good on a document, with supplier, code, names and box size, and holds its list of
 * ShelvesDocumentsGoodBatch entries. The unit getters fill an empty unit name from string
 * resources on first read and keep it. getBox_show builds on those getters, so the packing label
 * always has unit text.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;

import java.util.List;

public class ShelvesDocumentsGoodDetail {
    private String supplierCode;
    private String goodsCode;
    private String goodsName;
    private int box;
    private String minUnit;
    private String maxUnit;
    /**
     * Batches are stored as given; their own minUnit and maxUnit are separate fields and are not
     * filled from this object.
     */
    private List<ShelvesDocumentsGoodBatch> goodsBatch;
    /**
     * Rebuilt by getBox_show on each call; no setter exists for it.
     */
    private String box_show;


    private String barCode;
    private String supplierName;
    private String goodsAtt;
    private String standard;


    public String getBarCode() {
        return barCode;
    }

    public int getBox() {
        return box;
    }

    /**
     * With box 12 and no units set, this yields 12 plus the piece resource, "/", then the box
     * resource. The min and max getters fill in those defaults.
     */
    public String getBox_show() {
        box_show = box + getMinUnit() + "/" + getMaxUnit();
        return box_show;
    }

    public String getGoodsAtt() {
        return goodsAtt;
    }

    public List<ShelvesDocumentsGoodBatch> getGoodsBatch() {
        return goodsBatch;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * A null or empty maxUnit is replaced by the R.string.box text and stored, so later reads skip
     * the lookup. This needs the application context from Utils.getApp() to be available.
     */
    public String getMaxUnit() {
        if (TextUtils.isEmpty(maxUnit)) {
            maxUnit = Utils.getApp().getResources().getString(R.string.box);
        }
        return maxUnit;
    }

    /**
     * Same lazy default as getMaxUnit, using R.string.piece.
     */
    public String getMinUnit() {
        if (TextUtils.isEmpty(minUnit)) {
            minUnit = Utils.getApp().getResources().getString(R.string.piece);
        }
        return minUnit;
    }

    public String getStandard() {
        return standard;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public void setGoodsAtt(String goodsAtt) {
        this.goodsAtt = goodsAtt;
    }

    public void setGoodsBatch(List<ShelvesDocumentsGoodBatch> goodsBatch) {
        this.goodsBatch = goodsBatch;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setMaxUnit(String maxUnit) {
        this.maxUnit = maxUnit;
    }

    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
