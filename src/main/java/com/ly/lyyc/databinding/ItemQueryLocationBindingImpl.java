/*
 * Fills one location row from a QueryLocationInfo. setInfo stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings then reads six getters once, builds two count-plus-unit
 * strings and writes five text views, one of which also gets its visibility from its text. Nothing
 * is observed, so changes made inside an info object that is already set reach the views only
 * after another setInfo or invalidateAll.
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
import com.ly.lyyc.data.been.QueryLocationInfo;

public class ItemQueryLocationBindingImpl extends ItemQueryLocationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views in slots 6 to 11 are found by these ids; slots 0 to 5 carry binding tags in the
        // layout, for twelve slots in all.
        sViewsWithIds.put(R.id.cl_confirm_num, 6);
        sViewsWithIds.put(R.id.confirm_num_1, 7);
        sViewsWithIds.put(R.id.confirm_num_2, 8);
        sViewsWithIds.put(R.id.cl_confirm_unnum, 9);
        sViewsWithIds.put(R.id.unconfirm_num_1, 10);
        sViewsWithIds.put(R.id.unconfirm_num_2, 11);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView5;

    public ItemQueryLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemQueryLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since the row reads plain getters; this is why onFieldChange
        // returns false. Base fields take slots in argument order: 6, 9, 7, 8, 2, 4, 1, 10, 11.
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
        this.textNormShow.setTag(null);
        this.textNormCount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textBrokenShow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the 0x5 mask in executeBindings covers both it and
                // the 0x1 set by setInfo.
                pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 13 sets the row item and id 26 only stores rootView; any other id returns false.
            if (13 == variableId) {
                setInfo((QueryLocationInfo) variable);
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
    public void setInfo(QueryLocationInfo Info) {
        this.info = Info;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setRootView(View RootView) {
        // Stores only; nothing is marked dirty or rebound.
        this.rootView = RootView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        QueryLocationInfo info = this.info;
        String infoNormShowInfoMinUnit = null;
        int infoNormalNumberInt = 0;
        String infoBrokenShow1 = null;
        String infoNormShow1InfoMinUnit = null;
        int infoBrokenNumberInt = 0;
        String infoNormShow1 = null;
        String infoBrokenShow1InfoMinUnit = null;
        String infoYlCode = null;

        // With info null the getters are skipped, so the strings stay null and both counts stay 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (info != null) {
                    // read info.normShow_1
                    infoNormShow1 = info.getNormShow_1();
                    // read info.ylCode
                    infoYlCode = info.getYlCode();
                    // read info.normalNumber
                    infoNormalNumberInt = info.getNormalNumber();
                    // read info.minUnit
                    infoNormShowInfoMinUnit = info.getMinUnit();
                    // read info.brokenShow_1
                    infoBrokenShow1 = info.getBrokenShow_1();
                    // read info.brokenNumber
                    infoBrokenNumberInt = info.getBrokenNumber();
                }

                // read (info.normalNumber) + (info.minUnit)
                infoNormShow1InfoMinUnit = (infoNormalNumberInt) + (infoNormShowInfoMinUnit);
                // read (info.brokenNumber) + (info.minUnit)
                infoBrokenShow1InfoMinUnit = (infoBrokenNumberInt) + (infoNormShowInfoMinUnit);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Joins count and unit with no separator: normalNumber 12 and minUnit "box" give
            // "12box".
            TextViewBindingAdapter.setText(this.textNormShow, infoNormShow1InfoMinUnit);
            // Uses the same unit with brokenNumber: 3 and "box" give "3box".
            TextViewBindingAdapter.setText(this.textNormCount, infoBrokenShow1InfoMinUnit);
            TextViewBindingAdapter.setText(this.mboundView3, infoNormShow1);
            TextViewBindingAdapter.setText(this.mboundView5, infoBrokenShow1);
            // textBrokenShow receives ylCode as its text, and the same value then goes to
            // ViewHelper.setVisibleIfNotEmpty.
            TextViewBindingAdapter.setText(this.textBrokenShow, infoYlCode);
            ViewHelper.setVisibleIfNotEmpty(this.textBrokenShow, infoYlCode);
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
}
