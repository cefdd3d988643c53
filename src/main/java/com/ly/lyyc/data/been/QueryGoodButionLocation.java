/*
 * Holds normal and defective counts for one good code, together with its location list, pack size
 * and unit names. It computes no display text: every member only stores or returns a value, and
 * the location list starts empty rather than null.
 */
package com.ly.lyyc.data.been;

import java.util.ArrayList;
import java.util.List;

public class QueryGoodButionLocation {

    private int yglNormalNumber;//正常
    private int yglBrokenNumber;//残次品

    private String yglGoodCode;

    /**
     * Starts as an empty list. Nothing here copies box or unit names into its elements, so each
     * location needs those set separately.
     */
    private List<QueryLocationInfo> ylList =  new ArrayList<>();

    /**
     * Number of smaller units per larger unit, stored exactly as given with no range check.
     */
    private int box;

    private String minUnit;
    private String maxUnit;

    public int getBox() {
        return box;
    }

    public String getMaxUnit() {
        return maxUnit;
    }

    public String getMinUnit() {
        return minUnit;
    }

    public int getYglBrokenNumber() {
        return yglBrokenNumber;
    }

    public String getYglGoodCode() {
        return yglGoodCode;
    }

    public int getYglNormalNumber() {
        return yglNormalNumber;
    }

    public List<QueryLocationInfo> getYlList() {
        return ylList;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public void setMaxUnit(String maxUnit) {
        this.maxUnit = maxUnit;
    }

    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
    }

    public void setYglBrokenNumber(int yglBrokenNumber) {
        this.yglBrokenNumber = yglBrokenNumber;
    }

    public void setYglGoodCode(String yglGoodCode) {
        this.yglGoodCode = yglGoodCode;
    }

    public void setYglNormalNumber(int yglNormalNumber) {
        this.yglNormalNumber = yglNormalNumber;
    }

    public void setYlList(List<QueryLocationInfo> ylList) {
        this.ylList = ylList;
    }

    @Override
    public String toString() {
        return "QueryGoodButionLocation{" +
                "yglNormalNumber=" + yglNormalNumber +
                ", yglBrokenNumber=" + yglBrokenNumber +
                ", yglGoodCode='" + yglGoodCode + '\'' +
                ", ylList=" + ylList +
                ", box=" + box +
                ", minUnit='" + minUnit + '\'' +
                ", maxUnit='" + maxUnit + '\'' +
                '}';
    }
}
