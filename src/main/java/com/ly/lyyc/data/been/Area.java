/*
 * Bean for an area record: a numeric id, a name, a numeric nature value and a list of
 * PickingCanInfo children. It has plain getters and setters and no checks; children stays null
 * until it is set.
 */
package com.ly.lyyc.data.been;

import java.util.List;

public class Area {
    private List<PickingCanInfo> children;
    private int yaId;
    private String yaName;
    private int yaNature;

    public List<PickingCanInfo> getChildren() {
        return children;
    }

    public int getYaId() {
        return yaId;
    }

    public String getYaName() {
        return yaName;
    }

    public int getYaNature() {
        return yaNature;
    }

    public void setChildren(List<PickingCanInfo> children) {
        this.children = children;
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

}
