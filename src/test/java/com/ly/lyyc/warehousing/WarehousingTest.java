/*
 * Runs the receiving flow through its screens as the worker or admin user and checks the stored
 * task through the server's HTTP API. The task-list tests open tile 1, filter by the status wheel
 * and the supplier drawer, and accept a task. The check tests enter quantities and a pallet count,
 * add a good through the add-good screen, and submit. The add-good screen is started by hand from
 * the captured intent, and its result is fed back. Other tests cover the task details text, one
 * data-bound goods row on its own, and the photo upload screen, where the picker's result listener
 * is called directly with a file written for the test. The view lookups collect matches in
 * depth-first order, so recyclers and rows are indexed in tree order.
 */
package com.ly.lyyc.warehousing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ly.lyyc.AppTestBase;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.TaskGoods;
import com.ly.lyyc.databinding.RecvTaksDetailsGoodListItemBinding;
import com.ly.lyyc.databinding.SupplierBinding;
import com.ly.lyyc.databinding.SupplierTaskBinding;
import com.ly.lyyc.databinding.TaskGoodsBinding;
import com.ly.lyyc.ui.page.main.MainActivity;
import com.ly.lyyc.ui.page.main.MainIconAdapter;
import com.ly.lyyc.ui.page.taskdetails.TaskDetailsActivity;
import com.ly.lyyc.ui.page.taskdetails.TaskGoodsBatchAdapter;
import com.ly.lyyc.ui.page.uploaddocument.UploadDocumentActivity;
import com.ly.lyyc.ui.page.warehousing.addgood.WarehousingAddGoodActivity;
import com.ly.lyyc.ui.page.warehousing.goodlist.WarehousingCheckGoodsActivity;
import com.ly.lyyc.ui.page.warehousing.tasklist.WarehousingTaskListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Receiving: tile 1 -> task list (filters, accept) -> check goods in (add a good) -> documents. */
public class WarehousingTest extends AppTestBase {

    @Test
    public void tileOneFilteredTaskIsAcceptedAndOpensTheCheck() throws IOException {
        WarehousingTaskListActivity list = openList();
        pickStatus(list, 0); // all statuses
        // Child 1 of the title row opens the supplier drawer, and child 2 the status wheel.
        tap(((ViewGroup) list.findViewById(R.id.title_2)).getChildAt(1)); // supplier drawer
        RecyclerView suppliers = ShadowDialog.getLatestDialog().findViewById(R.id.rl_popu);
        // More than two rows must be present so the supplier at row 1 can be checked by name and
        // clicked.
        await("suppliers", () -> suppliers.getChildCount() > 2);
        assertEquals("鲜丰果业", DataBindingUtil.<SupplierBinding>getBinding(suppliers.getChildAt(1)).nameText.getText().toString());
        suppliers.getChildAt(1).performClick();
        // The filtered list must reload to exactly T005 then T001, so both codes are awaited
        // together.
        await("rows of S001", () -> rows(list).size() == 2
                && "T005".equals(rows(list).get(0).valueCode.getText().toString())
                && "T001".equals(rows(list).get(1).valueCode.getText().toString()));
        assertEquals("T005", rows(list).get(0).valueCode.getText().toString());

        SupplierTaskBinding t001 = rows(list).get(1);
        assertEquals("T001", t001.valueCode.getText().toString());
        // T001 starts as missed. Accepting it moves it to in progress, which the server stores as
        // status 2.
        assertEquals(list.getString(R.string.task_state_missed), state(t001));
        t001.firstButton.performClick(); // accept
        await("accepted", () -> state(rows(list).get(1)).equals(list.getString(R.string.task_state_conduct)));
        assertEquals(2, task("T001").getAsJsonObject("task").get("status").getAsInt());

        SupplierTaskBinding accepted = rows(list).get(1);
        // Once a task is accepted, the accept button hides and the second button, which opens the
        // check, shows.
        assertEquals(View.VISIBLE, accepted.secondButton.getVisibility());
        assertEquals(View.GONE, accepted.firstButton.getVisibility());
        accepted.secondButton.performClick();
        WarehousingCheckGoodsActivity check = next(list, WarehousingCheckGoodsActivity.class);
        // The planned goods fill the first recycler on the screen, with two rows.
        await("planned goods", () -> checkRows(check, 0).size() == 2);
        assertEquals("红富士苹果", checkRows(check, 0).get(0).labelName.getText().toString());
    }

