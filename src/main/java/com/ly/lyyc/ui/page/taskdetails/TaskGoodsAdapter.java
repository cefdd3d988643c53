/*
 * Shows a task's goods in a RecyclerView through ListAdapter, with one data-bound row per
 * TaskGoods. Each row gets its own TaskGoodsBatchAdapter and that goods item's batch list. Rows
 * are matched by goods code and redrawn when equals reports a change. Every submitted list is
 * followed, once committed, by a submission of a private copy.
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
import com.ly.lyyc.databinding.TaskDetailsBinding;
import com.ly.lyyc.data.been.TaskGoods;
import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskGoodsAdapter extends
        ListAdapter<TaskGoods, RecyclerView.ViewHolder> {
    private Context context;

    protected TaskGoodsAdapter(Context context) {
        super(new DiffUtil.ItemCallback<TaskGoods>() {
            @Override
            public boolean areItemsTheSame(TaskGoods oldItem, TaskGoods newItem) {
                // Two goods are the same row when their goods codes match; the old item's code
                // must be non-null or the equals call throws.
                return oldItem.getGoodsCode().equals(newItem.getGoodsCode());
            }

            @Override
            public boolean areContentsTheSame(TaskGoods oldItem, TaskGoods newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.context = context;
    }

    public int getLayoutId(int viewType) {
        return R.layout.recv_taks_details_good_list_item;
    }

    //把列表复制一份再提交
    private void submitCopy(List<TaskGoods> list) {
        // After the caller's list is committed, a fresh ArrayList copy replaces it, so a later
        // in-place edit of the caller's list followed by a resubmit of that same list is diffed
        // instead of skipped as the identical instance; null becomes an empty list.
        super.submitList(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    @Override
    public void submitList(List<TaskGoods> list) {
        LogUtils.debugWithTag("submitList submitList", list != null ? list.toString() : "listnull");
        super.submitList(list, () -> submitCopy(list));
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TaskDetailsBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Each bind builds a new nested adapter, so rows never share one; the row's binding
        // receives it together with the item's batch list.
        binding.setPresenter(new TaskGoodsBatchAdapter(context));
        binding.setGoods(getItem(position));
        binding.setGoodsList(getItem(position).getBatchList());
        binding.executePendingBindings(); // 绑定数据
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TaskDetailsBinding binding;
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
        return position;
    }


public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
}
