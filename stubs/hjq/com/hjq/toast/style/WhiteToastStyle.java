// Stands in for the unserved ToastUtils library (com.hjq.toast): dark text on a white rounded box.
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

public class WhiteToastStyle implements IToastStyle<TextView> {

    @Override
    public TextView createView(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(14);
        view.setTextColor(0xBB000000);
        view.setPadding((int) (24 * dp), (int) (16 * dp), (int) (24 * dp), (int) (16 * dp));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFEAEAEA);
        background.setCornerRadius(30 * dp);
        view.setBackground(background);
        return view;
    }
}
