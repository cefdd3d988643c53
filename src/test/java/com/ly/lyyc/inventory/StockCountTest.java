/*
 * Robolectric UI tests that drive the real stock-count activities against the test server. Each
 * flow signs in and accepts a task on the pending tab, then opens it from the second tab. It types
 * counts into location or batch cards, submits good by good, and confirms the finishing dialog. It
 * then checks stock and task state through `stockAt` and `post` from `AppTestBase`. The private
 * helpers find views by exact visible text in the decor view tree, click the nearest clickable
 * ancestor, and wait on Robolectric's shadow toast and dialog. The tall screen qualifier lets
 * lists lay out more rows at once.
 */
package com.ly.lyyc.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ly.lyyc.AppTestBase;
import com.ly.lyyc.R;
import com.ly.lyyc.ui.page.inventory.addgood.InventoryAddGoodActiviy;
import com.ly.lyyc.ui.page.inventory.good.detail.InventoryGoodDetailActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.addlocation.InventoryGoodAndLocationAddLocationActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryGoodAndLocationDetailActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.task.InventoryGoodAndLocationActivity;
import com.ly.lyyc.ui.page.inventory.tasklist.InventoryTaskListActivity;
import com.ly.lyyc.ui.page.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Stock count (home tile 6): counting by goods and location (type 0), by goods (type 1), and the date checks. */
@Config(qualifiers = "w360dp-h2000dp")
public class StockCountTest extends AppTestBase {

    @Test
    public void goodsAndLocationCountIsAcceptedCountedAndFinished() throws IOException {
        InventoryGoodAndLocationActivity task = acceptAndOpen("IT0001");
        // The counter text confirms the task's goods loaded, with two pending and none counted.
        await("goods of the task", () -> shown(task, "待盘点：2，已盘点：0") != null);
        clickText(task, "红富士苹果");
        InventoryGoodAndLocationDetailActivity detail = next(task, InventoryGoodAndLocationDetailActivity.class);
        await("locations of G001", () -> shown(detail, "A-01-02") != null);

        // a third location, counted with a production date
        clickText(detail, "添加库位");
        InventoryGoodAndLocationAddLocationActivity add = next(detail, InventoryGoodAndLocationAddLocationActivity.class);
        await("free location of the area", () -> shown(add, "A-01-03") != null);
        clickText(add, "A-01-03");
        await("added location", () -> shown(detail, "A-01-03") != null);
        // Clicking the added card's production time row opens the date picker that `pickDate`
        // fills in.
        inCard(detail, "A-01-03").findViewById(R.id.rl_production_time).performClick();
        pickDate(2024, 1, 1);
        // Row 0 of the card takes 2 good boxes and 0 pieces, which are the fields at indices 2 and
        // 3.
        count(detail, "A-01-03", 0, "2", "0");
        // and the two locations holding it
        count(detail, "A-01-01", 0, "9", "6");
        count(detail, "A-01-02", 0, "4", "0");
        clickText(detail, "提交");

        // Submitting keeps the same detail screen and loads the next good into it, so the wait
        // needs both the new name and its total.
        await("next good", () -> shown(detail, "香蕉") != null && shown(detail, "共100件") != null);
        clickText(detail, "提交");
        // The finishing dialog appears only after the last good is submitted.
        Dialog finish = awaitDialog("所有商品已盘点完成，是否完成盘点单？");
        finish.findViewById(R.id.tv_confirm).performClick();
        assertEquals("盘点单已完成", awaitToast("盘点单已完成"));
        assertTrue(detail.isFinishing());

        assertEquals("G001 2024-05-01 114/2; ", stockAt(1));
        assertEquals("G001 2024-05-10 48/0; G002 2024-05-12 100/5; ", stockAt(2));
        // The third location now holds G001 with the date picked above, 2024-01-01; G004 has an
        // empty date, hence the two spaces.
        assertEquals("G001 2024-01-01 24/0; G004  200/0; ", stockAt(3));
        // A `yesCount` of 2 means both goods of the task were recorded as counted.
        assertEquals(2, post("/app/inventory/getInventoryTaskAssociatedList", "yitCode", "IT0001").getAsJsonObject("obj").get("yesCount").getAsInt());
        // A finished task must drop out of the user's task list.
        assertTrue(!post("/app/inventory/getMyInventoryTaskList", "page", "1", "size", "50").toString().contains("IT0001"));
    }

