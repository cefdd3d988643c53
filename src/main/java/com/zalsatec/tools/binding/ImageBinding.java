package com.zalsatec.tools.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zalsatec.tools.view.ImageLoader;

/**
 * Binding helper that puts an image resource into an ImageView with placeholder and error
 * drawables.
 */
public class ImageBinding {

    /**
     * Loads resId through ImageLoader; 0 means no image, and the placeholder is shown instead.
     */
    public static void setImage(ImageView view, int resId, Drawable placeHolder, Drawable error) {
        // A zero id names no resource, so it never reaches the loader. The error drawable is not
        // shown in that case.
        if (resId == 0) {
            view.setImageDrawable(placeHolder);
            return;
        }
        ImageLoader.loadResource(view, resId, placeHolder, error);
    }
}
