/*
 * Declares the binding contract for a task list screen. It holds a TabLayout, a ViewPager2 and an
 * included title bar binding, plus bindable fields for a base view model, a pager adapter and a
 * tab configurator. The constructor passes the component, root and slot count to ViewDataBinding,
 * then stores the three views.
 */
package com.ly.lyyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InventoryTaskListBinding3 extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @Bindable
    protected com.ly.lyyc.ui.page.current.BaseViewModel mCurrentViewModel;
    @Bindable
    protected com.ly.lyyc.ui.page.inventory.tasklist.InventoryTaskPagerAdapter mTaskListViewModel;
    @Bindable
    protected com.ly.lyyc.ui.page.inventory.tasklist.InventoryTaskTabConfigurator mTaskListSearchViewModel;
    /**
     * includedTitle is a nested binding rather than a View, so the title's views are reached
     * through it.
     */
    @NonNull
    public final com.ly.lyyc.databinding.TitleBarLayoutBinding includedTitle;

    protected InventoryTaskListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , com.ly.lyyc.databinding.TitleBarLayoutBinding includedTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.includedTitle = includedTitle;
    }
}
