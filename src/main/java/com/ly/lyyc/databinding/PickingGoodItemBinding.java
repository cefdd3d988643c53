/*
 * Declares the binding contract for a picking goods row: an image, nine text views and a divider,
 * with bindable fields for the PickingGood item and a root view. Only setPickingGood is abstract
 * here, so the item is supplied through that setter in a subclass.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PickingGoodItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goodImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView unitText;
    @Bindable
    protected com.ly.lyyc.data.been.PickingGood mPickingGood;
    @Bindable
    protected android.view.View mRootView;
    @NonNull
    public final TextView locationText;
    @Nullable
    public final android.view.View bottomDivider;
    @NonNull
    public final TextView batchText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView remarkText;

    /**
     * Receives the divider last, after the nine text views. Each argument is stored in the field
     * of the same name once ViewDataBinding has taken the component, root and slot count.
     */
    protected PickingGoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView goodImage
        , TextView nameText
        , TextView codeText
        , TextView quantityText
        , TextView unitText
        , TextView locationText
        , TextView batchText
        , TextView dateText
        , TextView stateText
        , TextView remarkText
        , android.view.View bottomDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodImage = goodImage;
        this.nameText = nameText;
        this.codeText = codeText;
        this.quantityText = quantityText;
        this.unitText = unitText;
        this.locationText = locationText;
        this.bottomDivider = bottomDivider;
        this.batchText = batchText;
        this.dateText = dateText;
        this.stateText = stateText;
        this.remarkText = remarkText;
    }
    public abstract void setPickingGood(@Nullable com.ly.lyyc.data.been.PickingGood PickingGood);
}
