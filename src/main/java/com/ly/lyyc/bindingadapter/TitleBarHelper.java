/*
 * Passes a hide flag, a click listener and title texts straight through to a TitleBar.
 */
package com.ly.lyyc.bindingadapter;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class TitleBarHelper {

    /**
     * Only true clears the left icon; false leaves any icon already set.
     */
    public static void hideLeftIcon(TitleBar titleBar, boolean hide) {
       if(hide) titleBar.setLeftIcon(null);
    }

    public static void setTitleBarListener(TitleBar titleBar, OnTitleBarListener listener) {
        titleBar.setOnTitleBarListener(listener);
    }

    public static void setRightTitle(TitleBar titleBar, String limit) {
        titleBar.setRightTitle(limit);
    }

    public static void setTitle(TitleBar titleBar, String limit) {
        titleBar.setTitle(limit);
    }
}
