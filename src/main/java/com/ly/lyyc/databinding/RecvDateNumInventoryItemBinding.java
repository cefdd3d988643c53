/*
 * Binds one InventoryDetailProductionInside to a row with a date title, two editable count fields
 * and two unit labels, and copies edits back into the same object. Setters set dirty bits and
 * request a rebind. executeBindings then takes and clears the bits, reads the four getters and
 * pushes them into the views. The two inverse listeners go the other way: they read the edited
 * text and call the matching setter on whichever detail is bound at that moment. Text watchers are
 * attached only on a full rebind, so the first bind fills the inputs before any watcher exists.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.ViewHelper;
import com.ly.lyyc.data.been.InventoryDetailProductionInside;

/**
 * Production date row of an inventory detail: the date and the normal and broken box counts, both
 * edited in place. No screen inflates this layout at present.
 */
public class RecvDateNumInventoryItemBinding extends InventoryDetailProductionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that take no expression but still get a field in the superclass; they fill slots 6 to
     * 11, after the five bound views in slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_button, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.footer_layout, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.list_layout, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Two-way binding: writes the edited counts back into the bound detail
    private InverseBindingListener normalMaxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The detail field is read when the text changes, not captured once, so this one
            // listener follows setDetail to the new object; with no detail the edit is dropped.
            String value = TextViewBindingAdapter.getTextString(quantityInput);
            InventoryDetailProductionInside check = detail;
            if (check != null) {
                check.setNormal_max(value);
            }
        }
    };
    private InverseBindingListener brokenMaxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the broken count typed into batchInput.
            String value = TextViewBindingAdapter.getTextString(batchInput);
            InventoryDetailProductionInside check = detail;
            if (check != null) {
                check.setBroken_max(value);
            }
        }
    };
    // dirty flag bits: 0x1 detail, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public RecvDateNumInventoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 5 are the bound views, and 6 to 11 are the id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RecvDateNumInventoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, so slot numbers are not
        // ascending; the two inputs are bindings[2] and bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ly.lyyc.tools.view.LastInputEditText) bindings[2]
            , (com.ly.lyyc.tools.view.LastInputEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the five bound views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.quantityInput.setTag(null);
        this.labelText.setTag(null);
        this.batchInput.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough: it both rewrites every view and attaches the text watchers
                // again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from any setDetail or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the detail and 26 the root view; any other id returns false.
        if (12 == variableId) {
            setDetail((InventoryDetailProductionInside) variable);
        }
        else if (26 == variableId) {
            setRootView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable InventoryDetailProductionInside Detail) {
        this.detail = Detail;
        synchronized(this) {
            // Only 0x1 is set, so a new detail refreshes the views but does not attach the
            // watchers again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Only stored; no expression reads it.
     */
    public void setRootView(@Nullable View RootView) {
        this.rootView = RootView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in the detail is observed; changes made to it elsewhere appear only after
        // setDetail or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock the setters use, so a setter that runs during
            // binding leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailProductionInside detail = this.detail;
        String detailYglProductionTime = null;
        String detailNormalMax = null;
        String detailBrokenMax = null;
        String detailMaxUnit = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null detail all four strings stay null, so both inputs and both unit
                // labels are blanked.
                if (detail != null) {
                    detailYglProductionTime = detail.getYglProductionTime();
                    detailNormalMax = detail.getNormal_max();
                    detailBrokenMax = detail.getBroken_max();
                    detailMaxUnit = detail.getMaxUnit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a production date the row asks for one.
            ViewHelper.setTextWithFallback(this.titleText, detailYglProductionTime, this.titleText.getResources().getString(R.string.please_select_data), null);
            // Once the watchers exist, a rebind that changes this text fires normalMaxListener,
            // which writes the same value back into the detail.
            TextViewBindingAdapter.setText(this.quantityInput, detailNormalMax);
            // labelText and valueText both show the max unit, one beside each input.
            TextViewBindingAdapter.setText(this.labelText, detailMaxUnit);
            TextViewBindingAdapter.setText(this.batchInput, detailBrokenMax);
            TextViewBindingAdapter.setText(this.valueText, detailMaxUnit);
        }
        // The watchers are attached once, on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // The three nulls leave the before, on and after callbacks unset; only the inverse
            // listener is called.
            TextViewBindingAdapter.setTextWatcher(this.quantityInput, null, null, null, normalMaxListener);
            TextViewBindingAdapter.setTextWatcher(this.batchInput, null, null, null, brokenMaxListener);
        }
    }
}
