// Stands in for the warehouse-management server's user, home, upload, inbound/outbound task and picking endpoints.
package warehouse.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import warehouse.server.Store.Area;
import warehouse.server.Store.Goods;
import warehouse.server.Store.Line;
import warehouse.server.Store.Location;
import warehouse.server.Store.Stock;
import warehouse.server.Store.Task;
import warehouse.server.Store.User;
import warehouse.server.WarehouseServer.Fail;
import warehouse.server.WarehouseServer.Handler;
import warehouse.server.WarehouseServer.Req;

import static warehouse.server.Store.total;
import static warehouse.server.WarehouseServer.arr;
import static warehouse.server.WarehouseServer.fail;
import static warehouse.server.WarehouseServer.m;
import static warehouse.server.WarehouseServer.num;
import static warehouse.server.WarehouseServer.page;
import static warehouse.server.WarehouseServer.str;

final class TaskApi {
    private static final int BOXES_PER_PALLET = 40;
    private final Store st;

    TaskApi(Store st) {
        this.st = st;
    }

    void register(Map<String, Handler> r) {
        r.put(WarehouseServer.LOGIN, this::login);
        r.put("/app/user/getUserInfo", q -> userInfo(q.user));
        r.put("/app/homePage/getWarehouse", this::warehouse);
        r.put("/app/task/getAllNotAceptTask", this::notAccepted);
        r.put("/app/file/upload", this::upload);
        r.put("/app/task/supplierGetTaskPage", this::taskPage);
        r.put("/app/task/getTaskDetails", this::taskDetails);
        r.put("/app/task/updateTaskStatus", this::updateStatus);
        r.put("/app/task/updateTaskUrls", this::updateUrls);
        r.put("/app/task/finishTask", this::finishTask);
        r.put("/app/task/countPlateNum", this::countPlates);
        r.put("/app/task/countPlateNumByCode", this::countPlatesOfTask);
        r.put("/app/task/getSupplierList", this::suppliers);
        r.put("/app/ycDispatchPlatformPoint/dropDownList", this::points);
        r.put("/app/task/warehouseGetGoods", this::warehouseGoods);
        r.put("/app/task/pickingGoodsList", this::pickingList);
        r.put("/app/task/getUnPicking", this::unPicking);
        r.put("/app/task/getCanPicking", this::canPicking);
        r.put("/app/task/picking", this::picking);
        r.put("/app/task/finishForPicking", this::finishForPicking);
        r.put("/app/task/getInfoBeforeForceFinish", this::beforeForceFinish);
    }

    // ---- user and home ----

