// Stands in for the unserved AndroidPicker library (com.github.gzuliyujiang.wheelpicker): the shared
// bottom dialog of the pickers, a cancel/OK header above the picker body; OK reports the pick and closes.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a title-less dialog whose column holds a 50dp cancel/OK header, then whatever setBody
 * adds; OK runs onOk() before closing, and onStart pins the window full-width to the screen
 * bottom.
 */
abstract class ModalDialog extends Dialog {
    private final LinearLayout root;

    ModalDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = activity.getResources().getDisplayMetrics().density;
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(activity);
        TextView cancel = button(android.R.string.cancel, dp);
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = button(android.R.string.ok, dp);
        ok.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        header.addView(cancel);
        header.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        header.addView(ok);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * dp)));
        setContentView(root);
    }

    private TextView button(int textId, float dp) {
        TextView view = new TextView(getContext());
        view.setText(textId);
        view.setTextSize(15);
        view.setTextColor(0xFF0081FF);
        view.setGravity(Gravity.CENTER);
        view.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    void setBody(View body) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(body, lp);
    }

    abstract void onOk();

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
