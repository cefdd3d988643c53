/*
 * Fills one card for a good found at a queried location. A QueryGoodDetailed supplies the picture,
 * nine formatted or raw text lines and a stock summary, and its per-production-date list goes into
 * a nested RecyclerView together with a LocationGoodDataAdapter presenter. Each setter ORs its own
 * dirty bit: 0x1 for the presenter and 0x2 for the good, while invalidateAll sets 0x4.
 * executeBindings uses these bits to choose its work. A presenter-only change resubmits just the
 * list, and a good or full rebind redraws the picture and texts as well.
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
import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.data.been.QueryGoodDetailed;
import com.ly.lyyc.ui.page.inventoryinquiry.location.LocationGoodDataAdapter;
import com.zalsatec.tools.view.ImageLoader;

/**
 * One good stored at the queried location: picture, name, code, bar code, standard, box size,
 * attribute, supplier, location and total stock, then its stock per production date.
 */
public class RecvQueryLocationGoodItemBinding extends QueryGoodDetailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Container, barrier and divider have no binding tag, so they are found by id and stored
        // in slots 13 to 15 of the 16 slots.
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView productionList;
    // dirty flag bits: 0x1 presenter, 0x2 good, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public RecvQueryLocationGoodItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RecvQueryLocationGoodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices follow the layout's tags, so they are out of order here. Their order
        // must match QueryGoodDetailedBinding's constructor parameters. The 0 means no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (View) bindings[15]
            );
        // The card at slot 0 and the list at slot 12 are not superclass parameters, so this class
        // keeps them in its own final fields.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.image.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.priceText.setTag(null);
        this.specText.setTag(null);
        this.unitText.setTag(null);
        this.batchText.setTag(null);
        this.remarkText.setTag(null);
        this.locationText.setTag(null);
        this.qtyText.setTag(null);
        this.amountText.setTag(null);
        this.productionList = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.productionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because it is inside both the 0x6 and 0x7 masks,
                // so every view is rewritten.
                mDirtyFlags = 0x4L;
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
        // Ids 1, 13 and 26 select presenter, good and root. Any other id returns false. Passing a
        // wrong type throws ClassCastException from the cast.
        if (1 == variableId) {
            setPresenter((LocationGoodDataAdapter) variable);
        }
        else if (13 == variableId) {
            setGood((QueryGoodDetailed) variable);
        }
        else if (26 == variableId) {
            setRoot((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable LocationGoodDataAdapter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass skips the texts and picture and only resubmits
            // the list with the new presenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setGood(@Nullable QueryGoodDetailed Good) {
        this.good = Good;
        synchronized(this) {
            // Bit 0x2 is inside both masks, so a new good redraws the texts and picture and
            // resubmits the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Only stored; no expression reads it.
     */
    public void setRoot(@Nullable View Root) {
        this.root = Root;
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
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass uses one presenter and one
        // good even if a setter runs meanwhile.
        LocationGoodDataAdapter presenter = this.presenter;
        QueryGoodDetailed good = this.good;
        String goodUrl = null;
        String goodGoodsName = null;
        String goodGoodsCode = null;
        String goodBarCode = null;
        String goodStandard = null;
        String goodBox = null;
        String goodGoodsAtt = null;
        String goodSupplierName = null;
        String goodYlCode = null;
        String goodAllNum = null;
        String goodAllNumShow = null;
        java.util.List goodProductionTimeDistribution = null;

        // The list is read on any change (0x7), the texts only for the good or a full rebind (0x6).
        if ((dirtyFlags & 0x7L) != 0) {
                if (good != null) {
                    // The list is read whenever any bit is set, because a presenter-only pass
                    // (flags 0x1) still needs it for submitList.
                    goodProductionTimeDistribution = good.getProductionTimeDistribution();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (good != null) {
                    goodUrl = good.getUrl();
                    goodGoodsName = good.getGoodsName();
                    goodGoodsCode = good.getGoodsCode();
                    goodBarCode = good.getBarCode();
                    goodStandard = good.getStandard();
                    // This is Java string concatenation, so any null reference part shows up as
                    // the text null. For example, box 10, min unit pcs and max unit box give
                    // 10pcs/box.
                    goodBox = good.getBox() + good.getMinUnit() + "/" + good.getMaxUnit();
                    goodGoodsAtt = good.getGoodsAtt();
                    goodSupplierName = good.getSupplierName();
                    goodYlCode = good.getYlCode();
                    // The stock is joined to the minimum unit, so 5 and pcs give 5pcs. The raw
                    // all-num-show value is shown separately on amountText.
                    goodAllNum = good.getAllNum() + good.getMinUnit();
                    goodAllNumShow = good.getAllNum_show();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same default_error drawable is passed for both drawable arguments. With a null
            // good the URL is null as well.
            ImageLoader.loadUrl(this.image, goodUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.default_error), AppCompatResources.getDrawable(this.image.getContext(), R.drawable.default_error));
            TextViewBindingAdapter.setText(this.nameText, goodGoodsName);
            // Each text view gets the line named by its string resource, not by its field name.
            // For example, priceText shows the bar code and remarkText shows the supplier.
            TextViewBindingAdapter.setText(this.codeText, this.codeText.getResources().getString(R.string.item_goods_code, goodGoodsCode));
            TextViewBindingAdapter.setText(this.priceText, this.priceText.getResources().getString(R.string.item_bar_code, goodBarCode));
            TextViewBindingAdapter.setText(this.specText, this.specText.getResources().getString(R.string.item_standard, goodStandard));
            TextViewBindingAdapter.setText(this.unitText, this.unitText.getResources().getString(R.string.item_box, goodBox));
            TextViewBindingAdapter.setText(this.batchText, this.batchText.getResources().getString(R.string.item_goods_att, goodGoodsAtt));
            TextViewBindingAdapter.setText(this.remarkText, this.remarkText.getResources().getString(R.string.item_supplier, goodSupplierName));
            TextViewBindingAdapter.setText(this.locationText, this.locationText.getResources().getString(R.string.item_location, goodYlCode));
            TextViewBindingAdapter.setText(this.qtyText, this.qtyText.getResources().getString(R.string.item_stock, goodAllNum));
            TextViewBindingAdapter.setText(this.amountText, goodAllNumShow);
        }
        // 0x7 is the presenter, the good or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            // RecyclerHelper receives the list view, the presenter and the distribution. Both
            // values may be null, when the presenter or the good is unset.
            RecyclerHelper.submitList(this.productionList, presenter, goodProductionTimeDistribution);
        }
    }
}
