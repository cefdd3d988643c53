/*
 * Binds one InventoryAddGood to a row of nine child views and a tinted root. Setting the good sets
 * a dirty bit and requests a rebind. Later, executeBindings takes a snapshot of the flags, clears
 * them under the lock, reads every getter once and writes all the views together. Any dirty bit
 * rewrites the whole row, and a null good blanks the texts and leaves the root white. The good is
 * not observed, so changes made inside it appear only after setGood or invalidateAll is called
 * again.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryAddGood;
import com.zalsatec.tools.view.ImageLoader;

/**
 * Row of the add-good list: picture, name, codes, stock and the chosen state of one InventoryAddGood.
 */
public class RecvAddGoodListBinding extends InventoryAddGoodBinding3 {

    /**
     * No included layouts and no views located by id alone, so mapBindings fills its slots only
     * from the bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag bits: 0x1 good, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public RecvAddGoodListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root layout, and 1 to 9 are the views handed to the superclass
        // in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RecvAddGoodListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable local fields to track, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view; setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.specText.setTag(null);
        this.qtyText.setTag(null);
        this.unitText.setTag(null);
        this.priceText.setTag(null);
        this.amountText.setTag(null);
        this.locationText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a fresh row is filled even if no good is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x2 alone makes executeBindings
                // rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setGood or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13 and 26 are the only variables this layout accepts; any other id returns false so
        // the caller knows it was not applied.
        if (13 == variableId) {
            setGood((InventoryAddGood) variable);
        }
        else if (26 == variableId) {
            setRootView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGood(@Nullable InventoryAddGood Good) {
        this.good = Good;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 13, the same id setVariable maps to the good, then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Only stored; no expression reads it.
     */
    public void setRootView(@Nullable View RootView) {
        this.root = RootView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing inside the good can trigger a rebind by
        // itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the same lock the setters use, so a setGood arriving during
            // binding sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryAddGood good = this.good;
        String goodUrl = null;
        String goodGoodName = null;
        String goodGoodsCode = null;
        String goodBarCode = null;
        String goodInventoryStr = null;
        String goodMinUnitName = null;
        String goodUnavailableStr = null;
        String goodGoodsAttName = null;
        String goodSupplierName = null;
        int goodGetChoice = 0;
        int rootLayoutBackgroundColor = 0;

        // Either bit (0x3 covers 0x1 and 0x2) triggers a full read; with a null good every string
        // stays null and goodGetChoice stays 0, so the row is white.
        if ((dirtyFlags & 0x3L) != 0) {
                if (good != null) {
                    goodUrl = good.getUrl();
                    goodGoodName = good.getGoodName();
                    goodGoodsCode = good.getGoodsCode();
                    goodBarCode = good.getBarCode();
                    goodInventoryStr = good.getInventoryStr();
                    goodMinUnitName = good.getMinUnitName();
                    goodUnavailableStr = good.getUnavailableStr();
                    goodGoodsAttName = good.getGoodsAttName();
                    goodSupplierName = good.getSupplierName();
                    goodGetChoice = good.getGetChoice();
                }
                // A chosen row (getChoice 1) is tinted; the tint is not dispatched to the children.
                rootLayoutBackgroundColor = getColorFromResource(this.rootLayout, goodGetChoice == 1 ? R.color.item_choice : R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setBackgroundColor(rootLayoutBackgroundColor);
            // The same default_error drawable is passed for both drawable arguments, and goodUrl
            // goes to ImageLoader even when it is null.
            ImageLoader.loadUrl(this.image, goodUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.default_error), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.default_error));
            TextViewBindingAdapter.setText(this.nameText, goodGoodName);
            TextViewBindingAdapter.setText(this.codeText, goodGoodsCode);
            // Views are filled by position, not by their names: specText gets the barcode,
            // priceText the unavailable string, amountText the attribute name and locationText the
            // supplier.
            TextViewBindingAdapter.setText(this.specText, goodBarCode);
            TextViewBindingAdapter.setText(this.qtyText, goodInventoryStr);
            TextViewBindingAdapter.setText(this.unitText, goodMinUnitName);
            TextViewBindingAdapter.setText(this.priceText, goodUnavailableStr);
            TextViewBindingAdapter.setText(this.amountText, goodGoodsAttName);
            TextViewBindingAdapter.setText(this.locationText, goodSupplierName);
        }
    }
}
