/*
 * Binds a confirmation dialog layout. Its five views with IDs (title, content, cancel, confirm and
 * close) are located by mapBindings and passed as typed views to the DialogButtonsBinding
 * superclass. The binding declares no variables and no observed fields, so its dirty flag only
 * records whether a binding pass is still due: invalidateAll sets one bit and executeBindings
 * clears it.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.R;

public class ConfirmDialogBinding extends DialogButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view ID maps to its slot in the bindings array; slot 0 is reserved for the root,
        // which has no ID entry and is cast to ConstraintLayout below.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
        sViewsWithIds.put(R.id.dig_btn_close, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five IDs above; no layouts are included, so sIncludes is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, since nothing here is watched, and hands
        // slots 5, 3, 4, 2 and 1 to the superclass in the order its constructor declares them.
        super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[3], (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag: no view receives values from this binding, so a pass does no
            // other work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
