/*
 * Holds seven view references for one layout: two constraint layouts, a linear layout, a nested
 * title bar binding, an image and two text views, each assigned once in the constructor. Five
 * protected variables hold a view model, a GoodsListAdapter, a key handler, a click handler and a
 * View. The class is abstract, so setting those variables and writing them into the views is left
 * to a concrete subclass.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.ui.page.warehousing.addgood.WarehousingAddGoodActivity;

public abstract class WarehousingAddGoodBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout1;

  public final ConstraintLayout constraintLayout2;

  public final LinearLayout linearLayout;

  /**
   * The title bar is a TitleBarLayoutBinding object rather than a View, and it sits between
   * linearLayout and imageView in the constructor.
   */
  public final TitleBarLayoutBinding titleBar;

  public final ImageView imageView;

  public final TextView textView1;

  public final TextView textView2;

  protected com.ly.lyyc.ui.page.warehousing.addgood.WarehousingAddGoodViewModel viewModel;

  protected com.ly.lyyc.ui.page.warehousing.addgood.GoodsListAdapter adapter;

  /**
   * The key handler and the click handler are both typed by classes nested in
   * WarehousingAddGoodActivity, and each is held in its own variable.
   */
  protected WarehousingAddGoodActivity.KeyHandler keyHandler;

  protected WarehousingAddGoodActivity.ClickHandler clickHandler;

  protected View view;

  protected WarehousingAddGoodBinding(Object bindingComponent, View root, int localFieldCount,
                                      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
                                      LinearLayout linearLayout, TitleBarLayoutBinding titleBar,
                                      ImageView imageView, TextView textView1, TextView textView2) {
    // The superclass constructor must run first. localFieldCount tells ViewDataBinding how many
    // observable fields to track, and the final view fields follow in parameter order.
    super(bindingComponent, root, localFieldCount);
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.linearLayout = linearLayout;
    this.titleBar = titleBar;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }
}
