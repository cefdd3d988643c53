/*
 * Fills the image and ten text views of a goods row from one Goods object and tints the row
 * background by the good's choice flag. setGoods, or setVariable with id 13, stores the object,
 * marks bit 0x1 and requests a rebind. executeBindings later copies the getters into locals and
 * writes every view in one pass. The superclass is given zero observed fields, so a change inside
 * a Goods that is already set shows only after setGoods or invalidateAll is called again. A
 * divider view can also be set, but it never enters the bindings.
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
import com.ly.lyyc.data.been.Goods;
import com.zalsatec.tools.view.ImageLoader;

/**
 * Row of the all-goods list used when adding goods to a warehousing task; a chosen row is tinted.
 */
public class RecvGetallGoodListItemBinding extends GoodsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because every collected view carries a binding tag, so none has to be looked up
     * by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag bits: 0x1 goods, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public RecvGetallGoodListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: the root at 0, then the image and ten text views at 1 through 11,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RecvGetallGoodListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsImage.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.specText.setTag(null);
        this.unitText.setTag(null);
        this.qtyText.setTag(null);
        this.priceText.setTag(null);
        this.amountText.setTag(null);
        this.batchText.setTag(null);
        this.dateText.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, so the binding reports pending work from construction on.
        // invalidateAll replaces that value with the full-rebind bit 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Ids 13 and 26 go to the goods and divider setters. Any other id returns false and leaves
        // all state untouched.
        if (13 == variableId) {
            setGoods((Goods) variable);
        }
        else if (26 == variableId) {
            setDividerView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable Goods Goods) {
        // The field is written before the dirty bit is set, so the pass that clears the bit reads
        // this Goods.
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about id 13 right away. The views catch up when the
        // scheduled pass runs.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Only stored; no expression reads it.
     */
    public void setDividerView(@Nullable View DividerView) {
        this.dividerView = DividerView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields (the 0 passed to the superclass constructor), no field change
        // ever arrives to be handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setGoods that arrives during the pass
            // sets 0x1 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null goods leaves every local at its default. The texts are set to null, the image
        // gets a null URL, and goodsChoice stays false, so the row is painted white.
        Goods goods = this.goods;
        String goodsUrl = null;
        String goodsName = null;
        String goodsGoodsCode = null;
        String goodsStandard = null;
        String goodsMinUnitName = null;
        String goodsInventoryShow = null;
        String goodsUnavailableShow = null;
        String goodsTypeName = null;
        String goodsExpDays = null;
        String goodsSupplier = null;
        String goodsBarCode = null;
        boolean goodsChoice = false;
        int rootLayoutBackgroundColor = 0;

        // Example: if setGoods is the only call since the last pass, the flags are 0x1, and 0x1 &
        // 0x3 is 1, so every value is recomputed. After a pass with no new call the flags are 0,
        // so nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (goods != null) {
                    goodsUrl = goods.getUrl();
                    goodsName = goods.getName();
                    goodsGoodsCode = goods.getGoodsCode();
                    goodsStandard = goods.getStandard();
                    goodsMinUnitName = goods.getMinUnitName();
                    goodsInventoryShow = goods.getInventory_show();
                    goodsUnavailableShow = goods.getUnavailable_show();
                    goodsTypeName = goods.getTypeName();
                    goodsExpDays = goods.getExpDays();
                    goodsSupplier = goods.getSupplier();
                    goodsBarCode = goods.getBarCode();
                    goodsChoice = goods.getChoice();
                }
                // The tint goes on the background only: selecting the root would also unselect
                // the marquee texts the adapter selects.
                rootLayoutBackgroundColor = getColorFromResource(this.rootLayout, goodsChoice ? R.color.item_choice : R.color.white);
        }
        // This block uses the same mask as the one above, so the values computed there are always
        // written together in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setBackgroundColor(rootLayoutBackgroundColor);
            ImageLoader.loadUrl(this.goodsImage, goodsUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.goodsImage.getContext(), R.drawable.default_error), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.goodsImage.getContext(), R.drawable.default_error));
            TextViewBindingAdapter.setText(this.nameText, goodsName);
            TextViewBindingAdapter.setText(this.codeText, goodsGoodsCode);
            TextViewBindingAdapter.setText(this.specText, goodsStandard);
            TextViewBindingAdapter.setText(this.unitText, goodsMinUnitName);
            TextViewBindingAdapter.setText(this.qtyText, goodsInventoryShow);
            TextViewBindingAdapter.setText(this.priceText, goodsUnavailableShow);
            TextViewBindingAdapter.setText(this.amountText, goodsTypeName);
            TextViewBindingAdapter.setText(this.batchText, goodsExpDays);
            TextViewBindingAdapter.setText(this.dateText, goodsSupplier);
            TextViewBindingAdapter.setText(this.remarkText, goodsBarCode);
        }
    }
}
