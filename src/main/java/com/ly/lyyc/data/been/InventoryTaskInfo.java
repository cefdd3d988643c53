/*
 * Detail of one inventory task: its code, area name and id, two counters, and the rows it covers
 * as InventoryTaskInfoGood objects.
 */
package com.ly.lyyc.data.been;

import java.util.List;

public class InventoryTaskInfo {

    private String yitCode;
    private String yaName;
    /**
     * Counts are kept as received; nothing here recomputes them from itemList.
     */
    private int notCount;
    private int yesCount;
    private int yaId;
    /**
     * Null until set. The getter returns this same list, so callers that change it change this
     * object.
     */
    private List<InventoryTaskInfoGood> itemList;

    public List<InventoryTaskInfoGood> getItemList() {
        return itemList;
    }

    public int getNotCount() {
        return notCount;
    }

    public int getYaId() {
        return yaId;
    }

    public String getYaName() {
        return yaName;
    }

    public int getYesCount() {
        return yesCount;
    }

    public String getYitCode() {
        return yitCode;
    }

    public void setItemList(List<InventoryTaskInfoGood> itemList) {
        this.itemList = itemList;
    }

    public void setNotCount(int notCount) {
        this.notCount = notCount;
    }

    public void setYaId(int yaId) {
        this.yaId = yaId;
    }

    public void setYaName(String yaName) {
        this.yaName = yaName;
    }

    public void setYesCount(int yesCount) {
        this.yesCount = yesCount;
    }

    public void setYitCode(String yitCode) {
        this.yitCode = yitCode;
    }
}
