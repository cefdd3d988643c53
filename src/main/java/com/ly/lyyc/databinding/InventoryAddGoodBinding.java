/*
 * Holds typed references to the views of one inflated layout, five of them fixed at construction,
 * plus five protected binding variables: a view model, an adapter, a click handler, a search key
 * listener and a View. The class is abstract, so a concrete ViewDataBinding subclass fills the
 * variables and writes their values into the views.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.ui.page.inventory.addgood.InventoryAddGoodActiviy;

public abstract class InventoryAddGoodBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final LinearLayout linearLayout;

  public final RelativeLayout relativeLayout;

  /**
   * The title bar is held as a TitleBarLayoutBinding object, not as a View.
   */
  public final TitleBarLayoutBinding titleBar;

  public final TextView textView;

  protected com.ly.lyyc.ui.page.inventory.addgood.InventoryAddGoodViewModel viewModel;

  protected com.ly.lyyc.ui.page.inventory.addgood.InventoryAddGoodAdapter adapter;

  protected InventoryAddGoodActiviy.InventoryClickHandler clickHandler;

  protected InventoryAddGoodActiviy.SearchKeyListener searchKeyListener;

  protected View view;

  protected InventoryAddGoodBinding(Object bindingComponent, View root, int localFieldCount,
                                    ConstraintLayout constraintLayout, LinearLayout linearLayout,
                                    RelativeLayout relativeLayout, TitleBarLayoutBinding titleBar,
                                    TextView textView) {
    // The superclass constructor must run first; localFieldCount tells ViewDataBinding how many
    // observable fields to track for changes.
    super(bindingComponent, root, localFieldCount);
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.titleBar = titleBar;
    this.textView = textView;
  }
}
