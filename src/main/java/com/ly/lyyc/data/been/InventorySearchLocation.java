/*
 * Serializable search result for one storage location: its numeric id, its code and an int
 * existence flag, each with a plain getter and setter.
 */
package com.ly.lyyc.data.been;

import java.io.Serializable;

public class InventorySearchLocation implements Serializable {
    private int ylId;
    private String ylCode;
    private int isExist;

    public int getIsExist() {
        return isExist;
    }

    public String getYlCode() {
        return ylCode;
    }

    public int getYlId() {
        return ylId;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public void setYlCode(String ylCode) {
        this.ylCode = ylCode;
    }

    public void setYlId(int ylId) {
        this.ylId = ylId;
    }
}
