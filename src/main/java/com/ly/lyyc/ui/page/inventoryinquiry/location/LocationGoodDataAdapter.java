/*
 * Binds each production-time entry of one good to the inner item layout inside a row of
 * LocationGoodAdapter.
 */
package com.ly.lyyc.ui.page.inventoryinquiry.location;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.QueryGoodBinding2;
import com.ly.lyyc.data.been.QueryGoodBution;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;

public class LocationGoodDataAdapter extends BaseRecyclerAdapter<QueryGoodBution, QueryGoodBinding2> {

    /**
     * Protected, so it is reachable from this package, where LocationGoodAdapter builds one for
     * each bound row.
     */
    protected LocationGoodDataAdapter(Context context) {
        // Both checks return false, so DiffUtil never matches items and every row is rebound on
        // each submitted list.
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

    @Override
    protected void bindItem(QueryGoodBinding2 binding, RecyclerView.ViewHolder holder, int position) {
        binding.setGood(getItem(position));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.recv_query_location_good_data_item;
    }
}
