/*
 * Binds one TaskGoodsBatchList item to a row layout, with two-way editing of its normaled_show and
 * brokened_show texts. setTaskGoodsBatch stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later snapshots and clears the bits, reads the item's counts, unit name,
 * production time and show flag, and writes them to the views. Text watchers feeding two inverse
 * listeners are attached only on a full invalidation. The listeners copy user edits back into
 * whichever item is bound at that moment.
 */
package com.ly.lyyc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.bindingadapter.ViewHelper;
import com.ly.lyyc.data.been.TaskGoodsBatchList;

public class TaskGoodsBatchItemBinding2 extends TaskGoodsBatchItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to binding slots 7 to 12. Slots 0 to 6 are filled from the views' layout tags,
     * which the constructor then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.ly.lyyc.R.id.tv_date_1, 7);
        sViewsWithIds.put(com.ly.lyyc.R.id.cl_confirm_num, 8);
        sViewsWithIds.put(com.ly.lyyc.R.id.confirm_num_1, 9);
        sViewsWithIds.put(com.ly.lyyc.R.id.confirm_num_2, 10);
        sViewsWithIds.put(com.ly.lyyc.R.id.unconfirm_num_1, 11);
        sViewsWithIds.put(com.ly.lyyc.R.id.unconfirm_num_2, 12);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView normaledShowView;
    private final android.widget.TextView brokenedShowView;
    // Two-way binding: writes the edited text back into the bound item
    private androidx.databinding.InverseBindingListener normaledShowListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String s = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(normaledShowView);

            // Reads the field at call time, so an edit goes to the item currently bound, even
            // after a rebind. With no item the edit is dropped.
            TaskGoodsBatchList taskGoodsBatchViewModel = taskGoodsBatch;

            if (taskGoodsBatchViewModel != null) {
                taskGoodsBatchViewModel.setNormaled_show(s);
            }
        }
    };
    private androidx.databinding.InverseBindingListener brokenedShowListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String s = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(brokenedShowView);

            TaskGoodsBatchList taskGoodsBatchViewModel = taskGoodsBatch;

            if (taskGoodsBatchViewModel != null) {
                taskGoodsBatchViewModel.setBrokened_show(s);
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4, and
     * setTaskGoodsBatch adds 0x1.
     */
    private long mDirtyFlags = -1L;

    public TaskGoodsBatchItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root_1) {

        // 13 is the slot count for mapBindings, one more than the highest index, 12, used in
        // sViewsWithIds.
        this(bindingComponent, root_1, ViewDataBinding.mapBindings(bindingComponent, root_1, 13, sIncludes, sViewsWithIds)
        );
    }

    private TaskGoodsBatchItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root_1, Object[] bindings) {
        // Passes 0 as the local field count, and onFieldChange returns false, so setters called on
        // the bound item do not trigger a rebind. Of this class's methods, only setTaskGoodsBatch
        // and invalidateAll mark dirty bits.
        super(bindingComponent, root_1, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
        );
        this.bottomLayout.setTag(null);
        this.infoText1.setTag(null);
        this.infoText2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.normaledShowView = (android.widget.TextView) bindings[3];
        this.normaledShowView.setTag(null);
        this.brokenedShowView = (android.widget.TextView) bindings[6];
        this.brokenedShowView.setTag(null);
        this.infoText4.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root_1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 0x4 alone drives the next pass, which both refreshes
            // the texts and installs the text watchers.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 13 routes to setTaskGoodsBatch and 26 to setView. Any other id returns
        // false, telling the caller this layout lacks that variable.
        switch (variableId) {
            case 13: {
                setTaskGoodsBatch((com.ly.lyyc.data.been.TaskGoodsBatchList) variable);
                return true;
            }
            case 26: {
                setView((android.view.View) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTaskGoodsBatch(com.ly.lyyc.data.been.TaskGoodsBatchList taskGoodsBatch) {
        this.taskGoodsBatch = taskGoodsBatch;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks before the rebind is scheduled. The views themselves change
        // later, in executeBindings, not in this call.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setView(android.view.View view) {
        // Only stores the view: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.rootView = view;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock. A setter that runs during the pass then marks a
            // fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ly.lyyc.data.been.TaskGoodsBatchList taskGoodsBatch = this.taskGoodsBatch;
        java.lang.String brokenedShowInfoViewModelGetBrok = null;
        java.lang.String infoText2Null = null;
        java.lang.String taskDetailGoodsViewModelGetMini = null;
        java.lang.String infoText1Null = null;
        int taskGoodsBatchViewModelGetBroke = 0;
        java.lang.String normaledShowInfoViewModelGetNor = null;
        java.lang.String taskGoodsBatchViewModelGetProd = null;
        boolean taskGoodsBatchViewModelIsSho = false;
        int bottomLayoutVisibilityTak = 0;
        int taskGoodsBatchViewModelGetNorm = 0;

        // bit 0x1: item changed, bit 0x4: everything invalidated
        if ((dirtyFlags & 0x5L) != 0) {


            // With no item, every value keeps its default: counts 0, strings null and the show
            // flag false.
            if (taskGoodsBatch != null) {
                taskGoodsBatchViewModelGetBroke = taskGoodsBatch.getBrokened();
                taskGoodsBatchViewModelGetNorm = taskGoodsBatch.getNormaled();
                brokenedShowInfoViewModelGetBrok = taskGoodsBatch.getBrokened_show();
                taskGoodsBatchViewModelGetProd = taskGoodsBatch.getProductionTime();
                taskGoodsBatchViewModelIsSho = taskGoodsBatch.isShowBrok();
                normaledShowInfoViewModelGetNor = taskGoodsBatch.getNormaled_show();
                taskDetailGoodsViewModelGetMini = taskGoodsBatch.getMinUnitName();
            }



            if ((dirtyFlags & 0x5L) != 0) {
                if (taskGoodsBatchViewModelIsSho) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
                // broken-goods part is only shown when the item says so
                bottomLayoutVisibilityTak = ((taskGoodsBatchViewModelIsSho) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Count followed by the minimum unit name, e.g. brokened 3 with unit box gives 3box.
            infoText2Null = (java.lang.Integer.toString(taskGoodsBatchViewModelGetBroke)) + (taskDetailGoodsViewModelGetMini);
            infoText1Null = (java.lang.Integer.toString(taskGoodsBatchViewModelGetNorm)) + (taskDetailGoodsViewModelGetMini);
        }
        // An item change and a full invalidation both refresh all six views together, so no view
        // keeps a value from a previous item.
        if ((dirtyFlags & 0x5L) != 0) {

            this.bottomLayout.setVisibility(bottomLayoutVisibilityTak);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText1, infoText1Null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText2, infoText2Null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.normaledShowView, normaledShowInfoViewModelGetNor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brokenedShowView, brokenedShowInfoViewModelGetBrok);
            ViewHelper.setTextWithFallback(this.infoText4, taskGoodsBatchViewModelGetProd, this.infoText4.getResources().getString(com.ly.lyyc.R.string.null_1), null);
        }
        // Watchers are installed only when bit 0x4 is set, and the constructor's invalidateAll
        // guarantees that for the first pass. An item change alone leaves the existing watchers in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.normaledShowView, null, null, null, normaledShowListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.brokenedShowView, null, null, null, brokenedShowListener);
        }
    }
}
