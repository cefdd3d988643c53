/*
 * Fills one shelving-document card in the task list from a ShelvesDocumentsTask. It shows the
 * document code, the shelving state as it is, and five resource-formatted lines for supplier, SKU
 * count, quantity, creator and creation time. Setting the task ORs dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the object lock and
 * rewrites all seven texts when either is set. The constructor ends with invalidateAll, so a card
 * is bound even if no task is ever set.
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
import com.ly.lyyc.data.been.ShelvesDocumentsTask;

/**
 * One shelving document of the task list: code, shelving state, supplier, SKU count, quantity,
 * creator and creation time, with the button that opens its goods.
 */
public class RecvShelvesdocumentsTaskListItemBinding extends ShelvesTaskItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The barrier and the action button have no binding tag, so they are found by id into
        // slots 8 and 9 of the 10 slots.
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.action_button, 9);
    }
    // dirty flag bits: 0x1 shelvesTask, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public RecvShelvesdocumentsTaskListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RecvShelvesdocumentsTaskListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts must match ShelvesTaskItemBinding's parameter order. The 0 says no local
        // fields are observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the binding tags of the tagged views, and setRootTag then ties the root to this
        // binding.
        this.cardView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so assigning it already forces a full
                // rewrite.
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
        // Id 13 is the task and id 26 is the root view. Others return false, and a value of the
        // wrong type for id 13 throws ClassCastException.
        if (13 == variableId) {
            setShelvesTask((ShelvesDocumentsTask) variable);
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
    public void setShelvesTask(@Nullable ShelvesDocumentsTask ShelvesTask) {
        this.shelvesTask = ShelvesTask;
        synchronized(this) {
            // This is set under the same lock that executeBindings uses to take the bits, so the
            // bit is either seen by the running pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset to 0, so hasPendingBindings reports false until a setter or
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
        ShelvesDocumentsTask task = this.shelvesTask;
        String taskYsdCode = null;
        String taskYsdShelvesTypeShow = null;
        String taskSupplierName = null;
        String taskYsdSkuNumber = null;
        String taskYsdNumber = null;
        String taskCreateName = null;
        String taskYsdCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null task leaves all seven strings null. The state line is then cleared, and
                // the six resource strings receive null arguments.
                if (task != null) {
                    taskYsdCode = task.getYsdCode();
                    taskYsdShelvesTypeShow = task.getYsdShelvesTypeShow();
                    taskSupplierName = task.getSupplierName();
                    taskYsdSkuNumber = task.getYsdSkuNumber();
                    taskYsdNumber = task.getYsdNumber();
                    taskCreateName = task.getCreateName();
                    taskYsdCreateTime = task.getYsdCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The code, supplier, counts, creator and time lines each use their own resource
            // format. Only the shelving state on textView2 is shown without one.
            TextViewBindingAdapter.setText(this.textView1, this.textView1.getResources().getString(R.string.shelves_task_code, taskYsdCode));
            TextViewBindingAdapter.setText(this.textView2, taskYsdShelvesTypeShow);
            TextViewBindingAdapter.setText(this.textView3, this.textView3.getResources().getString(R.string.task_details_supplier, taskSupplierName));
            TextViewBindingAdapter.setText(this.textView4, this.textView4.getResources().getString(R.string.item_sku_num, taskYsdSkuNumber));
            TextViewBindingAdapter.setText(this.textView5, this.textView5.getResources().getString(R.string.item_total_num, taskYsdNumber));
            TextViewBindingAdapter.setText(this.textView6, this.textView6.getResources().getString(R.string.item_creator, taskCreateName));
            TextViewBindingAdapter.setText(this.textView7, this.textView7.getResources().getString(R.string.task_details_create_time, taskYsdCreateTime));
        }
    }
}
