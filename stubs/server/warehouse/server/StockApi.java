// Stands in for the warehouse-management server's stock inquiry and stock move endpoints.
package warehouse.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import warehouse.server.Store.Goods;
import warehouse.server.Store.InvTask;
import warehouse.server.Store.Location;
import warehouse.server.Store.Stock;
import warehouse.server.WarehouseServer.Handler;
import warehouse.server.WarehouseServer.Req;

import static warehouse.server.Store.total;
import static warehouse.server.WarehouseServer.fail;
import static warehouse.server.WarehouseServer.m;

final class StockApi {
    private final Store st;

    StockApi(Store st) {
        this.st = st;
    }

    void register(Map<String, Handler> r) {
        r.put("/app/goods/inventoryQuery", this::query);
        r.put("/app/goods/queryGoodsByBarCode", this::goodsStock);
        r.put("/app/goods/queryGoodsByBarCodeAndYlInfo", this::goodsDateLocations);
        r.put("/app/goods/queryGoodsLocationByYlId", this::locationStock);
        r.put("/app/move/getMoveLocationInfo", this::moveLocation);
        r.put("/app/move/getMoveGoodsList", this::moveGoods);
        r.put("/app/move/submitMove", this::move);
        r.put("/app/move/submitInventoryAbnormal", this::countLocation);
    }

    private static String date(String s) {
        return "无".equals(s) ? "" : s;
    }

    /** Stock rows grouped by goods code, in goods order. */
    private Map<String, List<Stock>> byGoods(List<Stock> rows) {
        Map<String, List<Stock>> map = new LinkedHashMap<>();
        for (String code : st.goods.keySet())
            for (Stock s : rows) if (s.goodsCode.equals(code)) map.computeIfAbsent(code, k -> new ArrayList<>()).add(s);
        return map;
    }

    private static Map<String, List<Stock>> byDate(List<Stock> rows) {
        Map<String, List<Stock>> map = new TreeMap<>();
        for (Stock s : rows) map.computeIfAbsent(s.date, k -> new ArrayList<>()).add(s);
        return map;
    }

    private Object query(Req r) {
        String q = r.s("queryCode");
        List<Object> goods = new ArrayList<>(), places = new ArrayList<>();
        for (Goods g : st.goods.values()) if (Store.matches(g, q)) goods.add(st.goodsView(g));
        for (Location l : st.locations.values()) {
            if (!l.ylCode.toLowerCase().contains(q.toLowerCase())) continue;
            List<Stock> rows = st.stock(s -> s.ylId == l.ylId);
            places.add(st.locationTotals(l, rows, rows.isEmpty() ? 1 : st.goods(rows.get(0).goodsCode).box));
        }
        return m("goodList", goods, "ylList", places);
    }

    /** QueryGoodDetailed: a goods' total and its totals per production date. */
    private Map<String, Object> detailed(Req r, Goods g, List<Stock> rows, String ylCode) {
        List<Object> dates = new ArrayList<>();
        byDate(rows).forEach((date, list) -> dates.add(m("yglId", list.get(0).id, "yglProductionTime", date.isEmpty() ? "无" : date,
                "yglNormalNumber", total(list, false), "yglBrokenNumber", total(list, true), "openStatus", g.openStatus,
                "isLmOpen", r.user.isLmOpen, "box", g.box, "minUnit", "件", "maxUnit", "箱", "goodsCode", g.goodsCode,
                "ylList", new ArrayList<>())));
        Map<String, Object> v = st.goodsView(g);
        v.putAll(m("yglId", rows.isEmpty() ? 0 : rows.get(0).id, "allNum", total(rows, false) + total(rows, true),
                "ylCode", ylCode, "productionTimeDistribution", dates));
        return v;
    }

    private Object goodsStock(Req r) {
        Goods g = st.goods(r.s("goodsCode"));
        List<Object> list = new ArrayList<>();
        list.add(detailed(r, g, st.stock(s -> s.goodsCode.equals(g.goodsCode)), ""));
        return list;
    }

