/*
 * Drives the picking screens of outbound tasks through the UI and checks the results against the
 * server's HTTP API. Tests open the pick list either from the home tile and outbound list, or
 * directly with a taskCode extra. They open the first good with openFirstGood, type box and piece
 * counts into the data-bound inputs, confirm, and wait for the reloaded counts. Counts show as
 * boxes and pieces: 20 a box for G004, 36 for G006 and 12 for G001. Some tests first post picks as
 * another handheld would. Most read task status, unpicked counts or location stock back through
 * post, which asserts success.
 */
package com.ly.lyyc.picking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ly.lyyc.AppTestBase;
import com.ly.lyyc.R;
import com.ly.lyyc.databinding.PickingGoodDetailsBinding;
import com.ly.lyyc.databinding.PickingGoodItemBinding;
import com.ly.lyyc.ui.page.main.MainActivity;
import com.ly.lyyc.ui.page.picking.details.PickingGoodDetailsActivity;
import com.ly.lyyc.ui.page.picking.goodlist.PickingGoodActivity;
import com.ly.lyyc.ui.page.taskdetails.TaskDetailsActivity;
import com.ly.lyyc.ui.page.warehousing.tasklist.WarehousingTaskListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

/**
 * Picking outbound tasks of the stand-in server as admin, whose location switch is on: T004 (抽纸 G004
 * 60 normal + 2 broken, 牙膏 G006 36, pallets asked on finish) and T003 (date-managed 红富士苹果 first).
 */
public class PickingTest extends AppTestBase {

    /** Signs in, waits for the home screen, then opens the pick list the way the outbound list does. */
    private PickingGoodActivity openPickList(String task, int goods) {
        return openPickList("admin", task, goods);
    }

    /**
     * The goods argument is the number of pick lines expected; the wait ends only once the adapter
     * is set and holds exactly that many.
     */
    private PickingGoodActivity openPickList(String account, String task, int goods) {
        next(signIn(account, "123456"), MainActivity.class);
        Intent intent = new Intent().putExtra("taskCode", task);
        PickingGoodActivity list = start(PickingGoodActivity.class, intent);
        await("pick list", () -> rows(list).getAdapter() != null && rows(list).getAdapter().getItemCount() == goods);
        return list;
    }

    private PickingGoodDetailsActivity openFirstGood(PickingGoodActivity list) {
        RecyclerView rows = rows(list);
        // Measures and lays out the list at a fixed size so the adapter binds rows that getChildAt
        // can return; without a layout pass the list has no children.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        rows.getChildAt(0).performClick();
        PickingGoodDetailsActivity details = next(list, PickingGoodDetailsActivity.class);
        // Pickable stock has loaded once the supplier text is no longer empty.
        await("pickable stock", () -> !details(details).supplierText.getText().toString().isEmpty());
        return details;
    }

