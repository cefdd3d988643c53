/*
 * Declares the binding type for one inventory task goods item: six text views inside a constraint
 * layout, filled from an InventoryTaskInfoGood.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.InventoryTaskInfoGood;

public abstract class InventoryTaskInfoGoodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView taskNameView;

  @NonNull
  public final TextView taskCodeView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView priceView;

  /**
   * Stays null until setTaskInfoGood is called; the abstract setter leaves to the subclass how the
   * value reaches the text views and when a rebind is requested.
   */
  protected InventoryTaskInfoGood mTaskInfoGood;

  protected InventoryTaskInfoGoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView taskNameView,
      TextView taskCodeView, TextView quantityView, TextView unitView, TextView statusView,
      TextView priceView) {
    // The local field count is passed on unchanged, so the base class can size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.taskNameView = taskNameView;
    this.taskCodeView = taskCodeView;
    this.quantityView = quantityView;
    this.unitView = unitView;
    this.statusView = statusView;
    this.priceView = priceView;
  }

  public abstract void setTaskInfoGood(@Nullable InventoryTaskInfoGood taskInfoGood);
}
