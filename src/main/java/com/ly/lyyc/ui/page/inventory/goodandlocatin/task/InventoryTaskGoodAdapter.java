/*
 * Lists the goods of an inventory task with data binding and forwards a tap on a whole row to the
 * item click listener set by the owning activity. DiffUtil matches rows by yitaId and compares
 * their contents with equals.
 */
package com.ly.lyyc.ui.page.inventory.goodandlocatin.task;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.InventoryTaskInfoGoodBinding;
import com.ly.lyyc.data.been.InventoryTaskInfoGood;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;

public class InventoryTaskGoodAdapter extends BaseRecyclerAdapter<InventoryTaskInfoGood, InventoryTaskInfoGoodBinding> {
    protected InventoryTaskGoodAdapter(Context context) {
        super(new DiffUtil.ItemCallback<InventoryTaskInfoGood>() {
            @Override
            public boolean areItemsTheSame(InventoryTaskInfoGood oldItem, InventoryTaskInfoGood newItem) {
                // yitaId is compared with ==, so two rows are the same item only when the ids
                // match.
                return oldItem.getYitaId() == newItem.getYitaId();
            }

            @Override
            public boolean areContentsTheSame(InventoryTaskInfoGood oldItem, InventoryTaskInfoGood newItem) {
                return oldItem.equals(newItem);
            }
        }, context);
    }

    /**
     * Does nothing without a listener or when the holder has no adapter position (NO_POSITION).
     * Otherwise it passes the row's item view id, the item and its current position.
     */
    private void onItemClick(RecyclerView.ViewHolder holder, View v) {
        if (itemClickListener != null) {
            final int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            itemClickListener.onItemClick(holder.itemView.getId(), getItem(position), position);
        }
    }

    @Override
    protected void bindItem(InventoryTaskInfoGoodBinding binding, RecyclerView.ViewHolder holder, int position) {
        binding.setTaskInfoGood(getItem(position));
        // The click listener captures the holder, not position, so a later tap resolves the row's
        // current position.
        binding.getRoot().setOnClickListener(v -> onItemClick(holder, v));
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.recv_inventory_goodandlocation_item;
    }
}
