/*
 * Declares a RecyclerView adapter on the raw BaseRecyclerAdapter type, passing an item callback
 * and the context to the base class.
 */
package com.ly.lyyc.ui.page.inventorymove.itembinding;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;

public class InventoryMoveItemBindingAdapter extends BaseRecyclerAdapter {


    public InventoryMoveItemBindingAdapter(Context context) {
        // With both comparisons returning false, DiffUtil treats every item of a new list as
        // different from every old one.
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return false;
            }
        }, context);
    }

    @Override
    protected void bindItem(ViewDataBinding binding, RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected int getLayoutId(int viewType) {
        return 0;
    }
}
