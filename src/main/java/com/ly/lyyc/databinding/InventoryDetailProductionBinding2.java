/*
 * Holds typed references to the views of one inventory production detail screen, plus a setter for
 * the InventoryDetailProductionInside value that an implementing subclass binds into them. The
 * constructor takes every view already resolved and hands the binding component, root and local
 * field count to the AndroidX ViewDataBinding base. It stores the views in public final fields
 * that callers read directly. Binding data goes only through setItem, and the protected item and
 * rootView fields are left for the subclass to use.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.InventoryDetailProductionInside;
import com.ly.lyyc.tools.view.LastInputEditText;

public abstract class InventoryDetailProductionBinding2 extends ViewDataBinding {
  public final Button submitButton;

  public final ConstraintLayout rootContainer;

  public final LastInputEditText quantityInput;

  public final LastInputEditText amountInput;

  public final LastInputEditText countInput;

  public final LastInputEditText remarkInput;

  public final View divider;

  public final LinearLayout headerLayout;

  public final LinearLayout footerLayout;

  public final TextView nameText;

  public final TextView codeText;

  public final TextView dateText;

  public final TextView statusText;

  public final RelativeLayout infoLayout;

  public final TextView titleText;

  /**
   * No code in this class writes this field; it holds whatever the subclass stores when setItem is
   * called.
   */
  protected InventoryDetailProductionInside item;

  protected View rootView;

  /**
   * The four LastInputEditText parameters and the five TextView parameters share a type, so a
   * caller that swaps two of them still compiles but wires the wrong view to each field.
   */
  protected InventoryDetailProductionBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, ConstraintLayout rootContainer,
      LastInputEditText quantityInput, LastInputEditText amountInput, LastInputEditText countInput,
      LastInputEditText remarkInput, View divider, LinearLayout headerLayout,
      LinearLayout footerLayout, TextView nameText, TextView codeText, TextView dateText,
      TextView statusText, RelativeLayout infoLayout, TextView titleText) {
    // Java requires the base call first; the base records the root view and how many observable
    // local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootContainer = rootContainer;
    this.quantityInput = quantityInput;
    this.amountInput = amountInput;
    this.countInput = countInput;
    this.remarkInput = remarkInput;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.codeText = codeText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
  }

  /**
   * Setting a new value is the only entry point for data here, and what reaches the views is
   * decided entirely by the implementing subclass.
   */
  public abstract void setItem(InventoryDetailProductionInside item);
}
