// Stands in for the warehouse-management server the app talks to over HTTP (HttpApi: POST /app/...), which can't
// be had: a small in-memory server on 127.0.0.1 with a seeded data set. Start: java warehouse.server.WarehouseServer [port]
package warehouse.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/** The server: routing, sign-in check, request parsing and the {code, success, message, obj} envelope. */
public final class WarehouseServer {
    public static final int DEFAULT_PORT = 8080;
    static final String LOGIN = "/app/user/login";

    interface Handler {
        Object handle(Req r);
    }

    /** A refused request: its code and message go into the envelope with success:false (code 200 = business refusal). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    static Fail fail(String message) {
        return new Fail(500, message);
    }

    /** One request: form fields (or multipart text parts), JSON body, uploaded file and the signed-in user. */
    static final class Req {
        final Map<String, String> form = new HashMap<>();
        JsonObject json;
        byte[] file;
        String fileName;
        Store.User user;
        String message = "操作成功";

        String s(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key) {
            String v = s(key);
            return v.isEmpty() ? 0 : Integer.parseInt(v);
        }
    }

    private final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;

    public WarehouseServer() {
        new TaskApi(store).register(routes);
        new ShelvesApi(store).register(routes);
        new InventoryApi(store).register(routes);
        new StockApi(store).register(routes);
    }

    public static void main(String[] args) throws IOException {
        WarehouseServer s = new WarehouseServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Warehouse server on http://127.0.0.1:" + s.getPort() + "/ (accounts admin/123456, worker/123456)");
    }

    /** Listens on 127.0.0.1; port 0 takes any free port (see getPort). */
    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] image = path.startsWith("/image/") ? store.files.get(path.substring(7)) : null;
            Handler h = routes.get(path);
            if ("GET".equals(ex.getRequestMethod()) && image != null) {
                send(ex, 200, "application/octet-stream", image);
            } else if (!"POST".equals(ex.getRequestMethod()) || h == null) {
                send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            } else {
                Map<String, Object> reply;
                synchronized (store) {
                    reply = dispatch(path, h, ex);
                }
                send(ex, 200, "application/json;charset=UTF-8", gson.toJson(reply).getBytes(UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> dispatch(String path, Handler h, HttpExchange ex) throws IOException {
        Req r = new Req();
        String token = ex.getRequestHeaders().getFirst("TOKEN_KEY");
        Object obj;
        int code = 200;
        try {
            parse(ex, r);
            if (!LOGIN.equals(path) && (r.user = store.tokens.get(token == null ? "" : token)) == null)
                throw new Fail(401, "登录已失效，请重新登录");
            obj = h.handle(r);
        } catch (Fail f) {
            code = f.code;
            r.message = f.getMessage();
            obj = FALSE;
        } catch (RuntimeException e) {
            code = 500;
            r.message = "请求参数错误: " + e;
            obj = FALSE;
        }
        store.stock.removeIf(s -> s.normal == 0 && s.broken == 0);
        Map<String, Object> reply = m("code", code, "success", obj != FALSE, "message", r.message, "obj", obj == FALSE ? null : obj);
        if (obj instanceof Map && ((Map<?, ?>) obj).containsKey("pages")) reply.put("pages", ((Map<?, ?>) obj).get("pages"));
        return reply;
    }

    /** Marks a refused request in dispatch. */
    private static final Object FALSE = new Object();

    private static void parse(HttpExchange ex, Req r) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        form(ex.getRequestURI().getRawQuery(), r.form);
        if (type.toLowerCase().contains("application/json")) {
            JsonElement e = JsonParser.parseString(new String(body, UTF_8));
            r.json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } else if (type.toLowerCase().contains("multipart/form-data")) {
            multipart(new String(body, ISO_8859_1), type, r);
        } else {
            form(new String(body, UTF_8), r.form);
        }
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?<![a-z])name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** Splits a multipart body (read as ISO-8859-1, so bytes survive) into text fields and the one file. */
    private static void multipart(String body, String type, Req r) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        for (String part : body.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || part.length() < head + 6) continue;
            String headers = part.substring(0, head), data = part.substring(head + 4, part.length() - 2);
            Matcher name = NAME.matcher(headers), file = FILE.matcher(headers);
            if (file.find()) {
                r.file = data.getBytes(ISO_8859_1);
                r.fileName = file.group(1);
            } else if (name.find()) {
                r.form.put(name.group(1), new String(data.getBytes(ISO_8859_1), UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- helpers shared by the endpoint classes ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** One page of rows (page from 1), with pages, rows and records: the client reads either list key. */
    static Map<String, Object> page(Req r, List<?> all) {
        int size = r.i("size") > 0 ? r.i("size") : 10, page = Math.max(1, r.i("page"));
        List<?> rows = new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
        return m("pages", (all.size() + size - 1) / size, "total", all.size(), "current", page, "rows", rows, "records", rows);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    static int num(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
