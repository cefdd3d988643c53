/*
 * Tests the put-away screens against the seeded order SD0001 and reads the results back through
 * the server's HTTP API. The details screen is reached either from the home tile through rows
 * found by their text, or by starting it directly with ysdCode and goodsCode extras. A location is
 * either typed and confirmed by tapping the page, or scanned. For a scan, the scanner activity is
 * built by hand from the captured intent and its result is fed back to the details screen. The
 * view lookups walk the tree depth first, and tap waits a second before each click so the app does
 * not drop it as a repeat.
 */
package com.ly.lyyc.shelvesdocuments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ly.lyyc.AppTestBase;
import com.ly.lyyc.R;
import com.ly.lyyc.ui.page.shelvesdocuments.details.ShelvesDocumentsDetailsActivity;
import com.ly.lyyc.ui.page.shelvesdocuments.goodlist.ShelvesDocumentsGoodActivity;
import com.ly.lyyc.ui.page.shelvesdocuments.search.QRCodeLocationActivity;
import com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * Put-away (tile 3): the seeded order SD0001 holds 50 bananas (G002, 10 a box, dated 2024-05-15) at
 * the receiving location R-01.
 */
public class ShelvesDocumentsTest extends AppTestBase {

    /**
     * From sign-in: tile 3, the order, its good; 20 go to a typed location, the other 30 to a
     * scanned one (the scan reaches QRCodeLocationActivity's Delegate, which returns the location to
     * the details screen); the order is then done and the stock sits at both locations.
     */
    @Test
    public void shelvesPartToTypedLocationAndRestToScannedOne() throws Exception {
        Activity details = openGoodFromHome();
        // 50 units at 10 to a box show as 5 boxes and 0 loose units.
        assertEquals("可上架：50件(5箱0件)", text(details, R.id.tv_stock));

        // The quantity is typed in boxes: 2 boxes × 10 = 20 units, which leaves 50 − 20 = 30.
        shelve(details, "A-01-01", "2");
        // The stock line reloads asynchronously after the save, so it is awaited.
        await("stock reloaded", () -> "可上架：30件(3箱0件)".equals(text(details, R.id.tv_stock)));
        assertEquals(30, remaining("SD0001"));

        // A successful scan fills the location code field, which the next line checks.
        scanLocation(details, "B-01-01");
        assertEquals("B-01-01", ((EditText) details.findViewById(R.id.code_edit_text)).getText().toString());

        // 3 boxes × 10 = 30 units, all that is left, so the order is finished and the all-done
        // dialog appears.
        type(details, R.id.quantity_edit_text, "3");
        clickText(details, R.string.shelves_details_confirm);
        await("all-done dialog", () -> dialogWith(details.getString(R.string.task_finish_tip)) != null);

        assertEquals(0, remaining("SD0001"));
        // Reads the stock per location for G002 at the order's production time.
        JsonObject stock = post("/app/goods/queryGoodsByBarCodeAndYlInfo", "goodsCode", "G002",
                "yglProductionTime", "2024-05-15").getAsJsonObject("obj");
        assertEquals(20, normalAt(stock, "A-01-01"));
        assertEquals(30, normalAt(stock, "B-01-01"));
        // normalAt also returns 0 when R-01 is missing from the list, so this passes whether R-01
        // is emptied or dropped.
        assertEquals(0, normalAt(stock, "R-01"));
    }

    @Test
    public void moreThanRemainingAndEmptyLocationShowTheirMessages() throws Exception {
        Activity details = openGoodDirectly();

        // With no location entered, confirming is refused before the quantity matters.
        type(details, R.id.quantity_edit_text, "2");
        clickText(details, R.string.shelves_details_confirm);
        assertEquals(details.getString(R.string.locationcode_notnull), ShadowToast.getTextOfLatestToast());

        // 6 boxes × 10 = 60 units is more than the 50 left, so confirming is refused with the
        // over-quantity message.
        type(details, R.id.quantity_edit_text, "6");
        enterLocation(details, "A-01-01");
        clickText(details, R.string.shelves_details_confirm);
        assertEquals(details.getString(R.string.greater_than_notup), ShadowToast.getTextOfLatestToast());
        // After pending work settles, the server must still hold all 50 units.
        settle();
        assertEquals(50, remaining("SD0001"));
    }

