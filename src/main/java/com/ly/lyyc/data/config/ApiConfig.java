/*
 * Holds the backend server address and the app's request paths as string constants, grouped under
 * the Chinese section comments: user login and info, picture upload, stock moves and abnormal
 * reports, inventory counting, merchant area, location, goods, production date and shelving calls,
 * and supplier task calls. The class has no methods and no mutable state; each field is a public
 * static final String. Only IMG_URL is computed, from BASE_URL, when the class is initialised.
 * Every other value is a path beginning with "/app/", so prefixing BASE_URL gives a full address.
 */
package com.ly.lyyc.data.config;

/**
 * 接口统一配置类
 */
public class ApiConfig {

    public static final String BASE_URL = "https://app-server.example";
    /**
     * Ends with a slash, so a bare file name is appended directly: for a name "a.jpg" the result
     * is BASE_URL + "/image/a.jpg". As a constant expression built from BASE_URL, it moves
     * whenever BASE_URL is changed.
     */
    public static final String IMG_URL = BASE_URL + "/image/";

    public static final String USER_LOGIN = "/app/user/login";  //登录
    public static final String GET_USER_INFO = "/app/user/getUserInfo";  //用户信息(获取主信息)

    public static final String UPLOAD_PIC = "/app/file/upload";  //图片上传

    public static final String SUBMIT_MOVE = "/app/move/submitMove";  //提交移库

    public static final String SUBMIT_ABNORMAL = "/app/move/submitInventoryAbnormal";  //提交异常
    //盘点
    public static final String GET_INVENTORY_SEACHER = "/app/inventory/getAddGoodsOrLocation";  //关键词搜索
    /**
     * Sits in the inventory group but uses the "/app/task/" prefix shared with the supplier task
     * calls further down.
     */
    public static final String UPDATE_TASK_STATUS = "/app/task/updateTaskStatus";  //更新任务状态
    public static final String GET_INVENTORY_TASK_LIST = "/app/inventory/getInventoryTaskList";  //盘点任务列表
    public static final String GET_INVENTORY_TASK_MY_LIST = "/app/inventory/getMyInventoryTaskList";  //我的盘点任务列表
    public static final String ACCEPT_INVENTORY_TASK = "/app/inventory/acceptInventoryTask";  //接收盘点任务
    public static final String GET_INVENTORY_TASK_ASSOCIATED_LIST = "/app/inventory/getInventoryTaskAssociatedList";  //获取盘点任务关联库位列表
    /**
     * Counts inventory tasks not yet accepted; GET_ALLNOTACEPT_TASK further down is a separate
     * task-side path for the warehouse's unaccepted total.
     */
    public static final String GET_INVENTORY_COUNT = "/app/inventory/countNotAcceptInventory";  //未接收盘点任务数量
    public static final String FINISH_INVENTORY = "/app/inventory/finishInventoryTask";  //最后提交
    /**
     * Distinct from FINISH_INVENTORY above: this path ends a counting task forcibly rather than by
     * the normal final submit.
     */
    public static final String FINISH_FOR_INVENTORY = "/app/inventory/forciblyFinishInventoryTask";  //盘点任务强制完成
    public static final String GET_INVENTORY_GOODS = "/app/inventory/getInventoryAssociatedGoods";  //获取盘点任务库存商品
    public static final String ADD_INVENTORY_GOODS = "/app/inventory/addInventoryAssociated";  //添加和取消库存结果
    public static final String GET_INVENTORY_TASK_ASSOCIATED_Detail = "/app/inventory/getInventoryTaskAssociatedDetail";  //盘点商品列表详情
    public static final String SUBMIT_INVENTORY_DETAIL = "/app/inventory/submitInventoryAssociatedDetail";  //提交盘点力度详情


    //商户接口

    public static final String GET_AREALIET = "/app/area/selectAreaList";  //获取所有区域

    public static final String GET_PLATFORMPOINT_LIST = "/app/ycDispatchPlatformPoint/dropDownList";  //收货点列表

    public static final String SAVE_LOCATION = "/app/ycLocation/saveLocation";  //保存库位
    public static final String QUE_LOCATION_BY_CODE = "/app/ycLocation/queryLocationByCode";  //库位码查询