    private Object login(Req r) {
        User u = st.users.stream().filter(x -> x.account.equals(r.s("accout"))).findFirst().orElse(null);
        if (u == null || !u.password.equals(r.s("password"))) throw fail("用户名或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, u);
        r.message = "登录成功";
        Map<String, Object> o = userInfo(u);
        o.put("tokenKey", token);
        return o;
    }

    private static Map<String, Object> userInfo(User u) {
        return m("identity", 1, "isMdOpen", u.isMdOpen, "isLmOpen", u.isLmOpen, "warehouseCode", Store.WAREHOUSE,
                "user", m("id", String.valueOf(u.id), "identity", 1, "type", 1, "phone", u.phone, "name", u.name,
                        "number", u.number, "supplierCode", ""));
    }

    private Object warehouse(Req r) {
        long waiting = st.tasks.values().stream().filter(t -> t.status == 1).count();
        return m("warehouse", Store.WAREHOUSE_NAME, "wxName", Store.WAREHOUSE_NAME, "todaysEarnings", "0",
                "yesterdaysEarnings", "0", "todaysTaskNum", String.valueOf(waiting), "area", st.areas.size(), "taskNum", st.tasks.size());
    }

    private Object notAccepted(Req r) {
        long out = st.tasks.values().stream().filter(t -> t.status == 1 && t.nature != 2).count();
        long in = st.tasks.values().stream().filter(t -> t.status == 1 && t.nature == 2).count();
        return m("1", out, "2", in);
    }

    private Object upload(Req r) {
        if (r.file == null) throw fail("没有上传文件");
        String ext = r.fileName.replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        st.files.put(name, r.file);
        r.message = "上传成功";
        return name;
    }

    // ---- tasks ----

    private Object taskPage(Req r) {
        int nature = r.i("nature");
        String status = r.s("status"), supplier = r.s("supplierCode"), ydpp = r.s("ydppCode");
        List<Object> rows = new ArrayList<>();
        List<Task> all = new ArrayList<>(st.tasks.values());
        Collections.reverse(all);
        for (Task t : all)
            if ((nature == 0 || (nature == 2) == (t.nature == 2)) && (status.isEmpty() || status.equals(String.valueOf(t.status)))
                    && (supplier.isEmpty() || supplier.equals(t.supplierCode)) && (ydpp.isEmpty() || ydpp.equals(t.ydppCode)))
                rows.add(taskView(t));
        return page(r, rows);
    }

    private Map<String, Object> taskView(Task t) {
        Store.Supplier s = st.suppliers.get(t.supplierCode);
        String ydppName = st.points.stream().filter(p -> p.ydppCode.equals(t.ydppCode)).map(p -> p.ydppName).findFirst().orElse("");
        int num = 0, boxes = 0, pieces = 0, actual = 0, actualBoxes = 0, actualPieces = 0, actualSkus = 0;
        for (Line l : t.lines) {
            int box = st.goods(l.goodsCode).box, planned = l.num + l.wornNum, done = l.actualNum + l.actualWornNum;
            num += planned;
            boxes += planned / box;
            pieces += planned % box;
            actual += done;
            actualBoxes += done / box;
            actualPieces += done % box;
            if (done > 0) actualSkus++;
        }
        return m("code", t.code, "taskCode", t.code, "warehouseCode", Store.WAREHOUSE, "supplierCode", t.supplierCode,
                "supplier", s.name, "address", s.address, "telephone", s.telephone, "typeName", s.typeName,
                "taskType", t.taskType, "nature", t.nature, "loading", t.loading, "urls", t.urls,
                "urlList", t.urls.isEmpty() ? new String[0] : t.urls.split(","), "createTime", t.createTime,
                "createName", t.createName, "acceptTime", t.acceptTime, "acceptId", t.acceptId, "finishTime", t.finishTime,
                "cancelTime", t.cancelTime, "cancelId", t.cancelId, "plate", t.plate, "relPlate", t.relPlate,
                "status", t.status, "inputStatus", t.inputStatus, "version", 0, "ydppCode", t.ydppCode, "ydppName", ydppName,
                "note", "", "computeType", "", "skuNum", t.lines.size(), "num", num, "relNum", actual, "boxNum", boxes,
                "pieceNum", pieces, "actualKuNum", actualSkus, "actualNum", actual, "actualBoxNum", actualBoxes,
                "actualPieceNum", actualPieces, "isBoard", t.isBoard, "allGoodNum", num, "finishYocType", 0);
    }

    private Object taskDetails(Req r) {
        Task t = st.task(r.s("taskCode"));
        List<Object> lines = new ArrayList<>();
        for (Line l : t.lines) lines.add(lineView(t, l));
        return m("task", taskView(t), "goodsList", lines, "addGoodsList", new ArrayList<>(), "locationList", new ArrayList<>());
    }

    private Map<String, Object> lineView(Task t, Line l) {
        Goods g = st.goods(l.goodsCode);
        List<Stock> on = st.storageStock(g.goodsCode);
        List<Object> batches = new ArrayList<>();
        for (Store.Batch b : l.batches) {
            Map<String, Object> v = st.goodsView(g);
            v.putAll(m("ypgId", b.id, "productionTime", b.date, "normal", b.normal, "broken", b.broken,
                    "normaled", b.normal, "brokened", b.broken));
            batches.add(v);
        }
        Map<String, Object> v = st.goodsView(g);
        v.putAll(m("id", String.valueOf(l.id), "taskCode", t.code, "type", t.taskType, "taskType", t.taskType,
                "nature", t.nature, "status", t.status, "num", l.num, "wornNum", l.wornNum, "actualNum", l.actualNum,
                "actualWornNum", l.actualWornNum, "inventory", total(on, false), "unavailable", total(on, true),
                "lockAndUse", total(on, false), "unLockAndUse", total(on, true), "batchList", batches));
        return v;
    }

    private Object updateStatus(Req r) {
        Task t = st.task(r.s("taskCode"));
        String status = r.s("status");
        if (t.status != 1 || !(status.equals("2") || status.equals("4"))) throw fail("任务状态已变更");
        if (status.equals("2")) {
            t.acceptId = r.user.id;
            t.acceptTime = Store.now();
            r.message = "接单成功";
        } else {
            t.cancelId = r.user.id;
            t.cancelTime = Store.now();
            r.message = "任务已驳回";
        }
        t.status = Integer.parseInt(status);
        return null;
    }

    private Object updateUrls(Req r) {
        st.task(r.s("code")).urls = r.s("urls");
        r.message = "保存成功";
        return null;
    }

    /** Check-goods confirmation: records the counted quantities; inbound stock arrives, outbound stock leaves. */
    private Object finishTask(Req r) {
        JsonObject body = r.json, jt = body == null ? null : body.getAsJsonObject("task");
        Task t = st.task(str(jt, "taskCode").isEmpty() ? str(jt, "code") : str(jt, "taskCode"));
        if (t.status != 2) throw new Fail(502, "任务状态已变更");
        Map<Line, int[]> counted = new LinkedHashMap<>();
        for (JsonElement e : arr(body, "goodsList")) {
            JsonObject o = e.getAsJsonObject();
            counted.put(t.line(num(o, "id")), new int[]{num(o, "actualNum"), num(o, "actualWornNum")});
        }
        for (JsonElement e : arr(body, "addGoodsList")) {
            JsonObject o = e.getAsJsonObject();
            Line l = new Line();
            l.id = st.next();
            l.goodsCode = st.goods(str(o, "goodsCode")).goodsCode;
            l.added = true;
            counted.put(l, new int[]{num(o, "actualNum"), num(o, "actualWornNum")});
        }
        if (t.nature != 2) {
            Map<String, int[]> need = new LinkedHashMap<>();
            counted.forEach((l, q) -> {
                int[] n = need.computeIfAbsent(l.goodsCode, k -> new int[2]);
                n[0] += q[0];
                n[1] += q[1];
            });
            need.forEach((code, n) -> {
                List<Stock> on = st.storageStock(code);
                if (total(on, false) < n[0] || total(on, true) < n[1]) throw fail("库存不足: " + st.goods(code).name);
            });
            counted.forEach((l, q) -> {
                l.batches.addAll(st.take(st.storageStock(l.goodsCode), false, q[0], "库存不足"));
                l.batches.addAll(st.take(st.storageStock(l.goodsCode), true, q[1], "库存不足"));
            });
        }
        counted.forEach((l, q) -> {
            l.actualNum = q[0];
            l.actualWornNum = q[1];
            if (l.added) t.lines.add(l);
        });
        t.plate = num(jt, "plate");
        t.relPlate = num(jt, "relPlate");
        t.loading = num(jt, "loading");
        if (!str(jt, "urls").isEmpty()) t.urls = str(jt, "urls");
        finish(t, t.plate);
        if (t.nature == 2 && r.user.isMdOpen == 1 && t.lines.stream().anyMatch(st::needsDates)) {
            t.prodStatus = "0";
        } else if (t.nature == 2) {
            st.receive(t, r.user.name);
            t.inputStatus = 2;
        }
        r.message = "任务已完成";
        return null;
    }

    private static void finish(Task t, int plate) {
        t.status = 3;
        t.relPlate = plate;
        t.finishTime = Store.now();
    }

    private Object countPlates(Req r) {
        int boxes = 0;
        for (JsonElement e : arr(r.json, "dbInfo")) {
            JsonObject o = e.getAsJsonObject();
            int box = st.goods(str(o, "goodCode")).box;
            boxes += (num(o, "goodNum") + box - 1) / box;
        }
        return pallets(boxes);
    }

    private Object countPlatesOfTask(Req r) {
        int boxes = 0;
        for (Line l : st.task(r.s("code")).lines) {
            int box = st.goods(l.goodsCode).box;
            boxes += (l.actualNum + l.actualWornNum + box - 1) / box;
        }
        return pallets(boxes);
    }

    private static int pallets(int boxes) {
        return Math.max(1, (boxes + BOXES_PER_PALLET - 1) / BOXES_PER_PALLET);
    }

    private Object suppliers(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Supplier s : st.suppliers.values())
            list.add(m("code", s.code, "name", s.name, "createTime", "2024-01-01 08:00:00", "createId", 1,
                    "updateTime", "2024-01-01 08:00:00", "updateId", 1, "status", 1));
        return list;
    }

