/*
 * Drives the production-date screens through the real activities and checks the result through the
 * server's HTTP API. One test goes from home tile 2 to the task list and on to the details screen.
 * The others start the details screen directly for task T005 and give it bad input. The helpers
 * reach views through the view tree and their data bindings: batch reads a batch row of the first
 * good, enter types a quantity and turns the date wheels, and save taps the first bottom button.
 * assertNotSaved then checks that the screen stayed open and the task's status is still "0".
 */
package com.ly.lyyc.productiondate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ly.lyyc.AppTestBase;
import com.ly.lyyc.R;
import com.ly.lyyc.databinding.ProductionDateDeployTasklistBinding;
import com.ly.lyyc.databinding.ProductionGoodDetailBinding;
import com.ly.lyyc.databinding.ProductionTaskBinding;
import com.ly.lyyc.databinding.ProductionTaskGoodsBatchBinding;
import com.ly.lyyc.ui.page.main.MainActivity;
import com.ly.lyyc.ui.page.main.MainIconAdapter;
import com.ly.lyyc.ui.page.productiondatedeploy.details.ProductionDateDeployDetailsActivity;
import com.ly.lyyc.ui.page.productiondatedeploy.task.ProductionDateDeployTasklistActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Production dates: tile 2 -> task list -> a task's goods split into dated batches and saved. */
public class ProductionDateTest extends AppTestBase {
    /** The seeded received task waiting for dates: 48 of 纯牛奶 (G003), none broken. */
    private static final String TASK = "T005";

    /**
     * The 48 units are split 30 + 18 over two different dates, so the sum matches and no date
     * repeats.
     */
    @Test
    public void tileTwoTaskSplitIntoTwoDatedBatchesIsSaved() throws IOException {
        MainActivity main = next(signIn("admin", "123456"), MainActivity.class);
        RecyclerView tiles = main.findViewById(R.id.main_recycler);
        // The tiles load asynchronously, so view holders exist only once the recycler has
        // children.
        await("tiles", () -> tiles.getChildCount() > 0);
        MainIconAdapter icons = (MainIconAdapter) tiles.getAdapter();
        // The tile is chosen by item id, not by position; findViewHolderForAdapterPosition returns
        // null for a position with no laid-out view, so the matching tile must already be on
        // screen.
        for (int i = 0; i < icons.getItemCount(); i++)
            if (icons.getCurrentList().get(i).getId() == 2)
                tiles.findViewHolderForAdapterPosition(i).itemView.performClick();

        ProductionDateDeployTasklistActivity list = next(main, ProductionDateDeployTasklistActivity.class);
        // The task list's layout is data-bound, so its binding is read from the content root's
        // first child to reach the recycler.
        RecyclerView tasks = ((ProductionDateDeployTasklistBinding) DataBindingUtil.getBinding(
                ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0))).taskRecyclerView;
        await("task rows", () -> tasks.getChildCount() > 0);
        ProductionTaskBinding row = DataBindingUtil.getBinding(tasks.getChildAt(0));
        // Only the first row is checked, and it must carry the seeded task's code.
        assertTrue(row.titleView.getText().toString().contains(TASK));
        row.actionButton.performClick();

        ProductionDateDeployDetailsActivity details = next(list, ProductionDateDeployDetailsActivity.class);
        // Clicking the first row's content layout is expected to add a second batch row; enter for
        // index 1 waits on that row through batch.
        batch(details, 0).contentLayout.performClick();
        idle();
        enter(details, 0, "30", 2024, 6, 1);
        enter(details, 1, "18", 2024, 6, 10);
        save(details);

