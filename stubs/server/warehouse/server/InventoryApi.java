// Stands in for the warehouse-management server's stock-count (inventory task) endpoints.
package warehouse.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import warehouse.server.Store.Goods;
import warehouse.server.Store.InvRow;
import warehouse.server.Store.InvTask;
import warehouse.server.Store.Location;
import warehouse.server.Store.Stock;
import warehouse.server.WarehouseServer.Fail;
import warehouse.server.WarehouseServer.Handler;
import warehouse.server.WarehouseServer.Req;

import static warehouse.server.Store.total;
import static warehouse.server.WarehouseServer.fail;
import static warehouse.server.WarehouseServer.m;
import static warehouse.server.WarehouseServer.num;
import static warehouse.server.WarehouseServer.page;
import static warehouse.server.WarehouseServer.str;

final class InventoryApi {
    private final Store st;

    InventoryApi(Store st) {
        this.st = st;
    }

    void register(Map<String, Handler> r) {
        r.put("/app/inventory/countNotAcceptInventory", q -> st.inventories.values().stream().filter(t -> t.state == 0).count());
        r.put("/app/inventory/getInventoryTaskList", q -> tasks(q, false));
        r.put("/app/inventory/getMyInventoryTaskList", q -> tasks(q, true));
        r.put("/app/inventory/acceptInventoryTask", this::accept);
        r.put("/app/inventory/getInventoryTaskAssociatedList", this::rows);
        r.put("/app/inventory/getInventoryTaskAssociatedDetail", this::detail);
        r.put("/app/inventory/getAddGoodsOrLocation", this::search);
        r.put("/app/inventory/submitInventoryAssociatedDetail", this::submit);
        r.put("/app/inventory/finishInventoryTask", this::finish);
        r.put("/app/inventory/forciblyFinishInventoryTask", this::forceFinish);
        r.put("/app/inventory/getInventoryAssociatedGoods", this::addableGoods);
        r.put("/app/inventory/addInventoryAssociated", this::addGoods);
    }

    private Object tasks(Req r, boolean mine) {
        List<Object> rows = new ArrayList<>();
        List<InvTask> all = new ArrayList<>(st.inventories.values());
        Collections.reverse(all);
        for (InvTask t : all)
            if (mine ? t.state == 1 && t.ownerId == r.user.id : t.state == 0)
                rows.add(m("yitCode", t.yitCode, "yitCreateTime", t.createTime, "yitTaskState", t.state, "yitType", t.yitType,
                        "yaName", st.areas.get(t.yaId).yaName, "createName", t.createName));
        return page(r, rows);
    }

    private Object accept(Req r) {
        InvTask t = st.inventory(r.s("yitCode"));
        if (t.state != 0) throw fail("该盘点单已被接收");
        t.state = 1;
        t.ownerId = r.user.id;
        r.message = "接收成功";
        return null;
    }

    /** Stock at a location (ylId 0: anywhere in the task's area), of one goods ("" any) and date (null any). */
    private List<Stock> stockIn(InvTask t, int ylId, String goods, String date) {
        return st.stock(s -> (ylId == 0 ? st.location(s.ylId).yaId == t.yaId : s.ylId == ylId)
                && (goods.isEmpty() || s.goodsCode.equals(goods)) && (date == null || s.date.equals(date)));
    }

    private static String key(int ylId, String goods, String date) {
        return ylId + "|" + goods + "|" + date;
    }

    private InvTask taskOf(InvRow row) {
        return st.inventories.values().stream().filter(t -> t.rows.contains(row)).findFirst().orElseThrow();
    }

    private InvRow row(int yitaId) {
        for (InvTask t : st.inventories.values()) for (InvRow row : t.rows) if (row.yitaId == yitaId) return row;
        throw fail("盘点明细不存在");
    }

    /** The goods a row covers (with stock or counted) and the locations it covers. */
    private Set<String> goodsOf(InvTask t, InvRow row) {
        Set<String> codes = new LinkedHashSet<>();
        if (!row.goodsCode.isEmpty()) codes.add(row.goodsCode);
        else stockIn(t, row.ylId, "", null).forEach(s -> codes.add(s.goodsCode));
        row.counted.keySet().forEach(k -> codes.add(k.split("\\|")[1]));
        return codes;
    }

    private Set<Location> locationsOf(InvTask t, InvRow row, String goods) {
        Set<Location> locations = new LinkedHashSet<>();
        if (row.ylId != 0) locations.add(st.location(row.ylId));
        else stockIn(t, 0, goods, null).forEach(s -> locations.add(st.location(s.ylId)));
        row.counted.keySet().stream().filter(k -> !k.startsWith("0|") && (goods.isEmpty() || k.split("\\|")[1].equals(goods)))
                .forEach(k -> locations.add(st.location(Integer.parseInt(k.split("\\|")[0]))));
        return locations;
    }