    @Test
    public void outboundTaskIsPickedAndFinishedFromTileFour() throws Exception {
        MainActivity main = next(signIn("admin", "123456"), MainActivity.class);
        tap(tile(main, main.getString(R.string.picking)));
        // Keeps the outbound list's controller so the test can later bring that screen back
        // through its lifecycle.
        ActivityController<WarehousingTaskListActivity> back = opened(main, WarehousingTaskListActivity.class);
        WarehousingTaskListActivity outbound = back.get();
        await("T004 in the outbound list", () -> taskRow(outbound, "T004") != null);
        // Taps the picking button inside T004's row, found by the text the row shows.
        tap(withText(taskRow(outbound, "T004"), outbound.getString(R.string.task_details_picking)));
        PickingGoodActivity list = next(outbound, PickingGoodActivity.class);
        await("pick list", () -> rows(list).getAdapter() != null && rows(list).getAdapter().getItemCount() == 2);

        PickingGoodDetailsActivity details = openFirstGood(list);
        PickingGoodDetailsBinding b = details(details);
        // 3 boxes of 20 take the whole 60 normal G004.
        b.quantityInput.setText("3");
        confirm(details);
        // the normal 抽纸 is done: the broken ones come next
        awaitText("broken 抽纸", b.expireText, details.getString(R.string.damaged_good_1));
        awaitText("unpicked broken", b.dateText, "(0箱2件)");
        awaitText("broken ones at B-01-02", b.supplierText, "(0箱4件)");
        // The 2 broken pieces go through priceInput, which serves as the pieces field.
        b.priceInput.setText("2");
        confirm(details);
        awaitText("牙膏 next", b.nameText, "牙膏");
        awaitText("unpicked 牙膏", b.dateText, "(1箱0件)");
        awaitText("牙膏 at B-01-03", b.supplierText, "(4箱0件)");
        // One box of 36 takes all of G006, which leaves nothing to pick and brings up the pallet
        // dialog.
        b.quantityInput.setText("1");
        confirm(details);
        await("pallet dialog", () -> palletDialog() != null);
        palletDialog().findViewById(R.id.tv_confirm).performClick();
        await("pick screens closed", () -> details.isFinishing() && list.isFinishing());

        back.pause().stop().restart().start().resume(); // back on the outbound list
        // The finished task must no longer be listed, and the server must report status 3 for it.
        await("T004 gone from the tasks in progress", () -> taskRow(outbound, "T004") == null);
        JsonObject task = post("/app/task/getTaskDetails", "taskCode", "T004").getAsJsonObject("obj").getAsJsonObject("task");
        assertEquals(3, task.get("status").getAsInt());
    }

    @Test
    public void pickingTwiceFromALocationLowersTheUnpickedCountAndTheStock() throws Exception {
        PickingGoodActivity list = openPickList("T004", 2);
        // 62 is the 60 normal plus 2 broken G004.
        assertEquals("待拣：62/62", rowText(list, 0));
        PickingGoodDetailsActivity details = openFirstGood(list);
        PickingGoodDetailsBinding b = details(details);
        assertEquals("A-01-03", b.locationText.getText().toString());
        // 3 boxes of 20 are the 60 normal left to pick.
        assertEquals("(3箱0件)", b.dateText.getText().toString());

        // area B区, whose only location B-01-02 holds 100
        chooseArea(b, "B区");
        assertEquals("(5箱0件)", b.supplierText.getText().toString());
        b.quantityInput.setText("1");
        // Picks 1 box and 5 pieces, 20 + 5 = 25, leaving 60 - 25 = 35 unpicked (1 box 15 pieces)
        // and 100 - 25 = 75 at B-01-02.
        b.priceInput.setText("5");
        confirm(details);
        awaitText("unpicked after the first pick", b.dateText, "(1箱15件)");
        // After the pick the screen shows A-01-03 again, which holds 200, or 10 boxes.
        awaitText("pickable at A-01-03 after the reload", b.supplierText, "(10箱0件)");
        assertEquals(35, unpickedNormal("G004"));

        // The area is chosen again because the reload went back to A-01-03; B-01-02 now holds 75,
        // shown as 3 boxes 15 pieces.
        chooseArea(b, "B区");
        assertEquals("(3箱15件)", b.supplierText.getText().toString());
        b.quantityInput.setText("1");
        // One more box of 20 leaves 35 - 20 = 15 unpicked and 75 - 20 = 55 at location 5, while
        // location 3 keeps its 200.
        confirm(details);
        awaitText("unpicked after the second pick", b.dateText, "(0箱15件)");
        assertEquals(15, unpickedNormal("G004"));
        assertEquals(55, normalAt(5, "G004"));
        assertEquals(200, normalAt(3, "G004"));
    }

