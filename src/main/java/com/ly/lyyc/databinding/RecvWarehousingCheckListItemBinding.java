/*
 * Binds one good of the receiving check into a card and lets the user type the received normal and
 * broken amounts back into the same TaskGoods. On each rebind, the good's values are read and
 * written to the views. On a full rebind, two text watchers are also installed; their listeners
 * copy each edit field's text into actualNum_show or actualWornNum_show. Typing itself sets no
 * dirty bit in this binding, so the box-split texts beside the fields are refreshed by the next
 * setTaskGoods or invalidateAll.
 */
package com.ly.lyyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.TaskGoods;
import com.zalsatec.tools.view.ImageLoader;

/**
 * One good of the receiving check: picture, name, code, standard, bar code and box size, the
 * expected quantities, and the received normal and broken quantities typed in place (two-way
 * into actualNum_show and actualWornNum_show) with their box split. The broken part shows only
 * for empty-bucket tasks; goods added on the device carry a delete link.
 */
public class RecvWarehousingCheckListItemBinding extends TaskGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 18 to 30; the bound views take slots 0 to 17 through their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 18);
        sViewsWithIds.put(R.id.layout_extra, 19);
        sViewsWithIds.put(R.id.barrier, 20);
        sViewsWithIds.put(R.id.divider_1, 21);
        sViewsWithIds.put(R.id.layout_body, 22);
        sViewsWithIds.put(R.id.value_name, 23);
        sViewsWithIds.put(R.id.layout_extra_2, 24);
        sViewsWithIds.put(R.id.value_spec, 25);
        sViewsWithIds.put(R.id.layout_extra_3, 26);
        sViewsWithIds.put(R.id.divider_3, 27);
        sViewsWithIds.put(R.id.layout_footer, 28);
        sViewsWithIds.put(R.id.layout_item_3, 29);
        sViewsWithIds.put(R.id.layout_extra_4, 30);
    }
    // write the typed text back into the bound good
    private InverseBindingListener actualNumShowListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String. When no good is bound, the text is
            // dropped.
            String value = TextViewBindingAdapter.getTextString(inputQuantity);
            TaskGoods goods = taskGoods;
            if (goods != null) {
                goods.setActualNum_show(value);
            }
        }
    };
    /**
     * Inverse binding for the received broken amount, which is typed into inputPrice despite that
     * name.
     */
    private InverseBindingListener actualWornNumShowListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(inputPrice);
            TaskGoods goods = taskGoods;
            if (goods != null) {
                goods.setActualWornNum_show(value);
            }
        }
    };
    // dirty flag bits: 0x1 taskGoods, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public RecvWarehousingCheckListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, covering indices 0 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private RecvWarehousingCheckListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CardView in slot 0 is passed as cardContainer. The 0 before it is the count of
        // observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (View) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.ly.lyyc.tools.view.LastInputEditText) bindings[11]
            , (com.ly.lyyc.tools.view.LastInputEditText) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (View) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            );
        // Clears the layout's binding markers from the bound views so they are not read as binding
        // targets again.
        this.cardContainer.setTag(null);
        this.goodsImage.setTag(null);
        this.labelName.setTag(null);
        this.labelCode.setTag(null);
        this.labelSpec.setTag(null);
        this.labelUnit.setTag(null);
        this.labelQty.setTag(null);
        this.valueUnit.setTag(null);
        this.labelPrice.setTag(null);
        this.labelAmount.setTag(null);
        this.layoutItem1.setTag(null);
        this.inputQuantity.setTag(null);
        this.valueCode.setTag(null);
        this.divider2.setTag(null);
        this.layoutItem2.setTag(null);
        this.inputPrice.setTag(null);
        this.valueQty.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also installs the two watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 selects the value block and the watcher block, so invalidateAll reinstalls
                // the watchers as well.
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
        // Ids outside this layout return false so that a caller binding by id knows the value was
        // not taken.
        if (13 == variableId) {
            setTaskGoods((TaskGoods) variable);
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
    public void setTaskGoods(@Nullable TaskGoods TaskGoods) {
        this.taskGoods = TaskGoods;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears mDirtyFlags in a locked
            // step.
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
        // No fields are observed, so changes made inside the good do not rebind this card by
        // themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together lets a setter that runs during this pass schedule
        // its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskGoods goods = this.taskGoods;
        String goodsUrl = null;
        String goodsName = null;
        String goodsGoodsCode = null;
        String goodsStandard = null;
        String goodsBarCode = null;
        String goodsBox = null;
        String goodsNumAnnotation = null;
        String goodsWornNumAnnotation = null;
        String goodsActualNumShow = null;
        String goodsActualWornNumShow = null;
        String goodsActualNumAnnotation = null;
        String goodsActualWornNumAnnotation = null;
        int goodsInventory = 0;
        int goodsUnavailable = 0;
        boolean goodsAdd = false;
        boolean goodsNormalShow = false;
        boolean goodsWornShow = false;
        boolean goodsDivShow = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null good, the ints stay 0, isAdd stays false so the delete link is
                // hidden, and both input sections are hidden.
                if (goods != null) {
                    goodsUrl = goods.getUrl();
                    goodsName = goods.getName();
                    goodsGoodsCode = goods.getGoodsCode();
                    goodsStandard = goods.getStandard();
                    goodsBarCode = goods.getBarCode();
                    // For example, box 12 with units pcs and box gives "12pcs/box".
                    goodsBox = goods.getBox() + goods.getMinUnitName() + "/" + goods.getMaxUnitName();
                    goodsNumAnnotation = goods.getNum_annotation_show();
                    goodsWornNumAnnotation = goods.getWornNum_annotation_show();
                    // These are the same properties the listeners write, so the fields show
                    // whatever was last typed or stored.
                    goodsActualNumShow = goods.getActualNum_show();
                    goodsActualWornNumShow = goods.getActualWornNum_show();
                    // These two parse the typed text first, so they follow the current input.
                    goodsActualNumAnnotation = goods.getActualnum_annotation_show();
                    goodsActualWornNumAnnotation = goods.getActualwornNum_annotation_show();
                    goodsInventory = goods.getInventory();
                    goodsUnavailable = goods.getUnavailable();
                    goodsAdd = goods.isAdd();
                    goodsNormalShow = goods.isNormal_show();
                    goodsWornShow = goods.isWorn_show();
                    goodsDivShow = goods.isDiv_show();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadUrl(this.goodsImage, goodsUrl, AppCompatResources.getDrawable(this.goodsImage.getContext(), R.drawable.default_error), AppCompatResources.getDrawable(this.goodsImage.getContext(), R.drawable.default_error));
            TextViewBindingAdapter.setText(this.labelName, goodsName);
            TextViewBindingAdapter.setText(this.labelCode, this.labelCode.getResources().getString(R.string.item_goods_code, goodsGoodsCode));
            TextViewBindingAdapter.setText(this.labelSpec, this.labelSpec.getResources().getString(R.string.item_standard, goodsStandard));
            TextViewBindingAdapter.setText(this.labelUnit, this.labelUnit.getResources().getString(R.string.item_bar_code, goodsBarCode));
            TextViewBindingAdapter.setText(this.labelQty, this.labelQty.getResources().getString(R.string.item_box, goodsBox));
            // The delete link follows isAdd alone.
            this.valueUnit.setVisibility(goodsAdd ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.labelPrice, this.labelPrice.getResources().getString(R.string.item_plan_normal, goodsNumAnnotation));
            TextViewBindingAdapter.setText(this.labelAmount, this.labelAmount.getResources().getString(R.string.item_plan_worn, goodsWornNumAnnotation));
            // The expected broken line shares the worn flag with the broken input section, so both
            // appear or hide together.
            this.labelAmount.setVisibility(goodsWornShow ? View.VISIBLE : View.GONE);
            this.layoutItem1.setVisibility(goodsNormalShow ? View.VISIBLE : View.GONE);
            // TextViewBindingAdapter.setText returns without touching the view when the content
            // equals the current text, so rebinding with what the user just typed leaves the field
            // and its cursor as they are.
            TextViewBindingAdapter.setText(this.inputQuantity, goodsActualNumShow);
            TextViewBindingAdapter.setText(this.valueCode, goodsActualNumAnnotation);
            this.divider2.setVisibility(goodsDivShow ? View.VISIBLE : View.GONE);
            this.layoutItem2.setVisibility(goodsWornShow ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.inputPrice, goodsActualWornNumShow);
            TextViewBindingAdapter.setText(this.valueQty, goodsActualWornNumAnnotation);
            // For example, inventory 50 and unavailable 3 become the two format arguments of
            // item_check_stock.
            TextViewBindingAdapter.setText(this.titleView, this.titleView.getResources().getString(R.string.item_check_stock, goodsInventory, goodsUnavailable));
        }
        // The watchers are installed once; they write the typed text back into the good.
        if ((dirtyFlags & 0x2L) != 0) {
            // On the first bind, the texts above are set before the watchers exist, so the initial
            // values are not copied back into the good. The three nulls skip the before, during
            // and after callbacks.
            TextViewBindingAdapter.setTextWatcher(this.inputQuantity, null, null, null, actualNumShowListener);
            TextViewBindingAdapter.setTextWatcher(this.inputPrice, null, null, null, actualWornNumShowListener);
        }
    }
}
