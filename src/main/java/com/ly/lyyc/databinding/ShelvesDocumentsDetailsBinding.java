/*
 * Declares the views and layout variables of the shelving document detail screen for a concrete
 * binding to fill in. The product fields are TextViews, the code, quantity and price inputs are
 * editable fields, and the title bar arrives as its own nested binding. The constructor only
 * stores the views it is given; this class has no dirty flags or binding pass of its own.
 */
package com.ly.lyyc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.tools.view.LastInputEditText;

/**
 * Abstract, so it is created only through a subclass that resolves the views and passes them in.
 */
public abstract class ShelvesDocumentsDetailsBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout helper that positions against the outer edge of the views it references;
     * it draws nothing itself.
     */
    public final Barrier barrier;

    public final ConstraintLayout rootLayout;

    public final ImageView scanImage;

    public final View divider;

    public final CardView cardView;

    /**
     * The binding of the included title layout, not a view; it has its own variables and pending
     * bindings.
     */
    public final TitleBarLayoutBinding titleLayout;

    public final TextView nameText;

    public final TextView codeText;

    public final TextView specText;

    public final TextView stockText;

    public final TextView batchText;

    public final TextView expireText;

    public final TextView locationText;

    public final TextView supplierText;

    public final TextView countText;

    public final TextView remarkLabelText;

    public final TextView pricePrefixText;

    public final TextView taxText;

    public final EditText codeEditText;

    public final TextView lotText;

    public final TextView serialText;

    public final TextView tagText;

    public final TextView labelText;

    /**
     * The quantity and price inputs are LastInputEditText instances, unlike the code input, which
     * is a plain EditText.
     */
    public final LastInputEditText quantityEditText;

    public final TextView unitText;

    public final LastInputEditText priceEditText;

    public final TextView totalText;

    public final TextView remarkText;

    /**
     * Layout variables left for a subclass to bind; this class neither reads nor writes them.
     */
    protected com.ly.lyyc.ui.page.shelvesdocuments.details.ShelvesDocumentsDetailsViewModel viewModel;
    protected com.ly.lyyc.ui.page.shelvesdocuments.details.ShelvesDocumentsDetailsActivity.ActionHandler presenter;
    protected com.ly.lyyc.ui.page.shelvesdocuments.details.ShelvesDocumentsDetailsActivity.RefreshListener detailHandler;
    protected com.ly.lyyc.ui.page.shelvesdocuments.details.ShelvesDocumentsDetailsActivity.LocationFocusListener clickHandler;
    protected android.view.View rootView;

    /**
     * Every view must already be resolved by the caller, since the constructor stores each one as
     * given, with no null check.
     */
    protected ShelvesDocumentsDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier barrier
        , ConstraintLayout rootLayout
        , ImageView scanImage
        , View divider
        , CardView cardView
        , TitleBarLayoutBinding titleLayout
        , TextView nameText
        , TextView codeText
        , TextView specText
        , TextView stockText
        , TextView batchText
        , TextView expireText
        , TextView locationText
        , TextView supplierText
        , TextView countText
        , TextView remarkLabelText
        , TextView pricePrefixText
        , TextView taxText
        , EditText codeEditText
        , TextView lotText
        , TextView serialText
        , TextView tagText
        , TextView labelText
        , LastInputEditText quantityEditText
        , TextView unitText
        , LastInputEditText priceEditText
        , TextView totalText
        , TextView remarkText
    ) {
        // localFieldCount sizes the observed-field slots. The super call has to come before any
        // final field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.rootLayout = rootLayout;
        this.scanImage = scanImage;
        this.divider = divider;
        this.cardView = cardView;
        this.titleLayout = titleLayout;
        this.nameText = nameText;
        this.codeText = codeText;
        this.specText = specText;
        this.stockText = stockText;
        this.batchText = batchText;
        this.expireText = expireText;
        this.locationText = locationText;
        this.supplierText = supplierText;
        this.countText = countText;
        this.remarkLabelText = remarkLabelText;
        this.pricePrefixText = pricePrefixText;
        this.taxText = taxText;
        this.codeEditText = codeEditText;
        this.lotText = lotText;
        this.serialText = serialText;
        this.tagText = tagText;
        this.labelText = labelText;
        this.quantityEditText = quantityEditText;
        this.unitText = unitText;
        this.priceEditText = priceEditText;
        this.totalText = totalText;
        this.remarkText = remarkText;
    }
}
