/*
 * Exposes the content, button and title views of the add-good layout as final fields, plus the
 * binding of an included title bar. It also reserves protected slots for the variables the layout
 * binds: a view model, an adapter, a key listener, a QR click handler and a root view. No setters
 * are declared here, so the concrete subclass that builds the binding fills those slots.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodActiviy;
import com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodAdapter;
import com.ly.lyyc.ui.page.inventory.location.addgood.InventoryLocationAddGoodViewModel;

public abstract class InventoryLocationAddGoodBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final LinearLayout buttonLayout;
    public final TitleBarLayoutBinding titleBar;
    public final TextView titleText;
    protected InventoryLocationAddGoodViewModel addGoodPresenter;
    protected InventoryLocationAddGoodAdapter addGoodViewModel;
    protected InventoryLocationAddGoodActiviy.InventoryLocationAddGoodKeyListener addGoodListener;
    protected View rootView;
    protected InventoryLocationAddGoodActiviy.InventoryLocationAddGoodQRClickHandler addGoodHandler;

    protected InventoryLocationAddGoodBinding(Object _bindingComponent, View _root, int _localFieldCount
, ConstraintLayout contentLayout
, LinearLayout buttonLayout
, TitleBarLayoutBinding titleBar
, TextView titleText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;

        this.buttonLayout = buttonLayout;

        // titleBar is itself a binding for an included layout, so the title bar's own views are
        // reached through it rather than directly.
        this.titleBar = titleBar;

        this.titleText = titleText;

    }
}
