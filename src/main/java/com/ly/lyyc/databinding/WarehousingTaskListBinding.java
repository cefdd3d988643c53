/*
 * Gives typed access to the task list RecyclerView and keeps protected fields for a
 * SupplierAdapter and a task view model; the constructor forwards to ViewDataBinding and stores
 * the recycler.
 */
package com.ly.lyyc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.ui.page.warehousing.tasklist.SupplierAdapter;
import com.ly.lyyc.ui.page.warehousing.tasklist.WarehousingTaskViewModel;

public abstract class WarehousingTaskListBinding extends ViewDataBinding {
  public final RecyclerView taskRecycler;

  protected SupplierAdapter presenter;

  /**
   * Written by the subclass's setViewModel.
   */
  protected WarehousingTaskViewModel viewModel2;

  protected WarehousingTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView taskRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskRecycler = taskRecycler;
  }
}
