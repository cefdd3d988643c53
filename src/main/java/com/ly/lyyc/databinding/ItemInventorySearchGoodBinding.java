/*
 * Gives typed access to one search-result row's image and text views, and keeps the row's good in
 * a protected field. The constructor forwards the binding component, root and observed-field count
 * to ViewDataBinding, then stores the views.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.InventorySearchGood;

public abstract class ItemInventorySearchGoodBinding extends ViewDataBinding {
  public final ImageView imageGood;

  public final TextView textName;

  public final TextView textCode;

  public final TextView textSpec;

  public final TextView textUnit;

  public final TextView textQty;

  public final TextView textLocation;

  protected View rootView;

  protected InventorySearchGood good;

  protected ItemInventorySearchGoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageGood, TextView textName, TextView textCode,
      TextView textSpec, TextView textUnit, TextView textQty, TextView textLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGood = imageGood;
    this.textName = textName;
    this.textCode = textCode;
    this.textSpec = textSpec;
    this.textUnit = textUnit;
    this.textQty = textQty;
    this.textLocation = textLocation;
  }

  /**
   * Declared abstract, so code holding this base type can hand the row its good without knowing
   * the concrete binding.
   */
  public abstract void setGood(InventorySearchGood good);
}
