/*
 * Serializable description of a storage location, holding ids, codes, creation data and an area
 * nature number. getYaName derives the area label from yaNature using the app's string resources
 * and stores it in yaName. toString therefore shows a label only after getYaName has run or
 * setYaName was called.
 */
package com.ly.lyyc.data.been;

import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;

import java.io.Serializable;

public class LocationInfo implements Serializable {

    private int ylId;
    private String ylCode;
    private String ycWarehouseCode;
    /**
     * Defaults to 0, so a location whose nature is never set reports the area_storage label.
     */
    private int yaNature=0;
    private int ylCreateId;
    private String ylCreateTime;
    private String yaName;

    /**
     * Values 0, 1, 2 and 3 pick area_storage, area_receiving, area_maching and area_deliver and
     * overwrite yaName. Any other value leaves yaName as it was last set.
     */
    public String getYaName() {
        switch (yaNature){
            case 0:
                yaName=Utils.getApp().getResources().getString(R.string.area_storage);
                break;
            case 1:
                yaName=Utils.getApp().getResources().getString(R.string.area_receiving);
                break;
            case 2:
                yaName=Utils.getApp().getResources().getString(R.string.area_maching);
                break;
            case 3:
                yaName=Utils.getApp().getResources().getString(R.string.area_deliver);
                break;
        }
        return yaName;
    }

    public int getYaNature() {
        return yaNature;
    }

    public String getYcWarehouseCode() {
        return ycWarehouseCode;
    }

    public String getYlCode() {
        return ylCode;
    }

    public int getYlCreateId() {
        return ylCreateId;
    }

    public String getYlCreateTime() {
        return ylCreateTime;
    }

    public int getYlId() {
        return ylId;
    }

    /**
     * A name set here is replaced by the next getYaName call whenever yaNature is between 0 and 3.
     */
    public void setYaName(String yaName) {
        this.yaName = yaName;
    }

    public void setYaNature(int yaNature) {
        this.yaNature = yaNature;
    }

    public void setYcWarehouseCode(String ycWarehouseCode) {
        this.ycWarehouseCode = ycWarehouseCode;
    }

    public void setYlCode(String ylCode) {
        this.ylCode = ylCode;
    }

    public void setYlCreateId(int ylCreateId) {
        this.ylCreateId = ylCreateId;
    }

    public void setYlCreateTime(String ylCreateTime) {
        this.ylCreateTime = ylCreateTime;
    }

    public void setYlId(int ylId) {
        this.ylId = ylId;
    }

    /**
     * Prints yaName as currently stored, without calling getYaName, so it can be null or out of
     * date.
     */
    @Override
    public String toString() {
        return "LocationInfo{" +
                "ylId=" + ylId +
                ", ylCode='" + ylCode + '\'' +
                ", ycWarehouseCode='" + ycWarehouseCode + '\'' +
                ", yaNature=" + yaNature +
                ", ylCreateId=" + ylCreateId +
                ", ylCreateTime='" + ylCreateTime + '\'' +
                ", yaName='" + yaName + '\'' +
                '}';
    }
}
