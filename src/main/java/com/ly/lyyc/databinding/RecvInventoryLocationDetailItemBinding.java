/*
 * Binds one InventoryDetailGoodInside into a card inside a SwipeMenuLayout, and feeds a list of
 * production rows to a nested RecyclerView through RecyclerHelper.submitList with an
 * InventoryProductionAdapter. The presenter, detail and items each own a dirty bit (0x1, 0x2,
 * 0x4), and 0x8 means a full rebind. executeBindings splits its work by mask: the detail drives
 * the swipe switch, the image, the texts and the visibility of nameText, while the presenter and
 * items drive only the list. A fourth variable, a root view, is stored without marking anything
 * dirty.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.data.been.InventoryDetailGoodInside;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryProductionAdapter;
import com.zalsatec.tools.view.ImageLoader;

/**
 * A swipeable good card of a location inventory with its production date rows. The swipe menu
 * (delete) works only for goods added on the device, and the add-row button shows only while the
 * task is open and not yet counted.
 */
public class RecvInventoryLocationDetailItemBinding extends InventoryGoodDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Nine views with no expression are found by id into slots 10 to 18. Slots 0 to 9 hold the
        // tagged card, the swipe layout, the image, six texts and the list, for 19 slots in all.
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.date_text, 12);
        sViewsWithIds.put(R.id.status_text, 13);
        sViewsWithIds.put(R.id.remark_text, 14);
        sViewsWithIds.put(R.id.value_text, 15);
        sViewsWithIds.put(R.id.price_text, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.total_text, 18);
    }
    // views
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout swipeMenuLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView productionList;
    // dirty flag bits: 0x1 presenter, 0x2 detail, 0x4 items, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public RecvInventoryLocationDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private RecvInventoryLocationDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (View) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // The card in slot 0 is the root view. The swipe layout in slot 1 and the list in slot 9
        // are held by this class rather than the superclass.
        this.card.setTag(null);
        this.swipeMenuLayout = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[1];
        this.swipeMenuLayout.setTag(null);
        this.icon.setTag(null);
        this.codeText.setTag(null);
        this.quantityText.setTag(null);
        this.unitText.setTag(null);
        this.locationText.setTag(null);
        this.batchText.setTag(null);
        this.nameText.setTag(null);
        this.productionList = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.productionList.setTag(null);
        setRootTag(root);
        // The initial -1 in mDirtyFlags is replaced by the full-rebind bit 0x8, which both masks
        // in executeBindings include, so the first pass binds the card and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 1, 12, 22 and 26 go to the presenter, detail, items and root-view setters. Any other
        // id returns false and changes nothing.
        if (1 == variableId) {
            setPresenter((InventoryProductionAdapter) variable);
        }
        else if (12 == variableId) {
            setDetail((InventoryDetailGoodInside) variable);
        }
        else if (22 == variableId) {
            setItems((java.util.List) variable);
        }
        else if (26 == variableId) {
            setRootView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable InventoryProductionAdapter Presenter) {
        // A new presenter sets 0x1, which reaches only the list block, so the card's texts and
        // image are not redrawn.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable InventoryDetailGoodInside Detail) {
        // A new detail sets 0x2, which reaches only the card block. The production rows are
        // resubmitted only through setItems or setPresenter.
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable java.util.List Items) {
        // Items set 0x4, which, like the presenter bit, is caught only by the 0xd mask.
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Only stored; no expression reads it.
     */
    public void setRootView(@Nullable View RootView) {
        this.rootView = RootView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the 0 passed to the superclass constructor), so this callback
        // never has work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter called during the pass
            // set its bit again and schedule another pass.
            mDirtyFlags = 0;
        }
        InventoryProductionAdapter presenter = this.presenter;
        InventoryDetailGoodInside detail = this.detail;
        java.util.List items = this.items;
        boolean detailAdd = false;
        String detailUrl = null;
        String detailGoodsName = null;
        String detailGoodsCode = null;
        String detailBarCode = null;
        String detailStandard = null;
        String detailSupplierName = null;
        // Both ints default to 0. A null detail therefore gives status 0 and open status 0, which
        // hides nameText, turns swipe off and leaves every text null.
        int detailYitaTaskStatus = 0;
        int detailOpenStatus = 0;
        int nameTextVisibility = 0;

        // 0xa is the detail or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
                if (detail != null) {
                    detailAdd = detail.isAdd();
                    detailUrl = detail.getUrl();
                    detailGoodsName = detail.getGoodsName();
                    detailGoodsCode = detail.getGoodsCode();
                    detailBarCode = detail.getBarCode();
                    detailStandard = detail.getStandard();
                    detailSupplierName = detail.getSupplierName();
                    detailYitaTaskStatus = detail.getYitaTaskStatus();
                    detailOpenStatus = detail.getOpenStatus();
                }
                // Rows can be added only while the good is not yet counted and is open.
                nameTextVisibility = (detailYitaTaskStatus == 0 && detailOpenStatus == 1) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Swipe is set from isAdd on every detail pass, so a binding that showed an added good
            // and then receives one that was not added switches swipe off again.
            this.swipeMenuLayout.setSwipeEnable(detailAdd);
            ImageLoader.loadUrl(this.icon, detailUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.default_error), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.default_error));
            TextViewBindingAdapter.setText(this.codeText, detailGoodsName);
            TextViewBindingAdapter.setText(this.quantityText, detailGoodsCode);
            TextViewBindingAdapter.setText(this.unitText, detailBarCode);
            TextViewBindingAdapter.setText(this.locationText, detailStandard);
            TextViewBindingAdapter.setText(this.batchText, detailSupplierName);
            this.nameText.setVisibility(nameTextVisibility);
        }
        // 0xd is the presenter, the items or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            // The presenter and the items go to submitList together, null included, whenever
            // either one changes or on a full rebind.
            RecyclerHelper.submitList(this.productionList, presenter, items);
        }
    }
}
