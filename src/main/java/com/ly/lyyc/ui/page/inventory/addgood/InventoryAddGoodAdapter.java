/*
 * Renders goods rows with a data-bound item layout and forwards row taps to the item click
 * listener, together with the row's current position. DiffUtil treats two items as the same when
 * their choice flags match, and compares contents with equals.
 */
package com.ly.lyyc.ui.page.inventory.addgood;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryAddGood;
import com.ly.lyyc.databinding.InventoryAddGoodBinding3;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;

public class InventoryAddGoodAdapter extends
        BaseRecyclerAdapter<InventoryAddGood, InventoryAddGoodBinding3> {
    protected InventoryAddGoodAdapter(Context context) {
        super(new DiffUtil.ItemCallback<InventoryAddGood>() {
            @Override
            public boolean areItemsTheSame(@NonNull InventoryAddGood oldItem, @NonNull InventoryAddGood newItem) {
                return oldItem.getGetChoice() == newItem.getGetChoice();
            }

            @Override
            public boolean areContentsTheSame(@NonNull InventoryAddGood oldItem, @NonNull InventoryAddGood newItem) {
                return oldItem.equals(newItem);
            }
        }, context);
    }

    @Override
    protected void bindItem(@NonNull InventoryAddGoodBinding3 binding, @NonNull RecyclerView.ViewHolder holder, int position) {
        binding.setGood(getItem(position));
        binding.getRoot().setOnClickListener(view ->{
            onItemClick(holder,view);
        } );
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.recv_add_good_list;
    }

    /**
     * Reads the holder's adapter position at tap time rather than the position it was bound with,
     * so a tap still maps to the right row after rows shift. NO_POSITION, given when the holder
     * has no current adapter position, ends the call.
     */
    private void onItemClick(RecyclerView.ViewHolder holder, View view) {
        if (itemClickListener != null) {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            itemClickListener.onItemClick(holder.itemView.getId(), getItem(position), position);
        }
    }
}
