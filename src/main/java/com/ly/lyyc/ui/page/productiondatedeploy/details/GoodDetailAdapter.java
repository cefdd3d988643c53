/*
 * Lists the goods of a production-date task. Each row binds one goods item and gets its own
 * BatchAdapter over that item's batch list. The nested adapter's add and remove callbacks change
 * the batch list in place on the goods item and then redraw this whole outer list, so every row is
 * rebound with a fresh BatchAdapter. Lists are submitted as in BatchAdapter: first the given list,
 * then a copy of it.
 */
package com.ly.lyyc.ui.page.productiondatedeploy.details;

import android.app.Activity;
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
import com.ly.lyyc.data.been.ProductionGoodDetail;
import com.ly.lyyc.data.been.ProductionTaskGoodsBatch;
import com.ly.lyyc.databinding.ProductionGoodDetailBinding;
import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailAdapter extends ListAdapter<ProductionGoodDetail, RecyclerView.ViewHolder> {

    private Context context;

    private Activity activity;

    protected GoodDetailAdapter(Context context, Activity activity) {
        super(new DiffUtil.ItemCallback<ProductionGoodDetail>() {
            @Override
            public boolean areItemsTheSame(@NonNull ProductionGoodDetail oldItem, @NonNull ProductionGoodDetail newItem) {
                // Rows match by goods code, and equals then decides whether a matched row's
                // contents changed.
                return oldItem.getGoodsCode().equals(newItem.getGoodsCode());
            }

            @Override
            public boolean areContentsTheSame(@NonNull ProductionGoodDetail oldItem, @NonNull ProductionGoodDetail newItem) {

                return oldItem.equals(newItem);
            }
        });
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void submitList(List<ProductionGoodDetail> changesList) {

        LogUtils.debugWithTag(GoodDetailAdapter.class + "  submitList", changesList != null ? changesList.toString() : "listnull");

        // The copy submitted after the diff commits means the adapter never keeps the caller's
        // list object, so a later submit of that same list is not ignored as an identical
        // instance.
        super.submitList(changesList, () -> submitCopy(changesList));

    }

    /**
     * 提交一个列表的拷贝，保证提交的是一个新的列表对象。
     */
    private void submitCopy(List<ProductionGoodDetail> changesList) {
        ArrayList<ProductionGoodDetail> newItems = changesList == null ? new ArrayList<>() : new ArrayList<>(changesList);
        super.submitList(newItems);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class GoodDetailViewHolder extends RecyclerView.ViewHolder {


        public GoodDetailViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getLayoutId(int viewType) {
        switch (viewType) {
            default:
                return R.layout.recv_productiondatadeploy_details_list_item;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ProductionGoodDetailBinding binding = DataBindingUtil.getBinding(holder.itemView);

        // A new BatchAdapter is made on every bind, so whatever state the previous one held for
        // this row is dropped.
        BatchAdapter adapter = new BatchAdapter(context,activity);

        binding.setDetailsPresenter(adapter);

        binding.setGoodDetail(getItem(position));
        binding.setItems(getItem(position).getBatchList());

        adapter.setListener(new BatchAdapter.BatchListener() {
            @Override
            public void onAdd(BatchAdapter adapter) {
                // The position is read at click time; a row that is already detached gives
                // NO_POSITION and the add is dropped.
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;

                // The new batch from creatBatch(false) is appended, so it appears last in this
                // goods item's list.
                getItem(position).getBatchList().add(getItem(position).creatBatch(false));

                notifyDataSetChanged();
            }

            @Override
            public void onRemove(BatchAdapter adapter, int viewId, ProductionTaskGoodsBatch deleteSource, int dpos) {
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;

                // Removes the batch at the nested adapter's position dpos from this goods item's
                // list.
                getItem(position).getBatchList().remove(dpos);

                // The batch list was changed in place, so the outer list is redrawn to rebind this
                // row with it.
                notifyDataSetChanged();
            }
        });


        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductionGoodDetailBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false);
        return new GoodDetailViewHolder(binding.getRoot());
    }
}
