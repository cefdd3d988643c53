/*
 * Declares the binding type for a production task card. The card holds title, status, date and
 * quantity text views, an action button and a constraint Barrier, all bound from one
 * ProductionTask.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.ProductionTask;

public abstract class ProductionTaskBinding extends ViewDataBinding {
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final CardView cardView;

  /**
   * Set through the abstract setProductionTask; mRootView has no setter in this type, so only a
   * subclass can assign it.
   */
  protected ProductionTask mProductionTask;

  protected View mRootView;

  protected ProductionTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier contentBarrier, Button actionButton, TextView titleView, TextView statusView,
      TextView dateView, TextView quantityView, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBarrier = contentBarrier;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.statusView = statusView;
    this.dateView = dateView;
    this.quantityView = quantityView;
    this.cardView = cardView;
  }

  public abstract void setProductionTask(@Nullable ProductionTask productionTask);
}