    @Test
    public void aDateManagedGoodIsPickedFromTheChosenProductionDate() throws Exception {
        post("/app/task/updateTaskStatus", "taskCode", "T003", "status", "2"); // accepted on another handheld
        PickingGoodDetailsActivity details = openFirstGood(openPickList("T003", 2));
        PickingGoodDetailsBinding b = details(details);
        // The earliest production date comes first, at A-01-01.
        assertEquals("2024-05-01", b.batchText.getText().toString());
        assertEquals("A-01-01", b.locationText.getText().toString());

        tap(b.batchText);
        // Choosing another date moves the pick to the location holding that batch.
        pick("2024-05-10");
        awaitText("location of 2024-05-10", b.locationText, "A-01-02");
        awaitText("pickable on 2024-05-10", b.supplierText, "(5箱0件)");
        b.quantityInput.setText("1");
        // One box of 12 lowers the unpicked count from 36 to 24 (2 boxes) and the stock at
        // location 2 from 60 to 48; location 1 stays at 120.
        confirm(details);
        awaitText("unpicked after the pick", b.dateText, "(2箱0件)");
        assertEquals(48, normalAt(2, "G001"));
        assertEquals(120, normalAt(1, "G001"));
    }

    @Test
    public void aUserWithoutLocationsPicksFromAnyStorageLocation() throws Exception {
        PickingGoodDetailsActivity details = openFirstGood(openPickList("clerk", "T004", 2));
        PickingGoodDetailsBinding b = details(details);
        b.quantityInput.setText("1");
        confirm(details);
        // One box of 20 leaves 60 - 20 = 40 unpicked.
        awaitText("unpicked after the pick", b.dateText, "(2箱0件)");
        assertEquals(40, unpickedNormal("G004"));
    }

    @Test
    public void pickingMoreThanIsLeftShowsTheServersMessage() throws Exception {
        PickingGoodDetailsActivity details = openFirstGood(openPickList("T004", 2));
        // another handheld picks 50 of the 60 meanwhile
        post("/app/task/picking", "code", "T004", "ytgId", String.valueOf(lineId("G004")), "quality", "1",
                "productionTime", "", "ylId", "3", "pickingNum", "50");

        // The details screen loaded before that server-side pick, so it still counts 60 normal.
        PickingGoodDetailsBinding b = details(details);
        b.quantityInput.setText("1");
        // One box of 20 exceeds the 10 left, so the server refuses it and the screen reloads to 10
        // pieces.
        confirm(details);
        await("refusal", () -> "拣选数量超过未拣数量".equals(ShadowToast.getTextOfLatestToast()));
        awaitText("reloaded count", b.dateText, "(0箱10件)");
        assertEquals(10, unpickedNormal("G004"));
    }

    @Test
    public void pickingTheLastGoodAsksThePalletCountAndFinishesTheTask() throws Exception {
        // everything but the 牙膏 is picked on another handheld
        post("/app/task/picking", "code", "T004", "ytgId", String.valueOf(lineId("G004")), "quality", "1",
                "productionTime", "", "ylId", "3", "pickingNum", "60");
        // Together with the post above, clears both G004 lines on the server, 60 normal from
        // location 3 and 2 broken from location 5, so the list shows only G006.
        post("/app/task/picking", "code", "T004", "ytgId", String.valueOf(lineId("G004")), "quality", "2",
                "productionTime", "", "ylId", "5", "pickingNum", "2");
        PickingGoodActivity list = openPickList("T004", 1);
        PickingGoodDetailsActivity details = openFirstGood(list);

        PickingGoodDetailsBinding b = details(details);
        b.quantityInput.setText("1");
        confirm(details);
        await("pallet dialog", () -> palletDialog() != null);
        Dialog dialog = palletDialog();
        // The tip is the board_num string formatted with 1.
        assertEquals(details.getString(R.string.board_num, "1"),
                ((TextView) dialog.findViewById(R.id.dilog_tv_tip_board)).getText().toString());
        TextView count = dialog.findViewById(R.id.et_input);
        count.setText("3");
        dialog.findViewById(R.id.dialog_btn_add).performClick(); // counts on from the typed 3
        assertEquals("4", count.getText().toString());
        // Confirming sends 4, which the server stores as relPlate.
        dialog.findViewById(R.id.tv_confirm).performClick();

        await("task finished", () -> details.isFinishing() && list.isFinishing());
        assertTrue(ShadowToast.showedToast(details.getString(R.string.task_finish)));
        JsonObject task = post("/app/task/getTaskDetails", "taskCode", "T004").getAsJsonObject("obj").getAsJsonObject("task");
        assertEquals(3, task.get("status").getAsInt());
        assertEquals(4, task.get("relPlate").getAsInt());
    }