    @Test
    public void goodsCountIsAcceptedCountedAndFinished() throws IOException {
        InventoryGoodAndLocationActivity task = acceptAndOpen("IT0002");
        await("goods of the task", () -> shown(task, "待盘点：2，已盘点：0") != null);
        clickText(task, "纯牛奶");
        InventoryGoodDetailActivity detail = next(task, InventoryGoodDetailActivity.class);
        await("batches of G003", () -> shown(detail, "共240件") != null);
        // The batch card is found by its date, and row 0 gets 9 good boxes and 12 pieces.
        count(detail, "2024-04-20", 0, "9", "12");
        clickText(detail, "提交");

        await("next good", () -> shown(detail, "抽纸") != null && shown(detail, "共100件") != null);
        clickText(detail, "提交");
        // all counted: a good is added from the finish dialog and counted next
        awaitDialog("所有商品已盘点完成，是否完成盘点单？").findViewById(R.id.tv_cancel).performClick();
        InventoryAddGoodActiviy add = next(detail, InventoryAddGoodActiviy.class);
        await("addable goods", () -> shown(add, "牙膏") != null);
        clickText(add, "牙膏");
        ((ViewGroup) add.findViewById(R.id.rl_bottom)).getChildAt(0).performClick();
        // The added good becomes the current good of the detail screen, shown with its own total.
        await("added good", () -> shown(detail, "牙膏") != null && shown(detail, "共144件") != null);
        clickText(detail, "提交");
        Dialog finish = awaitDialog("所有商品已盘点完成，是否完成盘点单？");
        finish.findViewById(R.id.tv_confirm).performClick();
        assertEquals("盘点单已完成", awaitToast("盘点单已完成"));
        assertTrue(detail.isFinishing());

        assertEquals("G003 2024-04-20 228/0; ", stockAt(4));
        assertEquals("G004  100/4; G005  60/0; ", stockAt(5));
        // The count rises to 3 because the good added during counting counts too.
        assertEquals(3, post("/app/inventory/getInventoryTaskAssociatedList", "yitCode", "IT0002").getAsJsonObject("obj").get("yesCount").getAsInt());
        assertTrue(!post("/app/inventory/getMyInventoryTaskList", "page", "1", "size", "50").toString().contains("IT0002"));
    }

    @Test
    public void theTaskListKeepsItsTabsWhenRecreated() {
        next(signIn("admin", "123456"), MainActivity.class);
        // The controller is built directly so the test can call `recreate` on the same activity.
        ActivityController<InventoryTaskListActivity> list = Robolectric.buildActivity(InventoryTaskListActivity.class).setup();
        String row = "盘点单号：IT0003";
        await("pending IT0003", () -> shown(list.get(), row) != null);
        clickInRow(list.get(), row, R.id.primary_button);
        awaitToast("接收成功");
        // `recreate` tears down and rebuilds the activity with its saved state; the tab switch
        // below must still work on the rebuilt pager.
        list.recreate();
        ((ViewPager2) list.get().findViewById(R.id.main_viewpage)).setCurrentItem(1, false);
        await("my IT0003", () -> shown(list.get(), row) != null);
    }

