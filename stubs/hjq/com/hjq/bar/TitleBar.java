// Stands in for the unserved TitleBar library (com.hjq.bar): a bar with a left part (back arrow), a
// centred title and a right part, reporting clicks on each to the OnTitleBarListener. It reads no XML
// attributes; the texts and icon are set from code. Children in order: left, title, right.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Offers only the title, right text, left icon and listener setters. The library's bar also has
 * left text, colour and size setters and a bottom divider line, and none of these exist in this
 * stub.
 */
public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * dp));
        if (getBackground() == null) {
            setBackgroundColor(0xFFFFFFFF);
        }
        leftView = part(Gravity.START | Gravity.CENTER_VERTICAL, 14);
        titleView = part(Gravity.CENTER, 17);
        rightView = part(Gravity.END | Gravity.CENTER_VERTICAL, 14);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        setLeftIcon(new BackArrow(dp));
        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(v);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(v);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(v);
        });
    }

    private TextView part(int gravity, int textSizeSp) {
        float dp = getResources().getDisplayMetrics().density;
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(textSizeSp);
        view.setTextColor(0xFF222222);
        view.setPadding((int) (15 * dp), 0, (int) (15 * dp), 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(CharSequence title) {
        rightView.setText(title);
        return this;
    }

    /** null removes the icon. */
    public TitleBar setLeftIcon(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        leftView.setCompoundDrawablesRelative(drawable, null, null, null);
        return this;
    }

    /** The default left icon: a back chevron drawn in code. */
    private static final class BackArrow extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        BackArrow(float dp) {
            size = (int) (20 * dp);
            paint.setColor(0xFF222222);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * dp);
        }

        @Override
        public void draw(Canvas canvas) {
            Path path = new Path();
            path.moveTo(size * 0.65f, size * 0.15f);
            path.lineTo(size * 0.3f, size * 0.5f);
            path.lineTo(size * 0.65f, size * 0.85f);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