    /**
     * Holds the same path as QUE_GOOD_BY_CODE below; the two are separate constants, so editing
     * one leaves the other pointing at the old address.
     */
    public static final String QUE_GOODS_BY_CODE = "/app/goods/queryGoodsByBarCode";  //根据条形码查询物料

    public static final String SAVE_PRODUCTIONDATEDEPLOY = "/app/productionDate/saveAppProductionDateDeploy";  //生产日期修改
    public static final String GET_PRODUCTIONDATEDEPLOY_LIST = "/app/productionDate/getAppProductionDateDeployList";  //生产日期修改列表

    public static final String GET_PRODUCTIONDATEDEPLOY_DETAILS = "/app/productionDate/getAppProductionDateDeploy";  //生产日期修改详情

    public static final String GET_MOVE_LOCATION_INFO = "/app/move/getMoveLocationInfo";  //整库移动
    public static final String GET_MOVE_GOOD_LIST = "/app/move/getMoveGoodsList";  //移动货品列表

    public static final String GET_SHELVESORDER_LIST = "/app/shelvesOrder/getAppShelvesOrderList";  //上架列表

    public static final String GET_SHELVESORDER_GOODS_LIST = "/app/shelvesOrder/getAppShelvesOrderGoodsList";  //上架商品列表

    public static final String GET_SHELVESORDER_GOODS_DETAIL = "/app/shelvesOrder/getAppShelvesOrderGoodsDetail";  //上架商品详情

    public static final String CANCEL_SHELVESORDER = "/app/shelvesOrder/cancelAppShelvesOrderGoodsDetail";  //商户取消上架详情

    public static final String SAVE_SHELVESORDER = "/app/shelvesOrder/saveAppShelvesOrder";  //保存上架详情
    public static final String QUERY_GOODLOCATION_BY_YLID = "/app/goods/queryGoodsLocationByYlId";  //根据YLID查询货品库位


    public static final String QUERY_INVENTORY = "/app/goods/inventoryQuery";  //商户余量
    /**
     * Same value as QUE_GOODS_BY_CODE; QUERY_GOOD_BY_CODE_INFO is the variant that also looks up
     * by YLID.
     */
    public static final String QUERY_GOOD_BY_CODE = "/app/goods/queryGoodsByBarCode";  //条形码查询
    public static final String QUERY_GOOD_BY_CODE_INFO = "/app/goods/queryGoodsByBarCodeAndYlInfo";  //条形码查询 + YLID查询


    //供应商
    public static final String GET_PICKING_GOOD_LIST = "/app/task/pickingGoodsList";  //提货任务中货品列表
    public static final String UPDATE_TASKURLS = "/app/task/updateTaskUrls";  //更新任务图片地址

    public static final String GET_TASKLIST = "/app/task/supplierGetTaskPage";  //供应商获取配送任务列表
    public static final String GET_UN_PICKING_NUM = "/app/task/getUnPicking";  //任务提货后查询剩余待提
    public static final String GET_CAN_PICKING_NUM = "/app/task/getCanPicking";  //提货时任务可提数量
    public static final String SAVE_PICKING_NUM = "/app/task/picking";  //提货 保存提货数量

    public static final String GET_COUNTPLATENUM = "/app/task/countPlateNum";  //获取板标
    public static final String GET_COUNTPLATENUM_BY_CODE = "/app/task/countPlateNumByCode";  //通过板标获取板标

    public static final String GET_INFO_BEFOREFORCE_FINISH = "/app/task/getInfoBeforeForceFinish";  //强制完成前先返回详情


    public static final String GET_TASK_DETAILS = "/app/task/getTaskDetails";  //供应商 任务详情
    public static final String GET_WAREHOSE = "/app/homePage/getWarehouse";  //供应商获取仓库
    public static final String GET_SUPPLIER_LIST = "/app/task/getSupplierList";  //供应商 获取供应商列表
    public static final String GET_GOOGlIST_BY_WAREHOUSE = "/app/task/warehouseGetGoods";  //仓库端获取客户货品列表
    public static final String FINISH_TASK = "/app/task/finishTask";  //确认完成
    public static final String FINISH_FOR_PICKING = "/app/task/finishForPicking";  //提货时完成
    public static final String GET_ALLNOTACEPT_TASK = "/app/task/getAllNotAceptTask";  //获去仓库的未接受任务总数

}
