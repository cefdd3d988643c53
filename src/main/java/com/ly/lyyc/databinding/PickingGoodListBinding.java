/*
 * Abstract base for the picking goods list screen: it exposes a RelativeLayout, the confirm button
 * and the included title bar binding, and keeps protected slots for click actions, a refresh
 * listener, a view model, an adapter and a root view. PickingGoodListBindingImpl supplies the
 * views and reads the slots when it executes bindings.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.ui.page.picking.goodlist.PickingGoodActivity;
import com.ly.lyyc.ui.page.picking.goodlist.PickingGoodAdapter;
import com.ly.lyyc.ui.page.picking.goodlist.PickingGoodListViewModel;

public abstract class PickingGoodListBinding extends ViewDataBinding {
    /**
     * In PickingGoodListBindingImpl this comes from binding slot 5, the view with id bottom, not
     * from the layout root.
     */
    public final RelativeLayout root;
    protected PickingGoodActivity.GoodListActions clickHandler;
    protected PickingGoodActivity.GoodListRefreshListener refreshHandler;
    public final Button confirmButton;
    public final TitleBarLayoutBinding titleBar;
    protected View rootView;
    protected PickingGoodListViewModel viewModel;
    protected PickingGoodAdapter listModel;

    protected PickingGoodListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RelativeLayout root, Button confirmButton, TitleBarLayoutBinding titleBar) {
        // Only the three exposed views are stored here; the refresh layout and list view stay
        // private to the implementation.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.confirmButton = confirmButton;
        this.titleBar = titleBar;
    }
}