        // A successful save closes the screen, so isFinishing marks that the save went through.
        await("saved", details::isFinishing);
        assertEquals(details.getString(R.string.save_ok), ShadowToast.getTextOfLatestToast());
        // The assertions below expect batchList in the order the batches were entered.
        JsonArray batches = post("/app/productionDate/getAppProductionDateDeploy", "taskCode", TASK)
                .getAsJsonArray("obj").get(0).getAsJsonObject().getAsJsonArray("batchList");
        assertEquals(2, batches.size());
        assertEquals("2024-06-01", batches.get(0).getAsJsonObject().get("ytgbProductionTime").getAsString());
        assertEquals(30, batches.get(0).getAsJsonObject().get("ytgbNormal").getAsInt());
        assertEquals("2024-06-10", batches.get(1).getAsJsonObject().get("ytgbProductionTime").getAsString());
        assertEquals(18, batches.get(1).getAsJsonObject().get("ytgbNormal").getAsInt());
    }

    /**
     * 40 against the 48 received leaves 8 unaccounted for, so the sum check refuses the save and
     * names the good.
     */
    @Test
    public void quantitiesNotAddingUpStopTheSave() throws IOException {
        ProductionDateDeployDetailsActivity details = openTask();
        enter(details, 0, "40", 2024, 6, 1);
        save(details);

        assertEquals(details.getString(R.string.date_error_4, "纯牛奶"), ShadowToast.getTextOfLatestToast());
        assertNotSaved(details);
    }

    @Test
    public void missingDateStopsTheSave() throws IOException {
        ProductionDateDeployDetailsActivity details = openTask();
        ProductionTaskGoodsBatchBinding first = batch(details, 0);
        // Only the quantity is set and no date is picked. With the full 48, the missing date is
        // the one check left to fail.
        first.confirmNumInput.setText("48");
        idle();
        save(details);

        assertEquals(details.getString(R.string.date_error_3, "纯牛奶"), ShadowToast.getTextOfLatestToast());
        assertNotSaved(details);
    }

    /**
     * This is the same split as the happy path, but both rows get the same date, so only the
     * duplicate check can refuse it.
     */
    @Test
    public void duplicateDateStopsTheSave() throws IOException {
        ProductionDateDeployDetailsActivity details = openTask();
        batch(details, 0).contentLayout.performClick();
        idle();
        enter(details, 0, "30", 2024, 6, 1);
        enter(details, 1, "18", 2024, 6, 1);
        save(details);

        // This toast is awaited rather than read at once because it may not be shown yet when save
        // returns.
        await("refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("生产日期重复: 纯牛奶", ShadowToast.getTextOfLatestToast());
        assertNotSaved(details);
    }

    // ---- helpers ----

    /** Signed in; the task opened the way the task list opens it (that path is covered above). */
    private static ProductionDateDeployDetailsActivity openTask() {
        // Sign-in must come first; the details screen is then started directly with only the
        // taskCode extra.
        next(signIn("admin", "123456"), MainActivity.class);
        ProductionDateDeployDetailsActivity details = start(ProductionDateDeployDetailsActivity.class,
                new Intent().putExtra("taskCode", TASK));
        // Blocks until the first batch row exists, so callers get a loaded screen.
        batch(details, 0);
        return details;
    }

    /**
     * Returns the first RecyclerView found depth first under the content view. The search is
     * repeated inside the await because neither the recycler nor its rows may exist yet.
     */
    private static RecyclerView goods(ProductionDateDeployDetailsActivity details) {
        ViewGroup content = details.findViewById(android.R.id.content);
        // A one-element array lets the lambda hand the found recycler back out.
        RecyclerView[] found = new RecyclerView[1];
        await("goods rows", () -> (found[0] = firstRecycler(content)) != null && found[0].getChildCount() > 0);
        return found[0];
    }

    /**
     * Searches depth first, checking a view before its children; returns null when no RecyclerView
     * lies under the view.
     */
    private static RecyclerView firstRecycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** The index-th batch row of the first good. */
    private static ProductionTaskGoodsBatchBinding batch(ProductionDateDeployDetailsActivity details, int index) {
        // Each call looks up the views and bindings again, so no binding from before a rebind is
        // reused.
        RecyclerView goods = goods(details);
        ProductionGoodDetailBinding good = DataBindingUtil.getBinding(goods.getChildAt(0));
        // Waits until the good has more than index batch rows; index 1 needs two rows.
        await("batch row " + index, () -> good.itemList.getChildCount() > index);
        return DataBindingUtil.getBinding(good.itemList.getChildAt(index));
    }

    /** Types the normal quantity and picks the date in the date picker the row opens. */
    private static void enter(ProductionDateDeployDetailsActivity details, int index, String normal, int y, int m, int d) {
        batch(details, index).confirmNumInput.setText(normal);
        idle();
        // The date is shown in confirmNumText, and tapping it opens the date picker dialog.
        batch(details, index).confirmNumText.performClick();
        idle();
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        // The wheels are year, month and day as children 0, 1 and 2, and their values are set
        // directly without scrolling.
        ViewGroup wheels = picker.getWheelLayout();
        ((NumberPicker) wheels.getChildAt(0)).setValue(y);
        ((NumberPicker) wheels.getChildAt(1)).setValue(m);
        ((NumberPicker) wheels.getChildAt(2)).setValue(d);
        // The picker's confirm control is the last child of the header, which is the first child
        // of the wheels' parent.
        ViewGroup header = (ViewGroup) ((ViewGroup) wheels.getParent()).getChildAt(0);
        header.getChildAt(header.getChildCount() - 1).performClick();
        idle();
        // The row must show the date with a four-digit year and zero-padded month and day, so
        // month 6 shows as "06".
        assertEquals(String.format("%d-%02d-%02d", y, m, d), batch(details, index).confirmNumText.getText().toString());
    }

    private static void save(ProductionDateDeployDetailsActivity details) {
        // Save is the first child of the bottom button bar.
        ViewGroup bottom = details.findViewById(R.id.btn_bottom);
        bottom.getChildAt(0).performClick();
        idle();
    }

    private void assertNotSaved(ProductionDateDeployDetailsActivity details) throws IOException {
        // settle lets pending work run before the checks, so a late save would still be caught.
        settle();
        assertFalse(details.isFinishing());
        // The first record of the task list must still be T005 with status "0", showing the dates
        // were not stored.
        JsonObject task = post("/app/productionDate/getAppProductionDateDeployList", "page", "1", "size", "10")
                .getAsJsonObject("obj").getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals(TASK, task.get("taskCode").getAsString());
        assertEquals("0", task.get("status").getAsString());
    }
}
