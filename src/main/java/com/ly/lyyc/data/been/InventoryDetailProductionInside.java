/*
 * Holds one production-date row of an inventory count and converts its quantities between a total
 * in single units and a pair of editable strings: whole boxes plus leftover units. totalToUnit
 * fills the normal_* and broken_* strings from the totals. It reads the ygl* numbers when
 * yitaTaskStatus is 0 and the yidInventory* numbers when it is 1. unitToTotal_normal and
 * unitToTotal_broken go the other way: they parse the strings back into normal and broken and set
 * isInput. Once isInput is set, a later totalToUnit on a status-0 row no longer overwrites what
 * was typed. setShow() derives isShow from the same numbers and flags.
 */
package com.ly.lyyc.data.been;

public class InventoryDetailProductionInside {
    private boolean platform=true;//该数据属于服务器数据还是手动盘点数据
    private boolean isShow = true;//item是否显示

    /**
     * 所有单位都放在min中，max中才放入对应的箱数，单位只显示字段
     */
    private String minUnit;
    private String maxUnit;
    /**
     * Single units per box. Every conversion divides or multiplies by it, and each one is skipped
     * when it is zero or negative.
     */
    private int box;
    /**
     * The four strings hold boxes and leftover units as text for the view. They start at "0", so a
     * row that is never converted shows zero, and unitToTotal_* parses them back.
     */
    private String normal_max="0";
    private String normal_min="0";
    private String broken_max="0";
    private String broken_min="0";
    /**
     * Totals in single units, written only by unitToTotal_normal and unitToTotal_broken; they stay
     * 0 until one of those runs.
     */
    private int normal;
    private int broken;
    private String yglProductionTime;
    private int openStatus;
    /**
     * Totals that totalToUnit splits when yitaTaskStatus is 0; setShow() treats both being 0 as
     * nothing to show.
     */
    private int yglNormalNumber;
    private int yglBrokenNumber;
    /**
     * Totals that totalToUnit splits when yitaTaskStatus is 1: Use goes into the normal strings
     * and Un into the broken ones.
     */
    private int yidInventoryUn;
    private int yidInventoryUse;
    private int year;
    private int month;
    private int day;
    //盘点状态
    private int yitaTaskStatus=0;
    /**
     * Set by either unitToTotal method and never cleared here. While it is true, totalToUnit
     * leaves the strings alone for status-0 rows.
     */
    private boolean isInput=false;
    private boolean isRepeat=false;
    private boolean isOneItem=false;

    public int getBox() {
        return box;
    }

    public int getBroken() {
        return broken;
    }

    public String getBroken_max() {
        return broken_max;
    }

    public String getBroken_min() {
        return broken_min;
    }

    public int getDay() {
        return day;
    }

    public String getMaxUnit() {
        return maxUnit;
    }

    public String getMinUnit() {
        return minUnit;
    }

    public int getMonth() {
        return month;
    }

    public int getNormal() {
        return normal;
    }

    public String getNormal_max() {
        return normal_max;
    }

