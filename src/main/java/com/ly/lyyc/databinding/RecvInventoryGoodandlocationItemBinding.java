/*
 * Shows one InventoryTaskInfoGood in a row of text views and turns its task status into a label
 * and a colour. setTaskInfoGood, or setVariable with id 12, stores the good, marks bit 0x1 and
 * schedules a pass. executeBindings reads and clears the flags, reads five strings and the status,
 * and writes all six text views and the status colour at once. The root layout and every text view
 * are fields of the superclass, filled through its constructor.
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
import com.ly.lyyc.data.been.InventoryTaskInfoGood;

/**
 * One good of an inventory task by good and location: name, codes, supplier, location and whether
 * it has been counted yet.
 */
public class RecvInventoryGoodandlocationItemBinding extends InventoryTaskInfoGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag bits: 0x1 taskInfoGood, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public RecvInventoryGoodandlocationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root ConstraintLayout at 0 and six text views at 1 through 6.
        // None is found by id only, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecvInventoryGoodandlocationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the binding markers that the inflated layout used to locate
        // these views.
        this.rootLayout.setTag(null);
        this.taskNameView.setTag(null);
        this.taskCodeView.setTag(null);
        this.quantityView.setTag(null);
        this.unitView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // The initial -1 in mDirtyFlags becomes the full-rebind bit 0x2 here, and the first pass
        // is scheduled.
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
        // Only id 12 is accepted. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setTaskInfoGood((InventoryTaskInfoGood) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskInfoGood(@Nullable InventoryTaskInfoGood TaskInfoGood) {
        // The field is written before bit 0x1 is set, so the pass that clears the bit reads the
        // new good.
        this.mTaskInfoGood = TaskInfoGood;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock lets a setter called during the pass set 0x1 again
            // and get a fresh rebind.
            mDirtyFlags = 0;
        }
        InventoryTaskInfoGood taskInfoGood = this.mTaskInfoGood;
        String taskInfoGoodGoodsName = null;
        String taskInfoGoodGoodsCode = null;
        String taskInfoGoodBarCode = null;
        String taskInfoGoodSupplierName = null;
        String taskInfoGoodYlCode = null;
        int taskInfoGoodYitaTaskStatus = 0;
        String statusViewText = null;
        int statusViewTextColor = 0;

        // Example: after setTaskInfoGood the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // everything is recomputed. For a good whose status is 2, the label becomes wait_inventory
        // in colour log_bg_1.
        if ((dirtyFlags & 0x3L) != 0) {
                if (taskInfoGood != null) {
                    taskInfoGoodGoodsName = taskInfoGood.getGoodsName();
                    taskInfoGoodGoodsCode = taskInfoGood.getGoodsCode();
                    taskInfoGoodBarCode = taskInfoGood.getBarCode();
                    taskInfoGoodSupplierName = taskInfoGood.getSupplierName();
                    taskInfoGoodYlCode = taskInfoGood.getYlCode();
                    taskInfoGoodYitaTaskStatus = taskInfoGood.getYitaTaskStatus();
                }
                // Status 1 is counted; anything else, a null good included, still waits.
                statusViewText = this.statusView.getResources().getString(taskInfoGoodYitaTaskStatus == 1 ? R.string.already_inventory : R.string.wait_inventory);
                // Counted rows use tab_text_3 and all others use log_bg_1. The colour is resolved
                // through the status view on every pass.
                statusViewTextColor = getColorFromResource(this.statusView, taskInfoGoodYitaTaskStatus == 1 ? R.color.tab_text_3 : R.color.log_bg_1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.taskNameView, taskInfoGoodGoodsName);
            TextViewBindingAdapter.setText(this.taskCodeView, taskInfoGoodGoodsCode);
            TextViewBindingAdapter.setText(this.quantityView, taskInfoGoodBarCode);
            TextViewBindingAdapter.setText(this.unitView, taskInfoGoodSupplierName);
            TextViewBindingAdapter.setText(this.priceView, taskInfoGoodYlCode);
            TextViewBindingAdapter.setText(this.statusView, statusViewText);
            // The text and the colour come from the same status value in the same pass, so the
            // label and its colour always agree.
            this.statusView.setTextColor(statusViewTextColor);
        }
    }
}
