/*
 * Binds a layout whose root CardView holds the task RecyclerView, which is found by the id
 * rl_popu. The presenter and view model setters only store their values: no dirty bit,
 * notification or rebind follows. executeBindings just clears pendingFlags without writing to any
 * view.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.ui.page.warehousing.tasklist.SupplierAdapter;
import com.ly.lyyc.ui.page.warehousing.tasklist.WarehousingTaskViewModel;

public class WarehousingTaskListBindingImpl extends WarehousingTaskListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is found by this id and handed to the base as taskRecycler; slot 0 is the root
        // card.
        sViewsWithIds.put(R.id.rl_popu, 1);
    }
    // views
    private final CardView mboundView0;

    public WarehousingTaskListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WarehousingTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Even with nothing to bind, the pending flag makes hasPendingBindings report true
                // until the scheduled pass clears it.
                pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 27 stores the view model in viewModel2 and id 1 stores the presenter; other ids
            // return false.
            if (27 == variableId) {
                setViewModel((WarehousingTaskViewModel) variable);
            }
            else if (1 == variableId) {
                setPresenter((SupplierAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(SupplierAdapter Presenter) {
        this.presenter = Presenter;
    }
    public void setViewModel(WarehousingTaskViewModel ViewModel) {
        this.viewModel2 = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock; no view reads a variable.
            this.pendingFlags = 0;
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
}
