/*
 * Lists the batch entries of one goods item with ListAdapter, inflating one data-bound row per
 * TaskGoodsBatchList and binding the entry into it. TaskGoodsAdapter creates one of these for each
 * goods row it binds. As in the goods adapter, each submitted list is replaced by a private copy
 * once it is committed.
 */
package com.ly.lyyc.ui.page.taskdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.TaskGoodsBatchItemBinding;
import com.ly.lyyc.data.been.TaskGoodsBatchList;
import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskGoodsBatchAdapter extends
        ListAdapter<TaskGoodsBatchList, RecyclerView.ViewHolder> {

    private Context context;

    protected TaskGoodsBatchAdapter(Context context)
    {
        super(new DiffUtil.ItemCallback<TaskGoodsBatchList>() {

            @Override
            public boolean areItemsTheSame(TaskGoodsBatchList oldItem, TaskGoodsBatchList newItem) {
                  // Any two entries count as the same item, so which rows are redrawn rests only
                  // on the equals check in areContentsTheSame.
                  return true;
            }

            @Override
            public boolean areContentsTheSame(TaskGoodsBatchList oldItem, TaskGoodsBatchList newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.context = context;
    }

    public int getLayoutId(int viewType) {
        return R.layout.recv_date_num_item_3;
    }

    //把列表复制一份再提交
    private void submitCopy(List<TaskGoodsBatchList> list) {
        // Null is submitted as an empty list; otherwise a copy is submitted, so a later resubmit
        // of the caller's mutated list is a new instance and gets diffed.
        super.submitList(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    @Override
    public void submitList(List<TaskGoodsBatchList> list)
    {
        LogUtils.debugWithTag(this.getClass() + "  submitList",list!=null?list.toString():"listnull");
        super.submitList(list, () -> submitCopy(list));
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder keeps no reference to its binding; the binding is recovered from the row
        // view, which works because onCreateViewHolder inflated that view through DataBindingUtil.
        TaskGoodsBatchItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setTaskGoodsBatch(getItem(position));
        binding.executePendingBindings(); // 绑定数据
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TaskGoodsBatchItemBinding binding;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                getLayoutId(viewType),
                parent,
                false
        );
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public long getItemId(int position) {
        // Ids equal adapter positions, so an entry's id changes whenever it moves.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder


    {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
