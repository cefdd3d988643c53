/*
 * Static view helpers: a debounced click listener via ClickUtils, and Glide loads of a resource id
 * or URL into an ImageView, showing the placeholder while loading and the error drawable on
 * failure.
 */
package com.zalsatec.tools.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;

public class ImageLoader {

    public static void setClickListener(final View targetview, View.OnClickListener listener){

        ClickUtils.applySingleDebouncing(targetview,listener);
    }

    public static void loadResource(ImageView targerview, int resid, Drawable placeHoldeRes, Drawable errorRes){

        // Glide is bound to the view's context, so the request follows that context's lifecycle.
        Glide.with(targerview.getContext()).load(resid).error(errorRes)
                .placeholder(placeHoldeRes).into(targerview);
    }

    public static void loadUrl(ImageView targerview, String url, Drawable placeHoldeRes, Drawable errorRes){

        Glide.with(targerview.getContext()).load(url).error(errorRes)
                .placeholder(placeHoldeRes).into(targerview);
    }


}
