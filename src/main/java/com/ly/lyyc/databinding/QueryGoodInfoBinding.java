/*
 * Binds one QueryGoodInfo record to a detail layout: an image plus text views for name, code,
 * specification, unit, price, stock, supplier, barcode, category and remark inside a
 * ConstraintLayout. The constructor only stores the views it is given. The record reaches them
 * through the abstract setGoodInfo.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.QueryGoodInfo;

public abstract class QueryGoodInfoBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier positions views constrained to it relative to whichever of its
     * referenced views extends furthest, so longer texts push those views along.
     */
    public final Barrier labelBarrier;
    public final ConstraintLayout contentLayout;
    public final ImageView goodImage;
    public final TextView nameText;
    public final TextView codeText;
    public final TextView specText;
    public final TextView unitText;
    public final TextView priceText;
    public final TextView stockText;
    public final TextView supplierText;
    public final TextView barcodeText;
    public final TextView categoryText;
    public final TextView remarkText;
    /**
     * Null until setGoodInfo is called, because the constructor leaves it unassigned. The subclass
     * binds the views from it.
     */
    protected QueryGoodInfo goodInfo;
    protected View rootView;

    protected QueryGoodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
, Barrier labelBarrier
, ConstraintLayout contentLayout
, ImageView goodImage
, TextView nameText
, TextView codeText
, TextView specText
, TextView unitText
, TextView priceText
, TextView stockText
, TextView supplierText
, TextView barcodeText
, TextView categoryText
, TextView remarkText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelBarrier = labelBarrier;

        this.contentLayout = contentLayout;

        this.goodImage = goodImage;

        this.nameText = nameText;

        this.codeText = codeText;

        this.specText = specText;

        this.unitText = unitText;

        this.priceText = priceText;

        this.stockText = stockText;

        this.supplierText = supplierText;

        this.barcodeText = barcodeText;

        this.categoryText = categoryText;

        this.remarkText = remarkText;

    }

    /**
     * Abstract, so each concrete binding defines how the record's values reach the text views and
     * the image.
     */
    public abstract void setGoodInfo(QueryGoodInfo goodInfo);
}
