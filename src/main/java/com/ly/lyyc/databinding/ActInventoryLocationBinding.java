/*
 * Binds the by-location inventory task screen to its view model, goods adapter, activity and click
 * handler. The view model's title, countText and goodList LiveData are observed. A change in one
 * of them, or a new value from a setter, sets a dirty bit and asks for a rebind; executeBindings
 * takes and clears the bits under the lock and updates only the views whose masks contain a set
 * bit. The area name and the counts go into two text views, the goods list is submitted through
 * the adapter, and the view model also drives the included title layout. Clicks on the search box,
 * scan icon and complete button reach the click handler through onItemClick.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.listener.ClickListener;
import com.ly.lyyc.ui.page.inventory.location.task.InventoryLocationActivity;
import com.ly.lyyc.ui.page.inventory.location.task.InventoryLocationAdapter;
import com.ly.lyyc.ui.page.inventory.location.task.InventoryLocationViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalsatec.tools.view.ImageLoader;

import java.util.List;

/**
 * Inventory task screen (by location): area name, pending/done counts, search box and scan icon,
 * refreshable goods list and the complete button. Bits: 0x1 title, 0x2 countText, 0x4 goodList,
 * 0x8 title bar, 0x10 taskPresenter (adapter), 0x20 taskViewModel, 0x40 clickHandler, 0x80
 * activity, 0x100 full refresh.
 */
