/*
 * Writes one InventorySearchGood into an image and six text views. setGood, or setVariable with id
 * 13, stores the good, sets bit 0x1 and schedules a pass. executeBindings reads and clears the
 * flags under the lock, reads seven getters when bit 0x1 or the full-rebind bit 0x2 is set, and
 * writes them to the views. A root view can also be passed under id 26, but it is never part of a
 * pass.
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
import com.ly.lyyc.data.been.InventorySearchGood;
import com.zalsatec.tools.view.ImageLoader;

/**
 * One good found when adding goods to a location inventory.
 */
public class RecvInventoryLocationAddgoodListItemBinding extends ItemInventorySearchGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag bits: 0x1 good, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public RecvInventoryLocationAddgoodListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: the root at 0, the image at 1 and six text views at 2 through 7.
        // Every view is tagged, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RecvInventoryLocationAddgoodListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings relied on to find these
        // views.
        this.rootLayout.setTag(null);
        this.imageGood.setTag(null);
        this.textName.setTag(null);
        this.textCode.setTag(null);
        this.textSpec.setTag(null);
        this.textUnit.setTag(null);
        this.textQty.setTag(null);
        this.textLocation.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1. invalidateAll replaces it with the full-rebind bit 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 goes to setGood and id 26 to setRootView. Any other id returns false and changes
        // nothing.
        if (13 == variableId) {
            setGood((InventorySearchGood) variable);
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
    public void setGood(@Nullable InventorySearchGood Good) {
        // The good is stored before bit 0x1 is set, so the pass that clears the bit sees this
        // value.
        this.good = Good;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Only stored; no expression reads it.
     */
    public void setRootView(@Nullable View RootView) {
        // Because no bit is set here, hasPendingBindings does not change when the root view is
        // assigned.
        this.rootView = RootView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the 0 passed to the superclass constructor), so
        // there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setGood that arrives while this pass writes the views sets 0x1 again and leads to
            // another pass.
            mDirtyFlags = 0;
        }
        InventorySearchGood good = this.good;
        String goodUrl = null;
        String goodGoodName = null;
        String goodGoodsCode = null;
        String goodStandard = null;
        String goodMinUnitName = null;
        String goodGoodsAttName = null;
        String goodSupplierName = null;

        // Example: after setGood(null) the flags are 0x1, and 0x1 & 0x3 is 1. The getters are
        // skipped, so all six texts become null and the image gets a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
                if (good != null) {
                    goodUrl = good.getUrl();
                    goodGoodName = good.getGoodName();
                    goodGoodsCode = good.getGoodsCode();
                    goodStandard = good.getStandard();
                    goodMinUnitName = good.getMinUnitName();
                    goodGoodsAttName = good.getGoodsAttName();
                    goodSupplierName = good.getSupplierName();
                }
        }
        // This block uses the same mask as the one above, so each pass updates all seven views or
        // none of them.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadUrl(this.imageGood, goodUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageGood.getContext(), R.drawable.default_error), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageGood.getContext(), R.drawable.default_error));
            TextViewBindingAdapter.setText(this.textName, goodGoodName);
            TextViewBindingAdapter.setText(this.textCode, goodGoodsCode);
            TextViewBindingAdapter.setText(this.textSpec, goodStandard);
            TextViewBindingAdapter.setText(this.textUnit, goodMinUnitName);
            TextViewBindingAdapter.setText(this.textQty, goodGoodsAttName);
            TextViewBindingAdapter.setText(this.textLocation, goodSupplierName);
        }
    }
}