    @Test
    public void openingAFullyPickedTaskAsksThePalletCountAndClosesIt() throws Exception {
        next(signIn("admin", "123456"), MainActivity.class);
        // Line ids are read from the server before posting the picks that need them.
        int g004 = lineId("G004"), g006 = lineId("G006");
        post("/app/task/picking", "code", "T004", "ytgId", String.valueOf(g004), "quality", "1", "productionTime", "", "ylId", "3", "pickingNum", "60");
        post("/app/task/picking", "code", "T004", "ytgId", String.valueOf(g004), "quality", "2", "productionTime", "", "ylId", "5", "pickingNum", "2");
        // These three posts pick every unpicked unit on T004, so opening the list goes straight to
        // the pallet dialog.
        post("/app/task/picking", "code", "T004", "ytgId", String.valueOf(g006), "quality", "1", "productionTime", "", "ylId", "6", "pickingNum", "36");

        PickingGoodActivity list = start(PickingGoodActivity.class, new Intent().putExtra("taskCode", "T004"));
        await("pallet dialog", () -> palletDialog() != null);
        Dialog dialog = palletDialog();
        // Opened on a fully picked task, the dialog carries the picking_finish title.
        assertEquals(list.getString(R.string.picking_finish), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();

        await("task finished", list::isFinishing);
        assertTrue(ShadowToast.showedToast(list.getString(R.string.task_finish)));
        JsonObject task = post("/app/task/getTaskDetails", "taskCode", "T004").getAsJsonObject("obj").getAsJsonObject("task");
        assertEquals(3, task.get("status").getAsInt());
    }

    @Test
    public void forceFinishingConfirmsTheUnpickedCountAndAsksThePalletCount() throws Exception {
        PickingGoodActivity list = openPickList("T004", 2);
        tap(withText(list.findViewById(android.R.id.content), list.getString(R.string.mandatory_complete)));
        await("confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null); // not the loading popup
        Dialog confirmation = ShadowDialog.getLatestDialog();
        // 98 is everything unpicked on T004: 60 normal and 2 broken G004 plus 36 G006.
        assertEquals(list.getString(R.string.mandatory_complete_warehousing_tip, 98),
                ((TextView) confirmation.findViewById(R.id.tv_content)).getText().toString());
        confirmation.findViewById(R.id.tv_confirm).performClick();

        await("pallet dialog", () -> palletDialog() != null);
        Dialog pallets = palletDialog();
        ((TextView) pallets.findViewById(R.id.et_input)).setText("5");
        pallets.findViewById(R.id.dialog_btn_add).performClick();
        pallets.findViewById(R.id.tv_confirm).performClick();
        await("task finished", list::isFinishing);
        JsonObject task = post("/app/task/getTaskDetails", "taskCode", "T004").getAsJsonObject("obj").getAsJsonObject("task");
        assertEquals(3, task.get("status").getAsInt());
        assertEquals(6, task.get("relPlate").getAsInt()); // typed 5, then +
    }

    @Test
    public void forceFinishingFromTheTaskDetailsSendsTheTypedPalletCount() throws Exception {
        next(signIn("admin", "123456"), MainActivity.class);
        TaskDetailsActivity details = start(TaskDetailsActivity.class, new Intent().putExtra("taskCode", "T004"));
        // Waits until the force-finish button is visible before tapping it.
        await("finish button", () -> details.findViewById(R.id.button_4).getVisibility() == View.VISIBLE);
        tap(details.findViewById(R.id.button_4));
        await("confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        await("pallet dialog", () -> palletDialog() != null);
        Dialog pallets = palletDialog();
        ((TextView) pallets.findViewById(R.id.et_input)).setText("3");
        // Confirms with no + tap, so the typed 3 is sent unchanged.
        pallets.findViewById(R.id.tv_confirm).performClick();
        await("upload shown", () -> details.findViewById(R.id.button_6).getVisibility() == View.VISIBLE); // status 3
        assertEquals(3, post("/app/task/getTaskDetails", "taskCode", "T004").getAsJsonObject("obj").getAsJsonObject("task").get("relPlate").getAsInt());
    }

    @Test
    public void aTaskThatCannotBePickedShowsTheDataExceptionDialog() {
        next(signIn("admin", "123456"), MainActivity.class);
        // T003 has not been accepted yet: the server answers 502
        PickingGoodActivity list = start(PickingGoodActivity.class, new Intent().putExtra("taskCode", "T003"));
        // Any showing dialog ends the wait; the title check below identifies it.
        await("data exception dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(list.getString(R.string.data_exception), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Confirming the dialog closes the pick list.
        dialog.findViewById(R.id.tv_confirm).performClick();
        await("list closed", list::isFinishing);
    }

    // ---- screen helpers ----

    private static PickingGoodDetailsBinding details(Activity activity) {
        // Casts without a check, so it only suits the pick details screen.
        return (PickingGoodDetailsBinding) binding(activity);
    }

    private static ViewDataBinding binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the inflated layout root; DataBindingUtil
        // returns its binding, or null if it was not inflated through data binding.
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    private static RecyclerView rows(Activity activity) {
        // Returns the first RecyclerView found depth-first, or null when there is none.
        return find(activity.findViewById(android.R.id.content), RecyclerView.class);
    }

    private static String rowText(Activity activity, int position) {
        RecyclerView rows = rows(activity);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        // position is a child index; after a fresh layout from the top it matches the adapter
        // position for rows within the 4000-pixel height.
        PickingGoodItemBinding row = DataBindingUtil.getBinding(rows.getChildAt(position));
        return row.quantityText.getText().toString();
    }

    private static void awaitText(String what, TextView view, String text) {
        try {
            await(what, () -> text.equals(view.getText().toString()));
        } catch (AssertionError e) {
            // Rethrows await's AssertionError with the expected and the actual text, so a failure
            // shows what the view held.
            throw new AssertionError(what + ": expected " + text + " but was " + view.getText());
        }
    }

    private static void chooseArea(PickingGoodDetailsBinding b, String area) {
        // amountText opens the area picker, and its label is checked once the choice is made.
        tap(b.amountText);
        pick(area);
        await("area " + area, () -> area.equals(b.amountText.getText().toString()));
        // Settles before returning, since callers read supplierText right away.
        settle();
    }

    /** Like next(), but keeps the screen's controller to bring it back later. */
    private static <T extends Activity> ActivityController<T> opened(Activity from, Class<T> expected) {
        // A one-slot array lets the lambda store the intent it polls for.
        Intent[] started = new Intent[1];
        await("start of " + expected.getSimpleName(), () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        // setup takes the new screen through create, start and resume; the controller is returned
        // instead of the activity so its lifecycle can be driven later.
        ActivityController<T> controller = Robolectric.buildActivity(expected, started[0]).setup();
        settle();
        return controller;
    }

    private static View tile(Activity main, String name) {
        View text = withText(main.findViewById(android.R.id.content), name);
        // Climbs to the view whose parent is the RecyclerView, which is the tile itself; stays
        // null when the text is not shown.
        while (text != null && !(text.getParent() instanceof RecyclerView)) {
            text = (View) text.getParent();
        }
        return text;
    }

    /** The outbound list's row of a task, by the code it shows. */
    private static ViewGroup taskRow(Activity outbound, String code) {
        RecyclerView rows = rows(outbound);
        if (rows == null) {
            return null;
        }
        rows.measure(0, 0);
        // A taller 8000-pixel layout lets more task rows be bound than the 4000 used for pick
        // lines.
        rows.layout(0, 0, 1080, 8000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (withText(row, code) != null) {
                return (ViewGroup) row;
            }
        }
        return null;
    }

    /** Taps a view whose clicks are debounced: a second tap within a second is ignored. */
    private static void tap(View view) {
        assertNotNull(view);
        // Waits 1100 ms, just over the one-second debounce, before each tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        idle();
    }

    private static void confirm(Activity activity) {
        tap(withText(activity.findViewById(android.R.id.content), activity.getString(R.string.confirm_picking)));
    }

    /** The XPopup input dialog that carries the pallet count. */
    private static Dialog palletDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The tip view identifies the pallet dialog; returning null otherwise lets await poll for
        // it.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dilog_tv_tip_board) != null ? dialog : null;
    }

    /** Chooses an item in the open wheel picker and confirms it. */
    private static void pick(String item) {
        Dialog dialog = null;
        // Takes the last dialog in the shown list that is still showing and holds a wheel.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find(d.getWindow().getDecorView(), NumberPicker.class) != null) {
                dialog = d;
            }
        }
        assertNotNull("an open wheel picker", dialog);
        View root = dialog.getWindow().getDecorView();
        NumberPicker wheel = find(root, NumberPicker.class);
        String[] items = wheel.getDisplayedValues();
        // Finds the item by its displayed value; with no match the wheel keeps its current value,
        // and with duplicates the last index wins.
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(item)) {
                wheel.setValue(i);
            }
        }
        // The OK button is found by the platform's ok string.
        withText(root, dialog.getContext().getString(android.R.string.ok)).performClick();
        idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first, parent before children, and the first match wins.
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

    private static View withText(View view, String text) {
        // Matches only on exactly equal text.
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

    // ---- the server, read back over its HTTP API ----

    /** The base's admin POST, which must succeed. */
    public static JsonObject post(String path, String... fields) throws IOException {
        // Has the same signature as the base's static post, so calls in this class reach this
        // version; the assertion message is the whole reply.
        JsonObject reply = AppTestBase.post(path, fields);
        assertTrue(reply.toString(), reply.get("success").getAsBoolean());
        return reply;
    }

    private JsonObject pickLine(String goodsCode) throws IOException {
        // Returns T004's pick line for the goods code, or null if none matches.
        for (JsonElement e : post("/app/task/pickingGoodsList", "code", "T004").getAsJsonObject("obj").getAsJsonArray("pickingGoodsList")) {
            if (e.getAsJsonObject().get("goodsCode").getAsString().equals(goodsCode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private int lineId(String goodsCode) throws IOException {
        // ytgId is the line id that the picking API takes.
        return pickLine(goodsCode).get("ytgId").getAsInt();
    }

    private int unpickedNormal(String goodsCode) throws IOException {
        return pickLine(goodsCode).get("unPickingNormal").getAsInt();
    }

    private int normalAt(int ylId, String goodsCode) throws IOException {
        // Lists a location's goods through the move API; 0 comes back when the good is not there,
        // so an absent good and a zero count look the same.
        for (JsonElement e : post("/app/move/getMoveGoodsList", "ymlSourceId", String.valueOf(ylId), "ymlType", "0").getAsJsonArray("obj")) {
            if (e.getAsJsonObject().get("goodsCode").getAsString().equals(goodsCode)) {
                return e.getAsJsonObject().get("normal").getAsInt();
            }
        }
        return 0;
    }
}
