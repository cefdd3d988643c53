// Stands in for the warehouse-management server's put-away, location, area and production-date endpoints.
package warehouse.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import warehouse.server.Store.Area;
import warehouse.server.Store.Batch;
import warehouse.server.Store.Goods;
import warehouse.server.Store.Line;
import warehouse.server.Store.Location;
import warehouse.server.Store.Shelves;
import warehouse.server.Store.ShelvesLine;
import warehouse.server.Store.Task;
import warehouse.server.WarehouseServer.Handler;
import warehouse.server.WarehouseServer.Req;

import static warehouse.server.WarehouseServer.arr;
import static warehouse.server.WarehouseServer.fail;
import static warehouse.server.WarehouseServer.m;
import static warehouse.server.WarehouseServer.num;
import static warehouse.server.WarehouseServer.page;
import static warehouse.server.WarehouseServer.str;

final class ShelvesApi {
    private final Store st;

    ShelvesApi(Store st) {
        this.st = st;
    }

    void register(Map<String, Handler> r) {
        r.put("/app/shelvesOrder/getAppShelvesOrderList", this::orders);
        r.put("/app/shelvesOrder/getAppShelvesOrderGoodsList", this::orderGoods);
        r.put("/app/shelvesOrder/getAppShelvesOrderGoodsDetail", this::orderGoodsDetail);
        r.put("/app/shelvesOrder/saveAppShelvesOrder", this::putAway);
        r.put("/app/shelvesOrder/cancelAppShelvesOrderGoodsDetail", this::forceFinish);
        r.put("/app/ycLocation/queryLocationByCode", this::locationByCode);
        r.put("/app/area/selectAreaList", this::areas);
        r.put("/app/ycLocation/saveLocation", this::saveLocation);
        r.put("/app/productionDate/getAppProductionDateDeployList", this::dateTasks);
        r.put("/app/productionDate/getAppProductionDateDeploy", this::dateTask);
        r.put("/app/productionDate/saveAppProductionDateDeploy", this::saveDates);
    }

    // ---- put-away orders (quality 0 normal, 1 broken) ----

    private Object orders(Req r) {
        List<Object> rows = new ArrayList<>();
        List<Shelves> all = new ArrayList<>(st.shelves.values());
        Collections.reverse(all);
        for (Shelves s : all) {
            if (s.status != 0) continue;
            int left = s.lines.stream().mapToInt(l -> l.normal + l.broken).sum();
            long skus = s.lines.stream().filter(l -> l.normal + l.broken > 0).map(l -> l.goodsCode).distinct().count();
            int planned = s.lines.stream().mapToInt(l -> l.planned).sum();
            rows.add(m("ysdCode", s.ysdCode, "supplierName", st.suppliers.get(s.supplierCode).name,
                    "ysdSkuNumber", String.valueOf(skus), "ysdNumber", String.valueOf(left), "ysdShelvesType", left < planned ? 1 : 0,
                    "createName", s.createName, "ysdCreateTime", s.createTime, "yaFromName", st.areaOf(s.fromYlId).yaName));
        }
        return page(r, rows);
    }

    private Object orderGoods(Req r) {
        Shelves s = st.shelves(r.s("ysdCode"));
        Map<String, int[]> perGoods = new LinkedHashMap<>();
        for (ShelvesLine l : s.lines) {
            int[] q = perGoods.computeIfAbsent(l.goodsCode, k -> new int[2]);
            q[0] += l.normal + l.broken;
            q[1] += l.planned;
        }
        List<Object> list = new ArrayList<>();
        perGoods.forEach((code, q) -> {
            if (q[0] == 0) return;
            Map<String, Object> v = st.goodsView(st.goods(code));
            v.putAll(m("ysdgIinventory", q[0], "numberOfPlans", q[1]));
            list.add(v);
        });
        return m("yaFromName", st.areaOf(s.fromYlId).yaName, "ylFromName", st.location(s.fromYlId).ylCode, "goodsList", list);
    }

    private Object orderGoodsDetail(Req r) {
        Shelves s = st.shelves(r.s("ysdCode"));
        Goods g = st.goods(r.s("goodsCode"));
        List<Object> batches = new ArrayList<>();
        for (ShelvesLine l : s.lines)
            if (l.goodsCode.equals(g.goodsCode) && l.normal + l.broken > 0)
                batches.add(m("ysdCode", s.ysdCode, "ysdgId", l.ysdgId, "ysdgGoodCode", g.goodsCode,
                        "ysdgProductionTime", l.date, "ysdgValidityTime", l.validity, "ysdgInventory", l.normal,
                        "ysdgBrokenInventory", l.broken, "box", g.box, "minUnit", "件", "maxUnit", "箱"));
        if (batches.isEmpty()) return null;
        Map<String, Object> v = st.goodsView(g);
        v.put("goodsBatch", batches);
        return v;
    }

