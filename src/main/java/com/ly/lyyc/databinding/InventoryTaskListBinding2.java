/*
 * Binds an inventory task list screen: a loading LinearLayout, a SmartRefreshLayout that handles
 * pull-to-refresh and load-more, and a RecyclerView fed from a view model's LiveData. Setters and
 * LiveData change callbacks only record bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, then updates only the views whose mask overlaps them.
 * Fragment handlers reach the refresh layout through two reusable listener wrappers. invalidateAll
 * sets 0x80, which every mask in executeBindings contains, so it forces a full pass.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.data.been.InventoryTask;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Writes into view and variable fields declared by the superclass (linearLayout, adapter,
 * actionHandler, viewModel, view, fragment) and holds only the remaining views and the dirty state
 * itself.
 */
public class InventoryTaskListBinding2 extends InventoryTaskListBinding {

    /**
     * Null because the layout has no included layouts and no extra id-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    // listeners
    @Nullable
    private LoadMoreListenerWrapper loadMoreListenerCache;
    @Nullable
    private RefreshListenerWrapper refreshListenerCache;
    /**
     * Pending-change bits: 0x1 tasks LiveData, 0x2 loading LiveData, 0x4 adapter, 0x8 load-more
     * handler, 0x10 view model, 0x40 refresh handler, 0x80 everything. Starts at -1 (all bits)
     * until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public InventoryTaskListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns four views in index order: 0 root ConstraintLayout, 1
        // LinearLayout, 2 refresh layout, 3 RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InventoryTaskListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (tasks) and 1 (loading) in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the binding tags the layout used to locate these views.
        this.linearLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        // listeners
        setRootTag(root);
        // Schedules the first full bind; the views show no bound data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x80 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x80L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for tasks, 1 for
        // loading. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskViewModelTasks((MutableLiveData<java.util.List<com.ly.lyyc.data.been.InventoryTask>>) object, fieldId);
            case 1 :
                return onChangeTaskViewModelLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskViewModelTasks(MutableLiveData<java.util.List<com.ly.lyyc.data.been.InventoryTask>> ViewModelTasks, int fieldId) {
        // fieldId 0 means the observed LiveData's value changed; any other id is ignored and
        // reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskViewModelLoading(MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id it does not handle, so the caller can tell the variable was not
        // consumed.
        boolean variableSet = true;
        if (1 == variableId) {
            setListHandler((com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskAdapter) variable);
        }
        else if (14 == variableId) {
            setLoadMoreHandler((com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskListFragment) variable);
        }
        else if (27 == variableId) {
            setTaskViewModel((com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskFragmentViewModel) variable);
        }
        else if (26 == variableId) {
            setAnchorView((View) variable);
        }
        else if (23 == variableId) {
            setRefreshHandler((com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskListFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores into its superclass field, sets its own bit, notifies observers of the
     * variable id and requests a rebind, so several setters in a row are handled by one
     * executeBindings pass.
     */
    public void setListHandler(@Nullable com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskAdapter ListHandler) {
        this.adapter = ListHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stored in actionHandler; its bit 0x8 drives only the load-more listener.
     */
    public void setLoadMoreHandler(@Nullable com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskListFragment LoadMoreHandler) {
        this.actionHandler = LoadMoreHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Stored in fragment; its bit 0x40 drives only the refresh listener.
     */
    public void setRefreshHandler(@Nullable com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskListFragment RefreshHandler) {
        this.fragment = RefreshHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and requests no rebind, since executeBindings never reads this field.
     */
    public void setAnchorView(@Nullable View AnchorView) {
        this.view = AnchorView;
    }
    public void setTaskViewModel(@Nullable com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskFragmentViewModel TaskViewModel) {
        this.viewModel = TaskViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the bind set fresh bits
        // and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works from one consistent set even
        // if a setter runs meanwhile.
        com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskAdapter listAdapter = adapter;
        com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskListFragment loadMoreHandler = actionHandler;
        com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskFragmentViewModel taskViewModel = viewModel;
        com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskListFragment taskListHandler = fragment;
        // 0x95 covers a full pass, the view model, the adapter and tasks, which are the cases that
        // can change the submitted list.
        long listFlags = dirtyFlags & 0x95L;
        LoadMoreListenerWrapper loadMoreListener;
        // Runs on a full pass or when the load-more handler changed (0x88). With a null handler,
        // loadMoreListener stays null and null is what gets passed to RecyclerHelper.
        if ((dirtyFlags & 0x88L) != 0 && loadMoreHandler != null) {
            LoadMoreListenerWrapper wrapper = loadMoreListenerCache;
            if (wrapper == null) {
                wrapper = new LoadMoreListenerWrapper();
                loadMoreListenerCache = wrapper;
            }
            loadMoreListener = wrapper.withHandler(loadMoreHandler);
        } else {
            loadMoreListener = null;
        }
        List<InventoryTask> viewModelTasksGetValue;
        int viewModelLoadingValueInt0Int8;
        // 0x97 is every flag that needs the view model's LiveData. Otherwise both values fall back
        // to defaults that the later view updates never apply.
        if ((dirtyFlags & 0x97L) != 0) {
            if (listFlags != 0) {
                LiveData<List<InventoryTask>> viewModelTasks;
                if (taskViewModel != null) {
                    viewModelTasks = taskViewModel.tasks;
                } else {
                    viewModelTasks = null;
                }
                // Re-registers slot 0 on the current LiveData, or unregisters it when that is
                // null, so later value changes reach onChangeTaskViewModelTasks.
                updateLiveDataRegistration(0, viewModelTasks);
                if (viewModelTasks != null) {
                    viewModelTasksGetValue = viewModelTasks.getValue();
                } else {
                    viewModelTasksGetValue = null;
                }
            } else {
                viewModelTasksGetValue = null;
            }
            // 0x92 covers a full pass, the view model and loading. Example: only loading changes
            // to true, so dirtyFlags is 0x2; 0x2 & 0x95 is 0, so the list is left alone, while 0x2
            // & 0x92 is non-zero, so linearLayout becomes VISIBLE.
            long loadingFlags = dirtyFlags & 0x92L;
            if (loadingFlags != 0) {
                LiveData<java.lang.Boolean> viewModelLoading;
                if (taskViewModel != null) {
                    viewModelLoading = taskViewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(1, viewModelLoading);
                // safeUnbox turns a missing LiveData or a null value into false, so the loading
                // view stays GONE until loading is true.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= loading ? 0x200L : 0x100L;
                }
                if (!loading) {
                    viewModelLoadingValueInt0Int8 = android.view.View.GONE;
                } else {
                    viewModelLoadingValueInt0Int8 = android.view.View.VISIBLE;
                }
            } else {
                viewModelLoadingValueInt0Int8 = 0;
            }
        } else {
            viewModelTasksGetValue = null;
            viewModelLoadingValueInt0Int8 = 0;
        }
        // 0xc0 covers a full pass or a refresh handler change.
        long refreshFlags = dirtyFlags & 0xc0L;
        RefreshListenerWrapper refreshListener;
        if (refreshFlags != 0 && taskListHandler != null) {
            RefreshListenerWrapper wrapper = refreshListenerCache;
            if (wrapper == null) {
                wrapper = new RefreshListenerWrapper();
                refreshListenerCache = wrapper;
            }
            refreshListener = wrapper.withHandler(taskListHandler);
        } else {
            refreshListener = null;
        }
        // Each view is touched only when one of its inputs is dirty, using the same masks as the
        // value computation above.
        if ((dirtyFlags & 0x92L) != 0) {
            this.linearLayout.setVisibility(viewModelLoadingValueInt0Int8);
        }
        if (refreshFlags != 0) {
            RecyclerHelper.setOnRefreshListener(this.refreshLayout, refreshListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            RecyclerHelper.setOnLoadMoreListener(this.refreshLayout, loadMoreListener);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            // Passes the current adapter and task list together. The list is null when the view
            // model or its tasks LiveData is null.
            RecyclerHelper.submitList(this.recyclerView, listAdapter, viewModelTasksGetValue);
        }
    }
    // Listener Stub Implementations
    public static class LoadMoreListenerWrapper implements OnLoadMoreListener {
        /**
         * Target that events are forwarded to; withHandler replaces it on each bind.
         */
        private com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskListFragment value;
        // Returns null when there is no handler, so no listener gets installed
        public LoadMoreListenerWrapper withHandler(com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskListFragment value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        /**
         * Forwards to the current handler. executeBindings installs this wrapper only after
         * withHandler received a non-null handler.
         */
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            this.value.onLoadMore(refreshLayout);
        }
    }
    /**
     * Same pattern as the load-more wrapper: cached, retargeted by withHandler, and forwarding
     * pull-to-refresh events to the fragment's onRefresh.
     */
    public static class RefreshListenerWrapper implements OnRefreshListener {
        private com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskListFragment value;
        // Returns null when there is no handler, so no listener gets installed
        public RefreshListenerWrapper withHandler(com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskListFragment value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            this.value.onRefresh(refreshLayout);
        }
    }
}
