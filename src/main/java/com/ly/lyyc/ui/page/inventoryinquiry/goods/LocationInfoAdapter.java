/*
 * Binds each location entry of one production-time row to its item layout. GoodAdapter creates one
 * of these per bound row and gives it to that row's binding.
 */
package com.ly.lyyc.ui.page.inventoryinquiry.goods;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.ItemQueryLocationBinding;
import com.ly.lyyc.data.been.QueryLocationInfo;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;

public class LocationInfoAdapter extends BaseRecyclerAdapter<QueryLocationInfo, ItemQueryLocationBinding> {


    public LocationInfoAdapter(Context context) {
        // Both checks return false, so DiffUtil treats every new item as distinct and rebinds rows
        // instead of keeping them.
        super(new DiffUtil.ItemCallback<QueryLocationInfo>() {
            @Override
            public boolean areItemsTheSame(QueryLocationInfo oldItem, QueryLocationInfo newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(QueryLocationInfo oldItem, QueryLocationInfo newItem) {
                return false;
            }
        }, context);
    }

    @Override
    protected void bindItem(ItemQueryLocationBinding binding, RecyclerView.ViewHolder holder, int position) {
        binding.setInfo(getItem(position));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.recv_query_good_data_location_item;
    }

}
