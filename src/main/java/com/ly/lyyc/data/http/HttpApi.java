/*
 * Wraps each backend endpoint the warehouse app uses in one method that packs its arguments and
 * posts them. The endpoints cover login, moves, outbound picking, shelving, stock counts and
 * production dates. Most methods fill a HashMap and go through request, which sends a form-encoded
 * POST. finishTask, countPlateNum(map) and saveAppProductionDateDeploy instead turn an object into
 * JSON with Gson and go through requestJson, and upload sends one multipart file. The listener
 * type decides how the reply is read: OnDataRequestListener reads the reply's obj as a single
 * object, and OnDataRequestArryListener reads it as an array. Every call here passes enQueue as
 * false.
 */
package com.ly.lyyc.data.http;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import com.blankj.utilcode.util.GsonUtils;
import com.ly.lyyc.MyApplication;
import com.ly.lyyc.data.been.InventoryDetailSubmit;
import com.ly.lyyc.data.been.ProductionDate;
import com.ly.lyyc.data.been.ShelvesDocumentsGoodBatch_up;
import com.ly.lyyc.data.been.SubMoveInfo;
import com.ly.lyyc.data.been.TaskDetail;
import com.zalsatec.data.http.BaseHttpApi;
import com.zalsatec.data.http.RetrofitBuilderTool;
import com.zalsatec.data.http.listener.OnDataRequestListenerWithProgress;
import com.zalsatec.tools.LogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HttpApi extends BaseHttpApi<HttpServer> {

    public <T> HttpApi(String baseUrl) {
        super(baseUrl, HttpServer.class);
    }


    /**
     * 登录
     *
     * @param username
     * @param password
     * @param listener
     */
    public void login(String username, String password, OnDataRequestListener listener) {
        // The username goes out under the key accout. Both values are put without checks, so both
        // must be non-null for the form map.
        Map<String, Object> map = new HashMap<>();
        map.put("accout", username);
        map.put("password", password);
        request(false, "/app/user/login", map, listener);
    }

    /**
     * 获取用户登录信息
     *
     * @param listener
     */
    public void getUserInfo(OnDataRequestListener listener) {
        // Sends an empty field map, so the TOKEN_KEY header is the only thing that tells the
        // server who is asking.
        request(false, "/app/user/getUserInfo", new HashMap<>(), listener);
    }

    public void upload(String filePath, OnDataRequestListener listener) {
        // Nothing checks that the path exists. The file is only opened when the multipart body is
        // written, so a bad path fails the request at that point rather than here.
        upload(false, "/app/file/upload", new File(filePath), listener);
    }

    /**
     * 获取仓库
     *
     * @param listener
     */
    public void getWarehose(OnDataRequestListener listener) {
        request(false, "/app/homePage/getWarehouse", new HashMap<>(), listener);
    }


    /**
     * 通过搬运单资源表id获取搬运商品详细列表
     *
     * @param ymlSourceId
     * @param ymlType
     */
    public void getMoveGoodsList(int ymlSourceId, int ymlType, OnDataRequestArryListener listener) {
        // Both ints are sent as decimal text. The array listener reads obj as a list of goods.
        Map<String, Object> map = new HashMap<>();
        map.put("ymlSourceId", ymlSourceId);
        map.put("ymlType", ymlType);
        request(false, "/app/move/getMoveGoodsList", map, listener);
    }

    /**
     * 提交搬运
     *
     * @param listener
     */

    public void submitMove(SubMoveInfo subMoveInfo, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The three ids and the type are always sent. Each of the four strings below is added only
        // when TextUtils.isEmpty is false, so a null or blank value sends no key at all. Example:
        // goodsCode "G7", normal "" and the other two strings null send ymlSourceId, ymlPurposeId,
        // ymlType and goodsCode only.
        map.put("ymlSourceId", subMoveInfo.getYmlSourceId());   //id
        map.put("ymlPurposeId", subMoveInfo.getYmlPurposeId());   //id
        map.put("ymlType", subMoveInfo.getYmlType());   //type
        if (!TextUtils.isEmpty(subMoveInfo.getGoodsCode())){
            map.put("goodsCode", subMoveInfo.getGoodsCode());   //商品code
        }
        if (!TextUtils.isEmpty(subMoveInfo.getProductionTime())){
            map.put("productionTime", subMoveInfo.getProductionTime());
        }
        if (!TextUtils.isEmpty(subMoveInfo.getNormal())){
            map.put("normal", subMoveInfo.getNormal());
        }
        if (!TextUtils.isEmpty(subMoveInfo.getBroken())){
            map.put("broken", subMoveInfo.getBroken());
        }
        request(false, "/app/move/submitMove", map, listener);
    }


    /*-****************************出库begin*******************************************************/

    /**
     * 区域
     *
     * @param mWarehouseCode
     */
    public void getAreas(String mWarehouseCode, OnDataRequestArryListener arryListener) {
        Map<String, Object> map = new HashMap<>();
        // yaNature is always the string "0" in this call; only the warehouse code varies.
        map.put("yaNature", "0");
        map.put("warehouseCode", mWarehouseCode);
        request(false, "/app/area/selectAreaList", map, arryListener);
    }


    /**
     * 供应商按条件获取任务分页列表
     *
     * @param page
     * @param size
     * @param nature
     * @param status
     * @param cargoCode    未使用
     * @param supplierCode 供应商编号
     * @param ydppCode
     */
    public void getTaskPage(int page, int size, int nature, String status, String cargoCode,
                            String supplierCode, String ydppCode, OnDataRequestListener listener) {
        // page and size are sent as given, so the caller owns the paging arithmetic. The String
        // values are put without guards and so must be non-null.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("nature", nature);
        map.put("status", status);
        map.put("supplierCode", supplierCode);
        map.put("ydppCode", ydppCode);
        request(false, "/app/task/supplierGetTaskPage", map, listener);
    }

    /**
     * 获取任务详情
     *
     * @param taskCode
     * @param listener
     */
    public void getTaskDetails(String taskCode, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The only filter is the task code. The reply's obj is read as a single object.
        map.put("taskCode", taskCode);
        request(false, "/app/task/getTaskDetails", map, listener);
    }

    /**
     * 获取任务商品列表
     *
     * @param code
     * @param listener
     */
    public void getPickingGoodsList(String code, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The task code travels under the plain key code here, not taskCode as in getTaskDetails.
        map.put("code", code);
        request(false, "/app/task/pickingGoodsList", map, listener);
    }

    /**
     * 修改任务状态
     *
     * @param status
     * @param taskCode
     * @param listener
     */
    public void updateTaskStatus(String status, String taskCode, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The status is sent as the caller's string, with no mapping or check in this method.
        map.put("status", status);
        map.put("taskCode", taskCode);
        request(false, "/app/task/updateTaskStatus", map, listener);
    }

    /**
     * 更新任务图片地址
     *
     * @param code
     * @param urls
     * @param listener
     */
    public void updateTaskUrls(String code, String urls, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // All image addresses travel in a single urls field exactly as the caller joined them.
        map.put("code", code);
        map.put("urls", urls);
        request(false, "/app/task/updateTaskUrls", map, listener);
    }

    /**
     * 完成任务
     *
     * @param taskDetail
     * @param listener
     */
    public void finishTask(TaskDetail taskDetail, OnDataRequestListener listener) {
        String            json        = GsonUtils.toJson(new GsonBuilder().serializeNulls().disableHtmlEscaping().excludeFieldsWithoutExposeAnnotation().create(), taskDetail);
        requestJson(false, "/app/task/finishTask", json, listener);
    }

    /**
     * 扫码(条码，产品编号)查询可拣选列表
     *
     * @param goodsCode
     * @param listener
     */
    public void getCanPicking(String goodsCode, int ygActive, String yglProductionTime, OnDataRequestArryListener listener) {
        Map<String, Object> map = new HashMap<>();
        // goodsCode and the quality flag are always sent. productionTime is added only when it is
        // non-empty, so a blank date means no date filter.
        map.put("goodsCode", goodsCode);
        map.put("quality", ygActive);
        if (!TextUtils.isEmpty(yglProductionTime))
            map.put("productionTime", yglProductionTime);
        request(false, "/app/task/getCanPicking", map, listener);

    }

    /**
     * 扫码(条码，产品编号)不查询可拣选列表
     *
     * @param ycGoodsId
     * @param ygActive
     * @param listener
     */
    public void getUnPicking(int ycGoodsId, int ygActive, OnDataRequestArryListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The goods id goes out as ytgId and ygActive as quality. This overload takes the array
        // listener, so obj is read as a list.
        map.put("ytgId", ycGoodsId);
        map.put("quality", ygActive);
        request(false, "/app/task/getUnPicking", map, listener);

    }

    public void getUnPicking(int ycGoodsId, int ygActive, OnDataRequestListener listener) {
        // Same endpoint and fields as the overload above; only the listener differs, so obj is
        // read as one object. Java picks the overload from the static type of the listener passed
        // in.
        Map<String, Object> map = new HashMap<>();
        map.put("ytgId", ycGoodsId);
        map.put("quality", ygActive);
        request(false, "/app/task/getUnPicking", map, listener);
    }

    /**
     * 拣选
     *
     * @param goodsCode         任务编号code
     * @param ygGoodsId         产品id
     * @param ygActive          质量
     * @param yglProductionTime 生产时间productionTime
     * @param ygLocationId      位置id
     * @param yygNum            拣选数量pickingNum
     * @param listener
     */
    public void picking(String goodsCode, int ygGoodsId, int ygActive, String yglProductionTime
            , int ygLocationId, int yygNum, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Each parameter is renamed on the way out: goodsCode becomes code, ygGoodsId becomes
        // ytgId, ygActive becomes quality, ygLocationId becomes ylId and yygNum becomes
        // pickingNum. Unlike getCanPicking, productionTime is put unconditionally here, so it must
        // be non-null.
        map.put("code", goodsCode);
        map.put("ytgId", ygGoodsId);
        map.put("quality", ygActive);
        map.put("productionTime", yglProductionTime);
        map.put("ylId", ygLocationId);
        map.put("pickingNum", yygNum);
        request(false, "/app/task/picking", map, listener);
    }

    /**
     * 出库完成
     *
     * @param code
     * @param type
     */
    public void finishForPicking(String code, int type, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        // The int named type is sent under the key plate.
        map.put("plate", type);
        request(false, "/app/task/finishForPicking", map, listener);

    }

    /**
     * 强制完成前获取任务信息
     *
     * @param code
     * @param listener
     */
    public void getInfoBeforeForceFinish(String code, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Reads the task information through a separate endpoint before any forced finish; this
        // method itself changes nothing.
        map.put("code", code);
        request(false, "/app/task/getInfoBeforeForceFinish", map, listener);
    }

    /**
     * 获取供应商列表
     *
     * @param listener
     */
    public void getSupplierList(OnDataRequestArryListener listener) {
        request(false, "/app/task/getSupplierList", new HashMap<>(), listener);
    }

    /**
     * 库存查询(现查询条码，产品编号，产品名称）
     *
     * @param queryWord
     */
    public void inventoryQuery(String queryWord, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The search word goes out as queryCode. One field serves barcode, product number and
        // product name alike.
        map.put("queryCode", queryWord);
        request(false, "/app/goods/inventoryQuery", map, listener);
    }


    /**
     * 按条件获取仓库商品
     *
     * @param code      供应商编号
     * @param cargoCode 商品名称
     * @param type
     * @param listener
     */

    public void warehouseGetPage(String code, String cargoCode, String type,
                                 OnDataRequestArryListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Only null is filtered here, not the empty string. A code of "" still sends
        // supplierCode="", while a null code sends no key. cargoCode goes out as goodName. type is
        // put unguarded, so it must be non-null.
        if (code != null) {
            map.put("supplierCode", code);
        }
        if (cargoCode != null) {
            map.put("goodName", cargoCode);
        }
        map.put("type", type);
        request(false, "/app/task/warehouseGetGoods", map, listener);
    }

    /**
     * 获取调度平台点位下拉列表
     *
     * @param listener
     */
    public void getPlatformpoint(OnDataRequestArryListener listener) {
        request(false, "/app/ycDispatchPlatformPoint/dropDownList", new HashMap<>(), listener);
    }

    /**
     * 供应商任务统计
     *
     * @param map
     * @param listener
     */
    public void countPlateNum(Map<String, List<HashMap<String, Object>>> map,
                              OnDataRequestListener listener) {
        // The map goes from a key to a list of field maps and is written as one JSON object body,
        // for example {"k":[{"a":1}]}. It uses GsonUtils' default Gson rather than the
        // @Expose-only one used in finishTask.
        String json = GsonUtils.toJson(map);
        requestJson(false, "/app/task/countPlateNum", json, listener);
    }

    /**
     * 按任务编号统计
     *
     * @param code
     * @param listener
     */
    public void countPlateNum(String code, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Counts by a single task code sent as a form field, to the separate countPlateNumByCode
        // endpoint.
        map.put("code", code);
        request(false, "/app/task/countPlateNumByCode", map, listener);
    }

    /*************-----出库end ------------- **********************************************************************/

    /**
     * 地址 条码查询商品信息
     *
     * @param houseCode
     * @param listener
     */

    public void queryGoodsByBarCode(String houseCode, String barCode, String goodsCode,
                                    OnDataRequestArryListener listener) {
        Map<String, Object> map = new HashMap<>();
        // barCode is always present, with null or empty turned into "". goodsCode is added only
        // when non-empty. Example: barCode null and goodsCode "A1" send warehouseCode, barCode=""
        // and goodsCode=A1.
        map.put("warehouseCode", houseCode);
        map.put("barCode", TextUtils.isEmpty(barCode) ? "" : barCode);
        if (!TextUtils.isEmpty(goodsCode)) map.put("goodsCode", goodsCode);
        request(false, "/app/goods/queryGoodsByBarCode", map, listener);
    }

    /**
     * 按商品货号查询商品信息
     *
     * @param goodsCode
     * @param listener
     */
    public void queryGoodsByBarCode(String goodsCode, OnDataRequestArryListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Same endpoint as the overload above, but it sends only goodsCode, with no warehouseCode
        // or barCode keys.
        map.put("goodsCode", goodsCode);
        request(false, "/app/goods/queryGoodsByBarCode", map, listener);
    }


    /*************---------------------上架begin --------------------------------****************************************/

    /**
     * 调用接口将上架单中的商品进行保存，并查询出上架单详情
     *
     * @param orderDetial
     * @param listener
     */
    public void saveAppShelvesOrder(ShelvesDocumentsGoodBatch_up orderDetial, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Some getter names differ from the keys: getYsdgProductionTime goes out as
        // yglProductionTime, and getYsdgValidityTime as yglValidityTime. Every value except the
        // validity time is put unconditionally, so each must be non-null.
        map.put("ysdCode", orderDetial.getYsdCode());   //单号
        map.put("ysdgId", orderDetial.getYsdgId());  //上架订单 id
        map.put("ylId", orderDetial.getYlId());
        map.put("goodsCode", orderDetial.getGoodsCode());
        map.put("supplierCode", orderDetial.getSupplierCode());
        map.put("yglProductionTime", orderDetial.getYsdgProductionTime());
        // Only null is filtered here, so an empty validity string is still sent.
        if (orderDetial.getYsdgValidityTime() != null)
            map.put("yglValidityTime", orderDetial.getYsdgValidityTime());
        map.put("quality", orderDetial.getQuality());
        map.put("allNum", orderDetial.getAllNum());

        request(false, "/app/shelvesOrder/saveAppShelvesOrder", map, listener);
    }

    /**
     * 保存库位
     *
     * @param ycLocationCode 库位码
     * @param warehouseCode  仓库编码
     * @param yaId           区域id
     * @param listener
     */
    public void saveLocation(String ycLocationCode, String warehouseCode, int yaId, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The location code goes out as ylCode and the warehouse as ycWarehouseCode. yaId is the
        // area id as decimal text.
        map.put("ylCode", ycLocationCode);
        map.put("ycWarehouseCode", warehouseCode);
        map.put("yaId", yaId);
        map.put("ylAbleDel", "1");   //是否允许删除
        request(false, "/app/ycLocation/saveLocation", map, listener);
    }

    /**
     * 查询没有接受的任务
     *
     * @param houseCode
     * @param listener
     */
    public void getAllNotAceptTaskCount(String houseCode, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // houseCode is the only field. The count or list comes back in obj as one object.
        map.put("houseCode", houseCode);
        request(false, "/app/task/getAllNotAceptTask", map, listener);
    }

    /***---------------------上架end----------------*******************************************************************/

    /*************------------------盘库begin-----------*******************************************************************/

    /**
     * 获取未接受的盘库任务数量
     *
     * @param listener
     */
    public void getInvetoryCount(OnDataRequestListener listener) {
        request(false, "/app/inventory/countNotAcceptInventory", new HashMap<>(), listener);
    }

    /**
     * 接受盘库任务
     *
     * @param yicCode  盘库单号
     * @param listener
     */

    public void acceptInventory(String yicCode, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The parameter named yicCode is sent under the key yitCode.
        map.put("yitCode", yicCode);
        request(false, "/app/inventory/acceptInventoryTask", map, listener);
    }

    /**
     * 获取盘库单列表
     *
     * @param page     页数
     * @param size     每页条数
     * @param listener
     */
    public void getInventoryTaskList(int page, int size, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // page and size are sent unchanged, so paging starts wherever the caller's counter starts.
        map.put("page", page);
        map.put("size", size);
        request(false, "/app/inventory/getInventoryTaskList", map, listener);
    }

    /**
     * 获取我的盘库单列表
     *
     * @param page     页数
     * @param size     每页条数
     * @param listener
     */
    public void getInventoryTaskMyList(int page, int size, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Same paging fields as getInventoryTaskList, but this one goes to the
        // getMyInventoryTaskList endpoint.
        map.put("page", page);
        map.put("size", size);
        request(false, "/app/inventory/getMyInventoryTaskList", map, listener);
    }

    /**
     * 根据商品的名字模糊查询可以添加入盘库单的商品信息
     *
     * @param goodName
     * @param listener
     */

    public void getInventoryAssciatiedGoods(String yitCode, String goodName, OnDataRequestArryListener listener) {
        Map<String, Object> map = new HashMap<>();
        // A null name becomes "" so that the goodName key is always present and @FieldMap never
        // sees a null.
        if (goodName == null) {
            map.put("goodName", "");
        } else {
            map.put("goodName", goodName);
        }
        map.put("yitCode", yitCode);
        request(false, "/app/inventory/getInventoryAssociatedGoods", map, listener);
    }

    /**
     * 盘库接受 多条模糊查询
     *
     * @param ylId
     * @param yitCode
     * @param listener
     */
    public void searcherInventory(int mode, String ylId, String yitCode, String goodsCode, String goodsName, String goodsBar, String ylCode, OnDataRequestArryListener listener) {
        Map<String, Object> map = new HashMap<>();
        // All seven values are put unconditionally, so each String must be non-null. mode is sent
        // as decimal text.
        map.put("mode", mode);
        map.put("ylId", ylId);
        //货号
        map.put("goodsCode", goodsCode);
        map.put("goodsName", goodsName);
        map.put("barCode", goodsBar);
        map.put("ylCode", ylCode);
        map.put("yitCode", yitCode);
        request(false, "/app/inventory/getAddGoodsOrLocation", map, listener);
    }

    /**
     * 按库位码、商品名称或条码查询盘库单关联的商品
     *
     * @param input
     * @param listener
     */

    public void geInventoryTaskAssociated(String yitCode, String input, String goodCode, String goodBar, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Only yitCode is required. input goes out as ylCode, goodCode as goodsName and goodBar as
        // barCode, each only when non-empty. Example: input "", goodCode "Milk" and goodBar null
        // send yitCode and goodsName=Milk.
        map.put("yitCode", yitCode);
        if (!TextUtils.isEmpty(input))
            map.put("ylCode", input);
        if (!TextUtils.isEmpty(goodCode))
            map.put("goodsName", goodCode);
        if (!TextUtils.isEmpty(goodBar))
            map.put("barCode", goodBar);
        request(false, "/app/inventory/getInventoryTaskAssociatedList", map, listener);
    }

    /**
     * 获取盘库单关联商品详情
     */
    public void geInventoryTaskAssociatDetail(int yicaId, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The parameter yicaId is sent under the key yitaId.
        map.put("yitaId", yicaId);
        request(false, "/app/inventory/getInventoryTaskAssociatedDetail", map, listener);
    }

    /**
     * 批量添加盘库单的商品了列表
     *
     * @param ids      商品的列表
     * @param yitCode  盘库单id
     * @param listener
     */

    public void addInventoryAssociated(String yitCode, String ids, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // ids is one ready-made string sent as goodsCodeList. It is not split or joined here.
        map.put("goodsCodeList", ids);
        map.put("yitCode", yitCode);
        request(false, "/app/inventory/addInventoryAssociated", map, listener);
    }

    /**
     * 取消上架单商品明细
     *
     * @param yitaId 上架单号
     * @param listener
     */

    public void cancelAppShelvesOrderGoodsDetail(String yitaId, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The parameter named yitaId is sent under the key ysdCode.
        map.put("ysdCode", yitaId);
        request(false, "/app/shelvesOrder/cancelAppShelvesOrderGoodsDetail", map, listener);
    }

    /**
     * 提交盘库单
     *
     * @param listener
     */

    public void subInventoryDetail(int detailListJsonString, List<InventoryDetailSubmit> submits, OnDataRequestListener listener) {
        // The list is turned into JSON and sent as one form field, detailListJsonString. The int
        // parameter of that same name goes out as yitaId. The JSON text is logged at info level
        // before the request is made.
        String gson = GsonUtils.toJson(submits);
        LogUtils.info(getClass(), " subInventoryDetail " + gson);
        Map<String, Object> map = new HashMap<>();
        map.put("detailListJsonString", gson);
        map.put("yitaId", detailListJsonString);
        request(false, "/app/inventory/submitInventoryAssociatedDetail", map, listener);
    }

    /**
     * 盘库-上报异常
     *
     * @param oderId
     * @param listener
     */
    public void submitInventoryAbnormal(int oderId, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The parameter oderId goes out as ymlSourceId, and the request goes to an endpoint under
        // /app/move.
        map.put("ymlSourceId", oderId);
        request(false, "/app/move/submitInventoryAbnormal", map, listener);
    }
/**
 * 盘库 强制完成盘库
 *
 */
public void forceFinishInventory(String yitcode, OnDataRequestListener listener) {
    Map<String, Object> map = new HashMap<>();
    // Differs from finishInventory only in its endpoint, forciblyFinishInventoryTask. Both send
    // just yitCode.
    map.put("yitCode", yitcode);
    request(false, "/app/inventory/forciblyFinishInventoryTask", map, listener);
}

    /**
     * 完成盘库
     *
     * @param yitCode
     */
    public void finishInventory(String yitCode, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("yitCode", yitCode);
        request(false, "/app/inventory/finishInventoryTask", map, listener);
    }

    /*********************盘库end————————————————-***/

    /**
     * 根据库位id查询库位中的商品
     *
     * @param ylId     库位id
     * @param listener
     */
    public void queryGoodsLocationByYlId(int ylId, OnDataRequestArryListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The location id is sent as decimal text. The array listener reads the goods at that
        // location as a list.
        map.put("ylId", ylId);
        request(false, "/app/goods/queryGoodsLocationByYlId", map, listener);
    }

    /**
     * 生产日期管理
     *
     * @param listener
     */
    public void getAppProductionDateDeployList(int page, int size, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // page and size are sent unchanged; the reply's obj is read as one object.
        map.put("page", page);
        map.put("size", size);
        request(false, "/app/productionDate/getAppProductionDateDeployList", map, listener);
    }

    /**
     * 保存生产日期管理信息
     */
    public void saveAppProductionDateDeploy(ProductionDate productionDate, OnDataRequestListener listener) {
        // Unlike finishTask, this uses GsonUtils' default Gson, so output is not limited to
        // @Expose fields. The JSON is logged at error level and then posted as the body.
        String gson = GsonUtils.toJson(productionDate);
        LogUtils.error(getClass(), "taskDetail " + gson);
        requestJson(false, "/app/productionDate/saveAppProductionDateDeploy", gson, listener);
    }

    /**
     * 根据商品货号和生产日期查询商品
     *
     * @param goodsCode         商品货号
     * @param yglProductionTime 生产日期
     * @param listener
     */
    public void queryGoodsByBarCodeAndYlInfo(String goodsCode, String yglProductionTime, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Both values are put unconditionally, so the production date must be non-null even when
        // it is not known.
        map.put("goodsCode", goodsCode);
        map.put("yglProductionTime", yglProductionTime);
        request(false, "/app/goods/queryGoodsByBarCodeAndYlInfo", map, listener);
    }

    /**
     * 根据code 获取 生产日期管理的详细信息
     *
     * @param code
     * @param listener
     */
    public void getAppProductionDateDeploy(String code, OnDataRequestArryListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The code is sent under the key taskCode.
        map.put("taskCode", code);
        request(false, "/app/productionDate/getAppProductionDateDeploy", map, listener);
    }

    /**
     * 扫描库位码 查库位
     *
     * @param locationCode
     * @param wareHouseCode
     * @param listener
     */
    public void queryLocationByCode(String locationCode, String wareHouseCode, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // locationCode and ycWarehouseCode are both required. The matching location comes back in
        // obj.
        map.put("locationCode", locationCode);
        map.put("ycWarehouseCode", wareHouseCode);
        request(false, "/app/ycLocation/queryLocationByCode", map, listener);
    }

    /**
     * 查询库位信息
     *
     * @param ylCode
     * @param listener
     */
    public void getMoveLocationInfo(String ylCode, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The location code is the only field. This goes to the move endpoint, not to the
        // ycLocation one.
        map.put("ylCode", ylCode);
        request(false, "/app/move/getMoveLocationInfo", map, listener);

    }


    /**
     * 上架单分页列表
     *
     */
    public void getAppShelvesOrderList(int page,int size, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // page and size are sent unchanged to the shelving-order list endpoint.
        map.put("page", page);
        map.put("size", size);
        request(false, "/app/shelvesOrder/getAppShelvesOrderList", map, listener);
    }

    /**
     * 上架明细
     *
     */
    public void getAppShelvesOrderGoodsList(String code, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The shelving order code goes out as ysdCode, here and in the detail call below.
        map.put("ysdCode", code);
        request(false, "/app/shelvesOrder/getAppShelvesOrderGoodsList", map, listener);
    }

    /**
     * 获取任务详细/商品明细
     *
     */
    public void getAppShelvesOrderGoodsDetail(String code,String goodsCode, OnDataRequestListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Adds goodsCode to narrow the order to one product's detail.
        map.put("ysdCode", code);
        map.put("goodsCode", goodsCode);
        request(false, "/app/shelvesOrder/getAppShelvesOrderGoodsDetail", map, listener);
    }


    /*-******************************——————实现———————— ————————————————*****************************************/

    public void request(boolean enQueue, String url, Map<String, Object> params, OnDataRequestListenerWithProgress listener) {
        // Form-encoded POST behind most methods. The Content-Type and TOKEN_KEY headers are
        // rebuilt on every call, so the token is whatever MyApplication holds at that moment.
        // Retrofit's @FieldMap rejects a null key or value, which fails the request; that is why
        // optional fields above are guarded. The service from create() builds the Observable, and
        // the base request receives it with enQueue and the listener.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("TOKEN_KEY", MyApplication.getInstance().getTokenKey());
        request(enQueue, create().requestDataPostForm(headers, url, params), listener);
    }

    public void requestJson(boolean enQueue, String url, String josnStr, OnDataRequestListenerWithProgress listener) {
        // The header map and the interface's @Headers both declare JSON. RequestBody.create
        // encodes the string as UTF-8 under the utf-8 JSON media type.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json;charset=UTF-8");
        headers.put("TOKEN_KEY", MyApplication.getInstance().getTokenKey());
        RequestBody requestBody = RequestBody.create(josnStr, MediaType.parse("application/json; charset=utf-8"));
        request(enQueue, create().requestData(headers, url, requestBody), listener);
    }

    public void upload(boolean enQueue, String url, File file, OnDataRequestListenerWithProgress listener) {
        // No Content-Type is set here. The multipart call supplies multipart/form-data with its
        // boundary, and a fixed header would lose that boundary.
        Map<String, String> headers = new HashMap<>();
        headers.put("TOKEN_KEY", MyApplication.getInstance().getTokenKey());
        RequestBody  requestBody = RequestBody.create(file, MediaType.parse("application/form-data"));
        // The file becomes a part named file, using the file's own name as the filename and typed
        // application/form-data.
        MultipartBody.Part part        = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        request(enQueue, create().upload(headers, url, part), listener);
    }

    @Override
    protected RetrofitBuilderTool getRetrofitBuilderTool() {
        // Returns a new MyRetrofitBuilderTool each time it is called. Its base URL comes from the
        // lyyc.server.url system property.
        return new MyRetrofitBuilderTool();
    }
}
