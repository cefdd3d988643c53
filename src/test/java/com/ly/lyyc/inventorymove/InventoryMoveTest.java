/*
 * Drives the stock-move screen through its UI and checks the server's stock afterwards. Each test
 * opens the screen with openMove and picks a move type with pickType. It then fills the source and
 * target locations with enterLocation or scanLocation, taps submit and waits for the reply toast.
 * Stock is read back with stockAt, whose strings give goods, batch date and two counts for each
 * good. The indexes the tests pass match location codes: 2 for A-01-02, 3 for A-01-03 and 6 for
 * B-01-03. Submit and batch taps wait a second first because those views ignore quick repeat taps.
 */
package com.ly.lyyc.inventorymove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.ly.lyyc.AppTestBase;
import com.ly.lyyc.R;
import com.ly.lyyc.ui.page.inventorymove.InventoryMoveActivity;
import com.ly.lyyc.ui.page.inventorymove.qr.InventoryMoveQRSeacherLocationActivity;
import com.ly.lyyc.ui.page.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

/** Stock move (home tile 7): part of a batch, a whole location, its checks, and a stock count for the source. */
public class InventoryMoveTest extends AppTestBase {

    @Test
    public void partOfBatchThenWholeLocationMoveStock() throws IOException {
        InventoryMoveActivity move = openMove();
        pickType(move, 2);
        enterLocation(move, R.id.et_out, "A-01-02");
        await("batch of G001", () -> text(move, "2024-05-10") != null);
        // Source A-01-02 holds 60 of G001 and the box field shows 5, so the shown counts imply 12
        // pieces a box.
        assertEquals("5", ((EditText) move.findViewById(R.id.et_normal_box)).getText().toString());
        enterLocation(move, R.id.et_join, "A-01-03");
        type(move, R.id.et_normal_box, "1");
        type(move, R.id.et_normal_piece, "6");
        // Moves 1 box and 6 pieces, 12 + 6 = 18, so the source keeps 60 - 18 = 42 and the target
        // gains 18 beside its 200 of G004.
        submit(move);
        awaitToast("移库成功");
        assertEquals("G001 2024-05-10 42/0; G002 2024-05-12 100/5; ", stockAt(2));
        assertEquals("G001 2024-05-10 18/0; G004  200/0; ", stockAt(3));

        // A fresh move screen follows the successful move; no type is picked this time, and the
        // assertions below show every good at A-01-03 moving across.
        InventoryMoveActivity again = next(move, InventoryMoveActivity.class);
        enterLocation(again, R.id.et_out, "A-01-03");
        scanLocation(again, R.id.iv_join_scan, "B-01-03");
        await("goods of A-01-03 listed", () -> text(again, "红富士苹果") != null);
        submit(again);
        awaitToast("移库成功");
        // A-01-03 ends empty, and B-01-03 holds both moved goods next to its 144 of G006.
        assertEquals("", stockAt(3));
        assertEquals("G001 2024-05-10 18/0; G004  200/0; G006  144/0; ", stockAt(6));
    }

    @Test
    public void sameTargetEmptyTargetAndZeroQuantityAreRefused() throws IOException {
        InventoryMoveActivity move = openMove();
        pickType(move, 2);
        enterLocation(move, R.id.et_out, "A-01-02");
        await("batch of G001", () -> text(move, "2024-05-10") != null);
        // With no target chosen, the refusal is asserted right after the tap with no wait.
        submit(move);
        assertEquals("请选择移入库位", ShadowToast.getTextOfLatestToast());

        enterLocation(move, R.id.et_join, "A-01-02");
        // Entering the source code as the target is refused and the target field is cleared, which
        // the next line checks.
        awaitToast("移入库位不能与移出库位相同");
        assertEquals("", ((EditText) move.findViewById(R.id.et_join)).getText().toString());

        enterLocation(move, R.id.et_join, "A-01-03");
        type(move, R.id.et_normal_box, "0");
        type(move, R.id.et_normal_piece, "0");
        submit(move);
        assertEquals("移动数量不能为0", ShadowToast.getTextOfLatestToast());
        // Lets pending work finish before reading stock, which must still show the untouched 60.
        settle();
        assertEquals("G001 2024-05-10 60/0; G002 2024-05-12 100/5; ", stockAt(2));
    }

