/*
 * Holds one batch of a good within a document (ysdCode, ysdgId, dates and two stock counts) and
 * formats either count for display. A kind argument picks the count: 0 selects ysdgInventory and
 * any other value selects ysdgBrokenInventory. Each format getter rebuilds its label on every call
 * and overwrites its field. So a value given to the matching setter is only returned until the
 * next getter call.
 */
package com.ly.lyyc.data.been;

public class ShelvesDocumentsGoodBatch {

    private String ysdCode;
    private int ysdgId;
    private String ysdgGoodCode;
    private String ysdgProductionTime;
    private String ysdgValidityTime;
    private int ysdgInventory;
    private int ysdgBrokenInventory;
    /**
     * Pieces per box; used as the divisor only when positive.
     */
    private int box;
    private String minUnit;
    private String maxUnit;

    private String nowNotShow_1;
    private String nowNotShow_2;

    public int getBox() {
        return box;
    }

    public String getMaxUnit() {
        return maxUnit;
    }

    public String getMinUnit() {
        return minUnit;
    }

    /**
     * The count is joined directly to the minimum unit, e.g. 30 with minUnit "pc" gives "30pc".
     * The unit is not defaulted here, so it must be set first.
     */
    public String getNowNotShow_1(int kind) {
        nowNotShow_1 = (kind == 0 ? ysdgInventory : ysdgBrokenInventory) + getMinUnit();
        return nowNotShow_1;
    }

    /**
     * Three cases: a positive count with a positive box gives boxes and remainder, so 30 with box
     * 12 becomes "(2box6pc)". A positive count without a usable box gives only pieces, "(30pc)". A
     * zero or negative count always gives "(0box0pc)", so negatives never appear.
     */
    public String getNowNotShow_2(int kind) {
        int inventory = kind == 0 ? ysdgInventory : ysdgBrokenInventory;
        if (inventory > 0) {
            if (box > 0) {
                int mBox = inventory / box;
                int minU = inventory % box;
                nowNotShow_2 = "(" + mBox + getMaxUnit() + minU + getMinUnit() + ")";
            } else {
                nowNotShow_2 = "(" + inventory + getMinUnit() + ")";
            }
        } else {
            nowNotShow_2 = "(" + 0 + getMaxUnit() + 0 + getMinUnit() + ")";
        }
        return nowNotShow_2;
    }

    public String getYsdCode() {
        return ysdCode;
    }

    public int getYsdgBrokenInventory() {
        return ysdgBrokenInventory;
    }

    public String getYsdgGoodCode() {
        return ysdgGoodCode;
    }

    public int getYsdgId() {
        return ysdgId;
    }

    public int getYsdgInventory() {
        return ysdgInventory;
    }

    public String getYsdgProductionTime() {
        return ysdgProductionTime;
    }

    public String getYsdgValidityTime() {
        return ysdgValidityTime;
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

    public void setNowNotShow_1(String nowNotShow_1) {
        this.nowNotShow_1 = nowNotShow_1;
    }

    public void setNowNotShow_2(String nowNotShow_2) {
        this.nowNotShow_2 = nowNotShow_2;
    }

    public void setYsdCode(String ysdCode) {
        this.ysdCode = ysdCode;
    }

    public void setYsdgBrokenInventory(int ysdgBrokenInventory) {
        this.ysdgBrokenInventory = ysdgBrokenInventory;
    }

    public void setYsdgGoodCode(String ysdgGoodCode) {
        this.ysdgGoodCode = ysdgGoodCode;
    }

    public void setYsdgId(int ysdgId) {
        this.ysdgId = ysdgId;
    }

    public void setYsdgInventory(int ysdgInventory) {
        this.ysdgInventory = ysdgInventory;
    }

    public void setYsdgProductionTime(String ysdgProductionTime) {
        this.ysdgProductionTime = ysdgProductionTime;
    }

    public void setYsdgValidityTime(String ysdgValidityTime) {
        this.ysdgValidityTime = ysdgValidityTime;
    }
}
