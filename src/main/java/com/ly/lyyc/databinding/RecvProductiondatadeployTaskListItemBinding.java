/*
 * Fills one production-task card from a ProductionTask. The task code, creation time and SKU count
 * go through string resources, and the status is shown as it is. Setting the task (variable 13)
 * ORs dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the bits under
 * the object lock, and it rewrites all four texts when either the task bit or the full-rebind bit
 * 0x2 is set. The constructor wires every view before its last call, invalidateAll, which
 * schedules the first pass.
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
import com.ly.lyyc.data.been.ProductionTask;

/**
 * One task of the production date entry list: task code, entry status, creation time and SKU
 * count, with the button that opens the entry.
 */
public class RecvProductiondatadeployTaskListItemBinding extends ProductionTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found through this id table and stored after the tagged
        // slots 0 to 4. mapBindings is told there are 7 slots, so 5 and 6 are the last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_barrier, 5);
        sViewsWithIds.put(R.id.action_button, 6);
    }
    // dirty flag bits: 0x1 productionTask, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public RecvProductiondatadeployTaskListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by tag or by this
        // id table, and the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecvProductiondatadeployTaskListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. The casts must follow ProductionTaskBinding's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the layout's binding tags from these views, and setRootTag then links the root
        // view to this binding.
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.statusView.setTag(null);
        this.dateView.setTag(null);
        this.quantityView.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass finds every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
                // rewrite every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the -1 start value until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the task and id 26 is the root view. Any other id returns false, so the caller
        // learns this layout does not use it.
        if (13 == variableId) {
            setProductionTask((ProductionTask) variable);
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
    public void setProductionTask(@Nullable ProductionTask ProductionTask) {
        this.mProductionTask = ProductionTask;
        synchronized(this) {
            // The bit is set under the lock. For example, after a finished pass the flags are 0
            // and this leaves 0x1, which passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Only stored; no expression reads it.
     */
    public void setRootView(@Nullable View RootView) {
        this.mRootView = RootView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means that a setter running during the
            // pass marks a fresh bit and another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductionTask task = this.mProductionTask;
        String taskTaskCode = null;
        String taskStatus = null;
        String taskCreateTime = null;
        String taskSkuNum = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null task all four values stay null. The status text is then cleared, and
                // the three resource strings get null arguments.
                if (task != null) {
                    taskTaskCode = task.getTaskCode();
                    taskStatus = task.getStatus();
                    taskCreateTime = task.getCreateTime();
                    taskSkuNum = task.getSkuNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            TextViewBindingAdapter.setText(this.titleView, this.titleView.getResources().getString(R.string.task_details_code, taskTaskCode));
            TextViewBindingAdapter.setText(this.statusView, taskStatus);
            TextViewBindingAdapter.setText(this.dateView, this.dateView.getResources().getString(R.string.task_details_create_time, taskCreateTime));
            TextViewBindingAdapter.setText(this.quantityView, this.quantityView.getResources().getString(R.string.item_sku_num, taskSkuNum));
        }
    }
}
