/*
 * Binds the warehousing task list screen: a title-bar include, supplier, task-status and
 * dispatch-platform texts, a content area driven by loading, a refresh/load-more container and a
 * task RecyclerView. Five LiveData fields of WarehousingTaskViewModel are observed in slots 0 to 4
 * and the included title bar in slot 5. Each change and most setters OR a bit into dirtyFlags and
 * request a rebind. executeBindings takes the bits, recomputes only the affected values, pushes
 * them into the views, then passes the view model to the title bar and runs its bindings. Taps on
 * three areas come back through onItemClick to the FilterClickHandler.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.data.been.DispatchPlatformPoint;
import com.ly.lyyc.data.been.Supplier;
import com.ly.lyyc.data.been.SupplierTask;
import com.ly.lyyc.data.been.TaskStatus;
import com.ly.lyyc.ui.page.warehousing.tasklist.SupplierTaskAdapter;
import com.ly.lyyc.ui.page.warehousing.tasklist.WarehousingTaskListActivity;
import com.ly.lyyc.ui.page.warehousing.tasklist.WarehousingTaskViewModel;
import com.zalsatec.tools.view.ImageLoader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class WarehousingTaskListBinding3 extends WarehousingTaskListBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    // Pending rebind bits, one per observed LiveData or variable; 0x1000 rebinds everything
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    private final TextView supplierNameText;
    private final ImageView backImage;
    private final LinearLayout leftLayout;
    private final TextView statusText;
    private final LinearLayout rightLayout;
    private final TextView platformNameText;
    private final SmartRefreshLayout refreshLayout;
    /**
     * Created once in the constructor with source ids 1 to 3, the values that onItemClick switches
     * on.
     */
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener thirdClickListener;
    /**
     * These bridge objects are created on the first pass that has a handler and are reused
     * afterwards; later passes replace only their target.
     */
    private OnRefreshListenerImpl refreshListener;
    private OnLoadMoreListenerImpl loadMoreListener;

    static {
        // Slot 10 of the 13-entry bindings array receives the included layout_title binding, and
        // slots 11 and 12 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{10}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.title_2, 12);
    }

    public WarehousingTaskListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WarehousingTaskListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observer slots: 0 to 4 for the view model's LiveData fields, and 5, which
        // onFieldChange maps to the included title-bar binding.
        super(bindingComponent, root, 6
            , (AppBarLayout) bindings[11]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[9]
            , (TitleBarLayoutBinding) bindings[10]
            , (LinearLayout) bindings[12]
            );
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.supplierNameText = (TextView) bindings[2];
        this.supplierNameText.setTag(null);
        this.backImage = (ImageView) bindings[3];
        this.backImage.setTag(null);
        this.leftLayout = (LinearLayout) bindings[4];
        this.leftLayout.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.rightLayout = (LinearLayout) bindings[6];
        this.rightLayout.setTag(null);
        this.platformNameText = (TextView) bindings[7];
        this.platformNameText.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[8];
        this.refreshLayout.setTag(null);
        this.taskRecyclerView.setTag(null);
        // Marks the include as contained in this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Created before invalidateAll because they are attached only on a full rebind (bit
        // 0x1000), and the first pass is one.
        this.secondClickListener = new ClickListener(this, 2);
        this.firstClickListener = new ClickListener(this, 1);
        this.thirdClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included title bar, whose bindings run from this
        // binding's executeBindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1000L;
        }
        // The include is invalidated as well, so the first pass refreshes the title bar too.
        titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 tasks, 1
        // dispatch point, 2 task status, 3 loading, 4 supplier.
        switch (localFieldId) {
            case 0 :
                return onChangeTasks((MutableLiveData<List<SupplierTask>>) object, fieldId);
            case 1 :
                return onChangePlatform((MutableLiveData<DispatchPlatformPoint>) object, fieldId);
            case 2 :
                return onChangeStatus((MutableLiveData<TaskStatus>) object, fieldId);
            case 3 :
                return onChangeVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeSupplier((MutableLiveData<Supplier>) object, fieldId);
            case 5 :
                return onChangeTitle((TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleBarLayoutBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each LiveData handler accepts only fieldId 0, the id LiveData changes arrive with, and sets
     * its slot's bit: 0x1 tasks, 0x2 platform, 0x4 status, 0x8 loading, 0x10 supplier.
     */
    private boolean onChangeTasks(MutableLiveData<List<SupplierTask>> Tasks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(MutableLiveData<Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlatform(MutableLiveData<DispatchPlatformPoint> Platform, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupplier(MutableLiveData<Supplier> Supplier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(MutableLiveData<TaskStatus> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title bar observes its own LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown variable ids return false and change nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((SupplierTaskAdapter) variable);
        }
        else if (27 == variableId) {
            setViewModel((WarehousingTaskViewModel) variable);
        }
        else if (14 == variableId) {
            setLoadMoreHandler((WarehousingTaskListActivity.LoadMoreListener) variable);
        }
        else if (26 == variableId) {
            setAnchorView((View) variable);
        }
        else if (5 == variableId) {
            setClickHandler((WarehousingTaskListActivity.FilterClickHandler) variable);
        }
        else if (23 == variableId) {
            setRefreshHandler((WarehousingTaskListActivity.RefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        int androidxDatabindingViewDataBindingSafeUnboxItemHandler = 0;

        switch(sourceId) {
            case 1: {
                WarehousingTaskListActivity.FilterClickHandler filterClickHandler = itemHandler;
                androidxDatabindingViewDataBindingSafeUnboxItemHandler = (filterClickHandler) != (null) ? 1 : 0;
                if (androidxDatabindingViewDataBindingSafeUnboxItemHandler != 0) {
                    filterClickHandler.clickSupplier();
                }
                break;
            }
            case 2: {
                WarehousingTaskListActivity.FilterClickHandler filterClickHandler = itemHandler;
                androidxDatabindingViewDataBindingSafeUnboxItemHandler = (filterClickHandler) != (null) ? 1 : 0;
                if (androidxDatabindingViewDataBindingSafeUnboxItemHandler != 0) {
                    filterClickHandler.clickTaskStatus();
                }
                break;
            }
            case 3: {
                WarehousingTaskListActivity.FilterClickHandler filterClickHandler = itemHandler;
                androidxDatabindingViewDataBindingSafeUnboxItemHandler = (filterClickHandler) != (null) ? 1 : 0;
                if (androidxDatabindingViewDataBindingSafeUnboxItemHandler != 0) {
                    filterClickHandler.clickWarehouse();
                }
                break;
            }
        }
    }

    /**
     * Bit 0x40 reaches only the 0x10c1 mask, so a new adapter resubmits the current task list
     * without touching the other views.
     */
    public void setAdapter(SupplierTaskAdapter Adapter) {
        this.adapterModel = Adapter;
        synchronized(this) {
                dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stored in itemHandler, which onItemClick reads at tap time. Bit 0x400 is in no mask of
     * executeBindings, so the view listeners are not reattached.
     */
    public void setClickHandler(WarehousingTaskListActivity.FilterClickHandler ClickHandler) {
        this.itemHandler = ClickHandler;
        synchronized(this) {
                dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stored in refreshHandler; bit 0x100 selects the load-more branch, which wraps this handler
     * in OnLoadMoreListenerImpl.
     */
    public void setLoadMoreHandler(WarehousingTaskListActivity.LoadMoreListener LoadMoreHandler) {
        this.refreshHandler = LoadMoreHandler;
        synchronized(this) {
                dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Stored in clickHandler; bit 0x800 selects the refresh branch, which wraps this handler in
     * OnRefreshListenerImpl.
     */
    public void setRefreshHandler(WarehousingTaskListActivity.RefreshListener RefreshHandler) {
        this.clickHandler = RefreshHandler;
        synchronized(this) {
                dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Only stores the view: no dirty bit is set and no rebind is requested.
     */
    public void setAnchorView(View AnchorView) {
        this.rootView = AnchorView;
    }

    public void setViewModel(WarehousingTaskViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x80 is in every LiveData mask and in 0x1080, so a new view model re-registers all
        // five observed fields and is passed on to the title bar.
        synchronized(this) {
                dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so bits set while the views update wait
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<SupplierTask> tasksViewModelSupplierTasksGetValue = null;
        Boolean visible = null;
        int visibleViewVISIBLEViewGONE = 0;
        DispatchPlatformPoint selectedPoint = null;
        LiveData<List<SupplierTask>> androidxLifecycleMutableLiveDataCastSupplierTasks = null;
        String statusName = null;
        LiveData<Boolean> viewModelLoading = null;
        String platformName = null;
        LiveData<TaskStatus> selectedStatus = null;
        TaskStatus androidxLifecycleMutableLiveDataCastSelectedStatus = null;
        Supplier supplier = null;
        String supplierName = null;
        SupplierTaskAdapter adapterModel = this.adapterModel;
        WarehousingTaskViewModel viewModelValue1 = this.viewModel;
        WarehousingTaskListActivity.LoadMoreListener refreshHandler = this.refreshHandler;
        LiveData<DispatchPlatformPoint> androidxLifecycleMutableLiveDataCastSelectedDispatchPoint = null;
        WarehousingTaskListActivity.RefreshListener clickHandler = this.clickHandler;
        LiveData<Supplier> androidxLifecycleMutableLiveDataCastSelectedSupplier = null;
        OnLoadMoreListenerImpl loadMoreListenerValue = null;
        OnRefreshListenerImpl refreshListenerValue = null;

        // 0x10c1 = full rebind 0x1000 | view model 0x80 | adapter 0x40 | tasks 0x1; the other
        // LiveData blocks swap 0x1 for their own bit and leave out 0x40.
        if ((dirtyFlags & 0x10c1L) != 0) {
                if (viewModelValue1 != null) {
                    // read viewModel.supplierTasks
                    androidxLifecycleMutableLiveDataCastSupplierTasks = viewModelValue1.supplierTasks;
                }
                // Registering a null reference releases the slot, so the LiveData of an earlier
                // view model no longer triggers rebinds.
                updateLiveDataRegistration(0, androidxLifecycleMutableLiveDataCastSupplierTasks);

                if (androidxLifecycleMutableLiveDataCastSupplierTasks != null) {
                    // read viewModel.supplierTasks.getValue()
                    tasksViewModelSupplierTasksGetValue = androidxLifecycleMutableLiveDataCastSupplierTasks.getValue();
                }
        }
        if ((dirtyFlags & 0x1082L) != 0) {
                if (viewModelValue1 != null) {
                    // read viewModel.selectedDispatchPoint
                    androidxLifecycleMutableLiveDataCastSelectedDispatchPoint = viewModelValue1.selectedDispatchPoint;
                }
                updateLiveDataRegistration(1, androidxLifecycleMutableLiveDataCastSelectedDispatchPoint);

                if (androidxLifecycleMutableLiveDataCastSelectedDispatchPoint != null) {
                    // read viewModel.selectedDispatchPoint.getValue()
                    selectedPoint = androidxLifecycleMutableLiveDataCastSelectedDispatchPoint.getValue();
                }

                // A null view model, LiveData or value leaves platformName null, and the platform
                // text is then set empty.
                if (selectedPoint != null) {
                    // read viewModel.selectedDispatchPoint.getValue().getYdppName()
                    platformName = selectedPoint.getYdppName();
                }
        }
        if ((dirtyFlags & 0x1084L) != 0) {
                if (viewModelValue1 != null) {
                    // read viewModel.selectedTaskStatus
                    selectedStatus = viewModelValue1.selectedTaskStatus;
                }
                updateLiveDataRegistration(2, selectedStatus);

                if (selectedStatus != null) {
                    // read viewModel.selectedTaskStatus.getValue()
                    androidxLifecycleMutableLiveDataCastSelectedStatus = selectedStatus.getValue();
                }

                if (androidxLifecycleMutableLiveDataCastSelectedStatus != null) {
                    // read viewModel.selectedTaskStatus.getValue().getName()
                    statusName = androidxLifecycleMutableLiveDataCastSelectedStatus.getName();
                }
        }
        if ((dirtyFlags & 0x1088L) != 0) {
                if (viewModelValue1 != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModelValue1.loading;
                }
                updateLiveDataRegistration(3, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    visible = viewModelLoading.getValue();
                }
            // safeUnbox maps a missing or null loading value to false. For example, loading false
            // or null gives View.GONE and true gives View.VISIBLE; the branch taken is recorded as
            // 0x4000 or 0x2000.
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x1088L) != 0) {
                if(visibleValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // content is shown only while the flag is set
                visibleViewVISIBLEViewGONE = ((visibleValue) ? (View.VISIBLE) : (View.GONE));
        }
        // The supplier name follows the same null chain as the platform and status names.
        if ((dirtyFlags & 0x1090L) != 0) {
                if (viewModelValue1 != null) {
                    // read viewModel.selectedSupplier
                    androidxLifecycleMutableLiveDataCastSelectedSupplier = viewModelValue1.selectedSupplier;
                }
                updateLiveDataRegistration(4, androidxLifecycleMutableLiveDataCastSelectedSupplier);

                if (androidxLifecycleMutableLiveDataCastSelectedSupplier != null) {
                    // read viewModel.selectedSupplier.getValue()
                    supplier = androidxLifecycleMutableLiveDataCastSelectedSupplier.getValue();
                }

                if (supplier != null) {
                    // read viewModel.selectedSupplier.getValue().getName()
                    supplierName = supplier.getName();
                }
        }
        // Both a handler change (0x100) and a full rebind reach here. With no handler the listener
        // value stays null, and null is handed to the refresh layout.
        if ((dirtyFlags & 0x1100L) != 0 && refreshHandler != null) {
            OnLoadMoreListenerImpl loadMoreListener = this.loadMoreListener;
            if (loadMoreListener == null) {
                loadMoreListener = new OnLoadMoreListenerImpl();
                this.loadMoreListener = loadMoreListener;
            }
            // setListener returns the same object whenever a handler is given, so the layout keeps
            // one listener instance across handler changes.
            loadMoreListenerValue = loadMoreListener.setListener(refreshHandler);
        }
        if ((dirtyFlags & 0x1800L) != 0 && clickHandler != null) {
            OnRefreshListenerImpl refreshListener = this.refreshListener;
            if (refreshListener == null) {
                refreshListener = new OnRefreshListenerImpl();
                this.refreshListener = refreshListener;
            }
            refreshListenerValue = refreshListener.setListener(clickHandler);
        }
        if ((dirtyFlags & 0x1088L) != 0) {
            this.contentLayout.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1090L) != 0) {
            TextViewBindingAdapter.setText(this.supplierNameText, supplierName);
        }
        // Click listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 0x1000L) != 0) {
            ImageLoader.setClickListener(this.backImage, firstClickListener);
            ImageLoader.setClickListener(this.leftLayout, secondClickListener);
            ImageLoader.setClickListener(this.rightLayout, thirdClickListener);
        }
        if ((dirtyFlags & 0x1084L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusName);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
            TextViewBindingAdapter.setText(this.platformNameText, platformName);
        }
        // Refresh and load-more listeners are set under separate masks, so changing one handler
        // does not reinstall the other.
        if ((dirtyFlags & 0x1800L) != 0) {
            RecyclerHelper.setOnRefreshListener(this.refreshLayout, refreshListenerValue);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            RecyclerHelper.setOnLoadMoreListener(this.refreshLayout, loadMoreListenerValue);
        }
        // Runs when the tasks LiveData, the adapter or the view model changes; the adapter and the
        // list may both be null here.
        if ((dirtyFlags & 0x10c1L) != 0) {
            RecyclerHelper.submitList(this.taskRecyclerView, adapterModel, tasksViewModelSupplierTasksGetValue);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            titleBar.setViewModel(viewModelValue1);
        }
        // Runs the title bar's pending bindings in this same pass, after its view model was set
        // above.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
        /**
         * Bridges the refresh layout's callback to the screen's RefreshListener. setListener
         * returns null for a null handler, so no bridge without a target is handed out.
         */
        public static class OnRefreshListenerImpl implements OnRefreshListener
    {
        private WarehousingTaskListActivity.RefreshListener value;
        public OnRefreshListenerImpl setListener(WarehousingTaskListActivity.RefreshListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onRefresh(RefreshLayout arg0) { 
            this.value.onRefresh(arg0); 
        }
    }
    /**
     * The same bridge for load-more callbacks, forwarding to the screen's LoadMoreListener.
     */
    public static class OnLoadMoreListenerImpl implements OnLoadMoreListener
    {
        private WarehousingTaskListActivity.LoadMoreListener value;
        public OnLoadMoreListenerImpl setListener(WarehousingTaskListActivity.LoadMoreListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onLoadMore(RefreshLayout arg0) { 
            this.value.onLoadMore(arg0); 
        }
    }
}
