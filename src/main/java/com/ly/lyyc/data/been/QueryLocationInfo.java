/*
 * Holds one location's stock for a good (ylId, ylCode, normal and broken counts) with the box size
 * and unit names, and turns a count into a boxes-plus-remainder label. Both label getters divide a
 * count by box, store the result in their own field and return it. The box size and both unit
 * names must be set before the labels are read; otherwise a label keeps its previous or
 * setter-given value.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

public class QueryLocationInfo {
    private int ylId;
    private String ylCode;
    /**
     * 残损数量
     */
    private int BrokenNumber;
    /**
     * 正常数量
     */
    private int NormalNumber;

    /**
     * Pieces per box; the label getters only divide by it when it is positive, so zero or negative
     * never causes a division by zero.
     */
    private int box;
    private String minUnit;
    private String maxUnit;
    private String normShow_1;
    /**
     * Cache of the last label built by getBrokenShow_1, or whatever setBrokenShow_1 stored.
     */
    private String brokenShow_1;

    public int getBox() {
        return box;
    }

    public int getBrokenNumber() {
        return BrokenNumber;
    }

    /**
     * For BrokenNumber 25, box 12, maxUnit "box" and minUnit "pc", the label is "(2box1pc)". When
     * box is positive both parts start with a digit and are never empty, so the emptiness check
     * only blocks the build when box is not positive. In that case the stored value is returned
     * unchanged.
     */
    public String getBrokenShow_1() {
        String mBox = null, mNum = null;
        if (box > 0) {
            mBox = BrokenNumber / box + getMaxUnit();
            mNum = BrokenNumber % box + getMinUnit();
        }
        if (!TextUtils.isEmpty(mBox) && !TextUtils.isEmpty(mNum)) {
            brokenShow_1 = "(" + mBox + mNum + ")";
        }
        return brokenShow_1;
    }

    public String getMaxUnit() {
        return maxUnit;
    }

    public String getMinUnit() {
        return minUnit;
    }

    /**
     * Same method as getBrokenShow_1 but over NormalNumber: for 30 with box 12 it gives
     * "(2box6pc)" with the units above. When box is not positive it returns the cached normShow_1.
     */
    public String getNormShow_1() {
        String mBox = null, mNum = null;
        if (box > 0) {
            mBox = NormalNumber / box + getMaxUnit();
            mNum = NormalNumber % box + getMinUnit();
        }
        if (!TextUtils.isEmpty(mBox) && !TextUtils.isEmpty(mNum)) {
            normShow_1 = "(" + mBox + mNum + ")";
        }
        return normShow_1;
    }

    public int getNormalNumber() {
        return NormalNumber;
    }

    public String getYlCode() {
        return ylCode;
    }

    public int getYlId() {
        return ylId;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public void setBrokenNumber(int brokenNumber) {
        BrokenNumber = brokenNumber;
    }

    public void setBrokenShow_1(String brokenShow_1) {
        this.brokenShow_1 = brokenShow_1;
    }

    public void setMaxUnit(String maxUnit) {
        this.maxUnit = maxUnit;
    }

    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
    }

    public void setNormShow_1(String normShow_1) {
        this.normShow_1 = normShow_1;
    }

    public void setNormalNumber(int normalNumber) {
        NormalNumber = normalNumber;
    }

    public void setYlCode(String ylCode) {
        this.ylCode = ylCode;
    }

    public void setYlId(int ylId) {
        this.ylId = ylId;
    }

    /**
     * Prints the cached labels as they stand, without rebuilding them.
     */
    @Override
    public String toString() {
        return "QueryLocationInfo{" +
                "ylId=" + ylId +
                ", ylCode='" + ylCode + '\'' +
                ", BrokenNumber=" + BrokenNumber +
                ", NormalNumber=" + NormalNumber +
                ", box=" + box +
                ", minUnit='" + minUnit + '\'' +
                ", maxUnit='" + maxUnit + '\'' +
                ", normShow_1='" + normShow_1 + '\'' +
                ", brokenShow_1='" + brokenShow_1 + '\'' +
                '}';
    }
}
