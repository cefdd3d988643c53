package com.ly.lyyc.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ly.lyyc.AppTestBase;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryAddGood;
import com.ly.lyyc.data.room.database.LyycDatabase;
import com.ly.lyyc.ui.page.inventory.addgood.InventoryAddGoodActiviy;
import com.ly.lyyc.ui.page.inventory.addgood.qr.InventoryAddGoodQRActiviy;
import com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodActiviy;
import com.ly.lyyc.ui.page.inventory.location.addgood.qr.InventoryLocationAddGoodQRActivity;
import com.ly.lyyc.ui.page.inventory.location.detail.InventoryLocationDetailActivity;
import com.ly.lyyc.ui.page.inventory.location.task.InventoryLocationActivity;
import com.ly.lyyc.ui.page.inventory.location.task.search.InventoryLocationSearchLocationActivity;
import com.ly.lyyc.ui.page.inventory.location.task.search.qr.InventoryLocationQRCodeActivity;
import com.ly.lyyc.ui.page.inventory.tasklist.InventoryTaskListActivity;
import com.ly.lyyc.ui.page.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/** Stock count by location (type 2) and adding goods to a count task from the local (Room) list. */
public class StockCountLocationTest extends AppTestBase {

    /**
     * From sign-in: tile 6, accept IT0003 (area A: A-01-01 to A-01-03), open it from "mine", scan
     * A-01-01 and count its apples; the detail moves on to A-01-02, where tissues are added by
     * scanning their barcode and counted; then A-01-03 is submitted as found and the bill finishes by itself.
     */
    @Test
    public void locationCountIsAcceptedCountedAndFinished() throws IOException {
        InventoryLocationActivity task = acceptAndOpen("IT0003");
        // The banner reads 3 to count and 0 counted: the task's three locations.
        await("locations of the task", () -> shown(task, "待盘点：3，已盘点：0") != null);

        // The permission is granted before the scan screen opens, because the scan screens use the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        task.findViewById(R.id.iv_scan).performClick();
        InventoryLocationQRCodeActivity qr = next(task, InventoryLocationQRCodeActivity.class);
        assertTrue(find(qr.getWindow().getDecorView(), ZXingView.class).simulateScan("A-01-01"));
        InventoryLocationDetailActivity detail = next(qr, InventoryLocationDetailActivity.class);
        await("goods of A-01-01", () -> shown(detail, "红富士苹果") != null);
        // 120 normal (10 boxes of 12) and 2 broken: counted as 9 boxes 6 pieces and 2 broken.
        List<EditText> counts = edits(detail);
        // One date row gives four fields: broken boxes, broken pieces, normal boxes, normal
        // pieces. Field 2 shows the current 10 normal boxes.
        assertEquals(4, counts.size());
        assertEquals("10", counts.get(2).getText().toString());
        // 9 boxes of 12 plus 6 pieces is 114 normal, which is checked after submit.
        counts.get(2).setText("9");
        counts.get(3).setText("6");
        clickText(detail, detail.getString(R.string.submit));
        await("next location A-01-02", () -> shown(detail, "香蕉") != null);
        // Only the normal count changed; the 2 broken are submitted as shown.
        assertEquals(114, normalAt("G001", "2024-05-01", "A-01-01"));

        // The add screen's scan screen hands the scanned good back to the add screen itself (singleTask).
        detail.findViewById(R.id.tv_add_good).performClick();
        // The add screen is built from the started intent and kept as a controller, so the scan's
        // hand-back can reach this same instance through newIntent.
        ActivityController<InventoryLocationAddGoodActiviy> adding = Robolectric.buildActivity(
                InventoryLocationAddGoodActiviy.class, shadowOf(detail).getNextStartedActivity()).setup();
        InventoryLocationAddGoodActiviy add = adding.get();
        await("goods to add", () -> shown(add, "纯牛奶") != null);
        add.findViewById(R.id.iv_action).performClick();
        InventoryLocationAddGoodQRActivity scanGood = next(add, InventoryLocationAddGoodQRActivity.class);
        assertTrue(find(scanGood.getWindow().getDecorView(), ZXingView.class).simulateScan("6901000000042"));
        Intent[] back = new Intent[1];
        // The array lets the lambda store the intent the scan screen starts.
        await("scanned good handed back", () -> (back[0] = shadowOf(scanGood).getNextStartedActivity()) != null);
        adding.newIntent(back[0]);
        // The list narrows to the scanned good, so milk is no longer shown.
        await("scanned good", () -> shown(add, "抽纸") != null && shown(add, "纯牛奶") == null);
        clickText(add, "抽纸");
        await("added good", () -> shown(detail, "抽纸") != null);
        counts = edits(detail);
        // The added good's row is last. Its second-to-last field is normal boxes, and 1 box here
        // becomes 20 normal at A-01-02.
        counts.get(counts.size() - 2).setText("1");
        clickText(detail, detail.getString(R.string.submit));
        await("next location A-01-03", () -> shown(detail, "A-01-03") != null);
        assertEquals(20, normalAt("G004", "", "A-01-02"));
        // The existing G001 batch at A-01-02 was submitted unchanged.
        assertEquals(60, normalAt("G001", "2024-05-10", "A-01-02"));

        // A-01-03 is submitted with the counts it shows. The last location finishes the bill.
        clickText(detail, detail.getString(R.string.submit));
        await("bill finished", () -> detail.getString(R.string.inventory_bill_complete).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());
        // 2 is what stateOf returns for a bill that is in neither list.
        assertEquals(2, stateOf("IT0003"));
    }

