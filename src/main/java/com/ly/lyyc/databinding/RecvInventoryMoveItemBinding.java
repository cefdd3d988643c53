/*
 * Binds one MoveGoodInfo to the views of a move-task card. The public constructor maps the
 * inflated layout into a 21-slot view array and hands the slots to the MoveGoodItemBinding
 * superclass. setMoveGoodInfo marks dirty bit 0x1 and asks for a rebind, and executeBindings later
 * reads the getters once and writes the picture and seven texts. Every read or change of the dirty
 * flags happens inside synchronized(this), so a setter and a bind pass never see half-updated
 * flags.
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
import com.ly.lyyc.data.been.MoveGoodInfo;
import com.zalsatec.tools.view.ImageLoader;

/**
 * One good of a move task: picture, name, code, bar code, standard and supplier, then the normal
 * and the broken quantity in the smallest unit, each followed by its box split.
 */
public class RecvInventoryMoveItemBinding extends MoveGoodItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression take slots 9 to 20. Slots 1 to 8 hold the
        // bound views and slot 0 holds the root card, which makes the 21 slots requested in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_layout, 9);
        sViewsWithIds.put(R.id.right_layout, 10);
        sViewsWithIds.put(R.id.info_text_1, 11);
        sViewsWithIds.put(R.id.info_text_3, 12);
        sViewsWithIds.put(R.id.info_text_5, 13);
        sViewsWithIds.put(R.id.info_text_7, 14);
        sViewsWithIds.put(R.id.info_text_9, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.separator, 17);
        sViewsWithIds.put(R.id.top_layout, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.bottom_layout, 20);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    // dirty flag bits: 0x1 moveGoodInfo, 0x2 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the array from the layout and the id table, then the private constructor
     * takes it over.
     */
    public RecvInventoryMoveItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private RecvInventoryMoveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must stay with its parameter position. A wrong index either throws
        // ClassCastException or wires a field to the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (View) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (View) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // The root keeps its tag through setRootTag below, which stores this binding on the root
        // view.
        this.rootCard.setTag(null);
        this.iconImage.setTag(null);
        this.infoText2.setTag(null);
        this.infoText4.setTag(null);
        this.infoText6.setTag(null);
        this.infoText8.setTag(null);
        this.infoText10.setTag(null);
        this.quantityText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // Forces the first bind pass to write every view even if setMoveGoodInfo is never called;
        // in that case the texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone already matches the 0x3 mask in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true right after construction, because the flags start at -1L and the
            // constructor leaves 0x2 set until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 stores the good and id 26 stores the item view. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (13 == variableId) {
            setMoveGoodInfo((MoveGoodInfo) variable);
        }
        else if (26 == variableId) {
            setItemView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoveGoodInfo(@Nullable MoveGoodInfo MoveGoodInfo) {
        this.moveGoodInfo = MoveGoodInfo;
        synchronized(this) {
            // This uses the same lock that executeBindings holds while it reads and clears the
            // flags. The bit is therefore either seen by the running pass or kept for the next
            // one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Only stored; no expression reads it.
     */
    public void setItemView(@Nullable View ItemView) {
        this.itemView = ItemView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered by this binding, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change made while the views are
            // being written sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoveGoodInfo info = this.moveGoodInfo;
        String infoImgUrl = null;
        String infoGoodsName = null;
        String infoGoodsCode = null;
        String infoBarCode = null;
        String infoStandard = null;
        String infoSupplierName = null;
        String normalText = null;
        String brokenText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no info every local stays null, so the pass blanks all texts and hands a
                // null url to the image loader.
                if (info != null) {
                    infoImgUrl = info.getImgUrl();
                    infoGoodsName = info.getGoodsName();
                    infoGoodsCode = info.getGoodsCode();
                    infoBarCode = info.getBarCode();
                    infoStandard = info.getStandard();
                    infoSupplierName = info.getSupplierName();
                    // e.g. 30 pieces with box 12: "30件(2箱6件)"; without a box size only "30件".
                    String normalShow = info.getNormal_show();
                    String brokenShow = info.getBroken_show();
                    // The show strings are guarded so that an absent split adds nothing instead of
                    // the text null.
                    normalText = info.getNormal() + info.getMinUnit() + (normalShow != null ? normalShow : "");
                    // The broken line is built the same way. For example, broken 0 with min unit
                    // pcs and no broken_show gives 0pcs, so a zero is shown rather than hidden.
                    brokenText = info.getBroken() + info.getMinUnit() + (brokenShow != null ? brokenShow : "");
                }
        }
        // Views are written only in passes where bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both drawable arguments are the same default_error image, and each is fetched from
            // the icon's context on every pass.
            ImageLoader.loadUrl(this.iconImage, infoImgUrl, AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.default_error), AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.default_error));
            TextViewBindingAdapter.setText(this.infoText2, infoGoodsName);
            TextViewBindingAdapter.setText(this.infoText4, infoGoodsCode);
            TextViewBindingAdapter.setText(this.infoText6, infoBarCode);
            TextViewBindingAdapter.setText(this.infoText8, infoStandard);
            TextViewBindingAdapter.setText(this.infoText10, infoSupplierName);
            // quantityText receives the normal line, and unitText below receives the broken line.
            TextViewBindingAdapter.setText(this.quantityText, normalText);
            TextViewBindingAdapter.setText(this.unitText, brokenText);
        }
    }
}
