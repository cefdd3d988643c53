/*
 * Binds an upload screen, made of a horizontal RecyclerView of document strings, a count line, an
 * add area, an upload button and an included title bar, to an UploadDocumentViewModel, a
 * DocumentAdapter and a ClickHandler. The setters and three observed LiveData fields set bits in
 * mDirtyFlags, and executeBindings turns those bits into list, text, visibility, style and title
 * updates. The included TitleBarLayoutBinding is held as a contained binding: pending checks,
 * invalidation and the lifecycle owner are passed on to it, it receives the same model, and its
 * own bindings run at the end of each pass. Clicks on the add area and the upload button reach
 * onItemClick by source id.
 */
package com.ly.lyyc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class UploadDocumentBinding2 extends UploadDocumentBinding implements com.ly.lyyc.listener.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView tvDocumentNum;
    private final android.widget.Button tvUpload;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback5 has source id 1 and is attached to mboundView0, the add area; mCallback6 has id 2
     * and is attached to tvUpload.
     */
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Bits: 0x1 is the document list value, 0x2 the title bar, 0x4 the count value, 0x8 the
     * add-area flag value, 0x10 the adapter, 0x20 the model, 0x80 the click handler and 0x100 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // The root at index 0 includes layout_title, whose binding is placed at bindings[5] and
        // passed to the parent constructor as titleLayout. The array size 6 matches the view count
        // given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_title"},
                new int[]{5},
                new int[]{com.ly.lyyc.R.layout.layout_title});
        sViewsWithIds = null;
    }

    public UploadDocumentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UploadDocumentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots: 0 document list, 1 title bar, 2 count and 3 add-area flag,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (com.ly.lyyc.databinding.TitleBarLayoutBinding) bindings[5]
        );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.tvDocumentNum = (android.widget.TextView) bindings[3];
        this.tvDocumentNum.setTag(null);
        this.tvUpload = (android.widget.Button) bindings[4];
        this.tvUpload.setTag(null);
        // Registers titleLayout as a child of this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(titleLayout);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ly.lyyc.listener.ClickListener(this, 1);
        mCallback6 = new com.ly.lyyc.listener.ClickListener(this, 2);
        // Sets 0x100, which every mask in executeBindings includes, and also invalidates the title
        // bar.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        // The title bar is invalidated too, so a full rebind refreshes it as well.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDocumentList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ly.lyyc.databinding.TitleBarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVmDocumentNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmEmptyState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(com.ly.lyyc.databinding.TitleBarLayoutBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only mask 0x124 contains, so a new count rewrites the count text and nothing
     * else.
     */
    private boolean onChangeVmDocumentNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDocumentNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDocumentList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> vmDocumentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which only mask 0x128 contains, so only the add area's visibility is recomputed.
     */
    private boolean onChangeVmEmptyState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setUploadPresenter((com.ly.lyyc.ui.page.uploaddocument.DocumentAdapter) variable);
        }
        else if (27 == variableId) {
            setUploadModel((com.ly.lyyc.ui.page.uploaddocument.UploadDocumentViewModel) variable);
        }
        else if (26 == variableId) {
            setEmptyView((android.view.View) variable);
        }
        else if (5 == variableId) {
            setClickHandler((com.ly.lyyc.ui.page.uploaddocument.UploadDocumentActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUploadPresenter(com.ly.lyyc.ui.page.uploaddocument.DocumentAdapter UploadPresenter) {
        this.mUploadHandler = UploadPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Sets 0x20, which is present in every data mask (0x131, 0x124, 0x128 and 0x120), so a new
     * model causes all three LiveData fields to be re-read and the model to be handed to the title
     * bar.
     */
    public void setUploadModel(com.ly.lyyc.ui.page.uploaddocument.UploadDocumentViewModel UploadModel) {
        this.mUploadViewModel = UploadModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Only stores the view: it sets no bit and requests no rebind, and executeBindings does not
     * read mRootView.
     */
    public void setEmptyView(android.view.View EmptyView) {
        this.mRootView = EmptyView;
    }
    /**
     * Sets 0x80, which no mask tests, so no view changes; onItemClick reads the stored handler
     * when a click happens.
     */
    public void setClickHandler(com.ly.lyyc.ui.page.uploaddocument.UploadDocumentActivity.ClickHandler ClickHandler) {
        this.mClickListener = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDocumentNumTvTextAndC = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> vmDocumentList = null;
        java.lang.Boolean vmEmptyStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEmptyState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDocumentNum = null;
        int vmEmptyStateVmEmptyVISIBLEViewGONE = 0;
        java.util.List<java.lang.String> vmDocumentListInt0 = null;
        java.lang.Integer vmDocumentNumInt0 = null;
        com.ly.lyyc.ui.page.uploaddocument.DocumentAdapter uploadPresenter = this.mUploadHandler;
        com.ly.lyyc.ui.page.uploaddocument.UploadDocumentViewModel uploadModel = this.mUploadViewModel;

        if ((dirtyFlags & 0x131L) != 0) {



                if (uploadModel != null) {
                    // read uploadModel.documentList
                    vmDocumentList = uploadModel.documentUrls;
                }
            // Passing null when the model is null drops the observer left on an earlier model's
            // documentUrls.
            updateLiveDataRegistration(0, vmDocumentList);


            if (vmDocumentList != null) {
                // read uploadModel.documentList.getValue()
                vmDocumentListInt0 = vmDocumentList.getValue();
            }
        }
        // Example: picCount holding 3 gives "3" followed by the document_num_tip string, while a
        // null value becomes the text "null" through String.valueOf.
        if ((dirtyFlags & 0x124L) != 0) {



                if (uploadModel != null) {
                    // read uploadModel.documentNum
                    vmDocumentNum = uploadModel.picCount;
                }
            updateLiveDataRegistration(2, vmDocumentNum);


            if (vmDocumentNum != null) {
                // read uploadModel.documentNum.getValue()
                vmDocumentNumInt0 = vmDocumentNum.getValue();
            }


            // read String.valueOf(uploadModel.documentNum.getValue()) + @string/document_num_tip
            vmDocumentNumTvTextAndC = java.lang.String.valueOf(vmDocumentNumInt0) + tvDocumentNum.getResources().getString(com.ly.lyyc.R.string.document_num_tip);
        }
        if ((dirtyFlags & 0x128L) != 0) {



                if (uploadModel != null) {
                    // read uploadModel.emptyState
                    vmEmptyState = uploadModel.showAddButton;
                }
            updateLiveDataRegistration(3, vmEmptyState);


            if (vmEmptyState != null) {
                // read uploadModel.emptyState.getValue()
                vmEmptyStateGetValue = vmEmptyState.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(uploadModel.emptyState.getValue())
            vmEmptyStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyStateGetValue);
            // safeUnbox has mapped a null model, LiveData or value to false, so the add area is
            // GONE unless showAddButton holds true.
            if((dirtyFlags & 0x128L) != 0) {
                if(vmEmptyStateGetValue) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(uploadModel.emptyState.getValue()) ? VISIBLE : GONE
                vmEmptyStateVmEmptyVISIBLEViewGONE = ((vmEmptyStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x131L) != 0) {

            // Per mask 0x131, the adapter and the current list are passed together whenever the
            // list, the adapter or the model changes, or on invalidation.
            com.ly.lyyc.bindingadapter.RecyclerHelper.setHorizontalAdapter(this.recyclerView, uploadPresenter, vmDocumentListInt0);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.mboundView0.setVisibility(vmEmptyStateVmEmptyVISIBLEViewGONE);
        }
        // Runs only on full invalidation. It attaches the two fixed listeners and styles tvUpload
        // with the color resources log_bg_2, log_bg_1, colorControlNormal and gray, read through
        // the button and passed with fixed numbers to ViewStyleEditor.applyStyle. None of this
        // depends on a variable.
        if ((dirtyFlags & 0x100L) != 0) {

            com.zalsatec.tools.view.ImageLoader.setClickListener(this.mboundView0, mCallback5);
            com.zalsatec.tools.view.ImageLoader.setClickListener(this.tvUpload, mCallback6);
            int tvUploadLogBg2Color = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvUpload, com.ly.lyyc.R.color.log_bg_2);
            com.zalsatec.tools.view.drawable.ViewStyleEditor.applyStyle(this.tvUpload, 0, null,
                    0, 0f, 0f,
                    0f, 20f, 0f, 0f,
                    0f, 0f, tvUploadLogBg2Color,
                    null, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvUpload, com.ly.lyyc.R.color.log_bg_1),
                    6, 0, null, null,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, null, 0,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, null, 0,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, null, 0,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, null, 0,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, null, 0,
                    0f, 0f, 0f, 20f, 0f, 0f, 0f, 0f,
                    androidx.databinding.ViewDataBinding.getColorFromResource(this.tvUpload, com.ly.lyyc.R.color.colorControlNormal),
                    null, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvUpload, com.ly.lyyc.R.color.gray),
                    6, 0, null, null,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, null, 0,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, null,
                    null, null, null);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocumentNum, vmDocumentNumTvTextAndC);
        }
        // Mask 0x120 means the model changed or a full invalidation occurred; the title bar
        // receives the same UploadDocumentViewModel.
        if ((dirtyFlags & 0x120L) != 0) {

            this.titleLayout.setViewModel(uploadModel);
        }
        // Runs on every pass whatever the bits, so the title bar applies its pending changes,
        // including a model just set above, within this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        com.ly.lyyc.ui.page.uploaddocument.UploadDocumentActivity.ClickHandler clickHandler = this.mClickListener;
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        switch(sourceId) {
            case 2: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onConfirmClick();
                }
                break;
            }
            case 1: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onAddClick();
                }
                break;
            }
        }
    }
}
