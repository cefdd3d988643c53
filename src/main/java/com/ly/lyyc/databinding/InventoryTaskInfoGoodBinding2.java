/*
 * Declares the binding for a layout bound to one InventoryTaskInfoGood; it exposes a single named
 * status text view and leaves setGood to the concrete subclass.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.InventoryTaskInfoGood;

public abstract class InventoryTaskInfoGoodBinding2 extends ViewDataBinding {
  protected InventoryTaskInfoGood good;

  public final TextView statusText;

  protected InventoryTaskInfoGoodBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }

  /**
   * The Impl subclass stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setGood(InventoryTaskInfoGood good);
}
