/*
 * Gives typed access to the views of a dialog layout: an overlay view, a RelativeLayout container,
 * cancel and confirm buttons, and title, message and hint texts. Each is a final field set once by
 * the constructor, so it cannot be swapped for another view later.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {
  public final View overlay;

  public final RelativeLayout container;

  public final Button cancelButton;

  public final Button confirmButton;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView hintText;

  /**
   * Passes the binding component, the root view and the observed-field count chosen by the
   * subclass up to ViewDataBinding, then stores each view.
   */
  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View overlay,
      RelativeLayout container, Button cancelButton, Button confirmButton, TextView titleText,
      TextView messageText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.container = container;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.hintText = hintText;
  }
}
