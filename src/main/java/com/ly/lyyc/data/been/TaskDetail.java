/*
 * Bundles one task with its goods lists and location entries into a single Gson payload; every
 * field is marked @Expose, so it is both read and written.
 */
package com.ly.lyyc.data.been;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskDetail {
    @Expose
    private SupplierTask task;
    @Expose
    private List<TaskGoods> goodsList;
    @Expose
    private List<TaskGoods> addGoodsList;
    /**
     * Each entry is a map with Object values, so callers cast what they read.
     */
    @Expose
    private List<Map<String, Object>> locationList;

    public List<TaskGoods> getAddGoodsList() {
        return addGoodsList;
    }

    /**
     * Turns a null argument into an empty list, so after this setter getAddGoodsList does not
     * return null. Gson fills fields directly and skips this step, so a payload without the list
     * leaves it null.
     */
    public void setAddGoodsList(List<TaskGoods> addGoodsList) {
        this.addGoodsList = addGoodsList;
        if (this.addGoodsList == null) {
            this.addGoodsList = new ArrayList<>();
        }
    }

    public SupplierTask getTask() {
        return task;
    }

    public List<TaskGoods> getGoodsList() {
        return goodsList;
    }

    public void setTask(SupplierTask task) {
        this.task = task;
    }

    /**
     * Unlike setAddGoodsList, a null list is stored as is.
     */
    public void setGoodsList(List<TaskGoods> goodsList) {
        this.goodsList = goodsList;
    }

    public List<Map<String, Object>> getLocationList() {
        return locationList;
    }

    public void setLocationList(List<Map<String, Object>> locationList) {
        this.locationList = locationList;
    }

    @Override
    public String toString() {
        return "TaskDetail{" +
                "task=" + task +
                ", goodsList=" + goodsList +
                ", addGoodsList=" + addGoodsList +
                ", locationList=" + locationList +
                '}';
    }
}
