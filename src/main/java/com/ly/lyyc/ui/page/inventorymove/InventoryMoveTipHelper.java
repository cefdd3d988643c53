/*
 * Builds a confirmation message in a TextView from three string resources and a code, colouring
 * each piece separately. The first and second resource texts use the task_text colour, the
 * bracketed code and the third text use googd_text, and a full-width full stop closes the
 * sentence.
 */
package com.ly.lyyc.ui.page.inventorymove;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;

public class InventoryMoveTipHelper {

    /**
     * The code is wrapped in brackets, so a ylCode of A1 shows as (A1) between the first and
     * second resource texts.
     */
    public static void setConfirmTip(TextView textView, String ylCode) {
        String tip_text_1 = Utils.getApp().getResources().getString(R.string.dig_confirm_creat_inventory_tip1);
        String tip_text_code = "(" + ylCode + ")";
        String tip_text_2 = Utils.getApp().getResources().getString(R.string.dig_confirm_creat_inventory_tip2);
        String tip_text_3 = Utils.getApp().getResources().getString(R.string.dig_confirm_creat_inventory_tip3);
        SpannableString ssb_tip_1 = new SpannableString(tip_text_1);
        ssb_tip_1.setSpan(new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.task_text, null)), 0, tip_text_1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString ssb_code = new SpannableString(tip_text_code);
        ssb_code.setSpan(new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.googd_text, null)), 0, tip_text_code.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        SpannableString ssb_tip_2 = new SpannableString(tip_text_2);
        ssb_tip_2.setSpan(new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.task_text, null)), 0, tip_text_2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString ssb_tip_3 = new SpannableString(tip_text_3);
        ssb_tip_3.setSpan(new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.googd_text, null)), 0, tip_text_3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // setText replaces whatever the view held before, so calling this again rebuilds the
        // message instead of adding to an older one; the appends then add the pieces in order.
        textView.setText(ssb_tip_1);
        textView.append(ssb_code);
        textView.append(ssb_tip_2);
        textView.append(ssb_tip_3);
        textView.append("。");


    }

}
