/*
 * Abstract binding that exposes two image views from one layout and keeps a protected imageUrl
 * string; the subclass that implements setImageUrl decides how that string reaches the images.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  protected String imageUrl;

  protected ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  public abstract void setImageUrl(String imageUrl);
}
