/*
 * Binds one good of a receiving task's details into a row. Every text, the picture and three
 * section visibilities come from the TaskGoods, while the list and presenter are handed to a
 * nested RecyclerView. Each setter stores its variable, sets that variable's dirty bit under the
 * lock and schedules a rebind. executeBindings later takes and clears the bits and touches only
 * the views those bits cover, so a new list alone does not reload the picture or the texts. The
 * root LinearLayout is kept in this class and the other views are handed to TaskDetailsBinding.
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
import com.ly.lyyc.data.been.TaskGoods;
import com.ly.lyyc.ui.page.taskdetails.TaskGoodsBatchAdapter;
import com.zalsatec.tools.view.ImageLoader;

import java.util.List;

/**
 * One good of a receiving task's details: picture, name, code, standard, bar code, box size, type,
 * supplier and shelf life; the expected and received normal quantity, the expected and received
 * broken quantity (empty-bucket tasks only), and the good's batches.
 */
public class RecvTaksDetailsGoodListItemBinding extends TaskDetailsBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get slots 18 to 34 of the bindings array;
        // slots 0 to 17 belong to the bound views and are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 18);
        sViewsWithIds.put(R.id.header_layout, 19);
        sViewsWithIds.put(R.id.info_layout, 20);
        sViewsWithIds.put(R.id.top_barrier, 21);
        sViewsWithIds.put(R.id.price_layout, 22);
        sViewsWithIds.put(R.id.divider_1, 23);
        sViewsWithIds.put(R.id.title_text, 24);
        sViewsWithIds.put(R.id.location_text, 25);
        sViewsWithIds.put(R.id.footer_layout, 26);
        sViewsWithIds.put(R.id.footer_text, 27);
        sViewsWithIds.put(R.id.action_layout, 28);
        sViewsWithIds.put(R.id.action_text_1, 29);
        sViewsWithIds.put(R.id.action_text_2, 30);
        sViewsWithIds.put(R.id.action_text_3, 31);
        sViewsWithIds.put(R.id.bottom_barrier, 32);
        sViewsWithIds.put(R.id.divider_bottom, 33);
        sViewsWithIds.put(R.id.goods_container, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag bits: 0x1 presenter, 0x2 goodsList, 0x4 goods, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public RecvTaksDetailsGoodListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array, one slot for each index from 0 to 34 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private RecvTaksDetailsGoodListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. The views follow the parameter order of
        // TaskDetailsBinding's constructor, which is why the slot numbers jump around.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (View) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (View) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        // The root is held only in this class, so it is cast from slot 0 here instead of being
        // passed to the base constructor.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout placed on the bound views, so
        // they are not read as binding targets again.
        this.rootLayout.setTag(null);
        this.goodImage.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.specText.setTag(null);
        this.priceText.setTag(null);
        this.unitText.setTag(null);
        this.amountText.setTag(null);
        this.stockText.setTag(null);
        this.memoText.setTag(null);
        this.quantityLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.divider2.setTag(null);
        this.batchLayout.setTag(null);
        this.expireText.setTag(null);
        this.remarkText.setTag(null);
        this.goodsRecyclerView.setTag(null);
        // Links this binding to the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; until that runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit alone, because both masks in
                // executeBindings already include it.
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
        // Maps a variable id to its setter. Ids the layout does not declare return false, so a
        // caller that binds by id can tell the value was ignored.
        if (1 == variableId) {
            setPresenter((TaskGoodsBatchAdapter) variable);
        }
        else if (4 == variableId) {
            setGoodsList((List) variable);
        }
        else if (13 == variableId) {
            setGoods((TaskGoods) variable);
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
    public void setPresenter(@Nullable TaskGoodsBatchAdapter Presenter) {
        this.presenter = Presenter;
        // The bit is set under the lock because a setter can run while executeBindings is reading
        // and clearing mDirtyFlags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells this binding's observers about the change. requestRebind
        // only schedules executeBindings, so several setters in a row lead to a single pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setGoodsList(@Nullable List GoodsList) {
        this.goodsList = GoodsList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setGoods(@Nullable TaskGoods Goods) {
        this.goods = Goods;
        synchronized(this) {
            // Only the good's bit is set, so the batch list block is not rerun by this setter.
            mDirtyFlags |= 0x4L;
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
        // No fields are observed, so edits made inside the good or the list do not rebind this
        // row. Only a setter call or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so the whole pass works from one set of values.
        TaskGoodsBatchAdapter presenter = this.presenter;
        List list = this.goodsList;
        TaskGoods goods = this.goods;
        String goodsUrl = null;
        String goodsName = null;
        String goodsGoodsCode = null;
        String goodsStandard = null;
        String goodsBarCode = null;
        String goodsBox = null;
        String goodsTypeName = null;
        String goodsSupplier = null;
        String goodsExpDays = null;
        String goodsNumAnnotation = null;
        String goodsActualNumAnnotation = null;
        String goodsWornNumAnnotation = null;
        String goodsActualWornNumAnnotation = null;
        boolean goodsNormalShow = false;
        boolean goodsWornShow = false;
        boolean goodsDivShow = false;

        // 0xc is the good or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null good, every value keeps its default. The format strings get null
                // arguments, the image loader gets a null URL and all three sections are hidden.
                if (goods != null) {
                    goodsUrl = goods.getUrl();
                    goodsName = goods.getName();
                    goodsGoodsCode = goods.getGoodsCode();
                    goodsStandard = goods.getStandard();
                    goodsBarCode = goods.getBarCode();
                    // Box size as count, smallest unit, slash and largest unit; for example, box
                    // 24 with units pcs and box gives "24pcs/box".
                    goodsBox = goods.getBox() + goods.getMinUnitName() + "/" + goods.getMaxUnitName();
                    goodsTypeName = goods.getTypeName();
                    goodsSupplier = goods.getSupplier();
                    goodsExpDays = goods.getExpDays();
                    goodsNumAnnotation = goods.getNum_annotation_show();
                    // Received normal amount is the count plus the smallest unit, with the
                    // box-split text appended only when the box size is positive. For example,
                    // actual 30, unit pcs and box 0 give "30pcs".
                    goodsActualNumAnnotation = goods.getActualNum() + goods.getMinUnitName() + (goods.getBox() > 0 ? goods.getActualnum_annotation_show_details() : "");
                    goodsWornNumAnnotation = goods.getWornNum_annotation_show();
                    // Same rule for the received broken amount, with the same box test.
                    goodsActualWornNumAnnotation = goods.getActualWornNum() + goods.getMinUnitName() + (goods.getBox() > 0 ? goods.getActualwornNum_annotation_show_details() : "");
                    goodsNormalShow = goods.isNormal_show();
                    goodsWornShow = goods.isWorn_show();
                    goodsDivShow = goods.isDiv_show();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same default_error drawable is passed for both drawable arguments.
            ImageLoader.loadUrl(this.goodImage, goodsUrl, AppCompatResources.getDrawable(this.goodImage.getContext(), R.drawable.default_error), AppCompatResources.getDrawable(this.goodImage.getContext(), R.drawable.default_error));
            TextViewBindingAdapter.setText(this.nameText, goodsName);
            TextViewBindingAdapter.setText(this.codeText, this.codeText.getResources().getString(R.string.item_goods_code, goodsGoodsCode));
            TextViewBindingAdapter.setText(this.specText, this.specText.getResources().getString(R.string.item_standard, goodsStandard));
            // View names do not match their text: priceText gets the bar code, unitText the box
            // size, amountText the type, stockText the supplier and memoText the shelf life.
            TextViewBindingAdapter.setText(this.priceText, this.priceText.getResources().getString(R.string.item_bar_code, goodsBarCode));
            TextViewBindingAdapter.setText(this.unitText, this.unitText.getResources().getString(R.string.item_box, goodsBox));
            TextViewBindingAdapter.setText(this.amountText, this.amountText.getResources().getString(R.string.item_type, goodsTypeName));
            TextViewBindingAdapter.setText(this.stockText, this.stockText.getResources().getString(R.string.item_supplier, goodsSupplier));
            TextViewBindingAdapter.setText(this.memoText, this.memoText.getResources().getString(R.string.item_exp_days, goodsExpDays));
            TextViewBindingAdapter.setText(this.subtitleText, this.subtitleText.getResources().getString(R.string.item_plan, goodsNumAnnotation));
            TextViewBindingAdapter.setText(this.statusText, this.statusText.getResources().getString(R.string.item_actual, goodsActualNumAnnotation));
            // The broken pair reuses the item_plan and item_actual strings of the normal pair, so
            // only the target views differ.
            TextViewBindingAdapter.setText(this.expireText, this.expireText.getResources().getString(R.string.item_plan, goodsWornNumAnnotation));
            TextViewBindingAdapter.setText(this.remarkText, this.remarkText.getResources().getString(R.string.item_actual, goodsActualWornNumAnnotation));
            // GONE rather than INVISIBLE, so a hidden section takes no space in the row.
            this.quantityLayout.setVisibility(goodsNormalShow ? View.VISIBLE : View.GONE);
            this.batchLayout.setVisibility(goodsWornShow ? View.VISIBLE : View.GONE);
            this.divider2.setVisibility(goodsDivShow ? View.VISIBLE : View.GONE);
        }
        // 0xb is the presenter, the batch list or a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {
            // Passes the presenter and list to RecyclerHelper as they are, even when either one is
            // null.
            RecyclerHelper.submitList(this.goodsRecyclerView, presenter, list);
        }
    }
}
