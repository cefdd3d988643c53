/*
 * Binds a layout made of a root ConstraintLayout, an inherited filterLayout and a RecyclerView to
 * a LocationViewModel and a LocationAdapter. The setters store variables and set bits in
 * mDirtyFlags, and observed LiveData changes reach onFieldChange, which sets bits too.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * The model's loadingState drives filterLayout's visibility, and its locationList is passed with
 * the adapter to RecyclerHelper.submitList for rv. Every read and write of mDirtyFlags
 * synchronizes on this binding.
 */
package com.ly.lyyc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class InventorySearchBinding extends InventorySearchFilterBinding {

    /**
     * Both are null: the layout has no included layouts and no views bound only by id, so
     * mapBindings returns just the three views this class reads by index.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.recyclerview.widget.RecyclerView rv;
    /**
     * Bit set of pending changes: 0x1 is the loadingState value, 0x2 the locationList value, 0x4
     * the adapter, 0x8 the model and 0x20 full invalidation. Starting at -1 (all bits set) makes
     * hasPendingBindings true until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public InventorySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 3 views, which the private constructor reads as index 0 root
        // layout, 1 filterLayout and 2 rv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InventorySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching slot ids 0 and 1 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[1]
        );
        this.filterLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.rv.setTag(null);
        setRootTag(root);
        // Sets 0x20, which lies in both masks tested by executeBindings, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmInquiryLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmParentList((androidx.lifecycle.MutableLiveData<java.util.List<com.ly.lyyc.data.been.QueryLocationInfo>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmInquiryLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInquiryLoading, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; any other id leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmParentList(androidx.lifecycle.MutableLiveData<java.util.List<com.ly.lyyc.data.been.QueryLocationInfo>> vmParentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setSelectPresenter((com.ly.lyyc.ui.page.inventoryinquiry.search.fragment.LocationAdapter) variable);
        }
        else if (26 == variableId) {
            setEmptyView((android.view.View) variable);
        }
        else if (27 == variableId) {
            setSelectModel((com.ly.lyyc.ui.page.inventoryinquiry.search.fragment.LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which only mask 0x2e contains, so a new adapter resubmits the list but leaves
     * filterLayout's visibility alone.
     */
    public void setSelectPresenter(com.ly.lyyc.ui.page.inventoryinquiry.search.fragment.LocationAdapter SelectPresenter) {
        this.mFilterHandler = SelectPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the view: it sets no dirty bit and requests no rebind, and executeBindings does
     * not read mRootView.
     */
    public void setEmptyView(android.view.View EmptyView) {
        this.mRootView = EmptyView;
    }
    /**
     * Sets 0x8, which is in both masks, so a new model causes both LiveData fields to be re-read
     * and re-registered.
     */
    public void setSelectModel(com.ly.lyyc.ui.page.inventoryinquiry.search.fragment.LocationViewModel SelectModel) {
        this.mFilterViewModel = SelectModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInquiryLoading = null;
        java.lang.Boolean vmInquiryLoadingGetValue = null;
        int vmInquiryLoadingVmParentVISIBLEParentViewGONE = 0;
        com.ly.lyyc.ui.page.inventoryinquiry.search.fragment.LocationAdapter selectPresenter = this.mFilterHandler;
        androidx.lifecycle.MutableLiveData<java.util.List<com.ly.lyyc.data.been.QueryLocationInfo>> vmParentList = null;
        java.util.List<com.ly.lyyc.data.been.QueryLocationInfo> vmParentListGetValue = null;
        com.ly.lyyc.ui.page.inventoryinquiry.search.fragment.LocationViewModel selectModel = this.mFilterViewModel;

        if ((dirtyFlags & 0x29L) != 0) {



                if (selectModel != null) {
                    // read selectModel.inquiryLoading
                    vmInquiryLoading = selectModel.loadingState;
                }
            // Registration runs even when the model is null, so passing null drops the slot 0
            // observer and an earlier model's LiveData no longer reaches onFieldChange.
            updateLiveDataRegistration(0, vmInquiryLoading);


            if (vmInquiryLoading != null) {
                // read selectModel.inquiryLoading.getValue()
                vmInquiryLoadingGetValue = vmInquiryLoading.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(selectModel.inquiryLoading.getValue())
            vmInquiryLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmInquiryLoadingGetValue);
            // safeUnbox above has turned a null model, null LiveData or null value into false, so
            // filterLayout is GONE unless loadingState holds true.
            if((dirtyFlags & 0x29L) != 0) {
                if(vmInquiryLoadingGetValue) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(selectModel.inquiryLoading.getValue()) ? VISIBLE : GONE
                vmInquiryLoadingVmParentVISIBLEParentViewGONE = ((vmInquiryLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2eL) != 0) {



                if (selectModel != null) {
                    // read selectModel.parentList
                    vmParentList = selectModel.locationList;
                }
            // Slot 1 observes locationList the same way; vmParentListGetValue stays null when the
            // model or its LiveData is null.
            updateLiveDataRegistration(1, vmParentList);


            if (vmParentList != null) {
                // read selectModel.parentList.getValue()
                vmParentListGetValue = vmParentList.getValue();
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // View updates come after all reads, and each update is guarded by the same mask that
            // produced its value.
            this.filterLayout.setVisibility(vmInquiryLoadingVmParentVISIBLEParentViewGONE);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // Mask 0x2e covers the list value, adapter, model and invalidation, so the current
            // adapter and list are passed together whenever either of them changes.
            com.ly.lyyc.bindingadapter.RecyclerHelper.submitList(this.rv, selectPresenter, vmParentListGetValue);
        }
    }
}
