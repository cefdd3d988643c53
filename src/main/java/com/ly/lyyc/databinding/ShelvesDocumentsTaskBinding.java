/*
 * Declares the binding contract for the shelving task list screen: a root LinearLayout, a task
 * RecyclerView and an included title bar binding. It also holds bindable fields for a header view,
 * the task view model, the task adapter and two listeners, RefreshListener and LoadMoreListener.
 * The constructor passes the component, root and slot count to ViewDataBinding, then stores the
 * three views.
 */
package com.ly.lyyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ShelvesDocumentsTaskBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView taskRecycler;
    @Bindable
    protected android.view.View mHeaderView;
    @Bindable
    protected com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskViewModel mShelvesTaskViewModel;
    @Bindable
    protected com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskAdapter mShelvesTaskPresenter;
    @Bindable
    protected com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskActivity.RefreshListener mShelvesTaskHandler;
    @Bindable
    protected com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskActivity.LoadMoreListener mShelvesLocationHandler;
    /**
     * includedTitle is a nested binding rather than a View, so the title's own views are reached
     * through it.
     */
    @NonNull
    public final com.ly.lyyc.databinding.TitleBarLayoutBinding includedTitle;

    protected ShelvesDocumentsTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView taskRecycler
        , com.ly.lyyc.databinding.TitleBarLayoutBinding includedTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.taskRecycler = taskRecycler;
        this.includedTitle = includedTitle;
    }
}