    /** The task's rows, filtered by location code, goods name or barcode; uncounted rows first. */
    private Object rows(Req r) {
        InvTask t = st.inventory(r.s("yitCode"));
        String code = r.s("ylCode"), name = r.s("goodsName"), bar = r.s("barCode");
        List<Map<String, Object>> items = new ArrayList<>();
        for (InvRow row : t.rows) {
            Set<String> goods = goodsOf(t, row);
            if (!code.isEmpty() && locationsOf(t, row, row.goodsCode).stream().noneMatch(l -> l.ylCode.contains(code))
                    || !name.isEmpty() && goods.stream().map(st::goods).noneMatch(g -> Store.matches(g, name))
                    || !bar.isEmpty() && goods.stream().map(st::goods).noneMatch(g -> g.barCode.equals(bar) || g.goodsCode.equals(bar)))
                continue;
            Map<String, Object> v = row.goodsCode.isEmpty()
                    ? m("goodsCode", "", "goodsName", "", "barCode", "", "supplierName", "", "goodsAtt", "")
                    : st.goodsView(st.goods(row.goodsCode));
            v.putAll(m("yitaId", row.yitaId, "ylId", row.ylId, "ylCode", row.ylId == 0 ? "" : st.location(row.ylId).ylCode,
                    "yitaTaskStatus", row.status));
            items.add(v);
        }
        items.sort(Comparator.comparingInt(v -> (Integer) v.get("yitaTaskStatus")));
        long done = t.rows.stream().filter(x -> x.status == 1).count();
        return m("yitCode", t.yitCode, "yaName", st.areas.get(t.yaId).yaName, "yaId", t.yaId,
                "notCount", t.rows.size() - done, "yesCount", done, "itemList", items);
    }

    /** System stock of a row, by task type: goods per location (2), batches over the area (1), locations with batches (0). */
    private Object detail(Req r) {
        InvRow row = row(r.i("yitaId"));
        InvTask t = taskOf(row);
        if (t.yitType == 2) {
            Location l = st.location(row.ylId);
            List<Object> items = new ArrayList<>();
            for (String code : goodsOf(t, row)) {
                Goods g = st.goods(code);
                Map<String, Object> v = st.goodsView(g);
                v.putAll(m("yitaTaskStatus", row.status, "productionTimeList", dates(t, row, l.ylId, g)));
                items.add(v);
            }
            return m("ylId", l.ylId, "ylCode", l.ylCode, "yitaId", row.yitaId, "yitaTaskStatus", row.status,
                    "skuNum", items.size(), "itemList", items);
        }
        Goods g = st.goods(row.goodsCode);
        Map<String, Object> v = st.goodsView(g);
        v.putAll(m("yitaId", row.yitaId, "yitaTaskStatus", row.status));
        if (t.yitType == 1) {
            v.put("itemList", dates(t, row, 0, g));
            return v;
        }
        List<Object> items = new ArrayList<>();
        for (Location l : locationsOf(t, row, g.goodsCode))
            items.add(m("ylId", l.ylId, "ylCode", l.ylCode, "box", g.box, "minUnit", "件", "maxUnit", "箱",
                    "openStatus", g.openStatus, "yitaTaskStatus", row.status, "productionTimeList", dates(t, row, l.ylId, g)));
        v.put("itemList", items);
        return v;
    }

    /** Per production date ("无" if none): system quantities and, once counted, the counted ones. */
    private List<Object> dates(InvTask t, InvRow row, int ylId, Goods g) {
        Map<String, int[]> byDate = new TreeMap<>();
        for (Stock s : stockIn(t, ylId, g.goodsCode, null)) {
            int[] q = byDate.computeIfAbsent(s.date, k -> new int[2]);
            q[0] += s.normal;
            q[1] += s.broken;
        }
        String prefix = key(ylId, g.goodsCode, "");
        row.counted.keySet().stream().filter(k -> k.startsWith(prefix))
                .forEach(k -> byDate.putIfAbsent(k.substring(prefix.length()), new int[2]));
        List<Object> list = new ArrayList<>();
        byDate.forEach((date, q) -> {
            int[] c = row.counted.getOrDefault(key(ylId, g.goodsCode, date), new int[2]);
            list.add(m("yglProductionTime", date.isEmpty() ? "无" : date, "yglNormalNumber", q[0], "yglBrokenNumber", q[1],
                    "yidInventoryUse", c[0], "yidInventoryUn", c[1], "openStatus", g.openStatus, "box", g.box,
                    "minUnit", "件", "maxUnit", "箱", "yitaTaskStatus", row.status));
        });
        return list;
    }

    /** Modes 1/2: goods by name or barcode to add at location ylId; modes 3/4: locations of the area by code. */
    private Object search(Req r) {
        InvTask t = st.inventory(r.s("yitCode"));
        int mode = r.i("mode"), ylId = r.i("ylId");
        String goods = r.s("goodsCode"), code = r.s("ylCode"), bar = r.s("barCode");
        List<Object> list = new ArrayList<>();
        if (mode <= 2) {
            for (Goods g : st.goods.values()) {
                if (mode == 1 ? !Store.matches(g, r.s("goodsName")) : !(g.barCode.equals(bar) || g.goodsCode.equals(bar))) continue;
                boolean exists = !stockIn(t, ylId, g.goodsCode, null).isEmpty()
                        || t.rows.stream().anyMatch(x -> x.counted.keySet().stream().anyMatch(k -> k.startsWith(key(ylId, g.goodsCode, ""))));
                Map<String, Object> v = st.goodsView(g);
                v.put("isExist", exists ? 1 : 0);
                list.add(v);
            }
            return list;
        }
        for (Location l : st.locations.values())
            if (l.yaId == t.yaId && (mode == 3 ? l.ylCode.contains(code) : l.ylCode.equalsIgnoreCase(code)))
                list.add(m("ylId", l.ylId, "ylCode", l.ylCode, "isExist", stockIn(t, l.ylId, goods, null).isEmpty() ? 0 : 1));
        if (mode == 4 && list.isEmpty()) throw fail("该盘点库区无此货位");
        return list;
    }

