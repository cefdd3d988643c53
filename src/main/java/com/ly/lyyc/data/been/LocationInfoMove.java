/*
 * Serializable location record holding the location id and code, an outJoin number, and the area's
 * id, name and nature.
 */
package com.ly.lyyc.data.been;

import java.io.Serializable;

public class LocationInfoMove implements Serializable {
    private int ylId;
    private String ylCode;
    private int outJoin;
    private int yaId;
    private String yaName;
    private int yaNature;

    public int getOutJoin() {
        return outJoin;
    }

    public int getYaId() {
        return yaId;
    }

    /**
     * Unlike LocationInfo, the name is returned exactly as set; yaNature is never turned into a
     * label here.
     */
    public String getYaName() {
        return yaName;
    }

    public int getYaNature() {
        return yaNature;
    }

    public String getYlCode() {
        return ylCode;
    }

    public int getYlId() {
        return ylId;
    }

    public void setOutJoin(int outJoin) {
        this.outJoin = outJoin;
    }

    public void setYaId(int yaId) {
        this.yaId = yaId;
    }

    public void setYaName(String yaName) {
        this.yaName = yaName;
    }

    public void setYaNature(int yaNature) {
        this.yaNature = yaNature;
    }

    public void setYlCode(String ylCode) {
        this.ylCode = ylCode;
    }

    public void setYlId(int ylId) {
        this.ylId = ylId;
    }
}
