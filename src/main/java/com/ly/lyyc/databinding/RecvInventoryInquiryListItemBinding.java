/*
 * Binds one QueryGood into an image and seven text views, and hands a separate list to a nested
 * RecyclerView through RecyclerHelper.submitList with a GoodAdapter. The good, the adapter and the
 * list each have their own dirty bit (0x1, 0x2, 0x4), and 0x8 means a full rebind. executeBindings
 * splits its work by mask: the good's fields are redrawn only when the good changed or on a full
 * rebind, and the list is submitted only when the adapter, the list or a full rebind is pending.
 * So setting the good alone does not resubmit the list, and setting the list alone does not reload
 * the image.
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
import com.ly.lyyc.bindingadapter.RecyclerHelper;
import com.ly.lyyc.data.been.QueryGood;
import com.ly.lyyc.ui.page.inventoryinquiry.goods.GoodAdapter;
import com.zalsatec.tools.view.ImageLoader;

/**
 * One queried good with its stock distribution list. No screen inflates this layout at present.
 */
public class RecvInventoryInquiryListItemBinding extends QueryGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The barrier and the card view carry no expression, so they are found by id into slots 10
        // and 11. Slots 0 to 9 hold the tagged root, the image, seven texts and the RecyclerView.
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.card_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView listView;
    // dirty flag bits: 0x1 queryGood, 0x2 adapter, 0x4 queryGoodList, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public RecvInventoryInquiryListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RecvInventoryInquiryListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root and the RecyclerView in slot 9 are held by this class rather than the
        // superclass. They are read from the array before their tags are cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.listView = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks in executeBindings, so a full rebind redraws the
                // good and also resubmits the list.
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
        // Ids 13, 1, 22 and 26 go to the four setters. The first three pass the same ids to
        // notifyPropertyChanged, and any other id returns false.
        if (13 == variableId) {
            setQueryGood((QueryGood) variable);
        }
        else if (1 == variableId) {
            setAdapter((GoodAdapter) variable);
        }
        else if (22 == variableId) {
            setQueryGoodList((java.util.List) variable);
        }
        else if (26 == variableId) {
            setView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQueryGood(@Nullable QueryGood QueryGood) {
        this.queryGood = QueryGood;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setAdapter(@Nullable GoodAdapter Adapter) {
        // setAdapter marks 0x2 only. The list mask 0xe catches that bit, but the good mask 0x9
        // does not.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setQueryGoodList(@Nullable java.util.List QueryGoodList) {
        // setQueryGoodList marks 0x4, which likewise reaches only the submitList step.
        this.queryGoodList = QueryGoodList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Only stored; no expression reads it.
     */
    public void setView(@Nullable View View) {
        // setView marks no bit and requests no rebind, so it never causes a pass.
        this.view = View;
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
            // The flags are read and cleared under the lock, so a setter running during this pass
            // sets its bit again and is handled by the next pass.
            mDirtyFlags = 0;
        }
        QueryGood queryGood = this.queryGood;
        GoodAdapter adapter = this.adapter;
        java.util.List queryGoodList = this.queryGoodList;
        String queryGoodUrl = null;
        String queryGoodName = null;
        String queryGoodGoodsCode = null;
        String queryGoodBarCode = null;
        String queryGoodStandard = null;
        String queryGoodGoodsAttShow = null;
        String queryGoodZsShow = null;
        String queryGoodBoxShow = null;

        // 0x9 means the good or a full rebind. Example: after setAdapter and then setQueryGoodList
        // the flags are 0x6. 0x6 & 0x9 is 0, so the texts and image stay as they are, while 0x6 &
        // 0xe is 0x6, so the list is resubmitted.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null good, every text becomes null and the image gets a null URL.
                if (queryGood != null) {
                    queryGoodUrl = queryGood.getUrl();
                    queryGoodName = queryGood.getName();
                    queryGoodGoodsCode = queryGood.getGoodsCode();
                    queryGoodBarCode = queryGood.getBarCode();
                    queryGoodStandard = queryGood.getStandard();
                    queryGoodGoodsAttShow = queryGood.getGoodsAtt_show();
                    queryGoodZsShow = queryGood.getZs_show();
                    queryGoodBoxShow = queryGood.getBox_show();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageLoader.loadUrl(this.imageView, queryGoodUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.default_error), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.default_error));
            TextViewBindingAdapter.setText(this.textView1, queryGoodName);
            TextViewBindingAdapter.setText(this.textView2, queryGoodGoodsCode);
            TextViewBindingAdapter.setText(this.textView3, queryGoodBarCode);
            TextViewBindingAdapter.setText(this.textView4, queryGoodStandard);
            TextViewBindingAdapter.setText(this.textView5, queryGoodGoodsAttShow);
            TextViewBindingAdapter.setText(this.textView6, queryGoodZsShow);
            TextViewBindingAdapter.setText(this.textView7, queryGoodBoxShow);
        }
        // 0xe is the adapter, the list or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter and the list are passed as they stand, null included, whenever either
            // one changes.
            RecyclerHelper.submitList(this.listView, adapter, queryGoodList);
        }
    }
}
