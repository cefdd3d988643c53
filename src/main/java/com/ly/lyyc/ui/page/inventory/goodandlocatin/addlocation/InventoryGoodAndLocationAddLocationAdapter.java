/*
 * Shows search-result locations in a RecyclerView list and reports taps to the listener the
 * hosting activity sets. DiffUtil treats two rows as the same location when their ylId matches,
 * and redraws a row only when equals reports a change.
 */
package com.ly.lyyc.ui.page.inventory.goodandlocatin.addlocation;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.InventorySearchLocationBinding;
import com.ly.lyyc.data.been.InventorySearchLocation;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;

public class InventoryGoodAndLocationAddLocationAdapter extends BaseRecyclerAdapter<InventorySearchLocation, InventorySearchLocationBinding> {

    protected InventoryGoodAndLocationAddLocationAdapter(Context context) {
        super(new DiffUtil.ItemCallback<InventorySearchLocation>() {
            @Override
            public boolean areItemsTheSame(InventorySearchLocation oldItem, InventorySearchLocation newItem) {
                // Identity is the ylId alone, so a location whose other fields change is updated
                // in place rather than removed and re-inserted.
                return oldItem.getYlId() == newItem.getYlId();
            }

            @Override
            public boolean areContentsTheSame(InventorySearchLocation oldItem, InventorySearchLocation newItem) {
                return oldItem.equals(newItem);
            }
        }, context);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.recv_inventory_good_and_location_addlocation_item;
    }

    private void onItemClick(RecyclerView.ViewHolder holder, View view){
        if (itemClickListener != null){
            // The position is read at click time, not captured at bind time, so a row that has
            // moved still reports its current item.
            int position = holder.getBindingAdapterPosition ();
            // Skips clicks on a row that has been removed or whose position is not yet resolved,
            // which would otherwise make getItem fail.
            if (position == RecyclerView.NO_POSITION) return;
            itemClickListener.onItemClick(holder.itemView.getId(), getItem(position), position);
        }
    }

    @Override
    protected void bindItem(InventorySearchLocationBinding binding, RecyclerView.ViewHolder holder, int position) {
        binding.setLocation(getItem(position));
        // The holder is captured so the click handler can look up the live position when the tap
        // happens.
        binding.getRoot().setOnClickListener(currentView -> onItemClick(holder,currentView));
    }
}