    public String getNormal_min() {
        return normal_min;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public int getYear() {
        return year;
    }

    public int getYglBrokenNumber() {
        return yglBrokenNumber;
    }

    public int getYglNormalNumber() {
        return yglNormalNumber;
    }

    public String getYglProductionTime() {
        return yglProductionTime;
    }

    public int getYidInventoryUn() {
        return yidInventoryUn;
    }

    public int getYidInventoryUse() {
        return yidInventoryUse;
    }

    public int getYitaTaskStatus() {
        return yitaTaskStatus;
    }

    public boolean isOneItem() {
        return isOneItem;
    }

    public boolean isPlatform() {
        return platform;
    }

    public boolean isRepeat() {
        return isRepeat;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public void setBroken(int broken) {
        this.broken = broken;
    }

    public void setBroken_max(String broken_max) {
        this.broken_max = broken_max;
    }

    public void setBroken_min(String broken_min) {
        this.broken_min = broken_min;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMaxUnit(String maxUnit) {
        this.maxUnit = maxUnit;
    }

    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public void setNormal_max(String normal_max) {
        this.normal_max = normal_max;
    }

    public void setNormal_min(String normal_min) {
        this.normal_min = normal_min;
    }

    public void setOneItem(boolean oneItem) {
        isOneItem = oneItem;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setPlatform(boolean platform) {
        this.platform = platform;
    }

    public void setRepeat(boolean repeat) {
        isRepeat = repeat;
    }

    /**
     * A row is hidden only when both ygl numbers are 0, platform is true and the status is 0;
     * isOneItem then forces it visible. For example, 0, 0, true, 0 gives false, but the same row
     * with status 1 gives true.
     */
    public void setShow() {
        if (yglNormalNumber==0&&yglBrokenNumber==0&&platform&&yitaTaskStatus==0){
            isShow=false;
        }else {
            isShow=true;
        }
        if (isOneItem){
            isShow=true;
        }
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setYglBrokenNumber(int yglBrokenNumber) {
        this.yglBrokenNumber = yglBrokenNumber;
    }

    public void setYglNormalNumber(int yglNormalNumber) {
        this.yglNormalNumber = yglNormalNumber;
    }

    public void setYglProductionTime(String yglProductionTime) {
        this.yglProductionTime = yglProductionTime;
    }

    public void setYidInventoryUn(int yidInventoryUn) {
        this.yidInventoryUn = yidInventoryUn;
    }

    public void setYidInventoryUse(int yidInventoryUse) {
        this.yidInventoryUse = yidInventoryUse;
    }

    public void setYitaTaskStatus(int yitaTaskStatus) {
        this.yitaTaskStatus = yitaTaskStatus;
    }

    /**
     * Sets the flag directly, skipping the rule applied by setShow().
     */
    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public String toString() {
        // Leaves out yidInventoryUse, yidInventoryUn, isInput and isOneItem.
        return "InventoryDetailProductionInside{" +
                "yglNormalNumber=" + yglNormalNumber +
                ", yglProductionTime='" + yglProductionTime + '\'' +
                ", yglBrokenNumber=" + yglBrokenNumber +
                ", platform=" + platform +
                ", isShow=" + isShow +
                ", minUnit='" + minUnit + '\'' +
                ", maxUnit='" + maxUnit + '\'' +
                ", box=" + box +
                ", normal_max='" + normal_max + '\'' +
                ", normal_min='" + normal_min + '\'' +
                ", broken_max='" + broken_max + '\'' +
                ", broken_min='" + broken_min + '\'' +
                ", normal=" + normal +
                ", broken=" + broken +
                ", openStatus=" + openStatus +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", yitaTaskStatus=" + yitaTaskStatus +
                ", isRepeat=" + isRepeat +
                '}';
    }

    /**
     * 将后台传递过来到数据转成视图中的数据
     */
    public void totalToUnit() {
        // Any status other than 0 or 1 changes nothing.
        if (yitaTaskStatus == 0) {
            if (!isInput) {
                // A zero total or a box of 0 or less skips the write, so the strings keep their
                // earlier text. Example: 25 units with box 12 gives normal_max "2" and normal_min
                // "1".
                if (yglNormalNumber != 0 && box > 0) {
                    int maxNum = yglNormalNumber / box;
                    int minNum = yglNormalNumber % box;
                    normal_max = maxNum + "";
                    normal_min = minNum + "";
                }
                if (yglBrokenNumber != 0 && box > 0) {
                    int maxNum = yglBrokenNumber / box;
                    int minNum = yglBrokenNumber % box;
                    broken_max = maxNum + "";
                    broken_min = minNum + "";
                }
            }
        } else if (yitaTaskStatus == 1) {
            if (yidInventoryUse != 0 && box > 0) {
                int maxNum = yidInventoryUse / box;
                int minNum = yidInventoryUse % box;
                normal_max = maxNum + "";
                normal_min = minNum + "";
            }
            if (yidInventoryUn != 0 && box > 0) {
                int maxNum = yidInventoryUn / box;
                int minNum = yidInventoryUn % box;
                broken_max = maxNum + "";
                broken_min = minNum + "";
            }
        }

    }

    /**
     * 将页面中显示的单位数据转换成后台需要的总数据
     */
    public int unitToTotal_broken() {
        // Marks the row as entered by hand before converting, even when box is 0 or less.
        isInput = true;
        if (box > 0) {
            int max = 0;
            int min = 0;
            // A null or non-numeric string throws and is caught, and any value not yet parsed
            // stays 0. A bad broken_max therefore gives 0 for both; a bad broken_min keeps the
            // parsed box count.
            try {
                max = Integer.valueOf(broken_max);
                min = Integer.valueOf(broken_min);
            } catch (Exception e) {
                e.fillInStackTrace();
            }

            // Example: "2" and "1" with box 12 gives 2*12+1 = 25, which is stored and returned.
            // min is not limited to less than box, so "0" and "30" gives 30.
            broken = max * box + min;
            return broken;
        }
        // With box 0 or less, the earlier broken value is returned unchanged.
        return broken;
    }

    /**
     * 将页面中显示的单位数据转换成后台需要的总数据
     */
    public int unitToTotal_normal() {
        // Same steps as unitToTotal_broken, applied to the normal strings and the normal field.
        isInput = true;
        if (box > 0) {
            int max = 0;
            int min = 0;
            try {
                max = Integer.valueOf(normal_max);
                min = Integer.valueOf(normal_min);
            } catch (Exception e) {
                e.fillInStackTrace();
            }

            normal = max * box + min;
            return normal;
        }
        return normal;
    }



}
