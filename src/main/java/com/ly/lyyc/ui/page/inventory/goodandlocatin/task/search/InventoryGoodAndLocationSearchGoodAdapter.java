/*
 * Recycler adapter that binds each task good into its row layout and reports taps to the listener
 * the activity sets.
 */
package com.ly.lyyc.ui.page.inventory.goodandlocatin.task.search;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.databinding.InventoryTaskInfoGoodBinding;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;

public class InventoryGoodAndLocationSearchGoodAdapter extends BaseRecyclerAdapter<InventoryTaskInfoGood, InventoryTaskInfoGoodBinding> {
    protected InventoryGoodAndLocationSearchGoodAdapter(Context context) {
        // DiffUtil treats two rows as the same item when their yitaId matches, and redraws a row
        // only when equals reports a change, so equals on the item type decides when contents
        // refresh.
        super(new DiffUtil.ItemCallback<InventoryTaskInfoGood>() {
            @Override
            public boolean areItemsTheSame(InventoryTaskInfoGood inventoryTaskInfoGood, InventoryTaskInfoGood t1) {
                return inventoryTaskInfoGood.getYitaId() == t1.getYitaId();
            }

            @Override
            public boolean areContentsTheSame(InventoryTaskInfoGood inventoryTaskInfoGood, InventoryTaskInfoGood t1) {
                return inventoryTaskInfoGood.equals(t1);
            }
        }, context);
    }

    @Override
    protected void bindItem(InventoryTaskInfoGoodBinding binding, RecyclerView.ViewHolder holder, int position) {
        binding.setTaskInfoGood(getItem(position));
        // The click lambda captures the holder rather than the position, because the position
        // given to bindItem can be stale by the time of the tap.
        binding.getRoot().setOnClickListener(view -> {
            onItemClicked(holder, view);
        });
    }

    private void onItemClicked(RecyclerView.ViewHolder holder, View view) {
        if (itemClickListener != null) {
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION means the row is being removed or the data is mid-update, so the tap is
            // dropped instead of reading a wrong item.
            if (position == RecyclerView.NO_POSITION) return;
            // The row view's id is passed as actionType.
            itemClickListener.onItemClick(holder.itemView.getId(), getItem(position), position);
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.recv_inventory_goodandlocation_item;
    }
}
