/*
 * Binds one QueryGoodBution to a goods-count layout. Two count strings are built from the good's
 * normal and broken numbers plus its minimum unit, and the layout also shows two display strings
 * and a production time. Each setter stores its variable, ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * mask they hit. The good's open status and the anchor view together decide whether the
 * production-time view is visible, so setting either variable re-evaluates it.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.ViewHelper;
import com.ly.lyyc.data.been.QueryGoodBution;
import com.zalsatec.ui.view.tool.NestedScrollableHost;

public class GoodsNumBinding extends QueryGoodBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Bits: 0x1 good, 0x2 anchor view, 0x4 full rebind, and 0x8 or 0x10 to record which
     * open-status branch executeBindings took. The value starts at -1 (every bit set) until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;
    private final NestedScrollableHost rootLayout;
    private final TextView normalText;
    private final TextView brokenText;

    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag and fill slots 6 to 11 of the
        // 12-entry bindings array; slots 0 to 5 are filled from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_confirm_num, 6);
        sViewsWithIds.put(R.id.confirm_num_1, 7);
        sViewsWithIds.put(R.id.confirm_num_2, 8);
        sViewsWithIds.put(R.id.cl_confirm_unnum, 9);
        sViewsWithIds.put(R.id.unconfirm_num_1, 10);
        sViewsWithIds.put(R.id.unconfirm_num_2, 11);
    }

    public GoodsNumBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GoodsNumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable field slots are reserved, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            );
        // The views were located through their binding tags during mapBindings, and the tags are
        // cleared once the references are held.
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (NestedScrollableHost) bindings[0];
        this.rootLayout.setTag(null);
        this.normalText = (TextView) bindings[3];
        this.normalText.setTag(null);
        this.brokenText = (TextView) bindings[5];
        this.brokenText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 13 and 26 leave the binding untouched and return false.
        if (13 == variableId) {
            setGood((QueryGoodBution) variable);
        }
        else if (26 == variableId) {
            setAnchorView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGood(QueryGoodBution Good) {
        this.good = Good;
        synchronized(this) {
                // Bit 0x1 falls inside both the 0x5 text mask and the 0x7 visibility mask, so a
                // new good refreshes every view.
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setAnchorView(View AnchorView) {
        this.rootView = AnchorView;
        synchronized(this) {
                // Bit 0x2 lies only in the 0x7 mask, so a new anchor view re-evaluates the
                // production-time visibility but leaves the texts as they are.
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set while the views update stay
            // pending for the next pass and are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QueryGoodBution good = this.good;
        String productionTime = null;
        int goodOpenStatusNEGooodOpenStatusViewGONEAnchorViewVisible = 0;
        String minUnit = null;
        int yglNormalNumber = 0;
        String normShow1Integer = null;
        String brokenShow1Integer = null;
        View anchorView = this.rootView;
        boolean goodOpenStatusNEGooodOpenStatusViewGONE = false;
        int anchorViewVisibility = 0;
        String normShow1 = null;
        int yglBrokenNumber = 0;
        String brokenShow1 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    // With a null good every read is skipped, which leaves the counts at 0 and the
                    // strings null.
                    if (good != null) {
                        // read good.normShow_1
                        normShow1 = good.getNormShow_1();
                        // read good.brokenShow_1
                        brokenShow1 = good.getBrokenShow_1();
                        // read good.minUnit
                        minUnit = good.getMinUnit();
                        // read good.yglProductionTime
                        productionTime = good.getYglProductionTime();
                        // read good.yglNormalNumber
                        yglNormalNumber = good.getYglNormalNumber();
                        // read good.yglBrokenNumber
                        yglBrokenNumber = good.getYglBrokenNumber();
                    }

                    // read good.yglNormalNumber + good.minUnit
                    normShow1Integer = yglNormalNumber + minUnit;
                    // read good.yglBrokenNumber + good.minUnit
                    brokenShow1Integer = yglBrokenNumber + minUnit;
            }

            // read good.openStatus == 0; a missing good counts as status 0
            goodOpenStatusNEGooodOpenStatusViewGONE = (good != null ? good.getOpenStatus() : 0) == 0;
            // Records the branch taken, 0x10 for status 0 and 0x8 otherwise, so the anchor view's
            // visibility is read only when it will be used.
            if((dirtyFlags & 0x7L) != 0) {
                if(goodOpenStatusNEGooodOpenStatusViewGONE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // With a null anchor view the visibility stays 0, the value of View.VISIBLE. For example,
        // status 2 with an anchor at View.INVISIBLE makes the production-time view INVISIBLE,
        // while status 0 gives GONE whatever the anchor is.
        if ((dirtyFlags & 0x8L) != 0 && anchorView != null) {
            // read anchorView.visibility
            anchorViewVisibility = anchorView.getVisibility();
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // status 0 hides the production time, otherwise it follows the anchor view
                goodOpenStatusNEGooodOpenStatusViewGONEAnchorViewVisible = goodOpenStatusNEGooodOpenStatusViewGONE ? View.GONE : anchorViewVisibility;
        }
        // Runs for a new good or a full rebind. Each count is joined with the unit, so
        // yglNormalNumber 5 and minUnit "box" show "5box" in codeText.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.codeText, normShow1Integer);
            TextViewBindingAdapter.setText(this.nameText, brokenShow1Integer);
            TextViewBindingAdapter.setText(this.normalText, normShow1);
            TextViewBindingAdapter.setText(this.brokenText, brokenShow1);
            TextViewBindingAdapter.setText(this.quantityText, productionTime);
            ViewHelper.setVisibleIfNotEmpty(this.quantityText, productionTime);
        }
        // The 0x7 mask contains 0x5, so whenever the text block runs, this call runs after it and
        // sets the production-time view's final visibility for the pass.
        if ((dirtyFlags & 0x7L) != 0) {
            this.quantityText.setVisibility(goodOpenStatusNEGooodOpenStatusViewGONEAnchorViewVisible);
        }
    }
}
