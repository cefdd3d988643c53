/*
 * Lists one good's production-time entries. Each row binds its own nested location list and a
 * label whose click reports the row through the inherited itemClickListener.
 */
package com.ly.lyyc.ui.page.inventoryinquiry.goods;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.QueryGoodButionBinding;
import com.ly.lyyc.data.been.QueryGoodBution;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;

public class GoodAdapter extends BaseRecyclerAdapter<QueryGoodBution, QueryGoodButionBinding> {

    public GoodAdapter(Context context) {
        // Both checks return false, so DiffUtil never matches an old item to a new one, and every
        // submitted list redraws all rows.
        super(new DiffUtil.ItemCallback<QueryGoodBution>() {
            @Override
            public boolean areItemsTheSame(QueryGoodBution oldItem, QueryGoodBution newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(QueryGoodBution oldItem, QueryGoodBution newItem) {
                return false;
            }
        }, context);
    }

    /**
     * The position is read at click time, not bind time. Clicks are dropped while the holder has
     * no adapter position, so getItem never receives -1. The id passed is the row root's, not the
     * label's.
     */
    private void onItemClick(RecyclerView.ViewHolder holder, View v){
        if (itemClickListener != null) {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            itemClickListener.onItemClick(holder.itemView.getId(), getItem(position), position);
        }
    }

    @Override
    protected void bindItem(QueryGoodButionBinding binding, RecyclerView.ViewHolder holder, int position) {
        binding.setQueryGoodBution(getItem(position));
        // A new LocationInfoAdapter is made on each bind, so a rebind after notifyDataSetChanged
        // shows the row's current ylList.
        binding.setInquiryHandler(new LocationInfoAdapter(context));
        binding.setQueryGoodList(getItem(position).getYlList());
        binding.labelButionThird.setOnClickListener(v -> onItemClick(holder, v));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.recv_query_good_data_item;
    }
}
