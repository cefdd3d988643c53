/*
 * Fills a TextView with a three-part privacy sentence from string resources, where only the middle
 * part is clickable. The outer parts use the task_text colour and the middle part uses log_bg_1
 * plus the given PrivacyLinkSpan.
 */
package com.ly.lyyc.ui.page.login;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.ly.lyyc.R;

public class PrivacyTextHelper {
    public static void setPrivacyText(TextView textView, PrivacyLinkSpan privacyLinkSpan) {
        String tip_privacy_1 = com.blankj.utilcode.util.Utils.getApp().getResources().getString(R.string.privacy_1);
        String tip_privacy_2 = com.blankj.utilcode.util.Utils.getApp().getResources().getString(R.string.privacy_2);
        String tip_privacy_3 = com.blankj.utilcode.util.Utils.getApp().getResources().getString(R.string.privacy_3);
        SpannableString ssb_tip_privacy_1 = new SpannableString(tip_privacy_1);
        ssb_tip_privacy_1.setSpan(new ForegroundColorSpan(com.blankj.utilcode.util.Utils.getApp().getResources().getColor(R.color.task_text, null)), 0, tip_privacy_1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString ssb_tip_privacy_2 = new SpannableString(tip_privacy_2);
        ssb_tip_privacy_2.setSpan(new ForegroundColorSpan(com.blankj.utilcode.util.Utils.getApp().getResources().getColor(R.color.log_bg_1, null)), 0, tip_privacy_2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The link span covers the whole middle part, so a tap anywhere on it calls the span's
        // onClick.
        ssb_tip_privacy_2.setSpan(privacyLinkSpan, 0, tip_privacy_2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString ssb_tip_privacy_3 = new SpannableString(tip_privacy_3);
        ssb_tip_privacy_3.setSpan(new ForegroundColorSpan(com.blankj.utilcode.util.Utils.getApp().getResources().getColor(R.color.task_text, null)), 0, tip_privacy_3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the TextView do not reach ClickableSpan.onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Any hint the view has is drawn in the transparent colour.
        textView.setHintTextColor(com.blankj.utilcode.util.Utils.getApp().getResources().getColor(R.color.picture_color_transparent, null));
        // setText replaces earlier content, so repeated calls do not stack the sentence twice.
        textView.setText(ssb_tip_privacy_1);
        textView.append(ssb_tip_privacy_2);
        textView.append(ssb_tip_privacy_3);

    }
}
