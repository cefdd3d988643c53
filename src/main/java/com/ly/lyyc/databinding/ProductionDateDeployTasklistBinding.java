/*
 * Gives typed access to a task-list layout's views: a RecyclerView, a LinearLayout shown for the
 * empty case, and an included title-bar binding. Protected slots hold the bound view model, list
 * adapter, refresh and load-more listeners and root view for the concrete subclass. No setters for
 * them are declared here.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.ui.page.productiondatedeploy.task.ProductionDateDeployTasklistActivity;
import com.ly.lyyc.ui.page.productiondatedeploy.task.TaskListAdapter;
import com.ly.lyyc.ui.page.productiondatedeploy.task.TaskListViewModel;

public abstract class ProductionDateDeployTasklistBinding extends ViewDataBinding {
    public final LinearLayout emptyLayout;
    public final RecyclerView taskRecyclerView;
    public final TitleBarLayoutBinding titleBar;
    protected TaskListViewModel deployPresenter;
    protected TaskListAdapter deployViewModel;
    protected ProductionDateDeployTasklistActivity.RefreshListener deployHandler;
    protected ProductionDateDeployTasklistActivity.LoadMoreListener deployListener;
    protected View rootView;

    protected ProductionDateDeployTasklistBinding(Object _bindingComponent, View _root, int _localFieldCount
, LinearLayout emptyLayout
, RecyclerView taskRecyclerView
, TitleBarLayoutBinding titleBar
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;

        this.taskRecyclerView = taskRecyclerView;

        // titleBar wraps the included title-bar layout's own binding, not a single view.
        this.titleBar = titleBar;

    }
}