    private Object goodsDateLocations(Req r) {
        Goods g = st.goods(r.s("goodsCode"));
        String date = date(r.s("yglProductionTime"));
        List<Stock> rows = st.stock(s -> s.goodsCode.equals(g.goodsCode) && s.date.equals(date));
        if (rows.isEmpty()) {
            r.message = "暂无库位信息";
            return null;
        }
        List<Object> places = new ArrayList<>();
        for (Stock s : rows) places.add(st.locationTotals(st.location(s.ylId), List.of(s), g.box));
        return m("yglGoodCode", g.goodsCode, "yglNormalNumber", total(rows, false), "yglBrokenNumber", total(rows, true),
                "box", g.box, "minUnit", "件", "maxUnit", "箱", "ylList", places);
    }

    private Object locationStock(Req r) {
        Location l = st.location(r.i("ylId"));
        List<Object> list = new ArrayList<>();
        byGoods(st.stock(s -> s.ylId == l.ylId)).forEach((code, rows) -> list.add(detailed(r, st.goods(code), rows, l.ylCode)));
        return list;
    }

    private Object moveLocation(Req r) {
        Location l = st.locationByCode(r.s("ylCode"));
        if (l == null) throw fail("库位不存在");
        return st.locationView(l);
    }

    private Object moveGoods(Req r) {
        Location l = st.location(r.i("ymlSourceId"));
        List<Object> list = new ArrayList<>();
        byGoods(st.stock(s -> s.ylId == l.ylId)).forEach((code, rows) -> {
            List<Object> batches = new ArrayList<>();
            for (Stock s : rows)
                batches.add(m("goodsCode", code, "productionTime", s.date.isEmpty() ? "无" : s.date, "normal", s.normal, "broken", s.broken));
            Map<String, Object> v = st.goodsView(st.goods(code));
            v.putAll(m("normal", total(rows, false), "broken", total(rows, true), "batchList", batches));
            list.add(v);
        });
        return list;
    }

    /** Type 0 moves all stock of the location, 1 all of one goods, 2 the given quantities of one goods and date. */
    private Object move(Req r) {
        Location from = st.location(r.i("ymlSourceId")), to = st.location(r.i("ymlPurposeId"));
        if (from.ylId == to.ylId) throw fail("源库位与目标库位不能相同");
        if (st.areaOf(from.ylId).yaNature != st.areaOf(to.ylId).yaNature) throw fail("源库位与目标库位类型不一致");
        int type = r.i("ymlType");
        String goods = type == 0 ? "" : st.goods(r.s("goodsCode")).goodsCode, date = date(r.s("productionTime"));
        List<Stock> rows = st.stock(s -> s.ylId == from.ylId && (type == 0 || s.goodsCode.equals(goods)) && (type != 2 || s.date.equals(date)));
        if (rows.isEmpty()) throw fail("源库位没有可移动的库存");
        if (type == 2) {
            int normal = r.i("normal"), broken = r.i("broken");
            if (normal < 0 || broken < 0 || normal + broken == 0) throw fail("移库数量错误");
            if (total(rows, false) < normal || total(rows, true) < broken) throw fail("移库数量超过库存数量");
            st.take(rows, false, normal, "移库数量超过库存数量");
            st.take(rows, true, broken, "移库数量超过库存数量");
            st.put(to.ylId, goods, date, normal, broken);
        } else {
            for (Stock s : rows) {
                st.put(to.ylId, s.goodsCode, s.date, s.normal, s.broken);
                s.normal = s.broken = 0;
            }
        }
        r.message = "移库成功";
        return null;
    }

    /** Opens a location count for the move's source location, unless one is still open. */
    private Object countLocation(Req r) {
        Location l = st.location(r.i("ymlSourceId"));
        boolean open = st.inventories.values().stream()
                .anyMatch(t -> t.yitType == 2 && t.state < 2 && t.rows.stream().anyMatch(x -> x.ylId == l.ylId));
        if (open) return m("code", 502, "describe", "该库位已存在未完成的盘点单");
        InvTask t = st.inventory("IT" + st.next(), 2, l.yaId, 0, l.ylId);
        t.createName = r.user.name;
        r.message = "盘点单已创建";
        return m("code", 200, "describe", "盘点单已创建");
    }
}