    /**
     * A location opened from the location search (B-01-01 of IT0004, already the admin's): a new
     * date row for the open-date milk is refused without a date, then with the date it already has.
     */
    @Test
    public void locationDetailRefusesOpenDateGoodWithoutDateAndDuplicateDate() throws IOException {
        next(signIn("admin", "123456"), MainActivity.class);
        // IT0004 is already the admin's, so the task screen is opened directly with its code and
        // type 2.
        InventoryLocationActivity task = start(InventoryLocationActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InventoryLocationActivity.class).putExtra("yitCode", "IT0004").putExtra("yitType", 2));
        await("locations of the task", () -> shown(task, "待盘点：2，已盘点：0") != null);
        clickText(task, task.getString(R.string.search_location_hint));
        InventoryLocationSearchLocationActivity search = next(task, InventoryLocationSearchLocationActivity.class);
        enter(search, R.id.et_search, "B-01-01");
        await("search hit", () -> shown(search, "B-01-01") != null);
        clickText(search, "B-01-01");
        InventoryLocationDetailActivity detail = next(search, InventoryLocationDetailActivity.class);
        await("goods of B-01-01", () -> shown(detail, "纯牛奶") != null);

        // The new date row is left without a date, so submit must be refused.
        clickText(detail, detail.getString(R.string.add_production_date));
        clickText(detail, detail.getString(R.string.submit));
        assertEquals(detail.getString(R.string.date_error_6), ShadowToast.getTextOfLatestToast());

