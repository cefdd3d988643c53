/*
 * Shows a string in a TextView with its last suffixLength characters styled by SuffixColorSpan and
 * drawn at 80% size.
 */
package com.ly.lyyc.bindingadapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.ly.lyyc.R;
import com.ly.lyyc.tools.view.SuffixColorSpan;

/**
 * 为文本末尾指定长度的部分设置样式
 */
public class TextSpanHelper {

    public static void setSuffixSpan(TextView tv, String str,int suffixLength) {
        SpannableString sp = new SpannableString(str);
        // Both spans run from str.length() - suffixLength to the end. For "12.5kg" with 2, indices
        // 4 to 6 cover "kg". A suffixLength larger than the string gives a negative start, and
        // setSpan throws.
        sp.setSpan(new SuffixColorSpan(Utils.getApp().getResources().getColor(R.color.googd_text, null), Utils.getApp().getResources().getColor(R.color.googd_text, null), 30), str.length() - suffixLength, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new RelativeSizeSpan(0.8f), str.length() - suffixLength, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(sp);
    }

}
