/*
 * Abstract holder for a dialog layout's views. It keeps final references to three buttons and
 * three text views that a subclass constructor supplies, and passes the binding component, root
 * and local field count to ViewDataBinding. It declares no bound variables.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding2 extends ViewDataBinding {
  public final Button closeButton;

  public final Button cancelButton;

  public final Button confirmButton;

  public final TextView contentView;

  public final TextView subContentView;

  public final TextView titleView;

  /**
   * Each view argument is stored once in its matching final field, so the references cannot change
   * after construction.
   */
  protected DialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, Button cancelButton, Button confirmButton, TextView contentView,
      TextView subContentView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentView = contentView;
    this.subContentView = subContentView;
    this.titleView = titleView;
  }
}
