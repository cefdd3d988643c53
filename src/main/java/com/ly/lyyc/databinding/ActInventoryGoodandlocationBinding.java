/*
 * Binds the inventory task screen for goods and locations to its presenter, goods adapter,
 * activity and click handler. Each setter and each change of an observed LiveData sets a dirty bit
 * and asks for a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose masks contain a set bit. The presenter's titleData feeds the title text,
 * goodListData feeds the RecyclerView through the adapter, and the included title bar gets the
 * presenter and is rebound at the end of every pass. Clicks on the search box, scan icon and
 * complete button reach the click handler through onItemClick.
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
import com.ly.lyyc.ui.page.inventory.goodandlocatin.task.InventoryGoodAndLocationActivity;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.task.InventoryTaskGoodAdapter;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.task.InventoryTaskViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalsatec.tools.view.ImageLoader;

import java.util.List;

/**
 * Inventory task screen (goods and locations): pending/done counts, search box and scan icon,
 * refreshable goods list and the complete button. Bits: 0x1 titleData, 0x2 goodListData, 0x4
 * title, 0x8 handler (adapter), 0x10 activity, 0x20 clickHandler, 0x40 presenter, 0x80 full
 * refresh.
 */
public class ActInventoryGoodandlocationBinding extends InventoryGoodAndLocationBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 7 of the bindings array is the included layout_title; the count of 10 here and in
        // mapBindings covers slots 0 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {7},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // cl_search and rl_bottom carry no expressions and only need references, so they get slots
        // 8 and 9 for the super constructor.
        sViewsWithIds.put(R.id.cl_search, 8);
        sViewsWithIds.put(R.id.rl_bottom, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final SmartRefreshLayout mboundView4;
    @NonNull
    private final RecyclerView mboundView5;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public ActInventoryGoodandlocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActInventoryGoodandlocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: titleData, goodListData (LiveData 0 and 1) and the title (2).
        super(bindingComponent, root, 3
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (TitleBarLayoutBinding) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Each view found through its layout tag has that tag cleared once it is mapped.
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SmartRefreshLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        // Makes this binding the parent of the title bar binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Each listener carries the source id (1, 2 or 3) that onItemClick switches on; they are
        // built once here and attached only on a full refresh.
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed: 0x80 alone is enough, because every mask tested in
                // executeBindings (0xcb, 0xc1, 0xca, 0x80, 0x90, 0xc0) contains it.
                mDirtyFlags = 0x80L;
        }
        // The title bar is invalidated too, so a full refresh also redraws the included title.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids follow BR: 27 (vm) is the presenter, 1 (adapter) the goods adapter, 23 (refresh) the
        // activity and 5 (click) the click handler; any other id returns false so the caller can
        // tell this layout has no such variable.
        if (27 == variableId) {
            setPresenter((InventoryTaskViewModel) variable);
        }
        else if (1 == variableId) {
            setHandler((InventoryTaskGoodAdapter) variable);
        }
        else if (23 == variableId) {
            setActivity((InventoryGoodAndLocationActivity) variable);
        }
        else if (5 == variableId) {
            setClickHandler((InventoryGoodAndLocationActivity.InventoryActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in masks 0xc1, 0xca and 0xc0, so a new presenter re-registers both LiveData,
     * re-reads them, refreshes the title text and list, and is handed to the title bar; a null
     * presenter leaves null for the title text and the list.
     */
    public void setPresenter(@Nullable InventoryTaskViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only hits mask 0xca: the current goods list is submitted again through the new
     * adapter and the title text is left alone.
     */
    public void setHandler(@Nullable InventoryTaskGoodAdapter Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only hits mask 0x90, which attaches the activity as the refresh listener again.
     */
    public void setActivity(@Nullable InventoryGoodAndLocationActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable InventoryGoodAndLocationActivity.InventoryActionHandler ClickHandler) {
        // Read at click time; no view depends on it.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field only marks its own bit.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == 0) {
            synchronized(this) {
                    // Local field n sets bit 1 << n: titleData (0) gives 0x1, goodListData (1) 0x2
                    // and the title (2) 0x4; fieldId 0 is BR._all, the whole-value change a
                    // LiveData reports.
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
            // Snapshot and clear under the lock: a change that lands while the views are being set
            // marks a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryTaskViewModel presenter = this.presenter;
        InventoryTaskGoodAdapter handler = this.handler;
        InventoryGoodAndLocationActivity activity = this.activity;
        String presenterTitleDataGetValue = null;
        List<InventoryTaskInfoGood> presenterGoodListDataGetValue = null;

        // 0xcb is the union of the two read masks below, so the LiveData are read only when one of
        // them is about to be used.
        if ((dirtyFlags & 0xcbL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                // read presenter.titleData
                MutableLiveData<String> presenterTitleData = (presenter != null) ? presenter.titleData : null;
                // Registering null when there is no presenter drops the old observation, so the
                // LiveData of a replaced presenter no longer trigger this binding.
                updateLiveDataRegistration(0, presenterTitleData);
                presenterTitleDataGetValue = (presenterTitleData != null) ? presenterTitleData.getValue() : null;
            }
            // Example: goodListData changing sets only 0x2, which hits 0xca but not 0xc1, so only
            // the list is re-read and submitted while the title text stays as it was.
            if ((dirtyFlags & 0xcaL) != 0) {
                // read presenter.goodListData
                MutableLiveData<List<InventoryTaskInfoGood>> presenterGoodListData = (presenter != null) ? presenter.goodListData : null;
                updateLiveDataRegistration(1, presenterGoodListData);
                presenterGoodListDataGetValue = (presenterGoodListData != null) ? presenterGoodListData.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, presenterTitleDataGetValue);
        }
        // Click listeners are attached only on a full refresh; clickHandler is looked up when the
        // click happens, which is why setting it changes no view.
        if ((dirtyFlags & 0x80L) != 0) {
            ImageLoader.setClickListener(this.subtitleText, mCallback1);
            ImageLoader.setClickListener(this.mboundView3, mCallback2);
            ImageLoader.setClickListener(this.confirmButton, mCallback3);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // activity::onRefresh
            RecyclerHelper.setOnRefreshListener(this.mboundView4, activity);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            // RecyclerHelper gets the RecyclerView, the adapter and the list in one call, so a
            // change of either the adapter or the list goes through here.
            RecyclerHelper.submitList(this.mboundView5, handler, presenterGoodListDataGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.titleBar.setViewModel(presenter);
        }
        // Runs the title bar's pending bindings on every pass, after setViewModel above so they
        // see the current presenter.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        InventoryGoodAndLocationActivity.InventoryActionHandler clickHandler = this.clickHandler;
        // With no click handler set, clicks are ignored.
        if ((clickHandler) == (null)) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // search box
                clickHandler.onSearchGoodClick();
                break;
            }
            case 2: {
                // scan icon
                clickHandler.onSearchLocationClick();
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
