/*
 * Abstract data-binding base for an inventory goods detail item: it keeps final references to the
 * layout's views (a barrier, a container, a card, an icon, a divider and many text views) and
 * protected slots for an adapter, a detail record, a list and a root view. A concrete subclass
 * inflates the layout and passes each view to the constructor, which only stores them. Callers
 * then supply data through setPresenter, setDetail and setItems, which a concrete subclass must
 * implement and which fill the protected slots.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.InventoryDetailGoodInside;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryProductionAdapter;

import java.util.List;

public abstract class InventoryGoodDetailBinding extends ViewDataBinding {
    /**
     * Filled through setPresenter; protected so the implementing subclass can read it when it
     * binds.
     */
    protected InventoryProductionAdapter presenter;
    protected InventoryDetailGoodInside detail;
    /**
     * Raw List with no element type, so setItems accepts a list of anything and any cast happens
     * wherever the elements are read.
     */
    protected List items;
    /**
     * No setter for rootView is declared here, so only a subclass or code in this package can
     * assign it.
     */
    protected View rootView;
    public final Barrier barrier;
    public final ConstraintLayout container;
    public final CardView card;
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
    public final TextView valueText;
    public final TextView priceText;
    public final View divider;
    public final TextView totalText;

    protected InventoryGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Barrier barrier, ConstraintLayout container, CardView card, ImageView icon, TextView nameText, TextView codeText, TextView quantityText, TextView unitText, TextView locationText, TextView batchText, TextView dateText, TextView statusText, TextView remarkText, TextView valueText, TextView priceText, View divider, TextView totalText) {
        // ViewDataBinding must be constructed before any view field is assigned; the local field
        // count sizes the observer slots the subclass can register for observable values.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.container = container;
        this.card = card;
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
        this.valueText = valueText;
        this.priceText = priceText;
        this.divider = divider;
        this.totalText = totalText;
    }

    /**
     * Assigns the adapter slot; declared abstract so each generated subclass decides whether the
     * change marks a rebind.
     */
    public abstract void setPresenter(InventoryProductionAdapter InventoryProductionAdapter);

    /**
     * Supplies the detail record the item displays; the subclass implementation assigns it to the
     * detail slot.
     */
    public abstract void setDetail(InventoryDetailGoodInside InventoryDetailGoodInside);

    /**
     * Takes an untyped List; see the items field for what that allows.
     */
    public abstract void setItems(List list);
}
