/*
 * Fills one production-date row of the stock query from a QueryGoodBution and feeds that row's
 * location list. The three setters for the handler, the list and the batch each store their value,
 * set one dirty bit and schedule a rebind. executeBindings then takes and clears the bits under
 * the lock and updates the texts, the list or both, depending on which bits were set. A full
 * rebind (0x8) drives both.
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
import com.ly.lyyc.data.been.QueryGoodBution;
import com.ly.lyyc.ui.page.inventoryinquiry.goods.LocationInfoAdapter;

import java.util.List;

/**
 * One production date of a good in the stock query: the date (hidden while date management is off),
 * the normal and broken stock with their box split, the link that loads the locations holding
 * the batch, and the list of those locations.
 */
public class InquiryConfirmBinding extends QueryGoodButionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_confirm_num, 7);
        sViewsWithIds.put(R.id.cl_confirm_unnum, 8);
        sViewsWithIds.put(R.id.confirm_num_1, 9);
        sViewsWithIds.put(R.id.confirm_num_2, 10);
        sViewsWithIds.put(R.id.unconfirm_num_1, 11);
        sViewsWithIds.put(R.id.unconfirm_num_2, 12);
        sViewsWithIds.put(R.id.label_bution_third, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView productionTimeText;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView locationList;
    // dirty flag bits: 0x1 inquiryHandler, 0x2 queryGoodList, 0x4 queryGoodBution, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public InquiryConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, the date at 1, the four stock texts at 2 to 5, the
        // location list at 6 and the seven id-only views at 7 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private InquiryConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The views follow the superclass's
        // parameter order, so each index must match its slot from the static block.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productionTimeText = (android.widget.TextView) bindings[1];
        this.productionTimeText.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.locationList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.locationList.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x8 in place of the initial -1, so the first pass fills both
        // the texts and the list.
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
        // Any id other than 1, 4, 13 or 26 returns false, telling the caller the variable does not
        // belong to this layout.
        if (1 == variableId) {
            setInquiryHandler((LocationInfoAdapter) variable);
        }
        else if (4 == variableId) {
            setQueryGoodList((List) variable);
        }
        else if (13 == variableId) {
            setQueryGoodBution((QueryGoodBution) variable);
        }
        else if (26 == variableId) {
            setView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInquiryHandler(@Nullable LocationInfoAdapter InquiryHandler) {
        this.inquiryHandler = InquiryHandler;
        synchronized(this) {
            // Each setter only marks its bit and schedules a rebind, so several setters called in
            // a row are applied together in one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setQueryGoodList(@Nullable List QueryGoodList) {
        this.queryGoodList = QueryGoodList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setQueryGoodBution(@Nullable QueryGoodBution QueryGoodBution) {
        this.queryGoodBution = QueryGoodBution;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Only stored; no expression reads it.
     */
    public void setView(@Nullable View View) {
        this.view = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit and gets its own pass rather than being lost.
            mDirtyFlags = 0;
        }
        LocationInfoAdapter handler = this.inquiryHandler;
        List list = this.queryGoodList;
        QueryGoodBution bution = this.queryGoodBution;
        String butionProductionTime = null;
        String normalNumber = null;
        String butionNormShow1 = null;
        String brokenNumber = null;
        String butionBrokenShow1 = null;
        int productionTimeVisibility = 0;

        // 0xc is the batch or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null batch every text stays null and, because openStatus is then taken as
                // 0, the date is hidden.
                if (bution != null) {
                    butionProductionTime = bution.getYglProductionTime();
                    // The minimum unit is appended directly after each count with no space, so a
                    // count "12" with unit "pcs" shows as "12pcs".
                    normalNumber = bution.getYglNormalNumber() + bution.getMinUnit();
                    butionNormShow1 = bution.getNormShow_1();
                    brokenNumber = bution.getYglBrokenNumber() + bution.getMinUnit();
                    butionBrokenShow1 = bution.getBrokenShow_1();
                }
                // openStatus 0: the good has no production date management, so no date is shown.
                productionTimeVisibility = (bution != null ? bution.getOpenStatus() : 0) == 0 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.productionTimeText, butionProductionTime);
            this.productionTimeText.setVisibility(productionTimeVisibility);
            TextViewBindingAdapter.setText(this.textView2, normalNumber);
            TextViewBindingAdapter.setText(this.textView3, butionNormShow1);
            TextViewBindingAdapter.setText(this.textView5, brokenNumber);
            TextViewBindingAdapter.setText(this.textView6, butionBrokenShow1);
        }
        // 0xb is the handler, the list or a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {
            // Only the handler, the list or a full rebind reach here. Setting just the batch gives
            // 0x4 & 0xb = 0, so the list is not resubmitted, while 0x4 & 0xc is non-zero, so the
            // texts are refreshed.
            RecyclerHelper.submitList(this.locationList, handler, list);
        }
    }
}
