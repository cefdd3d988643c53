/*
 * Tests how the app starts: sign-in, the home tiles and title bar, logout, the login form's
 * checks, the privacy consent dialog and pull-to-refresh of the home badges. To change server
 * state as another device would, the tests call the app's own HttpApi. They then pull the home
 * screen with synthetic touch events and read the stock-count tile's badge after laying out the
 * tile list again.
 */
package com.ly.lyyc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.ly.lyyc.AppTestBase;
import com.ly.lyyc.MyApplication;
import com.ly.lyyc.R;
import com.ly.lyyc.data.datastore.DataStore_key;
import com.ly.lyyc.data.http.HttpApi;
import com.ly.lyyc.data.http.OnDataRequestListener;
import com.ly.lyyc.data.http.ResponseResult;
import com.ly.lyyc.ui.page.login.LoginActivity;
import com.ly.lyyc.ui.page.main.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalsatec.data.DataStore.DataStore_Tool;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The app's start: consent, sign-in, the home screen and logout. */
public class StartTest extends AppTestBase {

    @Test
    public void signInReachesHomeWithEveryWorkAreaAndLogoutReturns() {
        // The tests must run under the app's own Application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Activity login = signIn("admin", "123456");
        MainActivity main = next(login, MainActivity.class);
        assertTrue(login.isFinishing());
        // Signing in must leave a non-empty token behind.
        assertFalse(MyApplication.getInstance().getTokenKey().isEmpty());

        RecyclerView tiles = main.findViewById(R.id.main_recycler);
        // Home shows exactly seven tiles once the adapter is attached.
        await("the tiles", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() == 7);
        // Measuring and laying out at 1080×1920 creates view holders, so position 0 can be read.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        TextView firstTile = tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_icon_name);
        assertEquals(main.getString(R.string.warehousing), firstTile.getText().toString());
        TitleBar titleBar = main.findViewById(R.id.title_bar);
        // The warehouse name is the title bar's second child; it loads after the tiles, so it is
        // awaited.
        await("the warehouse name", () -> "一号仓库".equals(((TextView) titleBar.getChildAt(1)).getText().toString()));

        click(main, R.id.btn_logout);
        next(main, LoginActivity.class);
    }

    @Test
    public void emptyFieldsAndAWrongPasswordShowTheirMessages() {
        // The wrong password reaches the server, and the toast is the server's literal refusal.
        Activity login = signIn("admin", "wrong");
        await("the server's refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // With the password cleared, the login form refuses locally: the empty-field toast shows
        // and no activity is started.
        type(login, R.id.et_password, "");
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.null_userorpassword), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void consentIsAskedOnTheFirstRunAndKept() {
        // The key is used under its own name. Writing false clears the stored consent, and the
        // await makes sure the write has landed before the login screen reads it.
        DataStore_Tool.getInstance().setDataValue(DataStore_key.peivacyAccept, false);
        await("consent cleared", () -> !DataStore_Tool.getInstance().getDataValue(DataStore_key.peivacyAccept, true));
        // Started with no intent, as a fresh launch would be.
        start(LoginActivity.class, null);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.privacy),
                ((TextView) consent.findViewById(R.id.tv_title)).getText().toString());

        consent.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertFalse(consent.isShowing());
        // The default here is false, so reading true means confirming stored the consent.
        await("consent stored", () -> DataStore_Tool.getInstance().getDataValue(DataStore_key.peivacyAccept, false));
    }

    @Test
    public void everyPullOnTheHomeScreenReloadsTheBadges() {
        MainActivity main = next(signIn("admin", "123456"), MainActivity.class);
        RecyclerView tiles = main.findViewById(R.id.main_recycler);
        SmartRefreshLayout refresh = main.findViewById(R.id.main_refresh);
        // The seed holds three pending stock counts.
        await("three counts waiting", () -> "3".equals(countBadge(tiles)));

        // Each accepted count lowers the badge by one after a pull: 3 → 2 → 1.
        acceptCount("IT0001");
        pull(refresh);
        await("the first pull's badge", () -> "2".equals(countBadge(tiles)));
        acceptCount("IT0002");
        pull(refresh);
        await("the second pull's badge", () -> "1".equals(countBadge(tiles)));
    }

    /** Drags the list down by 600 px and lets go, as a finger would. */
    private static void pull(SmartRefreshLayout refresh) {
        // Two seconds of looper time pass first, so the second pull in a test does not start while
        // work from the first is still pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 100, 0));
        // Moves from y 120 to 700 in 20 px steps, 30 moves in all, each stamped y ms after the
        // down event. With the down at y 100, the drag covers 600 px.
        for (int y = 120; y <= 700; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        // The finger lifts at y 700, 800 ms after the down event.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 500, 700, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The badge of the stock-count tile, the sixth. */
    private static String countBadge(RecyclerView tiles) {
        // Layout is forced so position 5, the sixth tile, has a view holder to read.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        return ((TextView) tiles.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tv_icon_count)).getText().toString();
    }

    /** Accepts a stock count as another handheld would, one waiting count fewer. */
    private static void acceptCount(String code) {
        // A one-element array lets the callback report success to the polling lambda.
        boolean[] accepted = {false};
        new HttpApi("test").acceptInventory(code, new OnDataRequestListener() {
            @Override
            public void onRequestDataSuccess(ResponseResult responseResult) {
                accepted[0] = true;
            }

            @Override
            public void onRequestDataFailed(int failure, String message) {
                // A failed accept ends the test with the server's message.
                throw new AssertionError(message);
            }

            @Override
            public void done() {
            }
        });
        await("count " + code + " accepted", () -> accepted[0]);
    }
}
