/*
 * Binds the production-date task list screen: a pull-to-refresh layout around a RecyclerView, an
 * empty-state panel and an included title bar. Setters for the adapter, the view model and the
 * refresh and load-more handlers store the value and set a dirty bit. LiveData changes for the
 * tasks and the empty state set bits through onFieldChange. executeBindings then re-reads only
 * what those bits touch, wraps the two handlers in reusable listener objects for the refresh
 * layout, submits the task list and forwards the view model to the title bar.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ly.lyyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ProductionDateDeployTasklistBinding2 extends ProductionDateDeployTasklistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots; the root includes layout_title into slot 4. With sViewsWithIds null, every
        // other view is found through its layout tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_title"},
                new int[]{4}, new int[]{R.layout.layout_title});
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    private final SmartRefreshLayout refreshLayout;
    /**
     * Starts at all ones. Bits: 0x1 tasks, 0x2 emptyState, 0x4 title layout, 0x8 adapter, 0x10
     * load-more handler, 0x20 view model, 0x80 refresh handler, 0x100 full rebind.
     */
    private long mDirtyFlags = -1;
    /**
     * Created the first time it is needed in executeBindings and reused afterwards, so the refresh
     * layout keeps receiving the same listener object; loadMoreListener works the same way.
     */
    private RefreshListenerBinding refreshListener;
    private LoadMoreListenerBinding loadMoreListener;

    public ProductionDateDeployTasklistBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductionDateDeployTasklistBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed-field slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.ly.lyyc.databinding.TitleBarLayoutBinding) bindings[4]
        );
        this.emptyLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.taskRecyclerView.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so this reruns every block once.
            mDirtyFlags = 0x100L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids: 1 adapter, 14 load-more handler, 27 view model, 26 title view, 23 refresh handler.
        // Any other id returns false.
        if (1 == variableId) {
            setPresenter((com.ly.lyyc.ui.page.productiondatedeploy.task.TaskListAdapter) variable);
        } else if (14 == variableId) {
            setLoadMoreHandler((com.ly.lyyc.ui.page.productiondatedeploy.task.ProductionDateDeployTasklistActivity.LoadMoreListener) variable);
        } else if (27 == variableId) {
            setViewModel((com.ly.lyyc.ui.page.productiondatedeploy.task.TaskListViewModel) variable);
        } else if (26 == variableId) {
            setTitleView((android.view.View) variable);
        } else if (23 == variableId) {
            setRefreshHandler((com.ly.lyyc.ui.page.productiondatedeploy.task.ProductionDateDeployTasklistActivity.RefreshListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the lifecycle owner for the databinding and the included title bar.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // In executeBindings, slot 0 is registered with the view model's tasks and slot 1 with its
        // emptyState.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTasks((androidx.lifecycle.MutableLiveData<java.util.List<com.ly.lyyc.data.been.ProductionTask>>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeTitleLayout((com.ly.lyyc.databinding.TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTasks(androidx.lifecycle.MutableLiveData<java.util.List<com.ly.lyyc.data.been.ProductionTask>> ViewModelTasks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleLayout(com.ly.lyyc.databinding.TitleBarLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setPresenter(@Nullable com.ly.lyyc.ui.page.productiondatedeploy.task.TaskListAdapter Presenter) {
        // The adapter goes into deployViewModel. Bit 0x8 is part of mask 0x129, so the current
        // tasks are resubmitted to it.
        this.deployViewModel = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.ly.lyyc.ui.page.productiondatedeploy.task.TaskListViewModel ViewModel) {
        // The view model goes into deployPresenter; 0x20 re-registers both LiveData and rebinds
        // the title bar.
        this.deployPresenter = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setRefreshHandler(@Nullable com.ly.lyyc.ui.page.productiondatedeploy.task.ProductionDateDeployTasklistActivity.RefreshListener RefreshHandler) {
        this.deployHandler = RefreshHandler;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setLoadMoreHandler(@Nullable com.ly.lyyc.ui.page.productiondatedeploy.task.ProductionDateDeployTasklistActivity.LoadMoreListener LoadMoreHandler) {
        this.deployListener = LoadMoreHandler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setTitleView(@Nullable android.view.View TitleView) {
        // No dirty bit or rebind, because executeBindings never reads rootView.
        this.rootView = TitleView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ly.lyyc.data.been.ProductionTask> viewModelTasksValue = null;
        com.ly.lyyc.ui.page.productiondatedeploy.task.TaskListAdapter deployViewModel = this.deployViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading = null;
        java.lang.Boolean viewModelLoadingValue = null;
        com.ly.lyyc.ui.page.productiondatedeploy.task.ProductionDateDeployTasklistActivity.LoadMoreListener deployListener = this.deployListener;
        com.ly.lyyc.ui.page.productiondatedeploy.task.TaskListViewModel deployPresenter = this.deployPresenter;
        androidx.lifecycle.MutableLiveData<java.util.List<com.ly.lyyc.data.been.ProductionTask>> viewModelTasks = null;
        boolean viewModelLoadingUnboxed = false;
        com.ly.lyyc.ui.page.productiondatedeploy.task.ProductionDateDeployTasklistActivity.RefreshListener deployHandler = this.deployHandler;
        int viewModelLoadingVisibilityVISIBLEGONE = 0;
        LoadMoreListenerBinding deployListenerOnLoadMore = null;
        RefreshListenerBinding deployHandlerOnRefresh = null;

        // The handler is wrapped only when it is non-null. With a null handler,
        // deployListenerOnLoadMore stays null, and the block further down passes null to
        // setOnLoadMoreListener.
        if ((dirtyFlags & 0x110L) != 0 && deployListener != null) {
            // read deployListener::onLoadMore
            LoadMoreListenerBinding loadMoreBinding = this.loadMoreListener;
            if (loadMoreBinding == null) {
                loadMoreBinding = new LoadMoreListenerBinding();
                this.loadMoreListener = loadMoreBinding;
            }
            deployListenerOnLoadMore = loadMoreBinding.bind(deployListener);
        }
        // 0x12b is the union of the tasks mask 0x129 and the emptyState mask 0x122. For example,
        // setRefreshHandler alone sets 0x80, which misses 0x12b and reaches only the 0x180 block,
        // so just the refresh listener is reattached.
        if ((dirtyFlags & 0x12bL) != 0) {


            if ((dirtyFlags & 0x129L) != 0) {

                if ((deployPresenter) != (null)) {
                    // read ViewModel.tasks
                    viewModelTasks = deployPresenter.tasks;
                }
                updateLiveDataRegistration(0, viewModelTasks);


                if (viewModelTasks != null) {
                    // read ViewModel.tasks.getValue()
                    viewModelTasksValue = viewModelTasks.getValue();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                if ((deployPresenter) != (null)) {
                    // read ViewModel.loading
                    ViewModelLoading = deployPresenter.emptyState;
                }
                // Slot 1 tracks emptyState; a null view model registers null and drops the old
                // observer.
                updateLiveDataRegistration(1, ViewModelLoading);


                if (ViewModelLoading != null) {
                    // read ViewModel.loading.getValue()
                    viewModelLoadingValue = ViewModelLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
                viewModelLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
                if ((dirtyFlags & 0x122L) != 0) {
                    // A null or false emptyState unboxes to false, which hides emptyLayout with
                    // GONE.
                    if (viewModelLoadingUnboxed) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingVisibilityVISIBLEGONE = (viewModelLoadingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0 && deployHandler != null) {
            // read deployHandler::onRefresh
            RefreshListenerBinding refreshBinding = this.refreshListener;
            // One wrapper is kept per binding, and bind swaps in the current handler.
            if (refreshBinding == null) {
                refreshBinding = new RefreshListenerBinding();
                this.refreshListener = refreshBinding;
            }
            deployHandlerOnRefresh = refreshBinding.bind(deployHandler);
        }
        // batch finished
        if ((dirtyFlags & 0x122L) != 0) {

            this.emptyLayout.setVisibility(viewModelLoadingVisibilityVISIBLEGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Runs on refresh-handler or full changes; the argument is null when no handler is
            // set.
            com.ly.lyyc.bindingadapter.RecyclerHelper.setOnRefreshListener(this.refreshLayout, deployHandlerOnRefresh);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            com.ly.lyyc.bindingadapter.RecyclerHelper.setOnLoadMoreListener(this.refreshLayout, deployListenerOnLoadMore);
        }
        if ((dirtyFlags & 0x129L) != 0) {

            // Tasks and adapter go together; 0x129 covers tasks, adapter, view model and full
            // changes.
            com.ly.lyyc.bindingadapter.RecyclerHelper.submitList(this.taskRecyclerView, deployViewModel, viewModelTasksValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.titleBar.setViewModel(deployPresenter);
        }
        // Brings the included title bar up to date in the same pass.
        executeBindingsOn(titleBar);
    }

    /**
     * Adapts the screen's RefreshListener to the refresh layout's OnRefreshListener by forwarding
     * onRefresh.
     */
    public static class RefreshListenerBinding implements OnRefreshListener {
        private com.ly.lyyc.ui.page.productiondatedeploy.task.ProductionDateDeployTasklistActivity.RefreshListener activity;

        public RefreshListenerBinding bind(com.ly.lyyc.ui.page.productiondatedeploy.task.ProductionDateDeployTasklistActivity.RefreshListener activity) {
            this.activity = activity;
            // Returns null for a null handler, so no listener is installed; executeBindings only
            // calls bind with a non-null handler.
            return (activity == null) ? null : this;
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Depends on bind having stored a non-null handler before this instance was handed
            // out.
            this.activity.onRefresh(refreshLayout);
        }
    }

    /**
     * The same forwarding wrapper, for load-more events.
     */
    public static class LoadMoreListenerBinding implements OnLoadMoreListener {
        private com.ly.lyyc.ui.page.productiondatedeploy.task.ProductionDateDeployTasklistActivity.LoadMoreListener activity;

        public LoadMoreListenerBinding bind(com.ly.lyyc.ui.page.productiondatedeploy.task.ProductionDateDeployTasklistActivity.LoadMoreListener activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            this.activity.onLoadMore(refreshLayout);
        }
    }
}
