// Stands in for the unserved XToast library (com.hjq.xtoast): a small window showing the given layout,
// added through the activity's WindowManager, or as an overlay window when built on the Application.
// A duration above 0 closes it by itself; a click listener makes it touchable.
package com.hjq.xtoast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final FrameLayout decorView;
    private final Runnable cancelRunnable = this::cancel;
    private int duration;
    private boolean showing;

    /**
     * Unlike the XToast library, which ties the window to the activity's lifecycle and removes it
     * when the activity is destroyed, this stub never removes the window by itself except through
     * the duration, so it stays until cancel() is called.
     */
    public XToast(Activity activity) {
        this((Context) activity);
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
    }

    @SuppressWarnings("deprecation")
    public XToast(Application application) {
        this((Context) application);
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    }

    private XToast(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        decorView = new FrameLayout(context);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }

    public X setContentView(int layoutId) {
        decorView.removeAllViews();
        LayoutInflater.from(decorView.getContext()).inflate(layoutId, decorView, true);
        return (X) this;
    }

    public X setDuration(int duration) {
        this.duration = duration;
        return (X) this;
    }

    public X setAnimStyle(int animStyle) {
        params.windowAnimations = animStyle;
        return (X) this;
    }

    public X setText(int viewId, CharSequence text) {
        ((TextView) decorView.findViewById(viewId)).setText(text);
        return (X) this;
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        return (X) this;
    }

    public X setXOffset(int px) {
        params.x = px;
        return (X) this;
    }

    public X setYOffset(int px) {
        params.y = px;
        return (X) this;
    }

    /** Clicks on the content view; makes the window touchable. */
    public X setOnClickListener(OnClickListener<? extends View> listener) {
        View content = decorView.getChildCount() > 0 ? decorView.getChildAt(0) : decorView;
        params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        content.setOnClickListener(v -> ((OnClickListener<View>) listener).onClick(this, v));
        return (X) this;
    }

    public X show() {
        if (showing) {
            windowManager.updateViewLayout(decorView, params);
        } else {
            windowManager.addView(decorView, params);
            showing = true;
        }
        handler.removeCallbacks(cancelRunnable);
        if (duration > 0) {
            handler.postDelayed(cancelRunnable, duration);
        }
        return (X) this;
    }

    public X cancel() {
        handler.removeCallbacks(cancelRunnable);
        if (showing) {
            windowManager.removeViewImmediate(decorView);
            showing = false;
        }
        return (X) this;
    }
}