    private Object putAway(Req r) {
        Shelves s = st.shelves(r.s("ysdCode"));
        if (s.status != 0) throw fail("该上架单已完成");
        ShelvesLine l = s.lines.stream().filter(x -> x.ysdgId == r.i("ysdgId")).findFirst().orElseThrow(() -> fail("上架明细不存在"));
        boolean broken = r.i("quality") == 1;
        int n = r.i("allNum");
        if (n <= 0 || n > (broken ? l.broken : l.normal)) throw fail("数量错误，超出待上架数量");
        Location to = st.location(r.i("ylId"));
        if (!st.isStorage(to.ylId)) throw fail("目标库位不是存储库位");
        st.take(st.stock(x -> x.ylId == s.fromYlId && x.goodsCode.equals(l.goodsCode) && x.date.equals(l.date)), broken, n,
                "数量错误，收货库位库存不足");
        st.put(to.ylId, l.goodsCode, l.date, broken ? 0 : n, broken ? n : 0);
        if (broken) l.broken -= n;
        else l.normal -= n;
        if (s.lines.stream().allMatch(x -> x.normal + x.broken == 0)) s.status = 1;
        r.message = "上架成功";
        return true;
    }

    /** Force-finishes the order: what is left stays at the receiving location. */
    private Object forceFinish(Req r) {
        Shelves s = st.shelves(r.s("ysdCode"));
        if (s.status != 0) throw fail("该上架单已完成");
        s.lines.forEach(l -> l.normal = l.broken = 0);
        s.status = 1;
        r.message = "上架单已完成";
        return null;
    }

    // ---- locations and areas ----

    private Object locationByCode(Req r) {
        Location l = st.locationByCode(r.s("locationCode"));
        if (l == null) r.message = "库位不存在";
        return l == null ? null : st.locationView(l);
    }

    private Object areas(Req r) {
        List<Object> list = new ArrayList<>();
        for (Area a : st.areas.values())
            if (r.s("yaNature").isEmpty() || a.yaNature == r.i("yaNature"))
                list.add(m("yaId", a.yaId, "yaName", a.yaName, "yaNature", a.yaNature, "children", new ArrayList<>()));
        return list;
    }

    private Object saveLocation(Req r) {
        String code = r.s("ylCode");
        if (code.isEmpty()) throw fail("库位码不能为空");
        if (st.locationByCode(code) != null) throw fail("库位已存在");
        if (!st.areas.containsKey(r.i("yaId"))) throw fail("区域不存在");
        Location l = st.location(st.next(), code, r.i("yaId"));
        l.createId = r.user.id;
        r.message = "保存成功";
        return st.locationView(l);
    }

    // ---- production dates of received goods (status "0" to enter, "1" entered) ----

    private Object dateTasks(Req r) {
        List<Object> rows = new ArrayList<>();
        List<Task> all = new ArrayList<>(st.tasks.values());
        all.sort(Comparator.comparing((Task t) -> t.finishTime).reversed());
        for (Task t : all)
            if (t.prodStatus != null)
                rows.add(m("taskCode", t.code, "taskType", t.taskType, "supplerName", st.suppliers.get(t.supplierCode).name,
                        "skuNum", String.valueOf(t.lines.size()), "createTime", t.finishTime, "status", t.prodStatus));
        return page(r, rows);
    }

    private Object dateTask(Req r) {
        Task t = st.task(r.s("taskCode"));
        if (t.prodStatus == null) throw fail("该任务无需录入生产日期");
        List<Object> list = new ArrayList<>();
        for (Line l : t.lines) {
            if (!st.needsDates(l)) continue;
            Goods g = st.goods(l.goodsCode);
            List<Object> batches = new ArrayList<>();
            for (Batch b : l.batches)
                batches.add(m("ytgbId", b.id, "ytgbProductionTime", b.date, "ytgbNormal", b.normal, "ytgbBroken", b.broken,
                        "box", g.box, "expDays", g.expDays, "minUnit", "件", "maxUnit", "箱"));
            Map<String, Object> v = st.goodsView(g);
            v.putAll(m("ytgId", l.id, "actualNum", l.actualNum, "actualWornNum", l.actualWornNum, "batchList", batches));
            list.add(v);
        }
        return list;
    }

    /** Dates split each received line; the stock is booked in with them and a put-away order opened. */
    private Object saveDates(Req r) {
        Task t = st.task(str(r.json, "taskCode"));
        if (!"0".equals(t.prodStatus)) throw fail("该任务生产日期已录入");
        Map<Line, List<Batch>> dated = new HashMap<>();
        for (JsonElement e : arr(r.json, "goodVoList")) {
            JsonObject o = e.getAsJsonObject();
            Line l = t.line(num(o, "ytgId"));
            List<Batch> batches = new ArrayList<>();
            int normal = 0, broken = 0;
            List<String> dates = new ArrayList<>();
            for (JsonElement be : arr(o, "batchList")) {
                JsonObject b = be.getAsJsonObject();
                String date = str(b, "ytgbProductionTime");
                if (!date.isEmpty()) LocalDate.parse(date.substring(0, Math.min(10, date.length())));
                if (!date.isEmpty() && dates.contains(date)) throw fail("生产日期重复: " + st.goods(l.goodsCode).name);
                dates.add(date);
                batches.add(st.batch(date, num(b, "ytgbNormal"), num(b, "ytgbBroken")));
                normal += num(b, "ytgbNormal");
                broken += num(b, "ytgbBroken");
            }
            if (normal != l.actualNum || broken != l.actualWornNum)
                throw fail("生产日期数量与实收数量不一致: " + st.goods(l.goodsCode).name);
            dated.put(l, batches);
        }
        dated.forEach((l, batches) -> l.batches = batches);
        t.prodStatus = "1";
        t.inputStatus = 3;
        st.receive(t, r.user.name);
        r.message = "保存成功";
        return null;
    }
}
