/*
 * Declares the view and variable slots for the inventory location search screen: a constraint
 * root, a content container, title and subtitle texts, and the nested binding of the included
 * title bar. Subclasses fill the final view fields through the constructor. During binding they
 * use the protected variable fields, which hold an adapter, a back click handler, a search key
 * listener, a view model and a root view.
 */
package com.ly.lyyc.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class InventoryLocationSearchBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout contentLayout;
    /**
     * Typed as TitleBarLayoutBinding rather than as a View because the title bar is an included
     * layout with its own binding object.
     */
    public final com.ly.lyyc.databinding.TitleBarLayoutBinding layoutTitle;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    // variables
    protected com.ly.lyyc.ui.page.inventory.location.task.search.InventoryLocationSearchAdapter mLocationViewModel;
    protected com.ly.lyyc.ui.page.inventory.location.task.search.InventoryLocationSearchLocationActivity.BackClickHandler mLocationClickHandler;
    protected com.ly.lyyc.ui.page.inventory.location.task.search.InventoryLocationSearchLocationActivity.SearchKeyListener mLocationHandler;
    protected com.ly.lyyc.ui.page.inventory.location.task.search.InventoryLocationSearchViewModel mLocationSearchModel;
    protected android.view.View mRootView;

    protected InventoryLocationSearchBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout contentLayout
        , com.ly.lyyc.databinding.TitleBarLayoutBinding layoutTitle
        , android.widget.TextView subtitleView
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.layoutTitle = layoutTitle;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

}
