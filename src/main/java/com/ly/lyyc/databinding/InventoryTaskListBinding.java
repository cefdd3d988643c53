/*
 * Binds a layout whose only view reference is one LinearLayout, fixed at construction. Five
 * protected variables hold a view model, an adapter, a fragment, an action handler and a View.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class InventoryTaskListBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  protected com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskFragmentViewModel viewModel;

  protected com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskAdapter adapter;

  /**
   * fragment and actionHandler share the type InventoryTaskListFragment, but they are separate
   * variables and each must be set on its own.
   */
  protected com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskListFragment fragment;

  protected com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskListFragment actionHandler;

  protected View view;

  protected InventoryTaskListBinding(Object bindingComponent, View root, int localFieldCount,
                                     LinearLayout linearLayout) {
    super(bindingComponent, root, localFieldCount);
    this.linearLayout = linearLayout;
  }
}
