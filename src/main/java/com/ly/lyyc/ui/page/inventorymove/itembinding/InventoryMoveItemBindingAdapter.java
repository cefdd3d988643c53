package com.ly.lyyc.ui.page.inventorymove.itembinding;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h;

import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;

public class InventoryMoveItemBindingAdapter extends BaseRecyclerAdapter {


    public InventoryMoveItemBindingAdapter(Context context) {
        super(new h.f_2() {
            @Override
            public boolean a(Object oldItem, Object newItem) {
                return false;
            }

            @Override
            public boolean b(Object oldItem, Object newItem) {
                return false;
            }
        }, context);
    }

    @Override
    protected void bindItem(ViewDataBinding binding, RecyclerView.c0 holder, int position) {

    }

    @Override
    protected int getLayoutId(int viewType) {
        return 0;
    }
}
