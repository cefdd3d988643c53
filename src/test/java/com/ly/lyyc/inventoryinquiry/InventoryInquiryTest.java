/*
 * Drives the stock inquiry screens against a live server. The tests sign in, open the inquiry from
 * the home tile whose MainIcon id is 5, then search or scan. They assert on the visible texts,
 * which are flattened into one "|"-joined string. tapFirstRow waits for a result tab's fragment to
 * lay out its first row before tapping it. move posts a stock movement with the signed-in user's
 * token to set up server state, so it must follow signIn.
 */
package com.ly.lyyc.inventoryinquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.android.material.tabs.TabLayout;
import com.ly.lyyc.AppTestBase;
import com.ly.lyyc.MyApplication;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.MainIcon;
import com.ly.lyyc.ui.page.inventoryinquiry.InventoryInquiryActivity;
import com.ly.lyyc.ui.page.inventoryinquiry.search.InventoryInquiryListActivity;
import com.ly.lyyc.ui.page.inventoryinquiry.search.fragment.GoodFragment;
import com.ly.lyyc.ui.page.inventoryinquiry.search.fragment.LocationFragment;
import com.ly.lyyc.ui.page.inventoryinquiry.search.qr.QRCodeInventoryInquiryActivity;
import com.ly.lyyc.ui.page.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Stock inquiry (home tile 5): search, result tabs, a good's and a location's stock. */
public class InventoryInquiryTest extends AppTestBase {

