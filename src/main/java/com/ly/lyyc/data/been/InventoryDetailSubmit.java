/*
 * Plain data holder for one counted line of an inventory task. It carries the task, location and
 * goods identifiers, the production time, counted and system quantities, and a finished open
 * status. Each field has a getter and setter with no checks.
 */
package com.ly.lyyc.data.been;

public class InventoryDetailSubmit {
    private String yitCode;
    private int yitaId;
    /**
     * ylId is a String here, while InventorySearchLocation, InventoryTaskInfoGood, LocationInfo
     * and LocationInfoMove hold it as an int, so the value must be converted when copied across.
     */
    private String ylId;
    private String yidGoodsCode;
    private String yidProductionTime;
    /**
     * Counted quantities. They have the same names as the fields InventoryDetailProductionInside
     * splits into boxes for status-1 rows.
     */
    private int yidInventoryUse;
    private int yidInventoryUn;
    /**
     * System quantities kept beside the counted ones; like every int field here, they are 0 when
     * never set.
     */
    private int yidSysUse;
    private int yidSysUn;
    private int yidFinishOpenStatus;

    public int getYidFinishOpenStatus() {
        return yidFinishOpenStatus;
    }

    public String getYidGoodsCode() {
        return yidGoodsCode;
    }

    public int getYidInventoryUn() {
        return yidInventoryUn;
    }

    public int getYidInventoryUse() {
        return yidInventoryUse;
    }

    public String getYidProductionTime() {
        return yidProductionTime;
    }

    public int getYidSysUn() {
        return yidSysUn;
    }

    public int getYidSysUse() {
        return yidSysUse;
    }

    public String getYitCode() {
        return yitCode;
    }

    public int getYitaId() {
        return yitaId;
    }

    public String getYlId() {
        return ylId;
    }

    public void setYidFinishOpenStatus(int yidFinishOpenStatus) {
        this.yidFinishOpenStatus = yidFinishOpenStatus;
    }

    public void setYidGoodsCode(String yidGoodsCode) {
        this.yidGoodsCode = yidGoodsCode;
    }

    public void setYidInventoryUn(int yidInventoryUn) {
        this.yidInventoryUn = yidInventoryUn;
    }

    public void setYidInventoryUse(int yidInventoryUse) {
        this.yidInventoryUse = yidInventoryUse;
    }

    public void setYidProductionTime(String yidProductionTime) {
        this.yidProductionTime = yidProductionTime;
    }

    public void setYidSysUn(int yidSysUn) {
        this.yidSysUn = yidSysUn;
    }

    public void setYidSysUse(int yidSysUse) {
        this.yidSysUse = yidSysUse;
    }

    public void setYitCode(String yitCode) {
        this.yitCode = yitCode;
    }

    public void setYitaId(int yitaId) {
        this.yitaId = yitaId;
    }

    public void setYlId(String ylId) {
        this.ylId = ylId;
    }
}
