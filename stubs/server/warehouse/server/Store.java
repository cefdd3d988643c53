// Stands in for the warehouse-management server's database: the in-memory state, its seed data and the stock rules.
package warehouse.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static warehouse.server.WarehouseServer.fail;
import static warehouse.server.WarehouseServer.m;

/** State of one warehouse. Quantities are in minimum units; a stock row is one goods and production date at one location. */
final class Store {
    static final String WAREHOUSE = "WH01", WAREHOUSE_NAME = "一号仓库";

    static final class User {
        int id, number, isMdOpen, isLmOpen;
        String account, password, name, phone;
    }

    static final class Area {
        int yaId, yaNature;
        String yaName;
    }

    static final class Location {
        int ylId, yaId, createId;
        String ylCode, createTime;
    }

    static final class Supplier {
        String code, name, address, telephone, typeName;
    }

    static final class Point {
        String ydppCode, ydppName, ydpCode, address, linkman, tel;
    }

    static final class Goods {
        int id, box, openStatus, expDays;
        String goodsCode, name, barCode, standard, supplierCode, goodsAtt, typeName;
    }

    static final class Stock {
        int id, ylId, normal, broken;
        String goodsCode, date;
    }

    /** Quantities of one production date ("" = none) on a task line. */
    static final class Batch {
        int id, normal, broken;
        String date;
    }

    /** A task line: planned num/wornNum, done (checked or picked) actualNum/actualWornNum. */
    static final class Line {
        int id, num, wornNum, actualNum, actualWornNum;
        String goodsCode;
        boolean added;
        List<Batch> batches = new ArrayList<>();
    }

    /** Nature 1/3 outbound, 2 inbound; status 1 waiting, 2 accepted, 3 finished, 4 rejected. */
    static final class Task {
        int nature, status, isBoard, plate, relPlate, loading, inputStatus = 1, acceptId, cancelId;
        String code, taskType, supplierCode, ydppCode = "", urls = "", createName, createTime,
                acceptTime = "", finishTime = "", cancelTime = "", prodStatus;
        List<Line> lines = new ArrayList<>();

        Line line(int id) {
            return lines.stream().filter(l -> l.id == id).findFirst().orElseThrow(() -> fail("任务明细不存在"));
        }
    }

    static final class ShelvesLine {
        int ysdgId, planned, normal, broken;
        String goodsCode, date, validity;
    }

    /** A put-away order: status 0 open, 1 finished. */
    static final class Shelves {
        int fromYlId, status;
        String ysdCode, supplierCode, createName, createTime;
        List<ShelvesLine> lines = new ArrayList<>();
    }

    /** A count row: a location (type 2) or a goods (types 0 and 1); counted maps "ylId|goods|date" to normal, broken. */
    static final class InvRow {
        int yitaId, ylId, status;
        String goodsCode = "";
        Map<String, int[]> counted = new HashMap<>();
    }

    /** Type 0 goods and location, 1 goods, 2 location; state 0 waiting, 1 accepted, 2 finished. */
    static final class InvTask {
        int yitType, yaId, state, ownerId;
        String yitCode, createName, createTime;
        List<InvRow> rows = new ArrayList<>();
    }

    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<Integer, Area> areas = new LinkedHashMap<>();
    final Map<Integer, Location> locations = new LinkedHashMap<>();
    final Map<String, Supplier> suppliers = new LinkedHashMap<>();
    final List<Point> points = new ArrayList<>();
    final Map<String, Goods> goods = new LinkedHashMap<>();
    final List<Stock> stock = new ArrayList<>();
    final Map<String, Task> tasks = new LinkedHashMap<>();
    final Map<String, Shelves> shelves = new LinkedHashMap<>();
    final Map<String, InvTask> inventories = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private int seq = 1000;

