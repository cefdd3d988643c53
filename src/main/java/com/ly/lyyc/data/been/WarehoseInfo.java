/*
 * Holds summary figures for a warehouse or station view: its number, a display name, today's and
 * yesterday's earnings, today's task count, plus area and taskNum. Earnings and today's task count
 * are strings kept exactly as set, while area and taskNum are ints; no field is derived or
 * checked.
 */
package com.ly.lyyc.data.been;

public class WarehoseInfo {
    private String warehouse;//仓库/站编号
    private String wxName;//微信用户名称
    private String todaysEarnings;//今日收益
    private String yesterdaysEarnings;//昨日收益
    private String todaysTaskNum;//今日任务
    /**
     * area and taskNum have no comment of their own and are returned exactly as set.
     */
    private int area;
    private int taskNum;

    public String getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public String getTodaysEarnings() {
        return todaysEarnings;
    }

    public void setTodaysEarnings(String todaysEarnings) {
        this.todaysEarnings = todaysEarnings;
    }

    public String getYesterdaysEarnings() {
        return yesterdaysEarnings;
    }

    public void setYesterdaysEarnings(String yesterdaysEarnings) {
        this.yesterdaysEarnings = yesterdaysEarnings;
    }

    public String getTodaysTaskNum() {
        return todaysTaskNum;
    }

    public void setTodaysTaskNum(String todaysTaskNum) {
        this.todaysTaskNum = todaysTaskNum;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    @Override
    public String toString() {
        // Lists every field, strings in quotes and ints bare, for logging.
        return "WarehoseInfo{" +
                "warehouse='" + warehouse + '\'' +
                ", wxName='" + wxName + '\'' +
                ", todaysEarnings='" + todaysEarnings + '\'' +
                ", yesterdaysEarnings='" + yesterdaysEarnings + '\'' +
                ", todaysTaskNum='" + todaysTaskNum + '\'' +
                ", area=" + area +
                ", taskNum=" + taskNum +
                '}';
    }
}
