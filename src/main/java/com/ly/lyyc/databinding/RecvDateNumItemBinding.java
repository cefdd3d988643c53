/*
 * Binds one ProductionTaskGoodsBatch to a batch row and copies edits of its two counts back into
 * that batch. setBatch or invalidateAll sets a dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits and reads the six getters. From them it derives the date colour
 * and which of two controls is visible. The inverse listeners read the edited text and call the
 * matching setter on whichever batch is bound when the text changes. Watchers are attached only on
 * a full rebind, after the inputs have first been filled.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ly.lyyc.R;
import com.ly.lyyc.bindingadapter.ViewHelper;
import com.ly.lyyc.data.been.ProductionTaskGoodsBatch;

/**
 * One production batch of a good: the production date (red once past its shelf life), the normal
 * and broken counts edited in place, and an add button on the first batch or a delete button on
 * the others.
 */
public class RecvDateNumItemBinding extends ProductionTaskGoodsBatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no expression; they take slots 8 to 13, after the seven bound views in
     * slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_layout, 8);
        sViewsWithIds.put(R.id.batch_layout, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.batch_name_text, 11);
        sViewsWithIds.put(R.id.quantity_layout, 12);
        sViewsWithIds.put(R.id.confirm_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Two-way binding: writes the edited counts back into the bound batch
    private InverseBindingListener normalShowListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The batch field is read when the text changes, so after setBatch the listener writes
            // into the new batch; with no batch the edit is dropped.
            String value = TextViewBindingAdapter.getTextString(confirmNumInput);
            ProductionTaskGoodsBatch check = batch;
            if (check != null) {
                check.setYtgbNormal_show(value);
            }
        }
    };
    private InverseBindingListener brokenShowListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same for the broken count typed into unconfirmNumInput.
            String value = TextViewBindingAdapter.getTextString(unconfirmNumInput);
            ProductionTaskGoodsBatch check = batch;
            if (check != null) {
                check.setYtgbBroken_show(value);
            }
        }
    };
    // dirty flag bits: 0x1 batch, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public RecvDateNumItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root LinearLayout, 1 to 7 are the bound views, and 8 to 13 are
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RecvDateNumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, so slot numbers are not
        // ascending; the two inputs are bindings[4] and bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ly.lyyc.tools.view.LastInputEditText) bindings[4]
            , (com.ly.lyyc.tools.view.LastInputEditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tags of the root and the seven bound views.
        this.rootLayout.setTag(null);
        this.confirmNumText.setTag(null);
        this.contentLayout.setTag(null);
        this.saveButton.setTag(null);
        this.confirmNumInput.setTag(null);
        this.dateText.setTag(null);
        this.unconfirmNumInput.setTag(null);
        this.unconfirmNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone both rewrites every view and attaches the two watchers again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending between a setBatch or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the batch and 26 the root view; any other id returns false so the caller knows
        // it was not applied.
        if (13 == variableId) {
            setBatch((ProductionTaskGoodsBatch) variable);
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
    public void setBatch(@Nullable ProductionTaskGoodsBatch Batch) {
        this.batch = Batch;
        synchronized(this) {
            // Only 0x1 is set, so swapping batches refreshes the views without adding watchers
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        // The batch is not observed, so calling one of its setters, including from the listeners
        // above, does not trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the setters' lock, so a setBatch during binding is not lost
            // but gets the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductionTaskGoodsBatch batch = this.batch;
        String batchYtgbProductionTime = null;
        String batchYtgbNormalShow = null;
        String batchYtgbBrokenShow = null;
        String batchMinUnit = null;
        boolean batchFirst = false;
        boolean batchPassDue = false;
        int confirmNumTextColor = 0;
        int contentLayoutVisibility = 0;
        int saveButtonVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null batch leaves batchFirst and batchPassDue false: the date is drawn in
                // googd_text, contentLayout is GONE and saveButton VISIBLE, as for any batch after
                // the first.
                if (batch != null) {
                    batchYtgbProductionTime = batch.getYtgbProductionTime();
                    batchYtgbNormalShow = batch.getYtgbNormal_show();
                    batchYtgbBrokenShow = batch.getYtgbBroken_show();
                    batchMinUnit = batch.getMinUnit();
                    batchFirst = batch.isFirst();
                    batchPassDue = batch.isPassDue();
                }
                // For example, isPassDue() true gives R.color.red, resolved through
                // confirmNumText's context; otherwise the colour is googd_text.
                confirmNumTextColor = getColorFromResource(this.confirmNumText, batchPassDue ? R.color.red : R.color.googd_text);
                // The first batch carries the add button, every other batch its delete button.
                contentLayoutVisibility = batchFirst ? View.VISIBLE : View.GONE;
                saveButtonVisibility = batchFirst ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewHelper.setTextWithFallback(this.confirmNumText, batchYtgbProductionTime, this.confirmNumText.getResources().getString(R.string.please_select_data), null);
            this.confirmNumText.setTextColor(confirmNumTextColor);
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.saveButton.setVisibility(saveButtonVisibility);
            // Once the watchers exist, a rebind that changes this text fires normalShowListener,
            // which writes the same value back into the batch.
            TextViewBindingAdapter.setText(this.confirmNumInput, batchYtgbNormalShow);
            // dateText and unconfirmNumText both show the min unit, one beside each input.
            TextViewBindingAdapter.setText(this.dateText, batchMinUnit);
            TextViewBindingAdapter.setText(this.unconfirmNumInput, batchYtgbBrokenShow);
            TextViewBindingAdapter.setText(this.unconfirmNumText, batchMinUnit);
        }
        // The watchers are attached once, on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // Null before, on and after callbacks: only the inverse listener hears of text
            // changes, and only from this full rebind on.
            TextViewBindingAdapter.setTextWatcher(this.confirmNumInput, null, null, null, normalShowListener);
            TextViewBindingAdapter.setTextWatcher(this.unconfirmNumInput, null, null, null, brokenShowListener);
        }
    }
}
