/*
 * Summary of one inventory task for display, holding its code, creation time, state, type, area
 * name and creator. getYitTypeShow turns the numeric type into a localized label from the app's
 * string resources.
 */
package com.ly.lyyc.data.been;

import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;

public class InventoryTask {

    private String yitCode;
    private String yitCreateTime;
    private int yitTaskState;
    private int yitType;
    private String yaName;
    private String createName;
    private String yitTypeShow;

    public String getCreateName() {
        return createName;
    }

    public String getYaName() {
        return yaName;
    }

    public String getYitCode() {
        return yitCode;
    }

    public String getYitCreateTime() {
        return yitCreateTime;
    }

    public int getYitTaskState() {
        return yitTaskState;
    }

    public int getYitType() {
        return yitType;
    }

    /**
     * Types 0, 1 and 2 pick inventory_type_good_location, inventory_type_good and
     * inventory_type_location. Any other value skips the switch and returns the label from an
     * earlier call, or null if there was none.
     */
    public String getYitTypeShow() {
        switch (yitType) {
            case 0:
                yitTypeShow = Utils.getApp().getResources().getString(R.string.inventory_type_good_location);
                break;
            case 1:
                yitTypeShow = Utils.getApp().getResources().getString(R.string.inventory_type_good);
                break;
            case 2:
                yitTypeShow = Utils.getApp().getResources().getString(R.string.inventory_type_location);
                break;
        }
        return yitTypeShow;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setYaName(String yaName) {
        this.yaName = yaName;
    }

    public void setYitCode(String yitCode) {
        this.yitCode = yitCode;
    }

    public void setYitCreateTime(String yitCreateTime) {
        this.yitCreateTime = yitCreateTime;
    }

    public void setYitTaskState(int yitTaskState) {
        this.yitTaskState = yitTaskState;
    }

    public void setYitType(int yitType) {
        this.yitType = yitType;
    }
}