    /** A row's count: refused when the system stock moved since it was read, else the stock becomes the counted one. */
    private Object submit(Req r) {
        InvRow row = row(r.i("yitaId"));
        InvTask t = taskOf(row);
        if (t.state != 1) throw fail("盘点单状态已发生变更");
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(r.s("detailListJsonString")).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String date = "无".equals(str(o, "yidProductionTime")) ? "" : str(o, "yidProductionTime");
            o.addProperty("yidProductionTime", date);
            List<Stock> now = stockIn(t, num(o, "ylId"), st.goods(str(o, "yidGoodsCode")).goodsCode, date);
            if (total(now, false) != num(o, "yidSysUse") || total(now, true) != num(o, "yidSysUn"))
                throw new Fail(200, "系统库存有更新，请刷新后重新盘点");
            entries.add(o);
        }
        for (JsonObject o : entries) {
            int ylId = num(o, "ylId"), normal = num(o, "yidInventoryUse"), broken = num(o, "yidInventoryUn");
            String goods = st.goods(str(o, "yidGoodsCode")).goodsCode, date = str(o, "yidProductionTime");
            List<Stock> now = stockIn(t, ylId, goods, date);
            int place = ylId != 0 ? ylId : now.isEmpty() ? firstLocation(t) : now.get(0).ylId;
            adjust(now, place, goods, date, false, normal - total(now, false));
            adjust(now, place, goods, date, true, broken - total(now, true));
            row.counted.put(key(ylId, goods, date), new int[]{normal, broken});
        }
        row.status = 1;
        r.message = "提交成功";
        return null;
    }

    private int firstLocation(InvTask t) {
        return st.locations.values().stream().filter(l -> l.yaId == t.yaId).findFirst().orElseThrow(() -> fail("盘点库区没有库位")).ylId;
    }

    private void adjust(List<Stock> rows, int place, String goods, String date, boolean broken, int delta) {
        if (delta < 0) st.take(rows, broken, -delta, "库存不足");
        else if (delta > 0) st.put(place, goods, date, broken ? 0 : delta, broken ? delta : 0);
    }

    private Object finish(Req r) {
        InvTask t = st.inventory(r.s("yitCode"));
        if (t.state != 1) throw fail("盘点单状态已发生变更");
        if (t.rows.stream().anyMatch(x -> x.status == 0)) throw fail("还有未盘点的明细，不能完成盘点");
        t.state = 2;
        r.message = "盘点完成";
        return null;
    }

    private Object forceFinish(Req r) {
        InvTask t = st.inventory(r.s("yitCode"));
        if (t.state != 1) throw fail("盘点单状态已发生变更");
        t.state = 2;
        r.message = "盘点单已强制完成";
        return true;
    }

    /** Goods of the warehouse not yet in the task, with their totals in the task's area. */
    private Object addableGoods(Req r) {
        InvTask t = st.inventory(r.s("yitCode"));
        List<Object> list = new ArrayList<>();
        for (Goods g : st.goods.values()) {
            if (t.rows.stream().anyMatch(x -> x.goodsCode.equals(g.goodsCode)) || !Store.matches(g, r.s("goodName"))) continue;
            List<Stock> on = stockIn(t, 0, g.goodsCode, null);
            Map<String, Object> v = st.goodsView(g);
            v.putAll(m("id", g.id, "inventory", total(on, false), "unavailable", total(on, true),
                    "inventoryStr", String.valueOf(total(on, false)), "unavailableStr", String.valueOf(total(on, true))));
            list.add(v);
        }
        return list;
    }

    private Object addGoods(Req r) {
        InvTask t = st.inventory(r.s("yitCode"));
        if (t.yitType == 2) throw fail("库位盘点单不能添加商品");
        Set<String> codes = new LinkedHashSet<>();
        for (String c : r.s("goodsCodeList").split(",")) if (!c.trim().isEmpty()) codes.add(st.goods(c.trim()).goodsCode);
        if (codes.isEmpty()) throw fail("请选择商品");
        for (String c : codes)
            if (t.rows.stream().anyMatch(x -> x.goodsCode.equals(c))) throw new Fail(200, "商品不可重复添加");
        for (String c : codes) {
            InvRow row = new InvRow();
            row.yitaId = st.next();
            row.goodsCode = c;
            t.rows.add(row);
        }
        r.message = "添加成功";
        return null;
    }
}
