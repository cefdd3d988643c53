/*
 * Holds one production batch of a moved product: its normal and broken counts and its production
 * time. The box size and unit names needed for formatting are not stored here. They are passed to
 * each _show getter, which caches its last result in the matching field.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

public class MoveGoodInfoBatch {
    private int broken;
    private String broken_show;
    private String goodsCode;
    private int normal;
    private String normal_show;
    private String productionTime;


    public int getBroken() {
        return this.broken;
    }

    /**
     * Note the parameter order: minUnit comes before maxUnit. With box 12 and broken 25 the result
     * is "(2" + maxUnit + "1" + minUnit + ")". When box is zero or negative nothing is computed
     * and the last cached broken_show is returned.
     */
    public String getBroken_show(int box, String minUnit, String maxUnit) {
        String maxStr = null;
        String minStr = null;
        if (box > 0) {
            int i = this.broken / box;
            maxStr = i + maxUnit;

            minStr = (this.broken % box) + minUnit;
        }
        if (!(TextUtils.isEmpty(maxStr) || TextUtils.isEmpty(minStr))) {
            this.broken_show = "(" + maxStr + minStr + ")";
        }
        return this.broken_show;
    }

    public String getGoodsCode() {
        return this.goodsCode;
    }

    public int getNormal() {
        return this.normal;
    }

    /**
     * Formats normal the same way getBroken_show formats broken.
     */
    public String getNormal_show(int box, String minUnit, String maxUnit) {
        String maxStr = null;
        String minStr = null;
        if (box > 0) {
            int i = this.normal / box;
            maxStr = i + maxUnit;

            minStr = (this.normal % box) + minUnit;
        }
        if (!(TextUtils.isEmpty(maxStr) || TextUtils.isEmpty(minStr))) {
            this.normal_show = "(" + maxStr + minStr + ")";
        }
        return this.normal_show;
    }

    public String getProductionTime() {
        return this.productionTime;
    }

    public void setBroken(int broken) {
        this.broken = broken;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }
}
