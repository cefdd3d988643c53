/*
 * Holds one supplier record, with code, name, audit times and ids, and a status. It also carries a
 * local isSelect flag for choosing a supplier in a list. The two-argument constructor fills only
 * code and name and leaves the rest null or zero. The no-argument constructor leaves every field
 * at its default.
 */
package com.ly.lyyc.data.been;

/**
 * 供应商
 */
public class Supplier {

    private String code;
    private String name;
    private String createTime;
    private int createId;
    private String updateTime;
    private int updateId;
    private int status;

    public String getCode() {
        return code;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateId(int updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Selection flag, false on every new instance. It is not printed by toString.
     */
    private boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Lists every field except isSelect.
     */
    @Override
    public String toString() {
        return "Supplier{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", createTime='" + createTime + '\'' +
                ", createId=" + createId +
                ", updateTime='" + updateTime + '\'' +
                ", updateId=" + updateId +
                ", status=" + status +
                '}';
    }

    /**
     * Only code and name are set; the times, ids and status keep their defaults.
     */
    public Supplier(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public Supplier() {
    }
}
