/*
 * Holds one product awaiting entry: its actual received and damaged counts and the batches a user
 * fills in. creatBatch seeds each new batch with this product's pack size, units and shelf-life
 * days, so the batch can format its counts and check expiry by itself. cleanBatch compares the
 * summed batch counts with the actual counts. It drops empty extra batches when the totals agree
 * and returns a status code. The _show getters render a count in minimum units with an optional
 * box breakdown.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 待录入商品列表
 */
public class ProductionGoodDetail {
    private int actualNum;
    private String actualNum_show;
    private int actualWornNum;
    private String actualWornNum_show;

    private String barCode;

    private List<ProductionTaskGoodsBatch> batchList;
    private int box;
    private int expDays;

    private String goodsCode;
    private String maxUnit;
    private String minUnit;
    private String name;
    private int openStatus;
    private String standard;
    private int ytgId;


    /**
     * Returns 0 when every batch has a production time and both totals match, and 1 when any batch
     * lacks a production time. It returns 2 when only the normal total differs and 3 when the
     * damaged total differs, and 3 overrides 2. batchList must be non-null, or size() throws
     * NullPointerException.
     */
    public int cleanBatch() {

        int col = 0;//进货数量一致
        int broken = 0;
        int normalNum = 0;
        List<Integer> list = new ArrayList<>();
        // Walks from the last index down, so list holds indices in descending order; removing them
        // in that order never shifts an index still waiting to be removed.
        for (int i = batchList.size() - 1; i >= 0; i--) {
            ProductionTaskGoodsBatch batch = batchList.get(i);
            if (TextUtils.isEmpty(batch.getYtgbProductionTime())) {//生产日期没填
                col=1;
            }
            // Reading the batch counts parses their edited text. A batch whose total is zero or
            // negative adds nothing, and unless it is the first batch its index is queued for
            // removal.
            if(batch.getYtgbBroken()+batch.getYtgbNormal()>0){

                broken = broken + batch.getYtgbBroken();
                normalNum = normalNum + batch.getYtgbNormal();
            }else if (!batch.isFirst()) {
                list.add(i);
            }
        }
        // Empty batches are removed only when both totals match, and this also happens when col is
        // 1. Example: actualNum 10, actualWornNum 0, batches [first 10/0, second 0/0] give sums 10
        // and 0, so index 1 is removed.
        if(normalNum ==actualNum && broken ==actualWornNum ){

            for (int removeIndex : list) {
                // removeIndex is an int, so this calls List.remove(int) and removes by position,
                // not by value.
                batchList.remove(removeIndex);
            }
        }
        if(col!=1){
            if(normalNum!=actualNum){
                col =2;//实收数据和入库单不一样
            }
            if(broken != actualWornNum){
                col =3;//实损数据和入库单不一样
            }
        }

        return col;
    }


    public ProductionTaskGoodsBatch creatBatch(boolean first) {
        // The first flag marks the batch that cleanBatch keeps even when its counts are zero.
        ProductionTaskGoodsBatch batch = new ProductionTaskGoodsBatch();
        batch.setBox(box);
        batch.setMinUnit(minUnit);
        batch.setMaxUnit(maxUnit);
        batch.setExpDays(expDays);
        batch.setFirst(first);
        return batch;
    }

    public int getActualNum() {
        return this.actualNum;
    }

    public String getActualNum_show() {
        // Always starts with actualNum and minUnit, and adds a box breakdown only when box is
        // positive. Example: actualNum 25, box 12, minUnit "pc", maxUnit "box" gives
        // "25pc(2box1pc)", while box 0 gives "25pc". The text is rebuilt and cached on every call.
        String maxStr = null;
        String minStr = null;
        if (this.box > 0) {
            int i = this.actualNum / this.box;
            maxStr = i + this.maxUnit;

            minStr = (this.actualNum % this.box) + this.minUnit;
        }
        if (TextUtils.isEmpty(maxStr) || TextUtils.isEmpty(minStr)) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.actualNum);
            sb.append(this.minUnit);
            this.actualNum_show = sb.toString();
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(this.actualNum);
            sb2.append(this.minUnit);
            sb2.append("(");
            sb2.append(maxStr);
            sb2.append(minStr);
            sb2.append(")");
            this.actualNum_show = sb2.toString();
        }
        return this.actualNum_show;
    }

    public int getActualWornNum() {
        return this.actualWornNum;
    }

    public String getActualWornNum_show() {
        // Same format as getActualNum_show, applied to actualWornNum.
        String maxStr = null;
        String minStr = null;
        if (this.box > 0) {
            int i = this.actualWornNum / this.box;
            maxStr = i + this.maxUnit;

            minStr = (this.actualWornNum % this.box) + this.minUnit;
        }
        if (TextUtils.isEmpty(maxStr) || TextUtils.isEmpty(minStr)) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.actualWornNum);
            sb.append(this.minUnit);
            this.actualWornNum_show = sb.toString();
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(this.actualWornNum);
            sb2.append(this.minUnit);
            sb2.append("(");
            sb2.append(maxStr);
            sb2.append(minStr);
            sb2.append(")");
            this.actualWornNum_show = sb2.toString();
        }
        return this.actualWornNum_show;
    }

    public String getBarCode() {
        return this.barCode;
    }

    public List<ProductionTaskGoodsBatch> getBatchList() {
        return this.batchList;
    }

    public int getBox() {
        return this.box;
    }

    public int getExpDays() {
        return this.expDays;
    }

    public String getGoodsCode() {
        return this.goodsCode;
    }

    public String getMaxUnit() {
        return this.maxUnit;
    }

    public String getMinUnit() {
        return this.minUnit;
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

    public int getYtgId() {
        return this.ytgId;
    }

    public void setActualNum(int actualNum) {
        this.actualNum = actualNum;
    }

    public void setActualWornNum(int actualWornNum) {
        this.actualWornNum = actualWornNum;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBatchList(List<ProductionTaskGoodsBatch> batchList) {
        this.batchList = batchList;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public void setExpDays(int expDays) {
        this.expDays = expDays;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setMaxUnit(String maxUnit) {
        this.maxUnit = maxUnit;
    }

    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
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

    public void setYtgId(int ytgId) {
        this.ytgId = ytgId;
    }
}
