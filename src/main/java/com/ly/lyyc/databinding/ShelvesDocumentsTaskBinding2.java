/*
 * Binds the shelving task list screen. From the view model, the taskList LiveData is submitted to
 * the recycler together with the adapter, and the noContent LiveData shows or hides the no-data
 * panel. Refresh and load-more handlers are wrapped in cached listener objects attached to the
 * SmartRefreshLayout. Setters and LiveData changes (via onFieldChange) set dirty bits and request
 * a pass. executeBindings then re-registers the LiveData observers and updates only the affected
 * views before running the included title binding, which shares this binding's invalidation,
 * pending state and lifecycle owner.
 */
package com.ly.lyyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ly.lyyc.R;

/**
 * Binds a task list with pull-to-refresh, load-more paging, a no-data panel and a title bar.
 */
public class ShelvesDocumentsTaskBinding2 extends ShelvesDocumentsTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, no-data layout 1, refresh layout 2, recycler 3 and the title include
        // 4; no extra id lookups are needed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] {"layout_title"}, new int[] {4}, new int[] {R.layout.layout_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    // listeners
    private LoadMoreListenerImpl loadMoreListener;
    /**
     * The listener wrappers are created on first use and reused for every later pass.
     */
    private RefreshListenerImpl refreshListener;

    public ShelvesDocumentsTaskBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, filled from the include table; sViewsWithIds is null because there are no
        // extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShelvesDocumentsTaskBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: taskList LiveData at 0, noContent LiveData at 1 and the title
        // include at 2.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ly.lyyc.databinding.TitleBarLayoutBinding) bindings[4]
            );
        // The inherited rootLayout is the no-data LinearLayout from slot 1, whose visibility
        // executeBindings toggles; the ConstraintLayout root is rootView0.
        this.rootLayout.setTag(null);
        this.rootView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView0.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.taskRecycler.setTag(null);
        // Registers the title include as contained in this binding.
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so this alone rebuilds all
                // views.
                mDirtyFlags = 0x100L;
        }
        // The include is invalidated as well, so the title refreshes in the same pass.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title include also counts as pending for this binding.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 14, 27, 26 and 23 are accepted; any other id returns false.
        if (1 == variableId) {
            setAdapter((com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskAdapter) variable);
        }
        else if (14 == variableId) {
            setLoadMoreHandler((com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskActivity.LoadMoreListener) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskViewModel) variable);
        }
        else if (26 == variableId) {
            setEmptyView((android.view.View) variable);
        }
        else if (23 == variableId) {
            setRefreshHandler((com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskActivity.RefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its own LiveData observations follow the same
        // lifecycle.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids 0 and 1 match the updateLiveDataRegistration slots used in
                // executeBindings.
                return onChangeViewModelTaskList((androidx.lifecycle.MutableLiveData<java.util.List<com.ly.lyyc.data.been.ShelvesDocumentsTask>>) object, fieldId);
            case 1 :
                return onChangeViewModelNoContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleLayout((com.ly.lyyc.databinding.TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTaskList(androidx.lifecycle.MutableLiveData<java.util.List<com.ly.lyyc.data.been.ShelvesDocumentsTask>> ViewModelTaskList, int fieldId) {
        // Only fieldId 0 (the LiveData value itself) marks the binding dirty; any other id returns
        // false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNoContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.ly.lyyc.databinding.TitleBarLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setAdapter(@Nullable com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskAdapter Adapter) {
        // The adapter is stored in mShelvesTaskPresenter under bit 0x8, so a change resubmits the
        // list through mask 0x129.
        this.mShelvesTaskPresenter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLoadMoreHandler(@Nullable com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskActivity.LoadMoreListener LoadMoreHandler) {
        // The handler is stored in mShelvesLocationHandler; bit 0x10 rewires only the load-more
        // listener.
        this.mShelvesLocationHandler = LoadMoreHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setRefreshHandler(@Nullable com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskActivity.RefreshListener RefreshHandler) {
        // Bit 0x80 rewires only the refresh listener.
        this.mShelvesTaskHandler = RefreshHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setEmptyView(@Nullable android.view.View EmptyView) {
        // Stores the view without a dirty bit or rebind request, and executeBindings never reads
        // it.
        this.mHeaderView = EmptyView;
    }
    public void setViewModel(@Nullable com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskViewModel ViewModel) {
        // Bit 0x20 is in masks 0x129, 0x122 and 0x120, so a new view model re-reads both LiveData
        // values and is passed on to the title.
        this.mShelvesTaskViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
        com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskAdapter adapter = mShelvesTaskPresenter;
        com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskActivity.LoadMoreListener loadMore = mShelvesLocationHandler;
        com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskViewModel viewModel = mShelvesTaskViewModel;
        com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskActivity.RefreshListener refresh = mShelvesTaskHandler;
        androidx.lifecycle.LiveData<java.util.List<com.ly.lyyc.data.been.ShelvesDocumentsTask>> viewModelTaskList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoContent = null;
        java.util.List<com.ly.lyyc.data.been.ShelvesDocumentsTask> viewModelTaskListGetValue = null;
        boolean viewModelNoContentGetValue = false;
        int viewModelNoContentViewVISIBLEViewGONE = 0;
        LoadMoreListenerImpl _internalCallbackOnLoadMore = null;
        RefreshListenerImpl _internalCallbackOnRefresh = null;

        // 0x110 means the load-more handler changed or a full rebind is due. A null handler leaves
        // the callback null, so the layout's load-more listener is set to null.
        if ((dirtyFlags & 0x110L) != 0) {

                if (loadMore != null) {
                    // withLoadMoreHandler returns the cached wrapper itself when the handler is
                    // non-null.
                    if (this.loadMoreListener == null) {loadMoreListener = new LoadMoreListenerImpl();} _internalCallbackOnLoadMore = this.loadMoreListener.withLoadMoreHandler(loadMore);
            }
        }
        // 0x12b covers every bit that reads from the view model: taskList, noContent, the view model
        // itself and full rebind.
        if ((dirtyFlags & 0x12bL) != 0) {

            // 0x129 covers taskList, the adapter, the view model and full rebind.
            if ((dirtyFlags & 0x129L) != 0) {
                    // read viewModel.taskList
                if (viewModel != null) {
                    viewModelTaskList = viewModel.taskList;
                }
                // Registration runs even when the LiveData is null, which replaces any observer
                // previously held in slot 0.
                updateLiveDataRegistration(0, viewModelTaskList);


                    // read viewModel.taskList.getValue()
                if (viewModelTaskList != null) {
                    viewModelTaskListGetValue = viewModelTaskList.getValue();
                }
            }
            if((dirtyFlags & 0x122L) != 0) {
                    // read viewModel.loading
                    if (viewModel != null) {
                        viewModelNoContent = viewModel.noContent;
                    }
                    updateLiveDataRegistration(1, viewModelNoContent);

                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelNoContentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoContent != null ? viewModelNoContent.getValue() : null);
                if((dirtyFlags & 0x122L) != 0) {
                    if(viewModelNoContentGetValue) {
                            // 0x400 and 0x200 record the branch taken on the local copy only;
                            // nothing below tests them.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // For example, noContent true makes the no-data panel VISIBLE, and false or
                    // null makes it GONE.
                    viewModelNoContentViewVISIBLEViewGONE = viewModelNoContentGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // 0x180 means the refresh handler changed or a full rebind is due.
        if ((dirtyFlags & 0x180L) != 0) {

                if (refresh != null) {
                    if (this.refreshListener == null) {refreshListener = new RefreshListenerImpl();} _internalCallbackOnRefresh = this.refreshListener.withRefreshHandler(refresh);
            }
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // This hides or shows the no-data panel, not the screen root.
            this.rootLayout.setVisibility(viewModelNoContentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            com.ly.lyyc.bindingadapter.RecyclerHelper.setOnRefreshListener(this.refreshLayout, _internalCallbackOnRefresh);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            com.ly.lyyc.bindingadapter.RecyclerHelper.setOnLoadMoreListener(this.refreshLayout, _internalCallbackOnLoadMore);
        }
        if ((dirtyFlags & 0x129L) != 0) {
            // If only the adapter changed (0x8), the current taskList value is resubmitted with
            // the new adapter.
            com.ly.lyyc.bindingadapter.RecyclerHelper.submitList(this.taskRecycler, adapter, viewModelTaskListGetValue);
        }
        // 0x120 means the view model changed or a full rebind is due; the title receives the same
        // view model.
        if ((dirtyFlags & 0x120L) != 0) {
            this.includedTitle.setViewModel(viewModel);
        }
        // The include's own pending bindings run after this binding's views are updated.
        executeBindingsOn(includedTitle);
    }
    // Listener Stub Implementations
    public static class RefreshListenerImpl implements com.scwang.smart.refresh.layout.listener.OnRefreshListener{
        /**
         * Holds the latest handler; the same instance stays attached across passes while the
         * handler inside it changes.
         */
        private com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskActivity.RefreshListener refreshHandler;

        public RefreshListenerImpl withRefreshHandler(com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskActivity.RefreshListener refreshHandler) {
            this.refreshHandler = refreshHandler;
            // Returns null for a null handler, so the layout's listener is cleared rather than
            // left pointing at an empty wrapper.
            return this.refreshHandler == null ? null : this;
        }

        @Override
        public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout arg0) { 
            // Forwards the refresh event, with its layout, to whichever handler was set last.
            this.refreshHandler.onRefresh(arg0);
        }
    }
    /**
     * Mirrors RefreshListenerImpl for load-more events.
     */
    public static class LoadMoreListenerImpl implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener{
        private com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskActivity.LoadMoreListener loadMoreHandler;

        public LoadMoreListenerImpl withLoadMoreHandler(com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskActivity.LoadMoreListener loadMoreHandler) {
            this.loadMoreHandler = loadMoreHandler;
            // A null handler yields null, so the layout's load-more listener is cleared.
            return this.loadMoreHandler == null ? null : this;
        }

        @Override
        public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout arg0) { 
            this.loadMoreHandler.onLoadMore(arg0);
        }
    }
    // dirty flag bits: 0x1 viewModel.taskList, 0x2 viewModel.loading, 0x4 includedTitle, 0x8 adapter,
    // 0x10 loadMoreHandler, 0x20 viewModel, 0x80 refreshHandler, 0x100 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
