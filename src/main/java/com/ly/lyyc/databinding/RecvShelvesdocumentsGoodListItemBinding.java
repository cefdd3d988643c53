/*
 * Fills one row of a shelving document's goods from a ShelvesDocumentsGoods. The row has a
 * picture, seven formatted lines and one raw name line. One dirty bit, 0x1, marks a new goods
 * object, and 0x2 is the full rebind set by invalidateAll. setShelvesGoods stores the object, ORs
 * its bit and asks for a rebind. executeBindings then takes and clears the bits under the object
 * lock and rewrites every view when either bit is set. The minimum unit is read once and used in
 * both the planned-quantity line and the remaining-stock line.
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
import com.ly.lyyc.data.been.ShelvesDocumentsGoods;
import com.zalsatec.tools.view.ImageLoader;

/**
 * One good of a shelving document: picture, name, code, bar code, standard, attribute, box size,
 * the planned quantity and how much of it can still be shelved.
 */
public class RecvShelvesdocumentsGoodListItemBinding extends ShelvesGoodsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text_view_9 view and the divider carry no binding tag and are located by id into
        // slots 10 and 11. This is why the constructor clears tags only for slots 0 to 8.
        sViewsWithIds.put(R.id.text_view_9, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag bits: 0x1 shelvesGoods, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public RecvShelvesdocumentsGoodListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots, with tagged views at 0 to 9 and the two id-located views
        // after them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RecvShelvesdocumentsGoodListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow ShelvesGoodsItemBinding's parameter order. The 0 means no
        // observable local fields, which is why onFieldChange returns false.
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
            , (View) bindings[11]
            );
        // The root LinearLayout at slot 0 is not a superclass parameter, so it is kept in this
        // class's own field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // Must come after every view is assigned, because it schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone already passes the 0x3 test, so assignment is enough and earlier
                // bits add nothing.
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
        // Only ids 13 and 26 are accepted. Other ids return false so the caller knows this layout
        // lacks them.
        if (13 == variableId) {
            setShelvesGoods((ShelvesDocumentsGoods) variable);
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
    public void setShelvesGoods(@Nullable ShelvesDocumentsGoods ShelvesGoods) {
        this.shelvesGoods = ShelvesGoods;
        synchronized(this) {
            // Starting from a finished pass with flags 0, this leaves 0x1, and 0x1 & 0x3 is
            // nonzero, so the next pass rewrites the row.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a setter that runs during this pass schedule
            // another pass instead of being absorbed.
            mDirtyFlags = 0;
        }
        ShelvesDocumentsGoods goods = this.shelvesGoods;
        String goodsImgUrl = null;
        String goodsGoodsName = null;
        String goodsGoodsCode = null;
        String goodsBarCode = null;
        String goodsStandard = null;
        String goodsGoodsAtt = null;
        String goodsBoxShow = null;
        String goodsMinUnit = null;
        // This is a primitive, so with a null goods object the planned quantity stays 0 while
        // every string stays null.
        int goodsNumberOfPlans = 0;
        String goodsInventory = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (goods != null) {
                    goodsImgUrl = goods.getImgUrl();
                    goodsGoodsName = goods.getGoodsName();
                    goodsGoodsCode = goods.getGoodsCode();
                    goodsBarCode = goods.getBarCode();
                    goodsStandard = goods.getStandard();
                    goodsGoodsAtt = goods.getGoodsAtt();
                    goodsBoxShow = goods.getBox_show();
                    // The min unit is read before the stock line because it is concatenated there
                    // and also passed to the plan line.
                    goodsMinUnit = goods.getMinUnit();
                    goodsNumberOfPlans = goods.getNumberOfPlans();
                    // Java concatenation writes a null reference part as the text null. For
                    // example, stock 8 with unit pcs gives 8pcs.
                    goodsInventory = goods.getYsdgIinventory() + goodsMinUnit;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The default_error drawable is passed for both drawable arguments, and a null goods
            // object passes a null URL.
            ImageLoader.loadUrl(this.imageView, goodsImgUrl, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.default_error), AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.default_error));
            TextViewBindingAdapter.setText(this.textView1, goodsGoodsName);
            TextViewBindingAdapter.setText(this.textView2, this.textView2.getResources().getString(R.string.item_goods_code, goodsGoodsCode));
            TextViewBindingAdapter.setText(this.textView3, this.textView3.getResources().getString(R.string.item_bar_code, goodsBarCode));
            TextViewBindingAdapter.setText(this.textView4, this.textView4.getResources().getString(R.string.item_standard, goodsStandard));
            TextViewBindingAdapter.setText(this.textView5, this.textView5.getResources().getString(R.string.item_goods_att, goodsGoodsAtt));
            TextViewBindingAdapter.setText(this.textView6, this.textView6.getResources().getString(R.string.item_box, goodsBoxShow));
            // This format takes two arguments, the plan count and the unit. For example, 20 and
            // pcs are both handed to item_plan_num.
            TextViewBindingAdapter.setText(this.textView7, this.textView7.getResources().getString(R.string.item_plan_num, goodsNumberOfPlans, goodsMinUnit));
            // Gets the joined stock-and-unit string, or null when no goods object is set.
            TextViewBindingAdapter.setText(this.textView8, this.textView8.getResources().getString(R.string.shelves_details_stock, goodsInventory));
        }
    }
}