    Store() {
        user(1, "admin", "123456", "张三", "13800000001", 1, 1);
        user(2, "worker", "123456", "李四", "13800000002", 0, 0);
        user(3, "clerk", "123456", "王芳", "13800000003", 1, 0);
        area(1, "A区", 0);
        area(2, "B区", 0);
        area(3, "收货区", 1);
        String[] codes = {"A-01-01", "A-01-02", "A-01-03", "B-01-01", "B-01-02", "B-01-03", "R-01", "R-02"};
        for (int i = 0; i < codes.length; i++) location(i + 1, codes[i], i < 3 ? 1 : i < 6 ? 2 : 3);
        supplier("S001", "鲜丰果业", "杭州市西湖区文一路1号", "0571-88000001", "生鲜");
        supplier("S002", "洁家日化", "杭州市余杭区文二路2号", "0571-88000002", "日化");
        point("P001", "城东配送点", "城东区东路8号", "王五", "13900000001");
        point("P002", "城西配送点", "城西区西路9号", "赵六", "13900000002");
        goods("G001", "红富士苹果", "6901000000011", "5kg/箱", "S001", 12, 1, 30, "常温");
        goods("G002", "香蕉", "6901000000028", "3kg/箱", "S001", 10, 1, 15, "常温");
        goods("G003", "纯牛奶", "6901000000035", "250ml*24", "S001", 24, 1, 180, "冷藏");
        goods("G004", "抽纸", "6901000000042", "3包/提", "S002", 20, 0, 0, "常温");
        goods("G005", "洗衣液", "6901000000059", "2kg/瓶", "S002", 6, 0, 0, "常温");
        goods("G006", "牙膏", "6901000000066", "120g/支", "S002", 36, 0, 0, "常温");
        put(1, "G001", "2024-05-01", 120, 2);
        put(2, "G001", "2024-05-10", 60, 0);
        put(2, "G002", "2024-05-12", 100, 5);
        put(4, "G003", "2024-04-20", 240, 0);
        put(3, "G004", "", 200, 0);
        put(5, "G004", "", 100, 4);
        put(5, "G005", "", 60, 0);
        put(6, "G006", "", 144, 0);
        put(7, "G002", "2024-05-15", 50, 0);
        task("T001", 2, "TASK_TYPE_ARRIVE", 1, "S001", "", 0, "G001", 24, 0, "G002", 20, 0);
        task("T002", 2, "TASK_TYPE_ARRIVE", 2, "S002", "", 1, "G004", 40, 0, "G005", 12, 0);
        task("T003", 1, "TASK_TYPE_SEND", 1, "S001", "P001", 0, "G001", 36, 0, "G003", 24, 0);
        task("T004", 1, "TASK_TYPE_EMPTY", 2, "S002", "P002", 1, "G004", 60, 2, "G006", 36, 0);
        Task dated = task("T005", 2, "TASK_TYPE_ARRIVE", 3, "S001", "", 0, "G003", 48, 0);
        dated.lines.get(0).actualNum = 48;
        dated.prodStatus = "0";
        dated.finishTime = now();
        Shelves order = new Shelves();
        order.ysdCode = "SD0001";
        order.supplierCode = "S001";
        order.fromYlId = 7;
        order.createName = "张三";
        order.createTime = now();
        order.lines.add(shelvesLine("G002", "2024-05-15", 50, 0));
        shelves.put(order.ysdCode, order);
        inventory("IT0001", 0, 1, 0, "G001", "G002");
        inventory("IT0002", 1, 2, 0, "G003", "G004");
        inventory("IT0003", 2, 1, 0, 1, 2, 3);
        inventory("IT0004", 2, 2, 1, 4, 5).ownerId = 1;
    }

    // ---- seed builders ----

    private void user(int id, String account, String password, String name, String phone, int md, int lm) {
        User u = new User();
        u.id = id;
        u.number = 1000 + id;
        u.account = account;
        u.password = password;
        u.name = name;
        u.phone = phone;
        u.isMdOpen = md;
        u.isLmOpen = lm;
        users.add(u);
    }

    private void area(int id, String name, int nature) {
        Area a = new Area();
        a.yaId = id;
        a.yaName = name;
        a.yaNature = nature;
        areas.put(id, a);
    }

    Location location(int id, String code, int yaId) {
        Location l = new Location();
        l.ylId = id;
        l.ylCode = code;
        l.yaId = yaId;
        l.createId = 1;
        l.createTime = now();
        locations.put(id, l);
        return l;
    }

    private void supplier(String code, String name, String address, String telephone, String typeName) {
        Supplier s = new Supplier();
        s.code = code;
        s.name = name;
        s.address = address;
        s.telephone = telephone;
        s.typeName = typeName;
        suppliers.put(code, s);
    }

    private void point(String code, String name, String address, String linkman, String tel) {
        Point p = new Point();
        p.ydppCode = code;
        p.ydppName = name;
        p.ydpCode = "D" + code;
        p.address = address;
        p.linkman = linkman;
        p.tel = tel;
        points.add(p);
    }

