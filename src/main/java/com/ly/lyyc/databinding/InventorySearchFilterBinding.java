/*
 * Declares the binding type for an inventory search filter layout. It exposes one LinearLayout and
 * keeps protected slots for a location view model, a location adapter and a root view, which a
 * subclass sets and reads when binding.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.ui.page.inventoryinquiry.search.fragment.LocationAdapter;
import com.ly.lyyc.ui.page.inventoryinquiry.search.fragment.LocationViewModel;

public abstract class InventorySearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterLayout;

  protected LocationViewModel mFilterViewModel;

  protected LocationAdapter mFilterHandler;

  protected View mRootView;

  protected InventorySearchFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout filterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
  }
}
