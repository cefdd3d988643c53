/*
 * Tells whether a context still belongs to a live screen, so that image loads can be skipped once
 * its Activity is finishing or destroyed.
 */
package com.ly.lyyc.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ContextUtils {

    /**
     * 上下文是否处于活动状态
     *
     * @param context 上下文
     * @return true活动状态
     */
    public static boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            return !isActivityFinishedOrDestroyed(((Activity) context));
        }
        // Unwraps only one ContextWrapper level; any other context, such as an application
        // context, counts as alive.
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                return !isActivityFinishedOrDestroyed(((Activity) baseContext));
            }
        }
        return true;
    }

    private static boolean isActivityFinishedOrDestroyed(Activity activity) {
        // A null activity counts as not alive.
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }
}
