/*
 * Starts a new WarehouseServer before each test and stops it after, then drives it over HTTP with
 * form-encoded POST requests and parses each JSON reply. Every request goes through post, which
 * requires HTTP status 200 even when the JSON carries an error code, so the tests check refusals
 * through the reply's code, success and message fields. signIn logs in as admin and returns the
 * token that later calls send in the TOKEN_KEY header. normalOf reads a goods line's normal
 * quantity at a location, and the move test compares those quantities before and after a submitted
 * move.
 */
package warehouse.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/** Talks to the stand-in warehouse server over HTTP on 127.0.0.1, as the app does. */
public class WarehouseServerTest {
    private WarehouseServer server;

    @Before
    public void start() throws IOException {
        server = new WarehouseServer();
        // post builds its URL from getPort() rather than from the 0 passed here.
        server.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Fields come as name, value pairs; only values are URL-encoded, so ("a", "x y", "b", "1")
     * gives the body a=x+y&b=1. An odd count throws ArrayIndexOutOfBoundsException at fields[i +
     * 1], no fields send an empty body, and a null token leaves out the TOKEN_KEY header.
     */
    private JsonObject post(String path, String token, String... fields) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2)
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) c.setRequestProperty("TOKEN_KEY", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // This is checked before the body is read, because the tests expect refusals such as 401
        // inside the JSON, not as the HTTP status.
        assertEquals(200, c.getResponseCode());
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private String signIn() throws IOException {
        // Uses the field name accout as written, and returns obj.tokenKey from the reply.
        return post("/app/user/login", null, "accout", "admin", "password", "123456").getAsJsonObject("obj").get("tokenKey").getAsString();
    }

    /**
     * Searches the ymlType 0 list for the first entry with this goodsCode, and returns 0 when none
     * matches, so goods not yet stored at a location count as zero.
     */
    private int normalOf(String token, String ylId, String goodsCode) throws IOException {
        for (JsonElement e : post("/app/move/getMoveGoodsList", token, "ymlSourceId", ylId, "ymlType", "0").getAsJsonArray("obj"))
            if (e.getAsJsonObject().get("goodsCode").getAsString().equals(goodsCode)) return e.getAsJsonObject().get("normal").getAsInt();
        return 0;
    }

    @Test
    public void wrongPasswordIsRefusedWithItsMessage() throws IOException {
        JsonObject reply = post("/app/user/login", null, "accout", "admin", "password", "wrong");
        assertNotEquals(200, reply.get("code").getAsInt());
        assertFalse(reply.get("success").getAsBoolean());
        assertEquals("用户名或密码错误", reply.get("message").getAsString());
    }

    @Test
    public void rightPasswordReturnsToken() throws IOException {
        JsonObject reply = post("/app/user/login", null, "accout", "admin", "password", "123456");
        assertEquals(200, reply.get("code").getAsInt());
        JsonObject obj = reply.getAsJsonObject("obj");
        assertFalse(obj.get("tokenKey").getAsString().isEmpty());
        assertEquals(1, obj.get("identity").getAsInt());
    }

    @Test
    public void requestWithoutTokenIsRefused() throws IOException {
        // Tries a request with no header, then one with an unknown token, then one with a fresh
        // token from signIn.
        assertEquals(401, post("/app/user/getUserInfo", null).get("code").getAsInt());
        assertEquals(401, post("/app/user/getUserInfo", "not-a-token").get("code").getAsInt());
        assertEquals(200, post("/app/user/getUserInfo", signIn()).get("code").getAsInt());
    }

    @Test
    public void moveIsReadBackByTheNextQuery() throws IOException {
        String token = signIn();
        // Both location codes are first turned into the ylId values that the move endpoints take.
        String from = post("/app/move/getMoveLocationInfo", token, "ylCode", "A-01-01").getAsJsonObject("obj").get("ylId").getAsString();
        String to = post("/app/move/getMoveLocationInfo", token, "ylCode", "B-01-01").getAsJsonObject("obj").get("ylId").getAsString();
        int before = normalOf(token, from, "G001"), target = normalOf(token, to, "G001");
        // The ymlType 2 list carries batches, and the move names its batch by the productionTime
        // of the first batch of the first goods entry.
        JsonArray batches = post("/app/move/getMoveGoodsList", token, "ymlSourceId", from, "ymlType", "2")
                .getAsJsonArray("obj").get(0).getAsJsonObject().getAsJsonArray("batchList");
        String date = batches.get(0).getAsJsonObject().get("productionTime").getAsString();

        JsonObject reply = post("/app/move/submitMove", token, "ymlSourceId", from, "ymlPurposeId", to, "ymlType", "2",
                "goodsCode", "G001", "productionTime", date, "normal", "20", "broken", "0");

        assertEquals("移库成功", reply.get("message").getAsString());
        // Example: with 100 at the source and 5 at the target before the move, moving 20 should
        // leave 80 and 25.
        assertEquals(before - 20, normalOf(token, from, "G001"));
        assertEquals(target + 20, normalOf(token, to, "G001"));
    }
}
