/*
 * Abstract base for the inventory-inquiry screen binding. It exposes public final references to
 * the screen's views and protected slots for six bound variables. A subclass looks up the views
 * and passes them to the constructor, which stores each one unchanged after the ViewDataBinding
 * base setup. This class holds no dirty flags and does no binding work itself.
 */
package com.ly.lyyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class InventoryInquiryBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The variable slots are protected so subclass setters can store into them; nothing in this
     * class reads or writes them.
     */
    protected com.ly.lyyc.ui.page.inventoryinquiry.InventoryInquiryViewModel mViewModel;
    protected com.ly.lyyc.ui.page.inventoryinquiry.InventoryInquiryActivity.ScanEntryHandler mActivityListener;
    protected com.ly.lyyc.ui.page.inventoryinquiry.goods.GoodAdapter mInquiryHandler;
    protected com.ly.lyyc.ui.page.inventoryinquiry.location.LocationGoodAdapter mItemHandler;
    /**
     * A plain View slot, held beside the handler and adapter slots.
     */
    protected android.view.View mItemView;
    protected com.ly.lyyc.ui.page.inventoryinquiry.InventoryInquiryActivity.SearchKeyHandler mActivityHandler;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    /**
     * All view fields are final and assigned only in the constructor, so they cannot be swapped
     * after construction.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    public final com.ly.lyyc.databinding.TitleBarLayoutBinding includedTitle;
    @NonNull
    public final android.widget.TextView textView13;

    /**
     * The view arguments are stored in parameter order. _localFieldCount goes to ViewDataBinding
     * and sets how many observed fields the subclass can register.
     */
    protected InventoryInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView imageView
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView6
        , android.widget.TextView textView7
        , android.widget.TextView textView8
        , android.widget.TextView textView9
        , android.widget.TextView textView10
        , android.widget.TextView textView11
        , android.widget.TextView textView12
        , android.view.View divider
        , android.widget.LinearLayout linearLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.ly.lyyc.databinding.TitleBarLayoutBinding includedTitle
        , android.widget.TextView textView13
    ) {
        // Base setup has to run before any field is assigned, as Java requires for super calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.divider = divider;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        // The included binding is kept as given and is not attached as a contained binding here.
        this.includedTitle = includedTitle;
        this.textView13 = textView13;
    }
}
