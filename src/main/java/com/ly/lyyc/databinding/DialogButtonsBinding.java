/*
 * Abstract binding that holds three dialog buttons and two text views as public final fields. A
 * concrete subclass resolves the views and passes them in through the constructor; this class
 * holds no variables and no binding logic.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final Button confirmButton;

  public final Button neutralButton;

  public final TextView titleText;

  public final TextView messageText;

  protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, Button neutralButton, TextView titleText,
      TextView messageText) {
    // The local field count goes to the parent class, which sizes its listener table for observed
    // fields with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.neutralButton = neutralButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
