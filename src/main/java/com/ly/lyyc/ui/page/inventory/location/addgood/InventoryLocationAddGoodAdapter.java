/*
 * Recycler adapter for candidate goods that binds each one into its row and forwards taps to the
 * activity's listener.
 */
package com.ly.lyyc.ui.page.inventory.location.addgood;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventorySearchGood;
import com.ly.lyyc.databinding.ItemInventorySearchGoodBinding;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;

public class InventoryLocationAddGoodAdapter extends BaseRecyclerAdapter<InventorySearchGood,ItemInventorySearchGoodBinding> {
    protected InventoryLocationAddGoodAdapter(Context context) {
        // Rows are matched by goodsCode and redrawn only when equals reports different contents;
        // goodsCode is expected non-null, since equals is called on the first item's code.
        super(new DiffUtil.ItemCallback<InventorySearchGood>() {
            @Override
            public boolean areItemsTheSame(InventorySearchGood inventorySearchGood, InventorySearchGood t1) {
                return inventorySearchGood.getGoodsCode().equals(t1.getGoodsCode());
            }

            @Override
            public boolean areContentsTheSame(InventorySearchGood inventorySearchGood, InventorySearchGood t1) {
                return inventorySearchGood.equals(t1);
            }
        }, context);
    }

    @Override
    protected void bindItem(ItemInventorySearchGoodBinding binding, RecyclerView.ViewHolder holder, int position) {
        binding.setGood(getItem(position));
        // The holder is captured instead of the bound position, so the position is read at tap
        // time.
        binding.getRoot().setOnClickListener(view -> {
            onItemClicked(holder, view);
        });
    }

    private void onItemClicked(RecyclerView.ViewHolder holder, View view) {
        if (itemClickListener != null) {
            int position = holder.getBindingAdapterPosition();
            // A row that is being removed, or whose data is mid-update, reports NO_POSITION, and
            // the tap is ignored.
            if (position == RecyclerView.NO_POSITION) return;
            // The row view's id is passed as actionType, which the activity's listener does not
            // use.
            itemClickListener.onItemClick(holder.itemView.getId(), getItem(position), position);
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.recv_inventory_location_addgood_list_item;
    }
}
