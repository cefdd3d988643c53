/*
 * Declares the binding contract for a location detail layout. It exposes the root
 * ConstraintLayout, a card and three text views, and holds bindable fields for a detail location,
 * a presenter of type InventoryProductionAdapter and a goods list. A subclass implements the three
 * abstract setters, which supply those values before bindings run.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InventoryDetailLocationBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View mHeaderView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Bindable
    protected com.ly.lyyc.data.been.InventoryDetailLocationInside mDetailLocation;
    @Bindable
    protected com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryProductionAdapter mDetailPresenter;
    @Bindable
    protected java.util.List mGoodsList;
    @NonNull
    public final androidx.cardview.widget.CardView locationCard;
    @NonNull
    public final TextView locationCodeText;
    @NonNull
    public final TextView locationNameText;
    @NonNull
    public final TextView locationCountText;

    /**
     * Stores the five views passed in by the subclass, after ViewDataBinding has taken the
     * component, root and slot count.
     */
    protected InventoryDetailLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.cardview.widget.CardView locationCard
        , TextView locationCodeText
        , TextView locationNameText
        , TextView locationCountText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.locationCard = locationCard;
        this.locationCodeText = locationCodeText;
        this.locationNameText = locationNameText;
        this.locationCountText = locationCountText;
    }
    /**
     * Each abstract setter accepts null, so the implementation must handle an absent location,
     * presenter or list.
     */
    public abstract void setDetailLocation(@Nullable com.ly.lyyc.data.been.InventoryDetailLocationInside DetailLocation);

    public abstract void setDetailPresenter(@Nullable com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryProductionAdapter DetailPresenter);

    /**
     * Takes a raw List with no element type, so element types are not checked at this call.
     */
    public abstract void setGoodsList(@Nullable java.util.List GoodsList);
}
