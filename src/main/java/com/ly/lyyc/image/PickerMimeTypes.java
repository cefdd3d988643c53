/*
 * Supplies the picture picker with one shared image engine that loads images through Glide. Each
 * load first checks ContextUtils and returns without loading when the context's Activity is
 * finishing or destroyed, since Glide refuses to start a request for a destroyed Activity. The
 * preview load decodes a bitmap and shows it either in the plain ImageView or, for long images, in
 * a zoomable view. It also reports the start and end of loading to the caller's callback.
 */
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

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.ly.lyyc.R;

public class PickerMimeTypes implements com.luck.picture.lib.engine.ImageEngine {
    private static PickerMimeTypes instance;

    private PickerMimeTypes() {

    }

    /**
     * Double-checked locking: the first caller creates the instance under the class lock, and
     * later callers return it without locking.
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
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isContextAlive(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context)
            .load(url)
            .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (!ContextUtils.isContextAlive(context)) {
            return;
        }
        // Decodes the image as a bitmap so that its width and height can decide which of the two
        // views shows it.
        com.bumptech.glide.Glide.with(context)
            .asBitmap()
            .load(url)
            .into(new ImageViewTarget<Bitmap>(imageView) {
                @Override
                public void onLoadFailed(Drawable placeholder) {
                    super.onLoadFailed(placeholder);
                    // A failed load still hides the loading indicator so it does not stay on
                    // screen.
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }

                @Override
                public void onLoadStarted(Drawable errorDrawable) {
                    super.onLoadStarted(errorDrawable);
                    if (callback != null) {
                        callback.onShowLoading();
                    }
                }

                @Override
                protected void setResource(@Nullable Bitmap bitmap) {
                    // Loading ends whether or not a bitmap arrived; a null bitmap leaves both
                    // views unchanged.
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                    if (bitmap != null) {
                        boolean eqLongImg = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                        // Only one of the two views is visible at a time, chosen by
                        // MediaUtils.isLongImg from the bitmap's size.
                        longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                        imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                        if (eqLongImg) {
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(2);
                            longImageView.setDoubleTapZoomDpi(2);
                            longImageView.setImage(
                                com.luck.picture.lib.widget.longimage.ImageSource.bitmap(bitmap),
                                new com.luck.picture.lib.widget.longimage.ImageViewState(0, new PointF(0, 0),
                                    0));
                        } else {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                }
            });
    }

    /**
     * Not part of the engine interface; it forces GIF decoding so that animated images play.
     */
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isContextAlive(context)) {
            return;
        }
        com.bumptech.glide.Glide.with(context)
            .asGif()
            .load(url)
            .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isContextAlive(context)) {
            return;
        }
        // Grid thumbnails are requested at 200 by 200 pixels and centre-cropped, with the
        // placeholder shown until the image arrives.
        com.bumptech.glide.Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.picture_image_placeholder)
            .into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isContextAlive(context)) {
            return;
        }
        // Example: the 180 by 180 override times the 0.5 size multiplier makes Glide load a 90 by
        // 90 pixel bitmap before it is cropped.
        com.bumptech.glide.Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .centerCrop()
            .sizeMultiplier(0.5f)
            .placeholder(R.drawable.picture_image_placeholder)
            .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                    // Rounds the corners with an 8 pixel radius instead of setting the bitmap
                    // directly.
                    circularBitmapDrawable.setCornerRadius(8f);
                    imageView.setImageDrawable(circularBitmapDrawable);
                }
            });
    }
}
