/*
 * Binds one InventoryTaskInfoGood to its views. setGood stores the item, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings then writes the item's ylCode into statusText and a
 * status string and color into statusText2. The constructor calls invalidateAll, which sets the
 * 0x2 "all" bit so the first pass always draws. Both bits fall inside the 0x3 mask, so any change
 * rewrites all three view properties, and the flags are only touched under the binding's own lock.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;

public class InventoryTaskInfoGoodBindingImpl extends InventoryTaskInfoGoodBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final android.widget.TextView statusText2;

    public InventoryTaskInfoGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns 3 slots: 0 is the ConstraintLayout root, 1 is
        // statusText and 2 is statusText2. No includes or id-only views are declared, so both
        // tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private InventoryTaskInfoGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, because nothing here is LiveData. That is why onFieldChange is empty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the layout's binding markers from the views once they are
        // mapped; setRootTag then ties the root to this binding.
        this.statusText.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.statusText2 = (android.widget.TextView) bindings[2];
        this.statusText2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them, so a pending 0x1 bit is
                // replaced. That is harmless, because 0x2 alone already passes the 0x3 mask in
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 12 is the id setGood announces through notifyPropertyChanged. Any other id returns
        // false, so the caller learns the variable does not belong to this layout.
        if (12 == variableId) {
            setGood((com.ly.lyyc.data.been.InventoryTaskInfoGood) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGood(InventoryTaskInfoGood good) {
        this.good = good;
        synchronized(this) {
            // 0x1 falls inside the 0x3 mask, so the next executeBindings rereads the item. The bit
            // is set before requestRebind so that the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked","raw"})
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setGood that arrives while views are
            // being written sets a fresh bit and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String goodYlCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxGoodYitaTaskStatusInt1 = false;
        java.lang.String statusText2AndroidStringAlreadyInventoryJavaLangObjectStatusText2AndroidStringWaitInventory = null;
        com.ly.lyyc.data.been.InventoryTaskInfoGood good = this.good;
        int androidxDatabindingViewDataBindingSafeUnboxGoodYitaTaskStatus = 0;
        int androidxDatabindingViewDataBindingSafeUnboxGoodYitaTaskStatusInt1D = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, ylCode stays null and the status stays 0. Then 0 == 1 is
                // false, so the view shows wait_inventory in log_bg_1, while a status of 1 gives
                // already_inventory in tab_text_3.
                if (good != null) {
                    // read good.ylCode
                    goodYlCode = good.getYlCode();
                    // read good.yitaTaskStatus
                    androidxDatabindingViewDataBindingSafeUnboxGoodYitaTaskStatus = good.getYitaTaskStatus();
                }


                // read (good.yitaTaskStatus) == (1)
                androidxDatabindingViewDataBindingSafeUnboxGoodYitaTaskStatusInt1 = (androidxDatabindingViewDataBindingSafeUnboxGoodYitaTaskStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxGoodYitaTaskStatusInt1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (good.yitaTaskStatus) == (1) ? @color/tab_text_3 : @color/log_bg_1
                androidxDatabindingViewDataBindingSafeUnboxGoodYitaTaskStatusInt1D = ViewDataBinding.getColorFromResource(statusText2, ((androidxDatabindingViewDataBindingSafeUnboxGoodYitaTaskStatusInt1) ? (R.color.tab_text_3) : (R.color.log_bg_1)));
            // The text is resolved from statusText2's resources, so it follows that view's current
            // locale configuration.
            if (androidxDatabindingViewDataBindingSafeUnboxGoodYitaTaskStatusInt1) {
                statusText2AndroidStringAlreadyInventoryJavaLangObjectStatusText2AndroidStringWaitInventory = statusText2.getResources().getString(R.string.already_inventory);
            }
            else {
                statusText2AndroidStringAlreadyInventoryJavaLangObjectStatusText2AndroidStringWaitInventory = statusText2.getResources().getString(R.string.wait_inventory);
            }
        }

        // The same mask guards the writes, so the values computed in the block above are applied
        // only when that block actually ran.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, goodYlCode);
            this.statusText2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxGoodYitaTaskStatusInt1D);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText2, statusText2AndroidStringAlreadyInventoryJavaLangObjectStatusText2AndroidStringWaitInventory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): good
        flag 1 (0x2L): all
        flags 2-5 (0x4L-0x20L): branches of good.yitaTaskStatus == 1
    flag mapping end*/
    //end
}
