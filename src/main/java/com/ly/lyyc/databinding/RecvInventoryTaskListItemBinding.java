/*
 * Binds one InventoryTask to a task-list card with five formatted texts and two buttons, at most
 * one of which is visible, chosen by the task state. The constructor maps a 9-slot array into the
 * InventoryTaskItemBinding fields and calls invalidateAll. setInventoryTask sets dirty bit 0x1 and
 * requests a rebind, and executeBindings reads the task's getters and then writes the texts and
 * the visibilities. The flags are touched only inside synchronized(this).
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
import com.ly.lyyc.data.been.InventoryTask;

/**
 * One count task of the task list: code, type, area, creator and creation time. A task not yet
 * accepted (state 0) shows the accept button, an accepted one (state 1) the start button.
 */
public class RecvInventoryTaskListItemBinding extends InventoryTaskItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The barrier is the only view without a binding expression. It takes slot 8, after the
        // root card in slot 0, the five texts in slots 1 to 5 and the two buttons in slots 6 and
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    // dirty flag bits: 0x1 inventoryTask, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public RecvInventoryTaskListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RecvInventoryTaskListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order rather than the slot order, so
        // slot 8 comes first, then the buttons from slots 6 and 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // With no task set, the first pass formats every text with null and shows only
        // primaryButton, because the state defaults to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask in executeBindings, so every view is
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first bind pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the task and id 26 is the root view; any other id returns false.
        if (13 == variableId) {
            setInventoryTask((InventoryTask) variable);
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
    public void setInventoryTask(@Nullable InventoryTask InventoryTask) {
        this.inventoryTask = InventoryTask;
        synchronized(this) {
            // The bit is set under the lock that executeBindings holds while it clears the flags.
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
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the read and the zeroing happen in one locked block, a setInventoryTask call
            // during the writes below sets bit 0x1 again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryTask task = this.inventoryTask;
        String taskYitCode = null;
        String taskYitTypeShow = null;
        String taskYaName = null;
        String taskCreateName = null;
        String taskYitCreateTime = null;
        // This defaults to 0, so a null task is treated like a task in state 0.
        int taskYitTaskState = 0;
        int primaryButtonVisibility = 0;
        int secondaryButtonVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (task != null) {
                    taskYitCode = task.getYitCode();
                    taskYitTypeShow = task.getYitTypeShow();
                    taskYaName = task.getYaName();
                    taskCreateName = task.getCreateName();
                    taskYitCreateTime = task.getYitCreateTime();
                    taskYitTaskState = task.getYitTaskState();
                }
                // The visibilities are computed outside the null check. State 0 shows only
                // primaryButton, state 1 shows only secondaryButton, and any other state, such as
                // 2, hides both.
                primaryButtonVisibility = taskYitTaskState == 0 ? View.VISIBLE : View.GONE;
                secondaryButtonVisibility = taskYitTaskState == 1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each text is a format resource filled with one getter value; a null task passes null
            // as that value.
            TextViewBindingAdapter.setText(this.textView1, this.textView1.getResources().getString(R.string.inventory_task_code, taskYitCode));
            TextViewBindingAdapter.setText(this.textView2, this.textView2.getResources().getString(R.string.inventory_task_type, taskYitTypeShow));
            TextViewBindingAdapter.setText(this.textView3, this.textView3.getResources().getString(R.string.item_area, taskYaName));
            TextViewBindingAdapter.setText(this.textView4, this.textView4.getResources().getString(R.string.item_creator, taskCreateName));
            TextViewBindingAdapter.setText(this.textView5, this.textView5.getResources().getString(R.string.task_details_create_time, taskYitCreateTime));
            // Both visibilities are set on every pass, so a reused binding that showed one button
            // is corrected when it is bound to a task in another state.
            this.primaryButton.setVisibility(primaryButtonVisibility);
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
        }
    }
}