    /** A scanned code that is no location yet is created in the storage area picked in the dialog. */
    @Test
    public void unknownLocationCodeIsCreatedInChosenArea() throws Exception {
        Activity details = openGoodDirectly();

        // B-09-09 is not a location yet, so the app asks whether to add it.
        scanLocation(details, "B-09-09");

        String ask = details.getString(R.string.add_location_tip_2);
        await("add-location dialog", () -> dialogWith(ask) != null);
        Dialog dialog = dialogWith(ask);
        // Tapping the content text opens the storage-area wheel dialog.
        dialog.findViewById(R.id.tv_content).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // Wheel index 1 is the area whose name the assertion below expects.
        wheel.setValue(1);
        // The wheel dialog is confirmed through the button that shows the platform's OK text.
        clickText(picker.getWindow().getDecorView(), details.getString(android.R.string.ok));
        idle();
        assertEquals("B区", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Confirming the add dialog creates the location on the server.
        dialog.findViewById(R.id.tv_confirm).performClick();

        await("location added", () -> details.getString(R.string.already_add_location).equals(ShadowToast.getTextOfLatestToast()));
        // The new location must exist in warehouse WH01 under the chosen area.
        JsonObject created = post("/app/ycLocation/queryLocationByCode", "locationCode", "B-09-09",
                "ycWarehouseCode", "WH01").getAsJsonObject("obj");
        assertEquals("B区", created.get("yaName").getAsString());
        // The details screen then resolves the code and shows the storage-area label.
        await("location resolved", () -> details.getString(R.string.area_storage).equals(text(details, R.id.tv_location_name)));
    }

    // ---- the screens' steps ----

    private Activity openGoodFromHome() {
        // MainActivity's class is looked up by name through activityClass.
        Activity main = next(signIn("admin", "123456"), activityClass("com.ly.lyyc.ui.page.main.MainActivity"));
        // The tile is found by its label text in the laid-out tile list.
        View tile = rowWithText(main, main.getString(R.string.shelves_documents_order));
        tile.performClick();
        ShelvesDocumentsTaskActivity tasks = next(main, ShelvesDocumentsTaskActivity.class);
        // The task row is found by the order code, and its action button opens the goods list.
        rowWithText(tasks, "SD0001").findViewById(R.id.action_button).performClick();
        ShelvesDocumentsGoodActivity goods = next(tasks, ShelvesDocumentsGoodActivity.class);
        rowWithText(goods, "香蕉").performClick();
        Activity details = next(goods, ShelvesDocumentsDetailsActivity.class);
        // The good's name appearing marks the details as loaded.
        await("goods detail", () -> withText(details.getWindow().getDecorView(), "香蕉") != null);
        return details;
    }

    /** The details screen as the goods list opens it, after signing in. */
    private Activity openGoodDirectly() {
        next(signIn("admin", "123456"), activityClass("com.ly.lyyc.ui.page.main.MainActivity"));
        // Only the order and good codes are passed as extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShelvesDocumentsDetailsActivity.class);
        intent.putExtra("ysdCode", "SD0001");
        intent.putExtra("goodsCode", "G002");
        Activity details = start(ShelvesDocumentsDetailsActivity.class, intent);
        await("goods detail", () -> withText(details.getWindow().getDecorView(), "香蕉") != null);
        return details;
    }

    /** Types the location code and leaves the field (a tap on the page), which looks it up. */
    private static void enterLocation(Activity details, String code) {
        EditText edit = details.findViewById(R.id.code_edit_text);
        // Focus comes first: the later tap on root_layout can only make the field lose focus if it
        // had focus, and losing focus starts the lookup.
        edit.requestFocus();
        type(details, R.id.code_edit_text, code);
        tap(details.findViewById(R.id.root_layout));
        // A resolved lookup shows the storage-area label in the location name view.
        await("location " + code, () -> details.getString(R.string.area_storage).equals(text(details, R.id.tv_location_name)));
    }

    /** The scan button opens the scanner; the code it reads goes back to the details screen. */
    private static void scanLocation(Activity details, String code) {
        // Robolectric does not launch the started scanner, so its intent is read from the shadow
        // activity.
        tap(details.findViewById(R.id.scan_image));
        ShadowActivity.IntentForResult scan = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(QRCodeLocationActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The camera permission is granted before the scanner activity is created and set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QRCodeLocationActivity qr = Robolectric.buildActivity(QRCodeLocationActivity.class, scan.intent).setup().get();
        // simulateScan must return true, or the scanned code never reaches the scanner's result.
        assertTrue(((ZXingView) qr.findViewById(R.id.scan_view)).simulateScan(code));
        await("scanner closed", qr::isFinishing);
        // Hands the scanner's result code and intent to the details screen, as a real return from
        // the activity would.
        shadowOf(details).receiveResult(scan.intent, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
        idle();
    }

    /**
     * boxes is a box count, not units; the save is confirmed by the literal success toast.
     */
    private static void shelve(Activity details, String code, String boxes) {
        enterLocation(details, code);
        type(details, R.id.quantity_edit_text, boxes);
        clickText(details, R.string.shelves_details_confirm);
        await("saved", () -> "上架成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- views ----

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returns null when the activity has no view with that id.
        return view == null ? null : view.getText().toString();
    }

    private static void clickText(Activity activity, int textId) {
        clickText(activity.getWindow().getDecorView(), activity.getString(textId));
    }

    private static void clickText(View root, String text) {
        View view = withText(root, text);
        // Fails with the searched text as the message when no view shows it.
        assertNotNull(text, view);
        tap(view);
    }

    /** A tap a moment after the last one: the app's buttons ignore a second tap within a second. */
    private static void tap(View view) {
        // Moves the main looper's clock on one second and runs what falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /**
     * Matches on exact text and returns the first hit in depth-first order, checking a view before
     * its children.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first view of the type in depth-first order, the root included, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (as laid out on screen) holding a text that contains the given one. */
    private static View rowWithText(Activity activity, String text) {
        // The first RecyclerView in the window is taken as the list.
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        View[] row = new View[1];
        await("row " + text, () -> {
            // The list is measured and laid out at a fixed 480×1600 px on each poll, so rows get
            // children even without a real window. A row matches when any text inside it contains
            // the given text.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (containsText(list.getChildAt(i), text)) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    private static boolean containsText(View view, String text) {
        // Matches on a substring, not the exact text as withText does.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The showing dialog with a view holding exactly this text. */
    private static Dialog dialogWith(String text) {
        // Only dialogs still showing count, and the first match wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && withText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    // ---- the server's state, read through its HTTP API ----

    private static int remaining(String ysdCode) throws Exception {
        // Sums ysdgIinventory over all goods of the order; an empty goodsList gives 0.
        int left = 0;
        JsonObject obj = post("/app/shelvesOrder/getAppShelvesOrderGoodsList", "ysdCode", ysdCode).getAsJsonObject("obj");
        for (JsonElement goods : obj.getAsJsonArray("goodsList")) {
            left += goods.getAsJsonObject().get("ysdgIinventory").getAsInt();
        }
        return left;
    }

    /**
     * Returns NormalNumber of the first entry with that ylCode, or 0 when none matches.
     */
    private static int normalAt(JsonObject stock, String ylCode) {
        JsonArray places = stock.getAsJsonArray("ylList");
        for (JsonElement place : places) {
            if (ylCode.equals(place.getAsJsonObject().get("ylCode").getAsString())) {
                return place.getAsJsonObject().get("NormalNumber").getAsInt();
            }
        }
        return 0;
    }
}
