/*
 * Abstract binding for a form layout. It holds final references to five buttons, a LinearLayout
 * for a button row, one EditText and three TextViews, all supplied by a subclass constructor in
 * the parameter order shown. No variables or setters are declared, so callers reach the views only
 * through these fields.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final LinearLayout buttonLayout;

  public final Button thirdButton;

  public final TextView labelText;

  public final EditText inputText;

  public final Button fourthButton;

  public final Button fifthButton;

  public final TextView hintText;

  public final TextView errorText;

  /**
   * Neighbouring parameters often share a type, so arguments in the wrong order still compile but
   * bind the wrong view; the binding component, root and local field count go to ViewDataBinding
   * unchanged.
   */
  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, LinearLayout buttonLayout, Button thirdButton,
      TextView labelText, EditText inputText, Button fourthButton, Button fifthButton,
      TextView hintText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.buttonLayout = buttonLayout;
    this.thirdButton = thirdButton;
    this.labelText = labelText;
    this.inputText = inputText;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.hintText = hintText;
    this.errorText = errorText;
  }
}