    private InventoryInquiryActivity openInquiry() {
        MainActivity main = next(signIn("admin", "123456"), MainActivity.class);
        RecyclerView tiles = main.findViewById(R.id.main_recycler);
        await("home tiles", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        // Assumes the home list's adapter is a ListAdapter of MainIcon; any other adapter throws
        // ClassCastException here.
        List<MainIcon> icons = ((androidx.recyclerview.widget.ListAdapter<MainIcon, ?>) tiles.getAdapter()).getCurrentList();
        for (int i = 0; i < icons.size(); i++) {
            // Tiles are matched by id rather than by position, so their order does not matter.
            if (icons.get(i).getId() == 5) {
                // pos is copied into an effectively final local so the lambda can use it.
                int pos = i;
                await("tile 5 laid out", () -> tiles.findViewHolderForAdapterPosition(pos) != null);
                tiles.findViewHolderForAdapterPosition(pos).itemView.performClick();
            }
        }
        return next(main, InventoryInquiryActivity.class);
    }

    private static void search(Activity activity, String text) {
        type(activity, R.id.et_search, text);
        activity.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    /** The texts of the shown text views below root, in layout order. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // An INVISIBLE or GONE view drops its whole subtree. Ancestors are checked on the way
        // down, so a child of a hidden parent is never reached.
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Subclasses such as Button and EditText count too, so typed field text also ends up in
        // the result.
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    private static String shown(Activity activity) {
        // awaitShown matches its parts as substrings of this string, so "2件" is also found inside
        // "(15箱2件)".
        return String.join("|", texts(activity.getWindow().getDecorView()));
    }

    private static void awaitShown(Activity activity, String... parts) {
        await(String.join(", ", parts), () -> {
            String s = shown(activity);
            for (String p : parts) {
                if (!s.contains(p)) {
                    return false;
                }
            }
            return true;
        });
    }

    /**
     * Depth-first and pre-order, including root itself; returns the first match, or null when none
     * exists.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T view = find(((ViewGroup) root).getChildAt(i), type);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    /** Taps the first row of the tab fragment of the given type. */
    private static void tapFirstRow(FragmentActivity activity, Class<? extends Fragment> type) {
        // A one-element array lets the polling lambda hand the fragment it found out to the click
        // below.
        Fragment[] tab = new Fragment[1];
        await(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Fragments whose view is not created yet are skipped. When several fragments
                // match, the last one listed wins.
                if (type.isInstance(f) && f.getView() != null) {
                    tab[0] = f;
                }
            }
            RecyclerView rv = tab[0] == null ? null : find(tab[0].getView(), RecyclerView.class);
            // findViewHolderForAdapterPosition is null until row 0 is laid out, so the wait lasts
            // until it exists.
            return rv != null && rv.findViewHolderForAdapterPosition(0) != null;
        });
        find(tab[0].getView(), RecyclerView.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }

    /** Moves stock through the server's HTTP API as the signed-in user. */
    private static void move(String form) throws Exception {
        // The property value is joined straight onto the path, so it must end with "/".
        URL url = new URL(System.getProperty("lyyc.server.url") + "app/move/submitMove");
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Uses the token held by MyApplication, so an earlier signIn is needed or the request runs
        // without a valid user.
        c.setRequestProperty("TOKEN_KEY", MyApplication.getInstance().getTokenKey());
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The reply text doubles as the failure message. An HTTP error status already throws
        // IOException from getInputStream above.
        assertTrue(reply, reply.contains("\"success\":true"));
    }

    @Test
    public void searchWithBothKindsFillsBothTabsAndOpensEachHit() {
        InventoryInquiryActivity inquiry = openInquiry();
        search(inquiry, "01");
        InventoryInquiryListActivity list = next(inquiry, InventoryInquiryListActivity.class);
        TabLayout tabs = list.findViewById(R.id.main_tablelayout);
        // "01" is in every seeded barcode and in seven location codes
        await("tab counts", () -> texts(tabs).equals(List.of(list.getString(R.string.good, 6), list.getString(R.string.location, 7))));

        tapFirstRow(list, GoodFragment.class);
        InventoryInquiryActivity good = next(list, InventoryInquiryActivity.class);
        // G001: 120+2 on 2024-05-01 and 60 on 2024-05-10, 12 a box
        awaitShown(good, "红富士苹果", "(15箱2件)", "2024-05-01", "120件", "2件", "2024-05-10", "60件");

        // the inquiry screen is single-task: the list closes under it, so search again for the other tab
        search(good, "01");
        InventoryInquiryListActivity again = next(good, InventoryInquiryListActivity.class);
        TabLayout tabs2 = again.findViewById(R.id.main_tablelayout);
        // Only the location label is awaited, since that is the tab opened next.
        await("tab counts", () -> texts(tabs2).contains(again.getString(R.string.location, 7)));
        tabs2.getTabAt(1).select();
        idle();
        tapFirstRow(again, LocationFragment.class);
        InventoryInquiryActivity location = next(again, InventoryInquiryActivity.class);
        // A-01-01 holds only G001 of 2024-05-01
        awaitShown(location, "红富士苹果", "2024-05-01", "120件", "2件");
    }

    @Test
    public void goodInquiryShowsDatedStockAndTheLocationsOfADate() throws Exception {
        next(signIn("admin", "123456"), MainActivity.class);
        // Moves 20 normal pieces of G001's 2024-05-01 batch. The date total stays 120, and later
        // A-01-01 is expected to show 100 (120 − 20) and A-01-03 to show 20.
        move("ymlSourceId=1&ymlPurposeId=3&ymlType=2&goodsCode=G001&productionTime=2024-05-01&normal=20&broken=0");
        // goodOrLy 0 with a goodsCode opens the good's view directly, without going through the
        // search list.
        InventoryInquiryActivity good = start(InventoryInquiryActivity.class, new Intent()
                .putExtra("goodOrLy", 0).putExtra("goodsCode", "G001").putExtra("search", "6901000000011"));
        awaitShown(good, "2024-05-01", "120件", "2024-05-10", "60件");
        // By default only the dated totals are shown, not the locations; the shown text is the
        // failure message.
        assertTrue(shown(good), !shown(good).contains("A-01-03"));

        // The third label button switches to the locations of a date, where the moved 20 pieces
        // appear.
        good.findViewById(R.id.label_bution_third).performClick();
        awaitShown(good, "A-01-01", "100件", "A-01-03", "20件");
    }

    @Test
    public void scanWithOneHitOpensIt() {
        InventoryInquiryActivity inquiry = openInquiry();
        shadowOf(inquiry.getApplication()).grantPermissions("android.permission.CAMERA");
        click(inquiry, R.id.iv_scan);
        QRCodeInventoryInquiryActivity scan = next(inquiry, QRCodeInventoryInquiryActivity.class);
        // A code with a single hit goes straight to its detail screen, not to the result list.
        assertTrue(find(scan.getWindow().getDecorView(), ZXingView.class).simulateScan("A-01-03"));
        InventoryInquiryActivity location = next(scan, InventoryInquiryActivity.class);
        // A-01-03 holds 200 of G004, 20 a box
        awaitShown(location, "抽纸", "200件", "(10箱0件)");
    }

    @Test
    public void emptyAndUnknownSearchesShowTheirMessages() {
        InventoryInquiryActivity inquiry = openInquiry();
        search(inquiry, "");
        // The empty-search toast is asserted at once with no wait, so it is shown before any
        // server call.
        assertEquals(inquiry.getString(R.string.search_tip_good_logcat_please), ShadowToast.getTextOfLatestToast());

        search(inquiry, "ZZZ");
        // The no-hit toast for "ZZZ" arrives later, so it is awaited instead.
        await("no-hit toast", () -> inquiry.getString(R.string.no_location_good).equals(ShadowToast.getTextOfLatestToast()));
    }
}
