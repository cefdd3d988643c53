/*
 * Abstract data-binding base for one queried goods item: it stores final references to two
 * constraint containers, a title, code, name, quantity and unit text views, and a details layout
 * and footer layout, plus protected slots for a goods record and a root view. A concrete subclass
 * passes the views to the constructor, which only stores them, and implements setGood to supply
 * the record that fills them.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.data.been.QueryGoodBution;

public abstract class QueryGoodBinding2 extends ViewDataBinding {
    /**
     * Assigned through setGood; protected so the implementing subclass can read it when binding.
     */
    protected QueryGoodBution good;
    public final ConstraintLayout detailsContainer;
    public final ConstraintLayout infoContainer;
    public final TextView titleText;
    public final LinearLayout detailsLayout;
    public final TextView codeText;
    public final TextView nameText;
    public final TextView quantityText;
    public final TextView unitText;
    public final LinearLayout footerLayout;
    /**
     * No setter is declared here, so only a subclass or code in this package can assign it.
     */
    protected View rootView;

    protected QueryGoodBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout detailsContainer, ConstraintLayout infoContainer, TextView titleText, LinearLayout detailsLayout, TextView codeText, TextView nameText, TextView quantityText, TextView unitText, LinearLayout footerLayout) {
        // ViewDataBinding must be constructed first; the views are then stored in constructor
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsContainer = detailsContainer;
        this.infoContainer = infoContainer;
        this.titleText = titleText;
        this.detailsLayout = detailsLayout;
        this.codeText = codeText;
        this.nameText = nameText;
        this.quantityText = quantityText;
        this.unitText = unitText;
        this.footerLayout = footerLayout;
    }

    /**
     * Abstract; the concrete subclass decides how a new record triggers a rebind.
     */
    public abstract void setGood(QueryGoodBution QueryGoodBution);
}
