/*
 * Abstract binding for an inventory detail screen. It exposes the layout's buttons, containers,
 * text views and two LastInputEditText inputs as public final fields. A concrete subclass finds
 * these views and passes them to the constructor in its parameter order. The protected detail and
 * rootView fields hold the bound variables; no setters are declared here, so only subclasses or
 * code in the same package assign them.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.InventoryDetailProductionInside;
import com.ly.lyyc.tools.view.LastInputEditText;

public abstract class InventoryDetailProductionBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final View divider;

  public final TextView titleText;

  public final LinearLayout listLayout;

  public final LastInputEditText quantityInput;

  public final LastInputEditText batchInput;

  public final TextView labelText;

  public final TextView valueText;

  public final LinearLayout bottomLayout;

  /**
   * Holds the InventoryDetailProductionInside being shown. It stays null until assigned, so any
   * expression that reads it must handle null.
   */
  protected InventoryDetailProductionInside detail;

  /**
   * A bound View variable, separate from the root the parent class keeps.
   */
  protected View rootView;

  protected InventoryDetailProductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, View divider, TextView titleText, LinearLayout listLayout,
      LastInputEditText quantityInput, LastInputEditText batchInput, TextView labelText,
      TextView valueText, LinearLayout bottomLayout) {
    // Each view reference is assigned once here and never changes, because the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.listLayout = listLayout;
    this.quantityInput = quantityInput;
    this.batchInput = batchInput;
    this.labelText = labelText;
    this.valueText = valueText;
    this.bottomLayout = bottomLayout;
  }
}
