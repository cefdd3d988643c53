/*
 * Binds location search results into the same row layout the task page uses and passes row taps to
 * the search page's listener. DiffUtil keys rows by yitaId and redraws a row when equals reports a
 * change. A tap made before any listener is set is dropped.
 */
package com.ly.lyyc.ui.page.inventory.location.task.search;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.InventoryTaskInfoGoodBinding2;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;

public class InventoryLocationSearchAdapter extends BaseRecyclerAdapter<InventoryTaskInfoGood, InventoryTaskInfoGoodBinding2> {

    protected InventoryLocationSearchAdapter(Context context) {
        super(new DiffUtil.ItemCallback<InventoryTaskInfoGood>() {
            @Override
            public boolean areItemsTheSame(InventoryTaskInfoGood oldItem, InventoryTaskInfoGood newItem) {
                // Matching on yitaId lets a repeated search keep rows for the same locations in
                // place.
                return oldItem.getYitaId() == newItem.getYitaId();
            }

            @Override
            public boolean areContentsTheSame(InventoryTaskInfoGood oldItem, InventoryTaskInfoGood newItem) {
                return oldItem.equals(newItem);
            }
        }, context);
    }

    private void onItemViewClick(RecyclerView.ViewHolder holder, View view) {
        // Taken at tap time so the item matches the row's current place; NO_POSITION during
        // removal skips the tap.
        final int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        // Guards against taps arriving before the page attaches its listener.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(holder.itemView.getId(), getItem(position), position);
        }
    }

    @Override
    protected void bindItem(InventoryTaskInfoGoodBinding2 binding, RecyclerView.ViewHolder holder, int position) {
        binding.setGood(getItem(position));
        // Bound again on each rebind; the holder is captured instead of position so recycled rows
        // report the right item.
        binding.getRoot().setOnClickListener(v -> {
            onItemViewClick(holder, v);
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.recv_inventory_location_item;
    }
}
