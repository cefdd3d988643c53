/*
 * Abstract binding with one name text view and a protected Supplier in mSupplier; setSupplier is
 * abstract and left to a subclass that binds the supplier to the layout.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.Supplier;

public abstract class SupplierBinding extends ViewDataBinding {
  public final TextView nameText;

  protected Supplier mSupplier;

  protected SupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setSupplier(Supplier supplier);
}
