/*
 * Lists the goods found at one location. Each row binds its good and a LocationGoodDataAdapter for
 * that good's entries.
 */
package com.ly.lyyc.ui.page.inventoryinquiry.location;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.QueryGoodDetailedBinding;
import com.ly.lyyc.data.been.QueryGoodDetailed;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;

public class LocationGoodAdapter extends BaseRecyclerAdapter<QueryGoodDetailed, QueryGoodDetailedBinding> {

    public LocationGoodAdapter(Context context) {
        // Both checks return false, so no old item is ever matched to a new one, and every row is
        // redrawn when a list is submitted.
        super(new DiffUtil.ItemCallback<QueryGoodDetailed>() {
            @Override
            public boolean areItemsTheSame(QueryGoodDetailed oldItem, QueryGoodDetailed newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(QueryGoodDetailed oldItem, QueryGoodDetailed newItem) {
                return false;
            }
        }, context);
    }

    @Override
    protected void bindItem(QueryGoodDetailedBinding binding, RecyclerView.ViewHolder holder, int position) {
        // arrangeItem runs on the item before it is set on the binding, so the layout shows
        // arranged values. It repeats on every rebind of the row.
        getItem(position).arrangeItem();
        binding.setGood(getItem(position));
        binding.setPresenter(new LocationGoodDataAdapter(context));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.recv_query_location_good_item;
    }
}