    /** Signs in as admin, opens the count tasks from tile 6, accepts the task and opens it from "mine". */
    private static InventoryGoodAndLocationActivity acceptAndOpen(String yitCode) {
        // Signing in lands on `MainActivity`, whose tile opens the count tasks.
        MainActivity main = next(signIn("admin", "123456"), MainActivity.class);
        await("count tile", () -> shown(main, "盘点单") != null);
        clickText(main, "盘点单");
        InventoryTaskListActivity list = next(main, InventoryTaskListActivity.class);
        String row = "盘点单号：" + yitCode;
        await("pending " + yitCode, () -> shown(list, row) != null);
        clickInRow(list, row, R.id.primary_button);
        awaitToast("接收成功");
        ((ViewPager2) list.findViewById(R.id.main_viewpage)).setCurrentItem(1, false);
        await("my " + yitCode, () -> shown(list, row) != null);
        clickInRow(list, row, R.id.secondary_button);
        return next(list, InventoryGoodAndLocationActivity.class);
    }

    private static void clickInRow(Activity activity, String rowText, int id) {
        // The row is found through its visible text, so rows on a hidden tab cannot match.
        View text = shown(activity, rowText);
        View row = text;
        // The loop climbs parents until an ancestor's subtree holds a view with `id`, which is the
        // row holding both the text and the button.
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(id).performClick();
        // Idling runs the work the click posted before the caller waits on its results.
        idle();
    }

    private static String awaitToast(String text) {
        try {
            await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // The new error adds the last toast shown, so a wrong message is visible in the
            // failure.
            throw new AssertionError(e.getMessage() + ", last toast: " + ShadowToast.getTextOfLatestToast());
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static void clickText(Activity activity, String text) {
        View view = shown(activity, text);
        assertTrue("no view showing " + text, view != null);
        // The loop climbs to the nearest ancestor with a click listener and stops at the root,
        // whose parent is not a `View`.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // the app's buttons ignore a second tap within a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /** A shown view with exactly this text, or null. */
    private static View shown(Activity activity, String text) {
        // `isShown` is false when any ancestor is hidden, so text on an inactive page or in a
        // hidden card does not match.
        return find(activity.getWindow().getDecorView(), v -> v.isShown() && v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** The card (list row) of a location or batch: the nearest ancestor holding its inputs. */
    private static View inCard(Activity activity, String text) {
        View view = shown(activity, text);
        // The loop climbs until the subtree contains an `EditText`, so a label inside a card
        // resolves to the whole card.
        while (find(view, v -> v instanceof EditText) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Types boxes and pieces of good stock into a production row (rows in order) of a card. */
    private static void count(Activity activity, String card, int row, String boxes, String pieces) {
        List<View> edits = new ArrayList<>();
        // `findAll` visits parents before children in child order, so the inputs come back in
        // layout order.
        findAll(inCard(activity, card), v -> v instanceof EditText && v.isShown(), edits);
        // per row: broken boxes, broken pieces, good boxes, good pieces
        ((EditText) edits.get(row * 4 + 2)).setText(boxes);
        ((EditText) edits.get(row * 4 + 3)).setText(pieces);
        idle();
    }

    /** Sets the date picker's wheels (to a date they always allow) and confirms. */
    private static void pickDate(int year, int month, int day) {
        // The picker is assumed to be the most recent dialog, opened by the click just before.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        findAll(picker.getWindow().getDecorView(), v -> v instanceof NumberPicker, wheels);
        ((NumberPicker) wheels.get(0)).setValue(year);
        ((NumberPicker) wheels.get(1)).setValue(month);
        ((NumberPicker) wheels.get(2)).setValue(day);
        // The dialog's confirm view is found by its exact text "OK".
        find(picker.getWindow().getDecorView(), v -> v instanceof TextView && "OK".equals(((TextView) v).getText().toString())).performClick();
        idle();
    }

    private static Dialog awaitDialog(String content) {
        // The wait passes only once the latest dialog is showing and holds a text view with
        // exactly this content, so an earlier or closed dialog does not count.
        await("dialog " + content, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof TextView && content.equals(((TextView) v).getText().toString())) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A pre-order depth-first walk adds every matching view, the root included, to `out`.
     */
    private static void findAll(View view, Predicate<View> test, List<View> out) {
        if (test.test(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findAll(((ViewGroup) view).getChildAt(i), test, out);
            }
        }
    }
}