    private void goods(String code, String name, String bar, String standard, String supplier, int box, int open, int exp, String att) {
        Goods g = new Goods();
        g.id = goods.size() + 1;
        g.goodsCode = code;
        g.name = name;
        g.barCode = bar;
        g.standard = standard;
        g.supplierCode = supplier;
        g.box = box;
        g.openStatus = open;
        g.expDays = exp;
        g.goodsAtt = att;
        g.typeName = suppliers.get(supplier).typeName;
        goods.put(code, g);
    }

    /** Lines as triples goodsCode, num, wornNum. */
    private Task task(String code, int nature, String type, int status, String supplier, String ydpp, int isBoard, Object... lines) {
        Task t = new Task();
        t.code = code;
        t.nature = nature;
        t.taskType = type;
        t.status = status;
        t.supplierCode = supplier;
        t.ydppCode = ydpp;
        t.isBoard = isBoard;
        t.createName = "系统";
        t.createTime = now();
        if (status > 1) {
            t.acceptId = 1;
            t.acceptTime = now();
        }
        for (int i = 0; i < lines.length; i += 3) {
            Line l = new Line();
            l.id = next();
            l.goodsCode = (String) lines[i];
            l.num = (Integer) lines[i + 1];
            l.wornNum = (Integer) lines[i + 2];
            t.lines.add(l);
        }
        tasks.put(code, t);
        return t;
    }

    /** Rows are goods codes (types 0, 1) or location ids (type 2). */
    InvTask inventory(String code, int type, int yaId, int state, Object... rows) {
        InvTask t = new InvTask();
        t.yitCode = code;
        t.yitType = type;
        t.yaId = yaId;
        t.state = state;
        t.createName = "张三";
        t.createTime = now();
        for (Object o : rows) {
            InvRow row = new InvRow();
            row.yitaId = next();
            if (o instanceof Integer) row.ylId = (Integer) o;
            else row.goodsCode = (String) o;
            t.rows.add(row);
        }
        inventories.put(code, t);
        return t;
    }

    ShelvesLine shelvesLine(String goodsCode, String date, int normal, int broken) {
        ShelvesLine l = new ShelvesLine();
        l.ysdgId = next();
        l.goodsCode = goodsCode;
        l.date = date;
        l.validity = date.length() < 10 ? "" : LocalDate.parse(date.substring(0, 10)).plusDays(goods.get(goodsCode).expDays).toString();
        l.planned = normal + broken;
        l.normal = normal;
        l.broken = broken;
        return l;
    }

    Batch batch(String date, int normal, int broken) {
        Batch b = new Batch();
        b.id = next();
        b.date = date;
        b.normal = normal;
        b.broken = broken;
        return b;
    }

