/*
 * Binds one production-task goods batch to an edit form. The form has text views for batch name,
 * date and confirmed and unconfirmed quantities, two LastInputEditText inputs for those
 * quantities, and a save button. The constructor stores each view passed in after the base class
 * is set up. The bound ProductionTaskGoodsBatch arrives through setBatch, which is abstract, so
 * the subclass decides how its values reach these views.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.ProductionTaskGoodsBatch;
import com.ly.lyyc.tools.view.LastInputEditText;

public abstract class ProductionTaskGoodsBatchBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final Button saveButton;
    public final ConstraintLayout goodsLayout;
    public final ConstraintLayout batchLayout;
    public final View divider;
    public final TextView batchNameText;
    public final LinearLayout quantityLayout;
    public final LastInputEditText confirmNumInput;
    public final LastInputEditText unconfirmNumInput;
    public final TextView dateText;
    public final TextView confirmNumText;
    public final TextView unconfirmNumText;
    public final LinearLayout confirmLayout;
    /**
     * Stays null until a batch is supplied, because the constructor never assigns it. The subclass
     * binds the form from this value.
     */
    protected ProductionTaskGoodsBatch batch;
    protected View rootView;

    protected ProductionTaskGoodsBatchBinding(Object _bindingComponent, View _root, int _localFieldCount
, LinearLayout contentLayout
, Button saveButton
, ConstraintLayout goodsLayout
, ConstraintLayout batchLayout
, View divider
, TextView batchNameText
, LinearLayout quantityLayout
, LastInputEditText confirmNumInput
, LastInputEditText unconfirmNumInput
, TextView dateText
, TextView confirmNumText
, TextView unconfirmNumText
, LinearLayout confirmLayout
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;

        this.saveButton = saveButton;

        this.goodsLayout = goodsLayout;

        this.batchLayout = batchLayout;

        this.divider = divider;

        this.batchNameText = batchNameText;

        this.quantityLayout = quantityLayout;

        this.confirmNumInput = confirmNumInput;

        this.unconfirmNumInput = unconfirmNumInput;

        this.dateText = dateText;

        this.confirmNumText = confirmNumText;

        this.unconfirmNumText = unconfirmNumText;

        this.confirmLayout = confirmLayout;

    }

    /**
     * Abstract entry point for supplying the batch. Callers pass the item here rather than writing
     * the protected field.
     */
    public abstract void setBatch(ProductionTaskGoodsBatch batch);
}
