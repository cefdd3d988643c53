/*
 * Binds one inventory-location row: a location code, a count text, a swipe menu and a nested goods
 * list. Each setter for the presenter, location or goods list stores its value, sets its own dirty
 * bit, notifies and requests a rebind. executeBindings snapshots and clears the flags under the
 * lock, then reapplies only the views whose inputs changed. Location changes (0x2) update the
 * count visibility, swipe enabling and code text, and a presenter or list change (0x1, 0x4)
 * resubmits the goods list. A full rebind (0x10) does both. setRootView only stores a view and
 * never schedules a pass.
 */
package com.ly.lyyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ly.lyyc.R;

public class InventoryDetailItemBinding extends InventoryDetailLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_inventory_info, 5);
        sViewsWithIds.put(R.id.item_tv_location_code, 6);
        sViewsWithIds.put(R.id.tv_item_swipmenu_del, 7);
    }
    // views
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout swipeMenuLayout;
    @NonNull
    private final android.widget.TextView locationCodeView;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView goodsList;

    public InventoryDetailItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the five tagged views in slots 0–4 plus the three id-mapped views in slots
        // 5–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InventoryDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 5 (cl_inventory_info), the card root in slot 0, the count text
        // in slot 3, slot 6 (item_tv_location_code) and slot 7 (tv_item_swipmenu_del).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.locationCard.setTag(null);
        this.locationCountText.setTag(null);
        this.swipeMenuLayout = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[1];
        this.swipeMenuLayout.setTag(null);
        this.locationCodeView = (android.widget.TextView) bindings[2];
        this.locationCodeView.setTag(null);
        this.goodsList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.goodsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind sets only 0x10. Every mask in executeBindings includes 0x10, so all
                // views are rebuilt.
                mDirtyFlags = 0x10L;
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
        // Ids 1, 12, 22 and 26 are accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setDetailPresenter((com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryProductionAdapter) variable);
        }
        else if (12 == variableId) {
            setDetailLocation((com.ly.lyyc.data.been.InventoryDetailLocationInside) variable);
        }
        else if (22 == variableId) {
            setGoodsList((java.util.List) variable);
        }
        else if (26 == variableId) {
            setRootView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setDetailPresenter(@Nullable com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryProductionAdapter DetailPresenter) {
        this.mDetailPresenter = DetailPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDetailLocation(@Nullable com.ly.lyyc.data.been.InventoryDetailLocationInside DetailLocation) {
        this.mDetailLocation = DetailLocation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setGoodsList(@Nullable java.util.List GoodsList) {
        this.mGoodsList = GoodsList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Stores the view without setting a dirty bit or requesting a rebind, and no view reads it in
     * executeBindings.
     */
    public void setRootView(@Nullable android.view.View RootView) {
        this.mHeaderView = RootView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means a setter that runs
            // during the pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryProductionAdapter detailPresenter = mDetailPresenter;
        com.ly.lyyc.data.been.InventoryDetailLocationInside detailLocation = mDetailLocation;
        java.util.List goodsList = mGoodsList;
        java.lang.String detailLocationYlCode = null;
        boolean detailLocationOpenStatusInt1 = false;
        boolean intDetailLocationYitaTaskStatus0AndOpenStatusInt1 = false;
        int detailLocationYitaTaskStatus = 0;
        boolean intDetailLocationYitaTaskStatus0 = false;
        boolean detailLocationAdd = false;
        int locationCountVisibility = 0;

        // 0x12 means the location changed or a full rebind is due.
        if ((dirtyFlags & 0x12L) != 0) {


                // A null location keeps the defaults: a null code, swipe disabled and status 0.
                if (detailLocation != null) {
                    detailLocationYlCode = detailLocation.getYlCode();
                    detailLocationAdd = detailLocation.isAdd();
                    detailLocationYitaTaskStatus = detailLocation.getYitaTaskStatus();
                }


                // A null location therefore also counts as status 0 and takes the 0x100 branch.
                intDetailLocationYitaTaskStatus0 = (detailLocationYitaTaskStatus) == (0);
            if((dirtyFlags & 0x12L) != 0) {
                if(intDetailLocationYitaTaskStatus0) {
                        // Bits 0x80 and above are set only on the local copy to record the branch
                        // for this pass. Of them, only 0x100 is tested later.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // openStatus is only read while yitaTaskStatus == 0
        if ((dirtyFlags & 0x100L) != 0) {
                // With yitaTaskStatus 0 and openStatus 1 this is true. A null location reads 0
                // here, so the result stays false.
                detailLocationOpenStatusInt1 = (detailLocation != null ? detailLocation.getOpenStatus() : 0) == (1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // Examples: status 0 with openStatus 1 gives VISIBLE; status 0 with openStatus 2,
                // or any nonzero status, gives GONE.
                intDetailLocationYitaTaskStatus0AndOpenStatusInt1 = intDetailLocationYitaTaskStatus0 ? detailLocationOpenStatusInt1 : false;
            if((dirtyFlags & 0x12L) != 0) {
                if(intDetailLocationYitaTaskStatus0AndOpenStatusInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                locationCountVisibility = intDetailLocationYitaTaskStatus0AndOpenStatusInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.locationCountText.setVisibility(locationCountVisibility);
            // Swiping, and with it the delete action, is enabled only for a location whose isAdd
            // is true.
            this.swipeMenuLayout.setSwipeEnable(detailLocationAdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationCodeView, detailLocationYlCode);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // 0x15 means the presenter or goods list changed, or a full rebind is due. A location
            // change alone does not resubmit the list.
            com.ly.lyyc.bindingadapter.RecyclerHelper.submitList(this.goodsList, detailPresenter, goodsList);
        }
    }
    // dirty flag bits: 0x1 detailPresenter, 0x2 detailLocation, 0x4 goodsList, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
