/*
 * Abstract data-binding base for the warehousing task list screen: it stores the app bar, content
 * and empty-state layouts, the task RecyclerView and the included title bar binding, and keeps
 * protected slots for a view model, a supplier task adapter, a root view and three activity
 * handler types. The constructor only forwards the binding component, root and local field count
 * to ViewDataBinding and stores each view. No setters are declared here, so a subclass or package
 * code fills the slots.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ly.lyyc.ui.page.warehousing.tasklist.SupplierTaskAdapter;
import com.ly.lyyc.ui.page.warehousing.tasklist.WarehousingTaskListActivity;
import com.ly.lyyc.ui.page.warehousing.tasklist.WarehousingTaskViewModel;

public abstract class WarehousingTaskListBinding2 extends ViewDataBinding {
    /**
     * Typed as the activity's RefreshListener even though it is named clickHandler; go by the type
     * when wiring it.
     */
    protected WarehousingTaskListActivity.RefreshListener clickHandler;
    public final AppBarLayout appBar;
    public final LinearLayout contentLayout;
    public final RecyclerView taskRecyclerView;
    /**
     * A nested binding, not a View; the owning subclass has to pass lifecycle owners and rebinds
     * down to it.
     */
    public final TitleBarLayoutBinding titleBar;
    protected WarehousingTaskViewModel viewModel;
    protected SupplierTaskAdapter adapterModel;
    public final LinearLayout emptyLayout;
    protected View rootView;
    /**
     * Typed as the activity's LoadMoreListener even though it is named refreshHandler.
     */
    protected WarehousingTaskListActivity.LoadMoreListener refreshHandler;
    /**
     * Typed as the activity's FilterClickHandler even though it is named itemHandler.
     */
    protected WarehousingTaskListActivity.FilterClickHandler itemHandler;

    protected WarehousingTaskListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppBarLayout appBar, LinearLayout contentLayout, RecyclerView taskRecyclerView, TitleBarLayoutBinding titleBar, LinearLayout emptyLayout) {
        // ViewDataBinding must be constructed first; the views are then stored in constructor
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.taskRecyclerView = taskRecyclerView;
        this.titleBar = titleBar;
        this.emptyLayout = emptyLayout;
    }
}
