/*
 * Declares the binding for a screen built from a ConstraintLayout container holding a content
 * RelativeLayout, a confirm button, title and subtitle texts and an included title bar. It also
 * declares four variables for a subclass to assign: an InventoryTaskGoodAdapter, the
 * InventoryGoodAndLocationActivity, its InventoryActionHandler and an InventoryTaskViewModel. No
 * setters for them are declared here.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.ui.page.inventory.goodandlocatin.task.InventoryGoodAndLocationActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.task.InventoryTaskGoodAdapter;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.task.InventoryTaskViewModel;

public abstract class InventoryGoodAndLocationBinding extends ViewDataBinding {
  /**
   * Typed as InventoryTaskGoodAdapter although the field is named handler; the name stays as the
   * layout declares it.
   */
  protected InventoryTaskGoodAdapter handler;

  protected InventoryGoodAndLocationActivity activity;

  protected InventoryGoodAndLocationActivity.InventoryActionHandler clickHandler;

  protected InventoryTaskViewModel presenter;

  public final Button confirmButton;

  public final ConstraintLayout container;

  public final RelativeLayout contentLayout;

  /**
   * The title bar is an included layout with its own binding, so it is held as a
   * TitleBarLayoutBinding rather than as a view.
   */
  public final TitleBarLayoutBinding titleBar;

  public final TextView titleText;

  public final TextView subtitleText;

  protected InventoryGoodAndLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, ConstraintLayout container,
      RelativeLayout contentLayout, TitleBarLayoutBinding titleBar, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.container = container;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
