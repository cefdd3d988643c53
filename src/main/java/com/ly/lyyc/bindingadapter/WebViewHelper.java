/*
 * Loads a URL into a WebView, skipping null or empty values so the current page stays in place.
 */
package com.ly.lyyc.bindingadapter;

import android.text.TextUtils;
import android.webkit.WebView;

public class WebViewHelper {

    public static void loadUrl(WebView v, String url) {
        if (!TextUtils.isEmpty(url)) {
            v.loadUrl(url);
        }
    }
}
