/*
 * Shows production tasks in a RecyclerView through ListAdapter. Rows are diffed by task code, and
 * full contents are compared with equals. Each bound row's action button reports its item, its
 * adapter position and its top offset to one ItemClickListener. submitList keeps a private copy of
 * every list it receives, so that the caller can add to its own list and submit it again.
 */
package com.ly.lyyc.ui.page.productiondatedeploy.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.ProductionTaskBinding;
import com.ly.lyyc.data.been.ProductionTask;
import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends ListAdapter<ProductionTask, RecyclerView.ViewHolder> {

    protected ItemClickListener itemClickListener;
    private Context context;

    protected TaskListAdapter(Context context) {
        super(new DiffUtil.ItemCallback<ProductionTask>() {
            @Override

            public boolean areItemsTheSame(ProductionTask oldItem, ProductionTask newItem) {

                // A task code identifies a row across lists; rows with equal codes but unequal
                // contents are rebound, not re-inserted.
                return oldItem.getTaskCode().equals(newItem.getTaskCode());
            }

            @Override
            public boolean areContentsTheSame(ProductionTask oldItem, ProductionTask newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.context = context;
    }


    private void dispatchItemClick(RecyclerView.ViewHolder holder, ProductionTaskBinding binding, View btn) {
        int position = holder.getBindingAdapterPosition();
        // Ignores taps on a holder that no longer has an adapter position, for example while it is
        // being removed.
        if (position == RecyclerView.NO_POSITION) return;

        // The row's top within the RecyclerView, which the activity later uses as the offset in
        // scrollToPositionWithOffset.
        int move_Top = binding.getRoot().getTop();

        if (itemClickListener != null)
            itemClickListener.onItemClick(holder.itemView.getId(), getItem(position), position, move_Top);
    }

    private void submitInternal(List<ProductionTask> list) {
        // A null list becomes an empty list, so the adapter always holds a non-null copy.
        super.submitList(list != null ? new ArrayList<>(list) : new ArrayList<>());
    }

    @Override
    public void submitList(List<ProductionTask> list) {
        LogUtils.debugWithTag("submitList submitList", list != null ? list.toString() : "listnull");
        // Once the diff is committed, a copy of the list is submitted. ListAdapter skips a submit
        // of the list instance it already holds, so without the copy, a later submit of the same
        // list after addAll would not be shown.
        super.submitList(list, () -> {
            submitInternal(list);
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ProductionTaskBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setProductionTask(getItem(position));
        // The listener is set again on every bind and reads the position at tap time, so recycled
        // rows never report a stale position.
        binding.actionButton.setOnClickListener(btn -> dispatchItemClick(holder, binding, btn));

        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with DataBindingUtil so that onBindViewHolder can get the binding back from
        // itemView.
        ProductionTaskBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getItemLayoutId(viewType), parent, false);
        return new TaskViewHolder(binding.getRoot());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface ItemClickListener {
        void onItemClick(int viewId, ProductionTask item, int clickitem, int move_Top);
    }

    public int getItemLayoutId(int viewType) {
        return R.layout.recv_productiondatadeploy_task_list_item;
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder {
        public TaskViewHolder(View itemView) {
            super(itemView);
        }
    }

}
