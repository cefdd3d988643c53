/*
 * Abstract data-binding base for a goods-and-location detail screen: it stores final references to
 * its views, including a nested binding for the included title bar, and keeps protected slots for
 * the activity, its click handler, a view model, a location adapter and a root view. The
 * constructor only forwards the binding component, root and local field count to ViewDataBinding
 * and then stores each view in order. No setters are declared here, so the protected slots can be
 * assigned only from a subclass or from code in this package.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryDetailLocationAdapter;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryGoodAndLocationDetailActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryGoodAndLocationDetailViewModel;

public abstract class InventoryGoodLocationDetailBinding extends ViewDataBinding {
    /**
     * Handler type nested in the activity; kept separately from the activity reference below, so
     * both can be set independently.
     */
    protected InventoryGoodAndLocationDetailActivity.ClickHandler activityHandler;
    protected InventoryGoodAndLocationDetailViewModel viewModel;
    protected InventoryDetailLocationAdapter presenter;
    public final Barrier barrier;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView nameText;
    public final TextView codeText;
    public final TextView quantityText;
    public final TextView unitText;
    public final TextView locationText;
    public final TextView batchText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView remarkText;
    public final TextView amountText;
    public final LinearLayout infoLayout;
    public final RelativeLayout bottomLayout;
    /**
     * A binding object rather than a View; whichever subclass owns it has to pass lifecycle owners
     * and pending rebinds down to it, as PickingGoodListBindingImpl does with its own title bar.
     */
    public final TitleBarLayoutBinding titleBar;
    /**
     * Holding the activity in a binding keeps it reachable for as long as the binding lives.
     */
    protected InventoryGoodAndLocationDetailActivity activity;
    protected View rootView;

    protected InventoryGoodLocationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 Barrier barrier, ConstraintLayout container, ImageView icon, TextView nameText, TextView codeText, TextView quantityText, TextView unitText, TextView locationText, TextView batchText, TextView dateText, TextView statusText, TextView remarkText, TextView amountText, LinearLayout infoLayout, RelativeLayout bottomLayout, TitleBarLayoutBinding titleBar) {
        // Views are assigned after super returns, in the same order as the constructor parameters,
        // so the subclass must pass them in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.container = container;
        this.icon = icon;
        this.nameText = nameText;
        this.codeText = codeText;
        this.quantityText = quantityText;
        this.unitText = unitText;
        this.locationText = locationText;
        this.batchText = batchText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.amountText = amountText;
        this.infoLayout = infoLayout;
        this.bottomLayout = bottomLayout;
        this.titleBar = titleBar;
    }
}
