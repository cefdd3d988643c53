/*
 * Abstract binding for an inventory location detail screen. It exposes a content layout, bottom
 * and search layouts, a RecyclerView, two text views and a TitleBarLayoutBinding for the title
 * bar. Protected fields hold a view model, the activity, its ClickHandler, an adapter and an
 * empty-state View for a subclass to store and read; no setters for them are declared here.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.ui.page.inventory.location.detail.InventoryDetailAdapter;
import com.ly.lyyc.ui.page.inventory.location.detail.InventoryLocationDetailActivity;
import com.ly.lyyc.ui.page.inventory.location.detail.InventoryLocationDetailViewModel;

public abstract class InventoryLocationDetailBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final RecyclerView recyclerView;

  public final RelativeLayout bottomLayout;

  public final RelativeLayout searchLayout;

  /**
   * A separate binding object for the title bar layout; that layout's views are reached through
   * it, not through fields of this class.
   */
  public final TitleBarLayoutBinding toolbarLayout;

  public final TextView titleText;

  public final TextView countText;

  protected InventoryLocationDetailViewModel presenter;

  protected InventoryLocationDetailActivity activity;

  protected InventoryLocationDetailActivity.ClickHandler itemClickHandler;

  protected InventoryDetailAdapter adapter;

  protected View emptyView;

  protected InventoryLocationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, RecyclerView recyclerView, RelativeLayout bottomLayout,
      RelativeLayout searchLayout, TitleBarLayoutBinding toolbarLayout, TextView titleText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.bottomLayout = bottomLayout;
    this.searchLayout = searchLayout;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
    this.countText = countText;
  }
}