    int next() {
        return ++seq;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    // ---- look-ups ----

    Task task(String code) {
        Task t = tasks.get(code);
        if (t == null) throw fail("任务不存在");
        return t;
    }

    Line lineById(int id) {
        for (Task t : tasks.values()) for (Line l : t.lines) if (l.id == id) return l;
        throw fail("任务明细不存在");
    }

    /** By goods code or barcode. */
    Goods goods(String code) {
        Goods g = goods.get(code);
        if (g == null) g = goods.values().stream().filter(x -> x.barCode.equals(code)).findFirst().orElse(null);
        if (g == null) throw fail("商品不存在");
        return g;
    }

    static boolean matches(Goods g, String q) {
        return q.isEmpty() || g.name.contains(q) || g.goodsCode.contains(q) || g.barCode.contains(q);
    }

    Location location(int ylId) {
        Location l = locations.get(ylId);
        if (l == null) throw fail("库位不存在");
        return l;
    }

    Location locationByCode(String code) {
        return locations.values().stream().filter(l -> l.ylCode.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    Area areaOf(int ylId) {
        return areas.get(location(ylId).yaId);
    }

    boolean isStorage(int ylId) {
        return areaOf(ylId).yaNature == 0;
    }

    InvTask inventory(String code) {
        InvTask t = inventories.get(code);
        if (t == null) throw fail("盘点单不存在");
        return t;
    }

    Shelves shelves(String code) {
        Shelves s = shelves.get(code);
        if (s == null) throw fail("上架单不存在");
        return s;
    }

    // ---- stock ----

    /** Matching rows, oldest production date first. */
    List<Stock> stock(Predicate<Stock> p) {
        return stock.stream().filter(p).sorted(Comparator.comparing((Stock s) -> s.date).thenComparingInt(s -> s.id))
                .collect(Collectors.toList());
    }

    List<Stock> storageStock(String goodsCode) {
        return stock(s -> s.goodsCode.equals(goodsCode) && isStorage(s.ylId));
    }

    static int qty(Stock s, boolean broken) {
        return broken ? s.broken : s.normal;
    }

    static int total(List<Stock> rows, boolean broken) {
        return rows.stream().mapToInt(s -> qty(s, broken)).sum();
    }

    Stock stockAt(int ylId, String goodsCode, String date) {
        for (Stock s : stock) if (s.ylId == ylId && s.goodsCode.equals(goodsCode) && s.date.equals(date)) return s;
        Stock s = new Stock();
        s.id = next();
        s.ylId = ylId;
        s.goodsCode = goodsCode;
        s.date = date;
        stock.add(s);
        return s;
    }

    void put(int ylId, String goodsCode, String date, int normal, int broken) {
        Stock s = stockAt(ylId, goodsCode, date);
        s.normal += normal;
        s.broken += broken;
    }

    /** Takes n of one quality from the rows, oldest first; refuses with message when they hold less. */
    List<Batch> take(List<Stock> rows, boolean broken, int n, String message) {
        if (total(rows, broken) < n) throw fail(message);
        List<Batch> taken = new ArrayList<>();
        for (Stock s : rows) {
            int q = Math.min(n, qty(s, broken));
            if (q == 0) continue;
            if (broken) s.broken -= q;
            else s.normal -= q;
            taken.add(batch(s.date, broken ? 0 : q, broken ? q : 0));
            n -= q;
        }
        return taken;
    }

    /** A received line of a goods tracked by production date: its dates are asked after the check. */
    boolean needsDates(Line l) {
        return goods(l.goodsCode).openStatus == 1 && l.actualNum + l.actualWornNum > 0;
    }

    /** Books an inbound task's received lines into the receiving location and opens a put-away order for them. */
    void receive(Task t, String userName) {
        Location from = locations.values().stream().filter(l -> areas.get(l.yaId).yaNature == 1).findFirst()
                .orElseThrow(() -> fail("仓库没有收货库位"));
        Shelves order = new Shelves();
        order.ysdCode = "SD" + next();
        order.supplierCode = t.supplierCode;
        order.fromYlId = from.ylId;
        order.createName = userName;
        order.createTime = now();
        for (Line l : t.lines) {
            List<Batch> batches = l.batches.isEmpty() ? List.of(batch("", l.actualNum, l.actualWornNum)) : l.batches;
            for (Batch b : batches) {
                if (b.normal + b.broken == 0) continue;
                put(from.ylId, l.goodsCode, b.date, b.normal, b.broken);
                order.lines.add(shelvesLine(l.goodsCode, b.date, b.normal, b.broken));
            }
        }
        if (!order.lines.isEmpty()) shelves.put(order.ysdCode, order);
    }

    // ---- views: one map carries every name the client's beans use for the same value ----

    Map<String, Object> goodsView(Goods g) {
        String supplier = suppliers.get(g.supplierCode).name;
        return m("goodsCode", g.goodsCode, "name", g.name, "goodsName", g.name, "goodName", g.name, "barCode", g.barCode,
                "standard", g.standard, "box", g.box, "supplierCode", g.supplierCode, "supplier", supplier,
                "supplierName", supplier, "typeName", g.typeName, "goodsAtt", g.goodsAtt, "goodsAttName", g.goodsAtt,
                "openStatus", g.openStatus, "expDays", g.expDays, "ddId", "", "url", "", "imgUrl", "",
                "minUnit", "件", "maxUnit", "箱", "minUnitName", "件", "maxUnitName", "箱", "warehouseCode", WAREHOUSE);
    }

    Map<String, Object> locationView(Location l) {
        Area a = areas.get(l.yaId);
        return m("ylId", l.ylId, "ylCode", l.ylCode, "yaId", a.yaId, "yaName", a.yaName, "yaNature", a.yaNature,
                "ycWarehouseCode", WAREHOUSE, "ylCreateId", l.createId, "ylCreateTime", l.createTime, "outJoin", 0);
    }

    /** QueryLocationInfo: a location's normal and broken totals of the given rows. */
    Map<String, Object> locationTotals(Location l, List<Stock> rows, int box) {
        return m("ylId", l.ylId, "ylCode", l.ylCode, "NormalNumber", total(rows, false), "BrokenNumber", total(rows, true),
                "box", box, "minUnit", "件", "maxUnit", "箱");
    }
}
