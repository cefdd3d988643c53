/*
 * Shows location search results as rows bound through data binding, and forwards row clicks with
 * the live adapter position to the fragment's listener.
 */
package com.ly.lyyc.ui.page.inventoryinquiry.search.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.LocationInfoBinding;
import com.ly.lyyc.data.been.QueryLocationInfo;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;

public class LocationAdapter extends BaseRecyclerAdapter<QueryLocationInfo, LocationInfoBinding> {

    protected LocationAdapter(Context context) {
        // Neither check ever returns true, so no old location item is matched with a new one.
        super(new DiffUtil.ItemCallback<QueryLocationInfo>() {
            @Override
            public boolean areItemsTheSame(QueryLocationInfo ylInfo, QueryLocationInfo t1) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(QueryLocationInfo ylInfo, QueryLocationInfo t1) {
                return false;
            }
        }, context);
    }

    @Override
    protected void bindItem(LocationInfoBinding binding, RecyclerView.ViewHolder holder, int pos) {
        binding.setLocationInfo(getItem(pos));
        // The holder is passed instead of pos, so the click handler gets the row's position at the
        // moment of the click.
        binding.getRoot().setOnClickListener(view -> onItemClick(holder, view));
    }

    @Override
    protected int getLayoutId(int type) {
        return R.layout.recv_inventoryinquiry_location_item;
    }


    private void onItemClick(RecyclerView.ViewHolder holder, View view) {
        if (itemClickListener != null) {
            // The position is looked up at click time. A holder that reports NO_POSITION is no
            // longer bound to an item, so the click is ignored.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            itemClickListener.onItemClick(holder.itemView.getId(), getItem(pos), pos);
        }
    }
}
