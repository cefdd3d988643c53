package com.ly.lyyc;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ly.lyyc.data.datastore.DataStore_key;
import com.zalsatec.data.DataStore.DataStore_Tool;
import com.zalsatec.ui.page.ActivityStack;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.NoSuchElementException;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import warehouse.server.WarehouseServer;

/**
 * Runs the app's screens under Robolectric against the stand-in server. Each test gets a freshly
 * seeded server on the same local port (the app's HTTP client keeps the first address it uses).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static WarehouseServer server;
    protected static int port;

    @Before
    public void startServer() throws Exception {
        forgetEarlierScreens();
        if (server != null) {
            server.stop();
        }
        server = new WarehouseServer();
        // port is 0 before the first start. After that, the first server's port is reused, so the
        // address the app's client kept stays valid.
        server.start(port);
        port = server.getPort();
        System.setProperty("lyyc.server.url", "http://127.0.0.1:" + port + "/");
    }

    /**
     * The screens of earlier tests are never destroyed, so they stay on the app's activity stack
     * (static), where a screen closing another by class would find an earlier test's one.
     */
    private static void forgetEarlierScreens() {
        ActivityStack stack = ActivityStack.getInstance();
        try {
            while (true) {
                // The loop's only exit is one of the caught exceptions.
                stack.removeActivity(stack.currentActivity());
            }
        } catch (NullPointerException | NoSuchElementException e) {
            // empty
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (HTTP answers arrive on other threads). */
    public static void await(String what, BooleanSupplier condition) {
        // 300 rounds with a 20 ms sleep: about 6 seconds plus idling time before timing out.
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Real time must pass for answers from the HTTP threads to arrive; idling alone
                // does not wait for them.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Lets pending requests finish: idles for a while. */
    public static void settle() {
        // 15 rounds of 20 ms, about 300 ms, with no condition checked.
        for (int i = 0; i < 15; i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another one and starts it the way Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        await("start of " + expected.getSimpleName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Only the first started activity is compared, so a different one started first fails the
        // test even if the expected one follows.
        if (!expected.getName().equals(started[0].getComponent().getClassName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName());
        }
        // Built from the intent the old screen sent, so its extras reach the new one.
        T activity = Robolectric.buildActivity(expected, started[0]).setup().get();
        settle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    public static void type(Activity activity, int id, String text) {
        EditText edit = activity.findViewById(id);
        assertNotNull(edit);
        edit.setText(text);
        idle();
    }

    /** Taps after a second has passed: the bindings' click helper drops taps within a second. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        // Advances Robolectric's clock by a second without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /** By name, so that tests of one area compile while other areas' screens are still left out. */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> activityClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Consent given on an earlier run, as DataStore keeps it. */
    public static void privacyAccepted() {
        DataStore_Tool.getInstance().setDataValue(DataStore_key.peivacyAccept, true);
        // Read back, so the value is stored before any screen reads it.
        await("privacy consent stored",
                () -> DataStore_Tool.getInstance().getDataValue(DataStore_key.peivacyAccept, false));
    }

    /** Signs in through the sign-in screen and returns it (it starts the home screen). */
    public static Activity signIn(String account, String password) {
        privacyAccepted();
        ShadowSettings.setCanDrawOverlays(false);
        Activity login = start(activityClass("com.ly.lyyc.ui.page.login.LoginActivity"), null);
        type(login, R.id.et_user_name, account);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        // This is the sign-in screen, not the home screen; pass it to next() to get the screen it
        // started.
        return login;
    }

    /** The first view in the tree (depth first) that passes the test, or null. */
    public static View find(View view, Predicate<View> test) {
        // The root itself is tested first.
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A form POST (fields: name, value, ...) to the server, signed in as admin. */
    public static JsonObject post(String path, String... fields) throws IOException {
        // A fresh token is fetched for every post.
        String token = call("/app/user/login", null, "accout", "admin", "password", "123456")
                .getAsJsonObject("obj").get("tokenKey").getAsString();
        return call(path, token, fields);
    }

    public static JsonObject call(String path, String token, String... fields) throws IOException {
        StringBuilder form = new StringBuilder();
        // Fields come in name/value pairs, and an odd count throws. Only values are URL-encoded,
        // as UTF-8.
        for (int i = 0; i < fields.length; i += 2)
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("lyyc.server.url") + path.substring(1)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The login call itself goes without the TOKEN_KEY header.
        if (token != null) c.setRequestProperty("TOKEN_KEY", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for HTTP error codes of 400 and up, so only successful bodies are
        // parsed.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The server's stock at a location, per goods and production date as normal/broken, read through its inquiry. */
    public static String stockAt(int ylId) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (JsonElement goods : post("/app/goods/queryGoodsLocationByYlId", "ylId", String.valueOf(ylId)).getAsJsonArray("obj")) {
            for (JsonElement date : goods.getAsJsonObject().getAsJsonArray("productionTimeDistribution")) {
                JsonObject d = date.getAsJsonObject();
                String time = d.get("yglProductionTime").getAsString();
                // One entry per goods and date. The no-date marker prints as an empty date, e.g.
                // "A1  5/0; ".
                sb.append(goods.getAsJsonObject().get("goodsCode").getAsString()).append(' ').append("无".equals(time) ? "" : time)
                        .append(' ').append(d.get("yglNormalNumber").getAsInt()).append('/').append(d.get("yglBrokenNumber").getAsInt()).append("; ");
            }
        }
        return sb.toString();
    }
}