    /** After a dated good, an undated good's batch picker offers only that good's own stock. */
    @Test
    public void undatedGoodAfterDatedOneOffersOnlyItsOwnBatch() {
        InventoryMoveActivity move = openMove();
        pickType(move, 2);
        enterLocation(move, R.id.et_out, "A-01-02");
        await("batch of G001", () -> text(move, "2024-05-10") != null);
        // Keeps the view showing G001's batch so it can be tapped after the source changes to
        // A-01-03, whose first good G004 has no date.
        View batch = find(move.getWindow().getDecorView(), v -> v instanceof TextView && "2024-05-10".equals(((TextView) v).getText().toString()));
        enterLocation(move, R.id.et_out, "A-01-03");
        await("G004 picked", () -> text(move, "抽纸") != null);

        // Waits out the one-second tap debounce before tapping the kept batch view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        batch.performClick();
        idle();
        NumberPicker wheel = (NumberPicker) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof NumberPicker);
        // A max value of 0 means the wheel holds exactly one entry.
        assertEquals(0, wheel.getMaxValue());
    }

    @Test
    public void stockCountForSourceLocationAddsCountTask() throws IOException {
        // Reads the server's task total before creating one, so the count afterwards can be
        // compared.
        int before = post("/app/inventory/getInventoryTaskList", "page", "1", "size", "50").getAsJsonObject("obj").get("total").getAsInt();
        InventoryMoveActivity move = openMove();
        enterLocation(move, R.id.et_out, "B-01-03");
        click(move, R.id.tv_create_inventory);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView tip = dialog.findViewById(R.id.tv_content2);
        // The confirmation text names the source location in parentheses.
        assertTrue(tip.getText().toString().contains("(B-01-03)"));
        dialog.findViewById(R.id.tv_confirm).performClick();
        awaitToast("创建成功");
        int after = post("/app/inventory/getInventoryTaskList", "page", "1", "size", "50").getAsJsonObject("obj").get("total").getAsInt();
        // Exactly one task must be added by the confirm.
        assertEquals(before + 1, after);
    }

    // ---- helpers ----

    /** Signs in as admin (location switch on) and opens the move screen from its home tile. */
    private static InventoryMoveActivity openMove() {
        MainActivity main = next(signIn("admin", "123456"), MainActivity.class);
        await("move tile", () -> text(main, "移库") != null);
        clickText(main, "移库");
        return next(main, InventoryMoveActivity.class);
    }

    /** Types a location code and presses Enter, as a keyboard-wedge scanner does. */
    private static void enterLocation(Activity activity, int id, String code) {
        type(activity, id, code);
        EditText edit = activity.findViewById(id);
        // Sends both the down and the up event to mimic a full key press; settle then lets the
        // work that press starts finish.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle();
    }

    /** The scan icon opens the scanner; the location it reads goes back to the move screen. */
    private static void scanLocation(Activity move, int icon, String code) {
        click(move, icon);
        // The scan icon starts the scanner for a result; the captured intent both builds the
        // scanner and routes its result back.
        ShadowActivity.IntentForResult scan = shadowOf(move).getNextStartedActivityForResult();
        // Camera permission is granted before the scanner is built and set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        InventoryMoveQRSeacherLocationActivity qr = Robolectric.buildActivity(InventoryMoveQRSeacherLocationActivity.class, scan.intent).setup().get();
        // simulateScan must report true for the code to count as read.
        assertTrue(((ZXingView) find(qr.getWindow().getDecorView(), v -> v instanceof ZXingView)).simulateScan(code));
        // The scanner finishes itself after a read, and only then are its result code and intent
        // read.
        await("scanner closed", qr::isFinishing);
        // Hands the scanner's result to the move screen as if it had returned from it.
        shadowOf(move).receiveResult(scan.intent, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
        settle();
    }

    /** Opens the move-type picker and picks the given row (0 location, 1 goods, 2 part). */
    private static void pickType(Activity activity, int row) {
        // The picker opens from the view showing the current type label.
        clickText(activity, "库位移动");
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) find(picker.getWindow().getDecorView(), v -> v instanceof NumberPicker)).setValue(row);
        // The wheel's value is set directly above, and the OK button then confirms that row.
        find(picker.getWindow().getDecorView(), v -> v instanceof TextView && "OK".equals(((TextView) v).getText().toString())).performClick();
        idle();
    }

    /** Taps submit a second later: the button ignores a tap within a second of the last (ClickUtils debouncing). */
    private static void submit(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        clickText(activity, "提交");
    }

    private static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void clickText(Activity activity, String text) {
        // Only shown TextViews with exactly this text match, so hidden views with the same text
        // are skipped.
        View view = find(activity.getWindow().getDecorView(), v -> v.isShown() && v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        assertTrue("no view showing " + text, view != null);
        // Climbs until a clickable ancestor is found or the parent is no longer a View; if none is
        // clickable, the topmost View reached gets the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent(); // a text inside a tile or row: the row takes the click
        }
        view.performClick();
        idle();
    }

    /** The text of a shown view with exactly this text, or null. */
    private static String text(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), v -> v.isShown() && v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        // Returns the searched text itself, so callers only use it as a present-or-null check.
        return view == null ? null : text;
    }

}
