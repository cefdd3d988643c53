/*
 * Binds one PickingGood to a picking-task card: an image, a name, six labelled lines, an
 * open/total quantity line and the bare min unit name. The constructor maps 12 slots into the
 * PickingGoodItemBinding fields and forces a first full bind. setPickingGood stores mPickingGood,
 * sets bit 0x1 and requests a rebind, and executeBindings reads every getter once and writes the
 * views. Without a good, the string fields stay null and both counts stay 0.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.PickingGood;
import com.zalsatec.tools.view.ImageLoader;

/**
 * One good of a picking task: picture, name, code, bar code, standard, supplier, type and box size,
 * and how many of the quantity to pick are still open.
 */
public class RecvPickingGoodListItemBinding extends PickingGoodItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bottom divider is the only view without an expression. It takes slot 11, after the
        // root in slot 0 and the ten bound views in slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_divider, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    // dirty flag bits: 0x1 pickingGood, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public RecvPickingGoodListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RecvPickingGoodListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 and 10 are passed before slots 4 to 8, following the superclass parameter order.
        // Each index must stay with its position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (View) bindings[11]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.goodImage.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.locationText.setTag(null);
        this.batchText.setTag(null);
        this.dateText.setTag(null);
        this.stateText.setTag(null);
        this.remarkText.setTag(null);
        this.quantityText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // The first pass writes every view even if setPickingGood is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone matches the 0x3 mask, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first bind pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the good and id 26 is the root view; other ids return false.
        if (13 == variableId) {
            setPickingGood((PickingGood) variable);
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
    public void setPickingGood(@Nullable PickingGood PickingGood) {
        this.mPickingGood = PickingGood;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Only stored; no expression reads it.
     */
    public void setRootView(@Nullable View RootView) {
        this.mRootView = RootView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are zeroed before the writes, a setPickingGood call during them
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickingGood good = this.mPickingGood;
        String goodUrl = null;
        String goodName = null;
        String goodGoodsCode = null;
        String goodBarCode = null;
        String goodStandard = null;
        String goodSupplier = null;
        String goodTypeName = null;
        String goodBoxShow = null;
        String goodMinUnitName = null;
        // Both counts default to 0, so a null good has its quantity line formatted with 0 and 0.
        int goodUnAllNum = 0;
        int goodAllNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (good != null) {
                    goodUrl = good.getUrl();
                    goodName = good.getName();
                    goodGoodsCode = good.getGoodsCode();
                    goodBarCode = good.getBarCode();
                    goodStandard = good.getStandard();
                    goodSupplier = good.getSupplier();
                    goodTypeName = good.getTypeName();
                    goodBoxShow = good.getBox_show();
                    goodMinUnitName = good.getMinUnitName();
                    goodUnAllNum = good.getUnAllNum();
                    // unAllNum is passed first and allNum second in the format call below.
                    // Swapping them would swap the open and total figures.
                    goodAllNum = good.getAllNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both drawable arguments are the same default_error image.
            ImageLoader.loadUrl(this.goodImage, goodUrl, AppCompatResources.getDrawable(this.goodImage.getContext(), R.drawable.default_error), AppCompatResources.getDrawable(this.goodImage.getContext(), R.drawable.default_error));
            TextViewBindingAdapter.setText(this.nameText, goodName);
            TextViewBindingAdapter.setText(this.codeText, this.codeText.getResources().getString(R.string.item_goods_code, goodGoodsCode));
            // The values are routed as follows: locationText gets the bar code, batchText the
            // standard, dateText the supplier, stateText the type name, and remarkText the box
            // text. Each goes through its own label resource.
            TextViewBindingAdapter.setText(this.locationText, this.locationText.getResources().getString(R.string.item_bar_code, goodBarCode));
            TextViewBindingAdapter.setText(this.batchText, this.batchText.getResources().getString(R.string.item_standard, goodStandard));
            TextViewBindingAdapter.setText(this.dateText, this.dateText.getResources().getString(R.string.item_supplier, goodSupplier));
            TextViewBindingAdapter.setText(this.stateText, this.stateText.getResources().getString(R.string.item_type, goodTypeName));
            TextViewBindingAdapter.setText(this.remarkText, this.remarkText.getResources().getString(R.string.item_box, goodBoxShow));
            // e.g. 4 of 10 still to pick: "待拣：4/10"
            TextViewBindingAdapter.setText(this.quantityText, this.quantityText.getResources().getString(R.string.picking_quantity, goodUnAllNum, goodAllNum));
            // unitText shows the min unit name as it is, with no label resource, unlike the lines
            // above.
            TextViewBindingAdapter.setText(this.unitText, goodMinUnitName);
        }
    }
}
