/*
 * Binds one receiving task into a card of the task list: five texts from the SupplierTask, and six
 * buttons shown or hidden by the task's flags. Setting the task marks it dirty and schedules a
 * rebind. executeBindings then rewrites all texts and visibilities together, because the task bit
 * and the full-rebind bit select the same single block. The state text view is kept in this class
 * and the other views go to SupplierTaskBinding.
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
import com.ly.lyyc.data.been.SupplierTask;

/**
 * One receiving task of the task list: state, task code, supplier, telephone and address, and the
 * action buttons the task's flags allow: accept, check goods (complete), dismiss, force complete,
 * picking and document upload.
 */
public class RecvWarehousingTaskListItemBinding extends SupplierTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The barrier and the four fixed labels have ids but no expressions, so they take slots 12
        // to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.label_name, 13);
        sViewsWithIds.put(R.id.label_code, 14);
        sViewsWithIds.put(R.id.label_phone, 15);
        sViewsWithIds.put(R.id.label_address, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView stateText;
    // dirty flag bits: 0x1 supplierTask, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public RecvWarehousingTaskListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RecvWarehousingTaskListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. Slot 1, the state text, is not passed here and is
        // cast below instead.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cardContainer.setTag(null);
        // Held in this class because SupplierTaskBinding's constructor takes no argument for it.
        this.stateText = (android.widget.TextView) bindings[1];
        this.stateText.setTag(null);
        this.valueCode.setTag(null);
        this.valueName.setTag(null);
        this.valuePhone.setTag(null);
        this.valueAddress.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
        // Links this binding to the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit selects the only block in executeBindings, so a full rebind and a new
                // task do the same work.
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
        // Ids outside this layout return false so that a caller binding by id knows the value was
        // not taken.
        if (13 == variableId) {
            setSupplierTask((SupplierTask) variable);
        }
        else if (26 == variableId) {
            setItemView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupplierTask(@Nullable SupplierTask SupplierTask) {
        this.supplierTask = SupplierTask;
        // Set under the lock because executeBindings reads and clears mDirtyFlags in a locked
        // step.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Only stored; no expression reads it.
     */
    public void setItemView(@Nullable View ItemView) {
        this.itemView = ItemView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside the task do not rebind this card;
        // setSupplierTask must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together lets a setter that runs during this pass schedule
        // its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupplierTask task = this.supplierTask;
        String taskStateShow = null;
        String taskTaskCode = null;
        String taskSupplier = null;
        String taskTelephone = null;
        String taskAddress = null;
        boolean taskAcceptOrder = false;
        boolean taskComplete = false;
        boolean taskDismiss = false;
        boolean taskMandatoryComplete = false;
        boolean taskToPicking = false;
        boolean taskUploadDocument = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null task leaves every text null and every flag false, so the texts are
                // blanked and all six buttons are hidden.
                if (task != null) {
                    taskStateShow = task.getTaskState_show();
                    taskTaskCode = task.getTaskCode();
                    taskSupplier = task.getSupplier();
                    taskTelephone = task.getTelephone();
                    taskAddress = task.getAddress();
                    // Each flag drives its own button, so several buttons can show at once, or
                    // none.
                    taskAcceptOrder = task.isAccept_order();
                    taskComplete = task.isComplete();
                    taskDismiss = task.isDismiss();
                    taskMandatoryComplete = task.isMandatory_complete();
                    taskToPicking = task.isTo_picking();
                    taskUploadDocument = task.isUpload_document();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The state shows the display form of the task state.
            TextViewBindingAdapter.setText(this.stateText, taskStateShow);
            TextViewBindingAdapter.setText(this.valueCode, taskTaskCode);
            TextViewBindingAdapter.setText(this.valueName, taskSupplier);
            TextViewBindingAdapter.setText(this.valuePhone, taskTelephone);
            TextViewBindingAdapter.setText(this.valueAddress, taskAddress);
            // Buttons in order: accept, check goods, dismiss, force complete, picking and document
            // upload.
            this.firstButton.setVisibility(taskAcceptOrder ? View.VISIBLE : View.GONE);
            this.secondButton.setVisibility(taskComplete ? View.VISIBLE : View.GONE);
            this.thirdButton.setVisibility(taskDismiss ? View.VISIBLE : View.GONE);
            this.fourthButton.setVisibility(taskMandatoryComplete ? View.VISIBLE : View.GONE);
            this.fifthButton.setVisibility(taskToPicking ? View.VISIBLE : View.GONE);
            this.sixthButton.setVisibility(taskUploadDocument ? View.VISIBLE : View.GONE);
        }
    }
}
