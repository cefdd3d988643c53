/*
 * Small setters for views: focusability, visibility driven by text, focus requests, key and focus
 * listeners, and text with a fallback value.
 */
package com.ly.lyyc.bindingadapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class ViewHelper {

    /**
     * The three flags change together, so false stops the field from being focused or tapped, and
     * true restores both.
     */
    public static void setFocusable(EditText view, boolean focusable) {
        view.setFocusableInTouchMode(focusable);
        view.setClickable(focusable);
        view.setFocusable(focusable);
    }

    public static void setVisibleIfNotEmpty(View view, String text) {
        Log.e("hideShowView", "hideShowView " + text);
        // Uses GONE rather than INVISIBLE, so a null or empty text also frees the view's layout
        // space.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public static void requestEditFocus(EditText view, boolean isReq) {
        // Focus is requested on every call; requestFocus does nothing if the view cannot take
        // focus.
        view.requestFocus();
    }

    public static void setFocusChangeListener(EditText view,
                                              View.OnFocusChangeListener focusChangeListener) {
        view.setOnFocusChangeListener(focusChangeListener);
    }

    public static void setKeyListener(EditText view,
                                      View.OnKeyListener onKeyListener) {
        view.setOnKeyListener(onKeyListener);
    }

    /**
     * 文本非空时显示文本(可附加后缀),否则显示备用文本
     */
    public static void setTextWithFallback(TextView v, String s1Pre,
                                           String s2Pre,
                                           String lead
    ) {
        Log.e("setTextIsNoNull", "setTextIsNoNull " + s1Pre + " setTextIsNull" +
                " " + s2Pre);
        // For example, s1Pre "5" with lead "kg" gives "5kg". When s1Pre is empty, s2Pre is shown
        // and lead is never appended to it.
        if (!TextUtils.isEmpty(lead)) {
            v.setText(TextUtils.isEmpty(s1Pre) ? s2Pre : s1Pre + lead);
        } else {
            v.setText(TextUtils.isEmpty(s1Pre) ? s2Pre : s1Pre);
        }
    }

}
