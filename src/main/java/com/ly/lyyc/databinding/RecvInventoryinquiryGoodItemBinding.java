/*
 * Binds one QueryGoodInfo from a stock search to a card: an image, a plain name and eight labelled
 * lines, each built from a string resource and one value. The constructor maps 14 slots into the
 * QueryGoodInfoBinding fields and schedules a full bind. setGoodInfo marks bit 0x1 and requests a
 * rebind, and executeBindings reads the getters, derives one combined box text and writes all the
 * views. The dirty flags are read and changed only inside synchronized(this).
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
import com.ly.lyyc.data.been.QueryGoodInfo;
import com.zalsatec.tools.view.ImageLoader;

/**
 * One good found by the stock search: picture, name, code, bar code, standard, units, box size,
 * supplier and attribute; a tap on the row opens the stock of the good.
 */
public class RecvInventoryinquiryGoodItemBinding extends QueryGoodInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 13 hold views that the bind pass never writes, so remark_text keeps whatever
        // the layout gives it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 11);
        sViewsWithIds.put(R.id.label_barrier, 12);
        sViewsWithIds.put(R.id.remark_text, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    // dirty flag bits: 0x1 goodInfo, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public RecvInventoryinquiryGoodItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: the root in 0, the ten bound views in 1 to 10 and the three
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RecvInventoryinquiryGoodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers run out of order because the superclass parameters are ordered
        // differently from the layout, for example slot 8 before slot 7. Each index must stay with
        // its parameter position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.goodImage.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.barcodeText.setTag(null);
        this.specText.setTag(null);
        this.unitText.setTag(null);
        this.stockText.setTag(null);
        this.priceText.setTag(null);
        this.supplierText.setTag(null);
        this.categoryText.setTag(null);
        setRootTag(root);
        // The first pass writes every view, with null values if setGoodInfo has not been called
        // yet.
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
            // This is true from construction until the first pass zeroes the flags.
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
            setGoodInfo((QueryGoodInfo) variable);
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
    public void setGoodInfo(@Nullable QueryGoodInfo GoodInfo) {
        this.goodInfo = GoodInfo;
        synchronized(this) {
            // This is guarded by the lock that executeBindings uses to read and clear the flags.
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
        // No observable field is registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Changes made during the writes below set new bits and cause another pass, because
            // the flags were zeroed before the writes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QueryGoodInfo info = this.goodInfo;
        String infoUrl = null;
        String infoGoodName = null;
        String infoGoodsCode = null;
        String infoBarCode = null;
        String infoStandard = null;
        String infoMinUnitName = null;
        String infoMaxUnitName = null;
        String infoBox = null;
        String infoSupplierName = null;
        String infoGoodsAttName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null goodInfo leaves every value null. Each labelled line is then formatted
                // with a null argument, and the image gets a null url.
                if (info != null) {
                    infoUrl = info.getUrl();
                    infoGoodName = info.getGoodName();
                    infoGoodsCode = info.getGoodsCode();
                    infoBarCode = info.getBarCode();
                    infoStandard = info.getStandard();
                    infoMinUnitName = info.getMinUnitName();
                    infoMaxUnitName = info.getMaxUnitName();
                    // e.g. box 12 gives "12件/箱"
                    infoBox = info.getBox() + infoMinUnitName + "/" + infoMaxUnitName;
                    // infoBox is built only inside the null check, so with no info the box line
                    // gets null rather than a concatenated string.
                    infoSupplierName = info.getSupplierName();
                    infoGoodsAttName = info.getGoodsAttName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same default_error image is passed for both drawable arguments.
            ImageLoader.loadUrl(this.goodImage, infoUrl, AppCompatResources.getDrawable(this.goodImage.getContext(), R.drawable.default_error), AppCompatResources.getDrawable(this.goodImage.getContext(), R.drawable.default_error));
            TextViewBindingAdapter.setText(this.nameText, infoGoodName);
            // The code, bar code and standard each go through their own label resource.
            TextViewBindingAdapter.setText(this.codeText, this.codeText.getResources().getString(R.string.item_goods_code, infoGoodsCode));
            TextViewBindingAdapter.setText(this.barcodeText, this.barcodeText.getResources().getString(R.string.item_bar_code, infoBarCode));
            TextViewBindingAdapter.setText(this.specText, this.specText.getResources().getString(R.string.item_standard, infoStandard));
            // unitText shows the min unit name, and stockText below shows the max unit name.
            TextViewBindingAdapter.setText(this.unitText, this.unitText.getResources().getString(R.string.item_min_unit, infoMinUnitName));
            TextViewBindingAdapter.setText(this.stockText, this.stockText.getResources().getString(R.string.item_max_unit, infoMaxUnitName));
            // priceText carries the combined box text through the item_box label.
            TextViewBindingAdapter.setText(this.priceText, this.priceText.getResources().getString(R.string.item_box, infoBox));
            TextViewBindingAdapter.setText(this.supplierText, this.supplierText.getResources().getString(R.string.item_supplier, infoSupplierName));
            // categoryText shows the goods attribute name.
            TextViewBindingAdapter.setText(this.categoryText, this.categoryText.getResources().getString(R.string.item_goods_att, infoGoodsAttName));
        }
    }
}
