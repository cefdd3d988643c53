/*
 * Abstract binding for the inventory good-and-location search screen. It exposes the content
 * container, list container, two text views and the binding of an included title bar. A concrete
 * subclass resolves the views and passes them to the constructor. Five protected fields hold the
 * bound variables, namely a view model, an adapter, a root view and two handler types nested in
 * the search activity. This class declares no setters for them.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.ui.page.inventory.goodandlocatin.task.search.InventoryGoodAndLocationSearchGoodActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.task.search.InventoryGoodAndLocationSearchGoodAdapter;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.task.search.InventoryGoodAndLocationSearchGoodViewModel;

public abstract class InventoryGoodAndLocationSearchBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final LinearLayout listLayout;

  /**
   * A nested binding object, not a plain view. Its own fields and invalidation belong to
   * TitleBarLayoutBinding.
   */
  public final TitleBarLayoutBinding layoutTitle;

  public final TextView titleText;

  public final TextView countText;

  /**
   * Like the four fields below, this stays null until a subclass or same-package code assigns it.
   */
  protected InventoryGoodAndLocationSearchGoodViewModel goodViewModel;

  /**
   * Despite its name, this field is typed as the adapter class, and it is used as declared.
   */
  protected InventoryGoodAndLocationSearchGoodAdapter locationViewModel;

  protected View rootView;

  /**
   * Both handler fields use types nested inside the search activity class, which ties this binding
   * to that activity.
   */
  protected InventoryGoodAndLocationSearchGoodActivity.InventoryGoodAndLocationSearchGoodKeyListener locationHandler;

  protected InventoryGoodAndLocationSearchGoodActivity.InventoryGoodAndLocationSearchGoodBackClickHandler goodItemHandler;

  protected InventoryGoodAndLocationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, LinearLayout listLayout,
      TitleBarLayoutBinding layoutTitle, TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.layoutTitle = layoutTitle;
    this.titleText = titleText;
    this.countText = countText;
  }
}
