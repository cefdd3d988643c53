/*
 * Abstract base binding that exposes one LinearLayout and protected slots for a view model, a
 * handler adapter and a root view; the constructor stores only the layout, after the base setup.
 */
package com.ly.lyyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class InventorySearchBinding3 extends androidx.databinding.ViewDataBinding {

    /**
     * Subclass setters fill these slots; this class never reads them.
     */
    protected com.ly.lyyc.ui.page.inventoryinquiry.search.fragment.GoodViewModel mViewModel;
    protected com.ly.lyyc.ui.page.inventoryinquiry.search.fragment.GoodAdapter mHandler;
    protected android.view.View mRootView;
    // views
    @NonNull
    public final android.widget.LinearLayout linearLayout;

    protected InventorySearchBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
    }
}
