/*
 * Plain holder of one string and three int values with matching getters and setters. No method
 * computes or checks anything, so every value is exactly what was last set.
 */
package com.ly.lyyc.data.been;

public class PickingCanInfo {
    private int picking;
    private int yaId;
    private String ylCode;
    private int ylId;

    public int getPicking() {
        return this.picking;
    }

    public int getYaId() {
        return this.yaId;
    }

    public String getYlCode() {
        return this.ylCode;
    }

    public int getYlId() {
        return this.ylId;
    }

    public void setPicking(int picking) {
        this.picking = picking;
    }

    public void setYaId(int yaId) {
        this.yaId = yaId;
    }

    public void setYlCode(String ylCode) {
        this.ylCode = ylCode;
    }

    public void setYlId(int ylId) {
        this.ylId = ylId;
    }
}