    private Object points(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Point p : st.points)
            list.add(m("ydppCode", p.ydppCode, "ydppName", p.ydppName, "ydpCode", p.ydpCode, "ydppAddress", p.address,
                    "ydppLinkman", p.linkman, "ydppTel", p.tel, "ydppWarehouseCode", Store.WAREHOUSE, "ydppIsUse", 1,
                    "ydppCreateId", 1, "ydppCreateTime", "2024-01-01 08:00:00"));
        return list;
    }

    private Object warehouseGoods(Req r) {
        String supplier = r.s("supplierCode"), q = r.s("goodName");
        List<Object> list = new ArrayList<>();
        for (Goods g : st.goods.values()) {
            if (!supplier.isEmpty() && !supplier.equals(g.supplierCode) || !Store.matches(g, q)) continue;
            List<Stock> on = st.storageStock(g.goodsCode);
            Map<String, Object> v = st.goodsView(g);
            v.putAll(m("status", 1, "inventory", total(on, false), "unavailable", total(on, true),
                    "lockAndUse", total(on, false), "unLockAndUse", total(on, true), "lockNum", 0,
                    "productionTime", "", "validityDate", ""));
            list.add(v);
        }
        return list;
    }

    // ---- picking (quality 1 normal, 2 broken) ----

    private Object pickingList(Req r) {
        Task t = st.task(r.s("code"));
        if (t.nature == 2 || t.status != 2) throw new Fail(502, "任务数据异常");
        List<Object> list = new ArrayList<>();
        for (Line l : t.lines) {
            int normal = l.num - l.actualNum, broken = l.wornNum - l.actualWornNum;
            if (normal + broken <= 0) continue;
            Map<String, Object> v = st.goodsView(st.goods(l.goodsCode));
            v.putAll(m("ytgId", l.id, "allNum", l.num + l.wornNum, "unAllNum", normal + broken,
                    "unPickingNormal", normal, "unPickingBroken", broken));
            list.add(v);
        }
        return m("isPopup", list.isEmpty() ? 1 : 0, "pickingGoodsList", list);
    }

    private static int rest(Line l, boolean broken) {
        return broken ? l.wornNum - l.actualWornNum : l.num - l.actualNum;
    }

    /** Date-managed goods: what is left to pick per production date on hand; other goods: the quantity left. */
    private Object unPicking(Req r) {
        Line l = st.lineById(r.i("ytgId"));
        boolean broken = r.i("quality") == 2;
        int rest = rest(l, broken);
        if (st.goods(l.goodsCode).openStatus != 1) return rest;
        Map<String, Integer> byDate = new LinkedHashMap<>();
        for (Stock s : st.storageStock(l.goodsCode)) byDate.merge(s.date, Store.qty(s, broken), Integer::sum);
        List<Object> list = new ArrayList<>();
        byDate.forEach((date, q) -> {
            if (q > 0 && rest > 0) list.add(m("productionTime", date, "unPicking", Math.min(rest, q)));
        });
        return list;
    }

    /** Location-managing users get the stock by area and location; others the total on hand. */
    private Object canPicking(Req r) {
        Goods g = st.goods(r.s("goodsCode"));
        boolean broken = r.i("quality") == 2;
        String date = r.s("productionTime");
        List<Stock> rows = st.stock(s -> s.goodsCode.equals(g.goodsCode) && st.isStorage(s.ylId)
                && (date.isEmpty() || date.equals(s.date)) && Store.qty(s, broken) > 0);
        if (r.user.isLmOpen != 1) return total(rows, broken);
        Map<Integer, Map<String, Object>> areas = new LinkedHashMap<>(), places = new LinkedHashMap<>();
        for (Stock s : rows) {
            Location l = st.location(s.ylId);
            Area a = st.areas.get(l.yaId);
            Map<String, Object> area = areas.computeIfAbsent(a.yaId,
                    k -> m("yaId", a.yaId, "yaName", a.yaName, "yaNature", a.yaNature, "children", new ArrayList<>()));
            Map<String, Object> place = places.computeIfAbsent(l.ylId, k -> {
                Map<String, Object> p = m("ylId", l.ylId, "ylCode", l.ylCode, "yaId", a.yaId, "picking", 0);
                @SuppressWarnings("unchecked") List<Object> children = (List<Object>) area.get("children");
                children.add(p);
                return p;
            });
            place.put("picking", (Integer) place.get("picking") + Store.qty(s, broken));
        }
        return new ArrayList<>(areas.values());
    }

    private Object picking(Req r) {
        Task t = st.task(r.s("code"));
        Line l = t.line(r.i("ytgId"));
        boolean broken = r.i("quality") == 2;
        int n = r.i("pickingNum"), ylId = r.i("ylId"), rest = rest(l, broken);
        String date = r.s("productionTime");
        if (t.status != 2) throw fail("任务状态已变更");
        if (n <= 0 || n > rest) throw fail("拣选数量超过未拣数量");
        List<Stock> from = st.stock(s -> s.goodsCode.equals(l.goodsCode) && (ylId == 0 ? st.isStorage(s.ylId) : s.ylId == ylId)
                && (date.isEmpty() || date.equals(s.date)));
        l.batches.addAll(st.take(from, broken, n, "拣选数量超过可拣数量"));
        if (broken) l.actualWornNum += n;
        else l.actualNum += n;
        r.message = "拣选成功";
        int mode;
        if (t.lines.stream().allMatch(x -> rest(x, false) == 0 && rest(x, true) == 0)) {
            mode = t.isBoard == 0 ? 2 : 3;
            if (mode == 2) finish(t, 0);
        } else {
            mode = !broken && rest > n ? 0 : 1;
        }
        return m("mode", mode);
    }

    private Object finishForPicking(Req r) {
        Task t = st.task(r.s("code"));
        if (t.status != 2) throw fail("任务状态已变更");
        t.plate = r.i("plate");
        finish(t, t.plate);
        r.message = "任务已完成";
        return null;
    }

    private Object beforeForceFinish(Req r) {
        Task t = st.task(r.s("code"));
        int left = t.lines.stream().mapToInt(l -> rest(l, false) + rest(l, true)).sum();
        return m("code", t.code, "isBoard", t.isBoard, "unPickingNum", left);
    }
}
