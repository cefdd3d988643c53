package com.ly.lyyc.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.q.l.e_2;
import com.luck.picture.lib.b1.f_2;
import com.luck.picture.lib.h1.h;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.ly.lyyc.R;

/**
 * Glide-backed image loader used as a single shared instance. Every method returns early when the
 * context's activity is finishing or destroyed, because Glide rejects loads for a destroyed
 * activity.
 */
public class PickerMimeTypes implements com.luck.picture.lib.y0.c_2 {
    private static PickerMimeTypes instance;

    private PickerMimeTypes() {

    }

    /**
     * Creates the one shared instance lazily.
     */
    public static PickerMimeTypes getInstance() {
        if (instance == null) {
            synchronized (PickerMimeTypes.class) {
                if (instance == null) {
                    instance = new PickerMimeTypes();
                }
            }
        }
        return instance;
    }

    @Override
    public void a(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isContextAlive(context)) {
            return;
        }
        com.bumptech.glide.b_2.t(context)
            .x(url)
            .y0(imageView);
    }

    @Override
    public void b(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, f_2 callback) {
        if (!ContextUtils.isContextAlive(context)) {
            return;
        }
        // callback.a() runs only from the override that takes an error drawable; callback.b() runs
        // from the other two, including after a bitmap arrives.
        com.bumptech.glide.b_2.t(context)
            .i()
            .D0(url)
            .v0(new e_2<Bitmap>(imageView) {
                @Override
                public void d(Drawable placeholder) {
                    super.d(placeholder);
                    if (callback != null) {
                        callback.b();
                    }
                }

                @Override
                public void g(Drawable errorDrawable) {
                    super.g(errorDrawable);
                    if (callback != null) {
                        callback.a();
                    }
                }

                @Override
                protected void r(@Nullable Bitmap bitmap) {
                    if (callback != null) {
                        callback.b();
                    }
                    if (bitmap != null) {
                        // Width and height decide between the long-image view and the plain
                        // ImageView. Exactly one of the two stays visible.
                        boolean eqLongImg = h.k(bitmap.getWidth(), bitmap.getHeight());
                        longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                        imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                        if (eqLongImg) {
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(2);
                            longImageView.setDoubleTapZoomDpi(2);
                            longImageView.E0(
                                com.luck.picture.lib.widget.longimage.e_2.b(bitmap),
                                new com.luck.picture.lib.widget.longimage.f_2(0, new PointF(0, 0),
                                    0));
                        } else {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                }
            });
    }

    @Override
    public void c(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isContextAlive(context)) {
            return;
        }
        com.bumptech.glide.b_2.t(context)
            .o()
            .D0(url)
            .y0(imageView);
    }

    @Override
    public void d(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isContextAlive(context)) {
            return;
        }
        // Loads at 200 by 200 with a placeholder while loading.
        com.bumptech.glide.b_2.t(context)
            .x(url)
            .X(200, 200)
            .e()
            .Y(R.drawable.picture_image_placeholder)
            .y0(imageView);
    }

    @Override
    public void e(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isContextAlive(context)) {
            return;
        }
        // Requests 180 by 180 at a 0.5 size multiplier, then rounds the corners in the target.
        com.bumptech.glide.b_2.t(context)
            .i()
            .D0(url)
            .X(180, 180)
            .e()
            .g0(0.5f)
            .Y(R.drawable.picture_image_placeholder)
            .v0(new com.bumptech.glide.q.l.b_2(imageView) {
                @Override
                protected void r(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                    // The radius is 8 pixels, not scaled by density. It rounds corners rather than
                    // making a full circle.
                    circularBitmapDrawable.setCornerRadius(8f);
                    imageView.setImageDrawable(circularBitmapDrawable);
                }
            });
    }
}
