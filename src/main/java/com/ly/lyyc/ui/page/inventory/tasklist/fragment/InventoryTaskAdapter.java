/*
 * Binds inventory tasks into list rows and passes taps on each row's two buttons to the item click
 * listener, with the task and its position. Diffing treats rows with the same task code as the
 * same item and uses equals to decide whether their contents changed.
 */
package com.ly.lyyc.ui.page.inventory.tasklist.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.InventoryTaskItemBinding;
import com.ly.lyyc.data.been.InventoryTask;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;

public class InventoryTaskAdapter extends BaseRecyclerAdapter<InventoryTask, InventoryTaskItemBinding> {

    protected InventoryTaskAdapter(Context context) {
        super(new DiffUtil.ItemCallback<InventoryTask>() {
            @Override
            public boolean areItemsTheSame(InventoryTask oldItem, InventoryTask newItem) {
                // Rows are matched by task code; a null code on the old item throws here.
                return oldItem.getYitCode().equals(newItem.getYitCode());
            }

            @Override
            public boolean areContentsTheSame(InventoryTask oldItem, InventoryTask newItem) {
                return oldItem.equals(newItem);
            }
        }, context);
    }

    private void onViewDetailClick(RecyclerView.ViewHolder holder, View view) {
            // The position is read at click time rather than captured in bindItem, so a row that
            // moved after binding still reports its current item; NO_POSITION means the row is not
            // bound to a position right now, and the click is dropped.
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) return;
                itemClickListener.onItemClick(holder.itemView.getId(), getItem(index), index);
    }

    private void onStartTaskClick(RecyclerView.ViewHolder holder, View view) {
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) return;
                itemClickListener.onItemClick(holder.itemView.getId(), getItem(index), index);
    }

    @Override
    protected void bindItem(InventoryTaskItemBinding binding, RecyclerView.ViewHolder holder, int position) {

        binding.setInventoryTask(getItem(position));
        binding.primaryButton.setOnClickListener(view -> onViewDetailClick(holder,view));
        binding.secondaryButton.setOnClickListener(view -> onStartTaskClick(holder,view));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.recv_inventory_task_list_item;
    }
}
