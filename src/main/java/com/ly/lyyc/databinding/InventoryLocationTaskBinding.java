/*
 * Declares the views and layout variables of the inventory location task screen for a concrete
 * binding to fill in. It only stores the views handed to its constructor, and keeps the included
 * title bar as its own nested binding.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InventoryLocationTaskBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final ConstraintLayout rootLayout;

    public final RelativeLayout bottomLayout;

    public final TitleBarLayoutBinding titleLayout;

    public final TextView titleText;

    public final TextView contentText;

    public final TextView statusText;

    /**
     * Layout variables left for a subclass to bind; this class neither reads nor writes them.
     */
    protected com.ly.lyyc.ui.page.inventory.location.task.InventoryLocationAdapter taskPresenter;
    protected com.ly.lyyc.ui.page.inventory.location.task.InventoryLocationViewModel taskViewModel;
    protected com.ly.lyyc.ui.page.inventory.location.task.InventoryLocationActivity.InventoryLocationActionHandler clickHandler;
    protected com.ly.lyyc.ui.page.inventory.location.task.InventoryLocationActivity activity;

    protected InventoryLocationTaskBinding(Object bindingComponent, View root, int localFieldCount
        , Button confirmButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , RelativeLayout bottomLayout
        , TitleBarLayoutBinding titleLayout
        , TextView titleText
        , TextView contentText
        , TextView statusText
    ) {
        // localFieldCount sizes the observed-field slots that a subclass registers. The super call
        // must come first, so the view fields are assigned after it.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.contentText = contentText;
        this.statusText = statusText;
    }
}
