/*
 * Declares the binding for a layout that shows one InventoryAddGood: an image plus name, code,
 * spec, quantity, unit, price, amount and location texts. It keeps the bound item in a field, and
 * a concrete subclass fills the views through setGood.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.InventoryAddGood;

public abstract class InventoryAddGoodBinding3 extends ViewDataBinding {
  /**
   * Holds the item handed to setGood; this class only declares it, and the implementing class
   * assigns it.
   */
  protected InventoryAddGood good;

  protected View root;

  public final ImageView image;

  public final TextView nameText;

  public final TextView codeText;

  public final TextView specText;

  public final TextView qtyText;

  public final TextView unitText;

  public final TextView priceText;

  public final TextView amountText;

  public final TextView locationText;

  protected InventoryAddGoodBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView nameText, TextView codeText, TextView specText, TextView qtyText,
      TextView unitText, TextView priceText, TextView amountText, TextView locationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nameText = nameText;
    this.codeText = codeText;
    this.specText = specText;
    this.qtyText = qtyText;
    this.unitText = unitText;
    this.priceText = priceText;
    this.amountText = amountText;
    this.locationText = locationText;
  }

  /**
   * Abstract, so the concrete binding decides how the item maps onto the image and text views and
   * when they refresh.
   */
  public abstract void setGood(InventoryAddGood good);
}