        List<View> dates = new ArrayList<>();
        collect(detail.getWindow().getDecorView(), v -> v.getId() == R.id.rl_production_time, dates);
        // The newly added date row is the last one.
        dates.get(dates.size() - 1).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The wheel's default is set to 2024-04-20, a date the row already has, so the confirmed
        // choice duplicates it.
        find(picker.getWindow().getDecorView(), DateWheelLayout.class).setDefaultValue(DateEntity.target(2024, 4, 20));
        find(picker.getWindow().getDecorView(), v -> v instanceof TextView && detail.getString(android.R.string.ok)
                .equals(((TextView) v).getText().toString())).performClick();
        idle();
        clickText(detail, detail.getString(R.string.submit));
        assertEquals(detail.getString(R.string.date_error_11), ShadowToast.getTextOfLatestToast());
        settle();
        // The stock at that date is still 240, so neither refused submit wrote anything.
        assertEquals(240, normalAt("G003", "2024-04-20", "B-01-01"));
    }

    /**
     * The goods of the warehouse that IT0002 lacks are cached in Room and listed; a search without
     * hits leaves nothing to add; a scanned barcode and a name search each pick a good, whose choice
     * Room keeps; adding puts both into the bill.
     */
    @Test
    public void goodsAreAddedFromTheLocalList() throws IOException {
        // The task is accepted over HTTP, which skips the task list screens.
        post("/app/inventory/acceptInventoryTask", "yitCode", "IT0002");
        next(signIn("admin", "123456"), MainActivity.class);
        ActivityController<InventoryAddGoodActiviy> adding = Robolectric.buildActivity(InventoryAddGoodActiviy.class,
                new Intent(RuntimeEnvironment.getApplication(), InventoryAddGoodActiviy.class).putExtra("yitCode", "IT0002")).setup();
        InventoryAddGoodActiviy add = adding.get();
        await("addable goods", () -> shown(add, "红富士苹果") != null && shown(add, "牙膏") != null);
        // Four addable goods are cached in Room.
        assertEquals(4, LyycDatabase.getInstance().getInventoryAddGoodDao().getAll().size());

        enter(add, R.id.et_search, "不存在的商品");
        await("no hit", () -> add.getString(R.string.no_good).equals(ShadowToast.getTextOfLatestToast()));
        // The bottom bar's first child is the add button. With nothing chosen it only shows a
        // toast.
        press(((ViewGroup) add.findViewById(R.id.rl_bottom)).getChildAt(0));
        assertEquals(add.getString(R.string.no_select_good), ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        add.findViewById(R.id.iv_scan).performClick();
        // The scan screen is started for a result. It is built by hand, and its result is fed back
        // with receiveResult.
        ShadowActivity.IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
        InventoryAddGoodQRActiviy qr = Robolectric.buildActivity(InventoryAddGoodQRActiviy.class, scan.intent).setup().get();
        assertTrue(find(qr.getWindow().getDecorView(), ZXingView.class).simulateScan("6901000000028"));
        shadowOf(add).receiveResult(scan.intent, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
        await("scanned good", () -> shown(add, "香蕉") != null);
        clickText(add, "香蕉");
        enter(add, R.id.et_search, "洗衣液");
        // After the name search the scanned banana is still listed, so the earlier choice survived
        // the new search.
        await("named good", () -> shown(add, "洗衣液") != null && shown(add, "香蕉") != null);
        clickText(add, "洗衣液");
        List<String> chosen = new ArrayList<>();
        for (InventoryAddGood good : LyycDatabase.getInstance().getInventoryAddGoodDao().getAll()) {
            // A choice flag of 1 marks a chosen good. The order is as the DAO returns it.
            if (good.getGetChoice() == 1) {
                chosen.add(good.getGoodsCode());
            }
        }
        assertEquals(List.of("G002", "G005"), chosen);

        press(((ViewGroup) add.findViewById(R.id.rl_bottom)).getChildAt(0));
        await("added", add::isFinishing);
        adding.destroy(); // closes the Room database, as Android does once the finished screen goes
        String rows = post("/app/inventory/getInventoryTaskAssociatedList", "yitCode", "IT0002").getAsJsonObject("obj").toString();
        // The rows text is the failure message. notCount 4 includes the two goods just added.
        assertTrue(rows, rows.contains("\"notCount\":4") && rows.contains("香蕉") && rows.contains("洗衣液"));
    }

    // ---- screens ----

    /** Signs in as admin, opens the count tasks from tile 6, accepts the task and opens it from "mine". */
    private static InventoryLocationActivity acceptAndOpen(String yitCode) {
        MainActivity main = next(signIn("admin", "123456"), MainActivity.class);
        await("count tile", () -> shown(main, "盘点单") != null);
        clickText(main, "盘点单");
        InventoryTaskListActivity list = next(main, InventoryTaskListActivity.class);
        String row = "盘点单号：" + yitCode;
        await("pending " + yitCode, () -> shown(list, row) != null);
        clickInRow(list, row, R.id.primary_button);
        await("accepted", () -> "接收成功".equals(ShadowToast.getTextOfLatestToast()));
        ((ViewPager2) list.findViewById(R.id.main_viewpage)).setCurrentItem(1, false);
        await("my " + yitCode, () -> shown(list, row) != null);
        clickInRow(list, row, R.id.secondary_button);
        return next(list, InventoryLocationActivity.class);
    }

    /** Types into a search box and presses Enter, as a keyboard-wedge scanner does. */
    private static void enter(Activity activity, int id, String text) {
        type(activity, id, text);
        EditText edit = activity.findViewById(id);
        // Both the down and the up of Enter are sent, so a listener on either action fires.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    /** The count fields of all date rows in order: broken boxes, broken pieces, normal boxes, normal pieces. */
    private static List<EditText> edits(Activity activity) {
        layout(activity);
        List<EditText> found = new ArrayList<>();
        // Only shown fields count, so the indices follow the visible rows.
        collect(activity.getWindow().getDecorView(), v -> v instanceof EditText && v.isShown(), found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View view, Predicate<View> test, List<T> found) {
        if (test.test(view)) {
            found.add((T) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, found);
            }
        }
    }

    /** Lays the lists out so that their rows exist. */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A fixed 480 by 4000 size lets long lists lay out and bind many rows before searching
        // them.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        idle();
    }

    private static void clickInRow(Activity activity, String rowText, int id) {
        View row = shown(activity, rowText);
        // The search walks up from the text until an ancestor contains the target id.
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(id).performClick();
        idle();
    }

    /**
     * Clicks the view showing the text, or the nearest view around it that takes clicks (a tile, a
     * row), a second after the last action: the buttons ignore a second click within one second.
     */
    private static void clickText(Activity activity, String text) {
        View view = shown(activity, text);
        assertNotNull("no view showing " + text, view);
        // The walk stops at the root, so text with no clickable ancestor clicks the outermost
        // view.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        press(view);
    }

    private static void press(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /** A shown view (not a text field) with exactly this text, or null. */
    private static View shown(Activity activity, String text) {
        layout(activity);
        // Text fields are excluded so that typed input never matches a label.
        return find(activity.getWindow().getDecorView(), v -> v.isShown() && v instanceof TextView && !(v instanceof EditText) && text.equals(((TextView) v).getText().toString()));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        return type.cast(find(view, type::isInstance));
    }

    // ---- server, read back through its HTTP API ----

    /** Normal stock of a good's production date ("" none) at a location, per the stock inquiry. */
    private static int normalAt(String goodsCode, String date, String ylCode) throws IOException {
        JsonElement stock = post("/app/goods/queryGoodsByBarCodeAndYlInfo", "goodsCode", goodsCode,
                "yglProductionTime", date.isEmpty() ? "无" : date).get("obj");
        // A good with no stock at that date counts as 0 at every location.
        if (stock == null || stock.isJsonNull()) {
            return 0;
        }
        for (JsonElement e : stock.getAsJsonObject().getAsJsonArray("ylList")) {
            JsonObject l = e.getAsJsonObject();
            if (ylCode.equals(l.get("ylCode").getAsString())) {
                return l.get("NormalNumber").getAsInt();
            }
        }
        return 0;
    }

    /** The bill's state: 0 waiting, 1 accepted, 2 finished (listed in neither tab). */
    private static int stateOf(String yitCode) throws IOException {
        for (String list : new String[]{"getInventoryTaskList", "getMyInventoryTaskList"}) {
            // Only the first 100 records of each list are searched.
            for (JsonElement e : post("/app/inventory/" + list, "page", "1", "size", "100").getAsJsonObject("obj").getAsJsonArray("records")) {
                if (yitCode.equals(e.getAsJsonObject().get("yitCode").getAsString())) {
                    return e.getAsJsonObject().get("yitTaskState").getAsInt();
                }
            }
        }
        // A bill in neither the waiting nor the mine list is finished.
        return 2;
    }
}
