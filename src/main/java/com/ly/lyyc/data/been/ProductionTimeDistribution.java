/*
 * Holds one production-date batch of a good: its normal and defective counts, the pack size, and
 * the two unit names used to format those counts. The four *_show getters rebuild their text from
 * the counts on every call and store it in the matching field, so a value passed to a show setter
 * is replaced the next time its getter runs. The _2 getters split a count into whole larger units
 * and leftover smaller units only when box is positive, so box and both unit names need to be set
 * before those getters are read.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

public class ProductionTimeDistribution  {

    /**
     * Defaults to 0 and is only stored and returned here.
     */
    private int openStatus = 0;
    private int ygebBroken;//残次品
    private int ygebNormal;//正常
    private String ygebProductionTime;//生产日期
    private String ygebBroken_show;
    private String ygebBroken_show_2;
    private String ygebNormal_show;
    private String ygebNormal_show_2;

    /**
     * Number of smaller units in one larger unit; the _2 getters split counts only when this is
     * above zero, which also keeps them from dividing by zero.
     */
    private int box; // 每箱的合计

    private String minUnitName;
    private String maxUnitName;

    public int getBox() {
        return box;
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

    public int getYgebBroken() {
        return ygebBroken;
    }

    public String getYgebBroken_show() {
        ygebBroken_show =  ygebBroken + getMinUnitName();
        return ygebBroken_show;
    }

    /**
     * Integer division and remainder split the count. With box 12 and ygebBroken 30, 30/12 gives 2
     * larger units and 30%12 gives 6 smaller ones, so the result is "(2" + maxUnitName + "6" +
     * minUnitName + ")". When box is 0 or negative, both parts stay null and the plain count
     * followed by minUnitName is returned.
     */
    public String getYgebBroken_show_2() {
        String boxS = null;
        String ygebS = null;
        if(box > 0){
            boxS =  ygebBroken/box + getMaxUnitName();
            ygebS =  ygebBroken%box + getMinUnitName();
        }

        // Once set, boxS always begins with the quotient digits, so this test is true exactly when
        // box was positive.
        if(!TextUtils.isEmpty(boxS) &&!TextUtils.isEmpty(ygebS)) ygebBroken_show_2 =  "(" + boxS + ygebS + ")";
        else ygebBroken_show_2 =  ygebBroken + getMinUnitName();
        return ygebBroken_show_2;
    }

    public int getYgebNormal() {
        return ygebNormal;
    }

    public String getYgebNormal_show() {
        ygebNormal_show =  ygebNormal + getMinUnitName();
        return ygebNormal_show;
    }

    /**
     * Splits the normal count the same way. For example, ygebNormal 5 with box 12 gives "(0" +
     * maxUnitName + "5" + minUnitName + ")", because a count below box still produces a zero
     * larger-unit part.
     */
    public String getYgebNormal_show_2() {
        String boxS = null;
        String ygebS = null;
        if(box > 0){
            boxS =  ygebNormal/box + getMaxUnitName();
            ygebS =  ygebNormal%box + getMinUnitName();
        }


        if(!TextUtils.isEmpty(boxS) &&!TextUtils.isEmpty(ygebS)) ygebNormal_show_2 =  "(" + boxS + ygebS + ")";
        else ygebNormal_show_2 = ygebNormal + getMinUnitName();
        return ygebNormal_show_2;
    }

    public String getYgebProductionTime() {
        return ygebProductionTime;
    }

    public void setBox(int box) {
        this.box = box;
    }


    public void setMinUnitName(String minUnitName) {
        this.minUnitName = minUnitName;
    }

    public void setMaxUnitName(String maxUnitName) {
        this.maxUnitName = maxUnitName;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setYgebBroken(int ygebBroken) {
        this.ygebBroken = ygebBroken;
    }

    public void setYgebBroken_show(String ygebBroken_show) {
        this.ygebBroken_show = ygebBroken_show;
    }

    public void setYgebBroken_show_2(String ygebBroken_show_2) {
        this.ygebBroken_show_2 = ygebBroken_show_2;
    }

    public void setYgebNormal(int ygebNormal) {
        this.ygebNormal = ygebNormal;
    }

    public void setYgebNormal_show(String ygebNormal_show) {
        this.ygebNormal_show = ygebNormal_show;
    }

    public void setYgebNormal_show_2(String ygebNormal_show_2) {
        this.ygebNormal_show_2 = ygebNormal_show_2;
    }

    public void setYgebProductionTime(String ygebProductionTime) {
        this.ygebProductionTime = ygebProductionTime;
    }

    @Override
    public String toString() {
        return "ProductionTimeDistribution{" +
                "ygebBroken=" + ygebBroken +
                ", ygebNormal=" + ygebNormal +
                ", ygebProductionTime='" + ygebProductionTime + '\'' +
                ", ygebBroken_show='" + ygebBroken_show + '\'' +
                ", ygebBroken_show_2='" + ygebBroken_show_2 + '\'' +
                ", ygebNormal_show='" + ygebNormal_show + '\'' +
                ", ygebNormal_show_2='" + ygebNormal_show_2 + '\'' +
                ", box=" + box +
                ", minUnitName='" + minUnitName + '\'' +
                ", maxUnitName='" + maxUnitName + '\'' +
                '}';
    }
}