public class ActInventoryLocationBinding extends InventoryLocationTaskBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 8 of the bindings array holds the included layout_title; 11 slots cover indices 0
        // to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {8},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // cl_search and rl_bottom only need references, so they take slots 9 and 10.
        sViewsWithIds.put(R.id.cl_search, 9);
        sViewsWithIds.put(R.id.rl_bottom, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final SmartRefreshLayout mboundView5;
    @NonNull
    private final RecyclerView mboundView6;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public ActInventoryLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActInventoryLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: title, countText, goodList (LiveData 0 to 2) and the title bar (3).
        super(bindingComponent, root, 4
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (TitleBarLayoutBinding) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Each view found through its layout tag has that tag cleared once it is mapped.
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.statusText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SmartRefreshLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        // Makes this binding the parent of the title layout binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Source ids 1 to 3 are what onItemClick switches on; the listeners are built once and
        // attached only on a full refresh.
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone suffices: every mask in executeBindings (0x137, 0x121, 0x122, 0x134,
                // 0x100, 0x180, 0x120) contains it.
                mDirtyFlags = 0x100L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title layout counts as pending here as well.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids follow BR: 27 (vm) is the view model, 1 (adapter) the InventoryLocationAdapter kept
        // as taskPresenter, 5 (click) the click handler and 23 (refresh) the activity; any other
        // id returns false.
        if (27 == variableId) {
            setTaskViewModel((InventoryLocationViewModel) variable);
        }
        else if (1 == variableId) {
            setTaskPresenter((InventoryLocationAdapter) variable);
        }
        else if (5 == variableId) {
            setClickHandler((InventoryLocationActivity.InventoryLocationActionHandler) variable);
        }
        else if (23 == variableId) {
            setActivity((InventoryLocationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in all three read masks and in 0x120. A new view model therefore re-registers
     * title, countText and goodList, refreshes both texts and the list, and is passed to the title
     * layout.
     */
    public void setTaskViewModel(@Nullable InventoryLocationViewModel TaskViewModel) {
        this.taskViewModel = TaskViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only reaches mask 0x134, so the goods list is submitted again through the new
     * adapter and both texts stay untouched.
     */
    public void setTaskPresenter(@Nullable InventoryLocationAdapter TaskPresenter) {
        this.taskPresenter = TaskPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable InventoryLocationActivity.InventoryLocationActionHandler ClickHandler) {
        // Read at click time; no view depends on it.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only reaches mask 0x180, which attaches the activity as the refresh listener again.
     */
    public void setActivity(@Nullable InventoryLocationActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field only marks its own bit.
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == 0) {
            synchronized(this) {
                    // Local field n sets bit 1 << n. Field 3, the title layout, sets 0x8, which no
                    // mask in executeBindings tests; the pass it triggers still ends by running
                    // the title layout's bindings.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change during this pass marks a fresh bit for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryLocationViewModel taskViewModel = this.taskViewModel;
        InventoryLocationAdapter taskPresenter = this.taskPresenter;
        InventoryLocationActivity activity = this.activity;
        String taskViewModelTitleGetValue = null;
        String taskViewModelCountTextGetValue = null;
        List<InventoryTaskInfoGood> taskViewModelGoodListGetValue = null;

        // 0x137 is the union of the three read masks, so the view model is not read when only the
        // activity or the click handler changed.
        if ((dirtyFlags & 0x137L) != 0) {

            if ((dirtyFlags & 0x121L) != 0) {
                // read taskViewModel.title (the area name)
                MutableLiveData<String> taskViewModelTitle = (taskViewModel != null) ? taskViewModel.title : null;
                // Registering null when there is no view model drops the observation of the
                // previous view model's LiveData.
                updateLiveDataRegistration(0, taskViewModelTitle);
                taskViewModelTitleGetValue = (taskViewModelTitle != null) ? taskViewModelTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x122L) != 0) {
                // read taskViewModel.countText
                MutableLiveData<String> taskViewModelCountText = (taskViewModel != null) ? taskViewModel.countText : null;
                // Example: countText changing alone sets 0x2, which only 0x122 contains, so just
                // this read and the contentText update below run; the area name and the list stay
                // as they are.
                updateLiveDataRegistration(1, taskViewModelCountText);
                taskViewModelCountTextGetValue = (taskViewModelCountText != null) ? taskViewModelCountText.getValue() : null;
            }
            if ((dirtyFlags & 0x134L) != 0) {
                // read taskViewModel.goodList
                MutableLiveData<List<InventoryTaskInfoGood>> taskViewModelGoodList = (taskViewModel != null) ? taskViewModel.goodList : null;
                updateLiveDataRegistration(2, taskViewModelGoodList);
                // With no view model or no LiveData the list is null, and that null is what is
                // handed to submitList below.
                taskViewModelGoodListGetValue = (taskViewModelGoodList != null) ? taskViewModelGoodList.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, taskViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, taskViewModelCountTextGetValue);
        }
        // Click listeners are attached only on a full refresh; the handler is read when a click
        // happens, so setting it changes no view.
        if ((dirtyFlags & 0x100L) != 0) {
            ImageLoader.setClickListener(this.statusText, mCallback1);
            ImageLoader.setClickListener(this.mboundView4, mCallback2);
            ImageLoader.setClickListener(this.confirmButton, mCallback3);
        }
        // Attaches the activity as the refresh listener of the SmartRefreshLayout whenever the
        // activity or the full-refresh bit is dirty.
        if ((dirtyFlags & 0x180L) != 0) {
            // activity::onRefresh
            RecyclerHelper.setOnRefreshListener(this.mboundView5, activity);
        }
        if ((dirtyFlags & 0x134L) != 0) {
            RecyclerHelper.submitList(this.mboundView6, taskPresenter, taskViewModelGoodListGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The title layout is given the same view model whenever a new one is set or on a full
            // refresh.
            this.titleLayout.setViewModel(taskViewModel);
        }
        // Runs on every pass, so a change seen only by the title layout still reaches its views.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        InventoryLocationActivity.InventoryLocationActionHandler clickHandler = this.clickHandler;
        // With no click handler set, clicks are ignored.
        if ((clickHandler) == (null)) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // search box
                clickHandler.onSearchClick();
                break;
            }
            case 2: {
                // scan icon
                clickHandler.onQrCodeClick();
                break;
            }
            case 3: {
                // complete button
                clickHandler.onCompleteClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
