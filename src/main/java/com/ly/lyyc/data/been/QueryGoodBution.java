/*
 * Represents one production-date entry for a good, with normal and defective counts and the
 * QueryLocationInfo locations that belong to it. Box, unit names, goods code and open status are
 * copied in by QueryGoodDetailed.arrangeItem, and arrangeItem here passes box and unit names down
 * to each location. Values therefore flow from the detail object, to this entry, to its locations,
 * and each step needs its own call. The show getters format counts only when box is positive;
 * otherwise they return whatever text was stored earlier.
 */
package com.ly.lyyc.data.been;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class QueryGoodBution {


    private int yglId;
    private int yglNormalNumber;//正常
    /**
     * Starts as an empty string rather than null, so an entry created without a date still returns
     * a non-null value.
     */
    private String yglProductionTime = "";//生产日期
    private int yglBrokenNumber;//残次品
    private int openStatus;
    private int isLmOpen;

    private int box;

    private String minUnit;
    private String maxUnit;

    /**
     * Starts empty so arrangeItem can loop over a new entry; if setYlList stores null here, that
     * loop would throw.
     */
    private List<QueryLocationInfo> ylList =  new ArrayList<>();

    /**
     * Copies this entry's current box and unit names into every location. Later changes to those
     * values are not passed down until this runs again.
     */
    public void arrangeItem(){
        for (QueryLocationInfo l:ylList) {
            l.setBox(box);
            l.setMaxUnit(maxUnit);
            l.setMinUnit(minUnit);
        }
    }

    public void arrangeItem_ylList(){
        for (QueryLocationInfo l:ylList) {
            l.setBox(box);
            l.setMaxUnit(maxUnit);
            l.setMinUnit(minUnit);
        }
    }

    public int getBox() {
        return box;
    }

    /**
     * With box 6 and 14 defective units, this builds "(2" + maxUnit + "2" + minUnit + ")" and
     * stores it in brokenShow_1. When box is 0 or less, nothing is computed and the last stored
     * value is returned, which is null unless it was set.
     */
    public String getBrokenShow_1() {
        String boxS = null;
        String ygebS = null;
        if(box > 0){
            boxS =  yglBrokenNumber/box + getMaxUnit();
            ygebS =  yglBrokenNumber%box + getMinUnit();
        }
        if(!TextUtils.isEmpty(boxS) &&!TextUtils.isEmpty(ygebS)) brokenShow_1 =  "(" + boxS + ygebS + ")";
        return brokenShow_1;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public int getIsLmOpen() {
        return isLmOpen;
    }

    public String getMaxUnit() {
        return maxUnit;
    }

    public String getMinUnit() {
        return minUnit;
    }
    /**
     * Formats yglNormalNumber the same way as getBrokenShow_1 and caches the result in normShow_1.
     * When box is not positive, the earlier value stays in place.
     */
    public String getNormShow_1() {
        String boxS = null;
        String ygebS = null;
        if(box > 0){
            boxS =  yglNormalNumber/box + getMaxUnit();
            ygebS =  yglNormalNumber%box + getMinUnit();
        }
        if(!TextUtils.isEmpty(boxS) &&!TextUtils.isEmpty(ygebS)) normShow_1 =  "(" + boxS + ygebS + ")";
        return normShow_1;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public int getYglBrokenNumber() {
        return yglBrokenNumber;
    }

    public int getYglId() {
        return yglId;
    }

    public int getYglNormalNumber() {
        return yglNormalNumber;
    }

    public String getYglProductionTime() {
        return yglProductionTime;
    }

    public List<QueryLocationInfo> getYlList() {
        return ylList;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public void setBrokenShow_1(String brokenShow_1) {
        this.brokenShow_1 = brokenShow_1;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setIsLmOpen(int isLmOpen) {
        this.isLmOpen = isLmOpen;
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

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setYglBrokenNumber(int yglBrokenNumber) {
        this.yglBrokenNumber = yglBrokenNumber;
    }

    public void setYglId(int yglId) {
        this.yglId = yglId;
    }

    public void setYglNormalNumber(int yglNormalNumber) {
        this.yglNormalNumber = yglNormalNumber;
    }

    public void setYglProductionTime(String yglProductionTime) {
        this.yglProductionTime = yglProductionTime;
    }

    public void setYlList(List<QueryLocationInfo> ylList) {
        this.ylList = ylList;
    }

    private String goodsCode;
    private String normShow_1;//规格
    private String brokenShow_1;//规格
    @Override
    public String toString() {
        return "QueryGoodBution{" +
                "yglId=" + yglId +
                ", yglNormalNumber=" + yglNormalNumber +
                ", yglProductionTime='" + yglProductionTime + '\'' +
                ", yglBrokenNumber=" + yglBrokenNumber +
                ", box=" + box +
                ", minUnit='" + minUnit + '\'' +
                ", maxUnit='" + maxUnit + '\'' +
                ", goodsCode='" + goodsCode + '\'' +
                ", normShow_1='" + normShow_1 + '\'' +
                ", brokenShow_1='" + brokenShow_1 + '\'' +
                ", ylList=" + ylList +
                '}';
    }
}
