/*
 * Pairs a task code with its list of goods details awaiting entry; both fields are public and are
 * also reachable through plain getters and setters.
 */
package com.ly.lyyc.data.been;

import java.util.List;

public class ProductionDate {
    public List<ProductionGoodDetail> goodVoList;
    public String taskCode;

    public List<ProductionGoodDetail> getGoodVoList() {
        return this.goodVoList;
    }

    public String getTaskCode() {
        return this.taskCode;
    }

    public void setGoodVoList(List<ProductionGoodDetail> goodVoList) {
        this.goodVoList = goodVoList;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }
}
