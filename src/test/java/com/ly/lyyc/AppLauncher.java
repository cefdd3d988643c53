/*
 * Launches the app once inside Robolectric against a local WarehouseServer and writes the launcher
 * screen's visible text, plus that of a showing dialog, to standard output. The server is started
 * first, and its URL is published as a system property before the activity is built. The server is
 * stopped in finally, whether or not the launch succeeds.
 */
package com.ly.lyyc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import warehouse.server.WarehouseServer;

/**
 * Starts the app the way Android does, under Robolectric (its host here): the stand-in server on
 * this machine, then the Application, then the manifest's launcher activity; prints what the first
 * screen shows. Run with README's start command (`mvn test -Dtest=AppLauncher`).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        WarehouseServer server = new WarehouseServer();
        // Integer.getInteger yields 0 when lyyc.server.port is not set; the URL below uses getPort
        // rather than the requested number.
        server.start(Integer.getInteger("lyyc.server.port", 0));
        System.setProperty("lyyc.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        System.out.println("Stand-in server on http://127.0.0.1:" + server.getPort());
        try {
            Application application = RuntimeEnvironment.getApplication();
            // The launch intent names the manifest's launcher activity, so the class is loaded by
            // name rather than fixed here.
            Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            Class<?> type = Class.forName(launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), launch).setup().get();
            // Runs the tasks the screen posted to the main looper during setup, so the printed
            // tree reflects them.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(application.getClass().getSimpleName() + " started " + type.getSimpleName() + ":");
            print(activity.getWindow().getDecorView(), "  ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog:");
                print(dialog.getWindow().getDecorView(), "    ");
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the tree depth first with one shared indent, and a view that is not VISIBLE is skipped
     * along with all of its children.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            String hint = text.getHint() == null ? "" : " (" + text.getHint() + ")";
            System.out.println(indent + text.getText() + hint);
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            System.out.println(indent + "[" + ((TextView) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
