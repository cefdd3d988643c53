/*
 * Shows goods search results as rows bound through data binding, and reports row clicks to the
 * listener the fragment sets.
 */
package com.ly.lyyc.ui.page.inventoryinquiry.search.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.QueryGoodInfoBinding;
import com.ly.lyyc.data.been.QueryGoodInfo;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;
import com.zalsatec.tools.LogUtils;

public class GoodAdapter extends BaseRecyclerAdapter<QueryGoodInfo, QueryGoodInfoBinding> {


    protected GoodAdapter(Context context) {
        // Both checks return false, so the differ never matches an old item with a new one.
        super(new DiffUtil.ItemCallback<QueryGoodInfo>() {
            @Override
            public boolean areItemsTheSame(QueryGoodInfo queryGoodInfo, QueryGoodInfo t1) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(QueryGoodInfo queryGoodInfo, QueryGoodInfo t1) {
                return false;
            }
        }, context);
    }

    @Override
    protected void bindItem(QueryGoodInfoBinding binding, RecyclerView.ViewHolder holder, int pos) {
        LogUtils.error(GoodAdapter.class, "InventoryInquiryGoodAdapter bindViewHolder");
        // The click handler is set on every bind. It passes the holder, not pos, so the position
        // is read when the click happens.
        binding.setGoodInfo(getItem(pos));
        binding.getRoot().setOnClickListener(view -> onItemClick(holder, view));
    }

    @Override
    protected int getLayoutId(int type) {
        return R.layout.recv_inventoryinquiry_good_item;
    }

    private void onItemClick(RecyclerView.ViewHolder holder, View view) {
        if (itemClickListener != null) {
            // The adapter position is read at click time because the row may have moved since it
            // was bound. NO_POSITION means the holder no longer maps to an item, so the click is
            // dropped.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            itemClickListener.onItemClick(holder.itemView.getId(), getItem(pos), pos);
        }
    }
}
