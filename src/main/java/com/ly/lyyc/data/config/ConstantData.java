/*
 * Groups the app's shared numeric and string codes, mostly in nested holder classes, one per kind
 * of value: inventory search mode, inventory task type and state, move type, area nature and task
 * type. Nothing is computed; all fields are public static final compile-time constants, so code
 * using them gets the values inlined.
 */
package com.ly.lyyc.data.config;

/**
 * 通用常量
 */
public class ConstantData {

    public static final int GET_LIST_SIZE = 10;


    /**
     * 盘点查询的模式
     */
    public static class InventorySearchModel{

        /**
         * Codes run from 1 to 4; no mode uses 0.
         */
        public static final int GOOD_NAME = 1;
        public static final int GOOD_QR = 2;
        public static final int LOCATION_CODE = 3;
        public static final int LOCATION_QR = 4;

    }

    /**
     * Type codes run from 0 to 2; 0 means a task covering both locations and goods.
     */
    public static class InventoryTaskType{

        /**
         * 库位加商品
         */
        public static final int GOOD_LOCATION = 0;
        /**
         * 商品
         */
        public static final int GOOD = 1;
        /**
         * 库位
         */
        public static final int LOCATION = 2;
    }

    /**
     * 盘点任务任务的状态
     */
    public static class InventoryTaskState{

        /**
         * States run from 0 to 3; an int field left at its default of 0 matches MISSED.
         */
        public static final int MISSED = 0;
        public static final int CONDUCT = 1;
        public static final int FINISH = 2;
        public static final int CANCEL = 3;
    }

    /**
     * 盘点移动的类型
     */
    public static class InventoryMoveType{
        /**
         * 完全移动
         */
        public static final int MOVE_LOCATION = 0;
        /**
         * 部分移动(货品移动)
         */
        public static final int  MOVE_GOOD = 1;

        /**
         * 部分移动
         */
        public static final int Move_PART = 2;

    }


    /**
     * 区域上的性质
     */
    public static class AreaNature {

        //1收货 2装车 3 发货 0 存储
        public static final int AREA_STORAGE = 0;
        public static final int AREA_RECEIVING = 1;
        public static final int AREA_MACHING = 2;
        public static final int AREA_DELIVER = 3;

    }

    public static class TaskType{
        /**
         * Each value equals its constant's name, so the string is readable as is.
         */
        public static final String TASK_TYPE_ARRIVE = "TASK_TYPE_ARRIVE";  //到货
        public static final String TASK_TYPE_LABLE = "TASK_TYPE_LABLE";  //打标
        public static final String TASK_TYPE_COATED = "TASK_TYPE_COATED";  //上膜


        public static final String TASK_TYPE_SEND = "TASK_TYPE_SEND";  //配送
        public static final String TASK_TYPE_EMPTY = "TASK_TYPE_EMPTY";  //空箱
        public static final String TASK_TYPE_CPFR = "TASK_TYPE_CPFR";  //CPFR
        public static final String TASK_TYPE_REMAINING = "TASK_TYPE_REMAINING";  //余货

        public static final String TASK_TYPE_AFTER = "TASK_TYPE_AFTER";
    }

}
