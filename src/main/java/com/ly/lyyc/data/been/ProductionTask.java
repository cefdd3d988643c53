/*
 * Describes one task awaiting entry as plain strings; only getStatus adds logic, turning the
 * stored status code into a display label.
 */
package com.ly.lyyc.data.been;

/**
 * 待录入的任务
 */
public class ProductionTask {
    private String createTime;
    private String skuNum;
    private String status;
    private String supplerName;
    private String taskCode;
    private String taskType;

    public String getCreateTime() {
        return this.createTime;
    }

    public String getSkuNum() {
        return this.skuNum;
    }

    public String getStatus() {
        // Maps "0" to not entered, "1" to entered and "2" to no entry needed. Any other value,
        // including null, gives an empty string. The raw code passed to setStatus cannot be read
        // back through this getter.
        if ("0".equals(status)) {
            return "未录入";
        }
        if ("1".equals(status)) {
            return "已录入";
        }
        if ("2".equals(status)) {
            return "无需录入";
        }
        return "";
    }

    public String getSupplerName() {
        return this.supplerName;
    }

    public String getTaskCode() {
        return this.taskCode;
    }

    public String getTaskType() {
        return this.taskType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setSkuNum(String skuNum) {
        this.skuNum = skuNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupplerName(String supplerName) {
        this.supplerName = supplerName;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
