/*
 * Filter option for task lists: the constructor fixes a status code and its display name, the
 * class offers only getters, and toString prints both values.
 */
package com.ly.lyyc.data.been;

/**
 * 任务状态（筛选项）
 */
public class TaskStatus {

    /**
     * 状态编码，空串为全部
     */
    private String status;
    /**
     * 状态名称
     */
    private String name;

    public TaskStatus(String status, String name) {
        this.status = status;
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "TaskStatus{" +
                "status='" + status + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