    @Test
    public void checkingGoodsInWithAnAddedGoodReceivesTheTask() throws IOException {
        WarehousingCheckGoodsActivity check = openCheck("T002");
        List<TaskGoodsBinding> planned = checkRows(check, 0);
        // The first good gets 38 units and 2 in inputPrice. The server stores that 2 as
        // actualWornNum, as asserted below.
        planned.get(0).inputQuantity.setText("38");
        planned.get(0).inputPrice.setText("2");
        planned.get(1).inputQuantity.setText("11");
        // Runs pending work so the typed values reach the screen's data before anything else
        // happens.
        idle();

        tap(withText(check, R.string.check_add_goods));
        // The add-good screen is started for a result but not launched by Robolectric, so its
        // intent is taken from the shadow and started here.
        Intent request = shadowOf(check).getNextStartedActivity(); // for a result
        WarehousingAddGoodActivity add = start(WarehousingAddGoodActivity.class, request);
        RecyclerView goods = recyclers(add).get(0);
        await("goods to add", () -> goods.getChildCount() == 1); // 牙膏, the one good of S002 not in the task
        goods.getChildAt(0).performClick();
        idle();
        tap(withText(add, R.string.confirm));
        // Confirming the pick must close the add-good screen.
        assertTrue(add.isFinishing());
        // Its result goes back to the check screen as RESULT_OK, the way a real return from the
        // activity would.
        shadowOf(check).receiveResult(request, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        idle();

        // Added goods fill the second recycler, separate from the planned ones.
        await("added good in the check list", () -> checkRows(check, 1).size() == 1);
        TaskGoodsBinding added = checkRows(check, 1).get(0);
        assertEquals("牙膏", added.labelName.getText().toString());
        added.inputQuantity.setText("5");
        idle();

        tap(check.findViewById(R.id.check_goods_submit));
        // Submitting first shows a pallet-count confirmation dialog, and its confirm button sends
        // the check.
        await("pallet confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();

        TaskDetailsActivity details = next(check, TaskDetailsActivity.class);
        JsonObject task = task("T002");
        // Status 3 after submitting. The goods lines keep their order, so the added good is third,
        // as G006 with 5 units.
        assertEquals(3, task.getAsJsonObject("task").get("status").getAsInt());
        JsonArray lines = task.getAsJsonArray("goodsList");
        assertEquals(38, lines.get(0).getAsJsonObject().get("actualNum").getAsInt());
        assertEquals(2, lines.get(0).getAsJsonObject().get("actualWornNum").getAsInt());
        assertEquals(11, lines.get(1).getAsJsonObject().get("actualNum").getAsInt());
        JsonObject extra = lines.get(2).getAsJsonObject();
        assertEquals("G006", extra.get("goodsCode").getAsString());
        assertEquals(5, extra.get("actualNum").getAsInt());
        await("task shown as finished", () -> withText(details, R.string.task_details_state,
                details.getString(R.string.task_state_finish)) != null);
        // 5 units with no full box show as 0 boxes and 5 loose units.
        await("added good listed", () -> withText(details, R.string.item_actual, "5件(0箱5件)") != null);
    }

    @Test
    public void taskDetailsShowTheReceivedCount() {
        signInAsWorker();
        // The class name is set with the app's package, and the task code is the only extra.
        TaskDetailsActivity details = start(TaskDetailsActivity.class, new Intent()
                .setClassName("com.ly.lyyc", TaskDetailsActivity.class.getName()).putExtra("taskCode", "T005"));
        // 48 units show as 2 boxes and 0 loose units, so the good's box size is 24.
        await("纯牛奶 received", () -> withText(details, R.string.item_actual, "48件(2箱0件)") != null);
    }

    @Test
    public void aGoodWithoutBoxSizeShowsOnlyItsReceivedCount() {
        Context context = RuntimeEnvironment.getApplication();
        // The row layout is inflated on its own, with no activity or list around it.
        RecvTaksDetailsGoodListItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.recv_taks_details_good_list_item, null, false);
        // The presenter is an empty anonymous subclass of the adapter, made only to satisfy the
        // binding.
        row.setPresenter(new TaskGoodsBatchAdapter(context) {});
        // No box size is set on this good, so the texts show units only, with no box split.
        TaskGoods goods = new TaskGoods();
        goods.setActualNum(48);
        goods.setActualWornNum(4);
        row.setGoods(goods);
        row.executePendingBindings();
        // statusText shows the units received, and remarkText the worn count of 4.
        assertEquals("实到：48件", row.statusText.getText().toString());
        assertEquals("实到：4件", row.remarkText.getText().toString());
    }

    @Test
    public void goodsWithoutDatesAreReceivedAtOnceWithDatesOn() throws IOException {
        // This test signs in as admin, not worker.
        next(signIn("admin", "123456"), MainActivity.class);
        WarehousingCheckGoodsActivity check = check("T002");
        // Nothing is typed before submitting, so the goods go in with the screen's defaults.
        tap(check.findViewById(R.id.check_goods_submit));
        await("pallet confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        next(check, TaskDetailsActivity.class);
        // After the submit the server reports inputStatus 2.
        assertEquals(2, task("T002").getAsJsonObject("task").get("inputStatus").getAsInt());
        // The first put-away order must total 40 + 12 = 52 units.
        JsonObject order = post("/app/shelvesOrder/getAppShelvesOrderList").getAsJsonObject("obj").getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("52", order.get("ysdNumber").getAsString()); // 抽纸 40 and 洗衣液 12 wait for put-away
    }

    @Test
    public void uploadedPhotoIsSavedOnTheTask() throws IOException {
        signInAsWorker();
        TaskDetailsActivity details = start(TaskDetailsActivity.class, new Intent()
                .setClassName("com.ly.lyyc", TaskDetailsActivity.class.getName()).putExtra("taskCode", "T005"));
        // The upload button shows only after the details load.
        await("upload button", () -> details.findViewById(R.id.button_6).getVisibility() == View.VISIBLE);
        tap(details.findViewById(R.id.button_6));
        UploadDocumentActivity upload = next(details, UploadDocumentActivity.class);

        pickPhoto(upload);

        tap(upload.findViewById(R.id.tv_upload));
        await("saved", upload::isFinishing);
        // urls holds the stored photo's file name.
        String name = task("T005").getAsJsonObject("task").get("urls").getAsString();
        assertTrue(name.endsWith(".jpg"));
        // The image is fetched from the server URL given in the lyyc.server.url system property.
        // Its body must be the 4 bytes pickPhoto wrote.
        HttpURLConnection image = (HttpURLConnection) new URL(System.getProperty("lyyc.server.url") + "image/" + name).openConnection();
        assertEquals(4, image.getInputStream().readAllBytes().length);
    }

    @Test
    public void aRefusedSaveOfUploadedPhotosCanBeSentAgain() throws IOException {
        signInAsWorker();
        UploadDocumentActivity upload = start(UploadDocumentActivity.class, new Intent()
                .setClassName("com.ly.lyyc", UploadDocumentActivity.class.getName()).putExtra("taskCode", "T009").putExtra("documentUrls", new ArrayList<String>()));
        pickPhoto(upload);
        tap(upload.findViewById(R.id.tv_upload));
        await("refused", () -> "任务不存在".equals(ShadowToast.getTextOfLatestToast()));

        // Clearing the toasts means the second await can only pass on a new refusal, not the first
        // one.
        ShadowToast.reset();
        tap(upload.findViewById(R.id.tv_upload)); // the photo is up already: only the save is sent again
        await("refused again", () -> "任务不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save leaves the upload screen open.
        assertFalse(upload.isFinishing());
    }

    @Test
    public void emptyPalletCountStopsTheCheck() throws IOException {
        WarehousingCheckGoodsActivity check = openCheck("T002");
        // The pallet count is filled in when the screen loads, so clearing it waits for that load;
        // otherwise the load could fill it in again.
        await("pallet count", () -> !check.<TextView>findViewById(R.id.edit_search).getText().toString().isEmpty());
        check.<TextView>findViewById(R.id.edit_search).setText("");
        idle();
        tap(check.findViewById(R.id.check_goods_submit));

        // The empty pallet count is refused at once, without a server call.
        assertEquals(check.getString(R.string.board_tip_2), ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(check.isFinishing());
        // The task keeps status 2, in progress, on the server.
        assertEquals(2, task("T002").getAsJsonObject("task").get("status").getAsInt());
    }

    @Test
    public void refusedAcceptShowsTheServersMessage() throws IOException {
        WarehousingTaskListActivity list = openList();
        pickStatus(list, 1); // waiting
        // With the waiting filter only T001 is listed.
        await("waiting rows", () -> rows(list).size() == 1);
        post("/app/task/updateTaskStatus", "status", "2", "taskCode", "T001"); // someone else was faster
        // The server has already moved T001, so this accept is refused.
        rows(list).get(0).firstButton.performClick();

        await("refusal", () -> "任务状态已变更".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the list reloads, and no waiting task is left.
        await("list reloaded", () -> rows(list).isEmpty());
    }

    // ---- helpers ----

    /** Taps after a second has passed: the bindings' click helper drops taps within a second. */
    private static void tap(View view) {
        // Moves the main looper's clock on one second, runs what falls due, then clicks and idles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /** The add tile, the album, and a photo the picker hands back. */
    private static void pickPhoto(UploadDocumentActivity upload) throws IOException {
        // The add tile is the parent of the view that shows the add-mark text.
        tap((View) withText(upload, R.string.ui_add_mark).getParent()); // the add tile
        // The album option in the chooser dialog is tapped before the file is handed back.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), upload.getString(R.string.album_select)).performClick();
        idle();
        File photo = new File(upload.getCacheDir(), "receipt.jpg");
        // Four bytes; the upload test checks this length on the downloaded image.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        // Calls the picker's static result listener directly with the one file.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        await("picked photo shown", () -> recyclers(upload).get(0).getChildCount() == 1);
    }

    private static void signInAsWorker() {
        next(signIn("worker", "123456"), MainActivity.class);
    }

    private static WarehousingTaskListActivity openList() {
        MainActivity main = next(signIn("worker", "123456"), MainActivity.class);
        RecyclerView tiles = main.findViewById(R.id.main_recycler);
        await("tiles", () -> tiles.getChildCount() > 0);
        MainIconAdapter icons = (MainIconAdapter) tiles.getAdapter();
        for (int i = 0; i < icons.getItemCount(); i++)
            if (icons.getCurrentList().get(i).getId() == 1)
                tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
        WarehousingTaskListActivity list = next(main, WarehousingTaskListActivity.class);
        // With the list's starting filter only one row shows, the in-progress T002.
        await("task rows", () -> rows(list).size() == 1); // in progress: T002
        return list;
    }

    /** Signed in; the check opened the way the task list opens it (that path is covered above). */
    private static WarehousingCheckGoodsActivity openCheck(String taskCode) {
        signInAsWorker();
        return check(taskCode);
    }

    private static WarehousingCheckGoodsActivity check(String taskCode) {
        WarehousingCheckGoodsActivity check = start(WarehousingCheckGoodsActivity.class, new Intent()
                .setClassName("com.ly.lyyc", WarehousingCheckGoodsActivity.class.getName()).putExtra("taskCode", taskCode));
        // The check screen counts as open once both planned goods are listed.
        await("planned goods", () -> checkRows(check, 0).size() == 2);
        return check;
    }

    private static void pickStatus(WarehousingTaskListActivity list, int index) {
        tap(((ViewGroup) list.findViewById(R.id.title_2)).getChildAt(2));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Uses the first NumberPicker in the dialog; wheel index 1 is the waiting status and 0 all
        // statuses.
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class).get(0);
        wheel.setValue(index);
        // The confirm control is the last child of the header, the first child of the wheel's
        // parent.
        ViewGroup header = (ViewGroup) ((ViewGroup) wheel.getParent()).getChildAt(0);
        header.getChildAt(header.getChildCount() - 1).performClick();
        idle();
    }

    private static List<SupplierTaskBinding> rows(WarehousingTaskListActivity list) {
        RecyclerView recycler = list.findViewById(R.id.task_recycler_view);
        List<SupplierTaskBinding> rows = new ArrayList<>();
        // Only rows that currently have a child view are returned, in child order.
        for (int i = 0; i < recycler.getChildCount(); i++) rows.add(DataBindingUtil.getBinding(recycler.getChildAt(i)));
        return rows;
    }

    private static String state(SupplierTaskBinding row) {
        // The state label is the first child of the row's container, two levels above the code
        // text.
        return ((TextView) ((ViewGroup) row.valueCode.getParent().getParent()).getChildAt(0)).getText().toString();
    }

    /** Rows of the planned (0) or added (1) goods list of the check screen. */
    private static List<TaskGoodsBinding> checkRows(WarehousingCheckGoodsActivity check, int which) {
        // which picks the recycler in tree order: 0 for planned goods, 1 for added goods.
        RecyclerView recycler = recyclers(check).get(which);
        List<TaskGoodsBinding> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) rows.add(DataBindingUtil.getBinding(recycler.getChildAt(i)));
        return rows;
    }

    private static List<RecyclerView> recyclers(Activity activity) {
        return find(activity.findViewById(android.R.id.content), RecyclerView.class);
    }

    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        // A matching view is added without searching its children; otherwise all matches below it
        // are collected in depth-first order.
        if (type.isInstance(view)) found.add(type.cast(view));
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(find(((ViewGroup) view).getChildAt(i), type));
        return found;
    }

    private static View withText(Activity activity, int text, Object... args) {
        // The string resource is formatted with args before the search.
        return withText(activity.findViewById(android.R.id.content), activity.getString(text, args));
    }

    private static View withText(View root, String text) {
        // Returns the first TextView whose text equals the given text exactly, or null.
        for (TextView view : find(root, TextView.class))
            if (text.contentEquals(view.getText())) return view;
        return null;
    }

    /** The task's details as the server reads them back. */
    private static JsonObject task(String code) throws IOException {
        // Returns the obj payload of the task-details call.
        return post("/app/task/getTaskDetails", "taskCode", code).getAsJsonObject("obj");
    }
}
