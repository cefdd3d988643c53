package com.ly.lyyc.ui.page.picking.goodlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h;
import androidx.recyclerview.widget.m;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.PickingGood;
import com.ly.lyyc.databinding.PickingGoodBinding;
import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that diffs by goods code. Items with the same code count as the same row, and row
 * contents are compared with equals.
 */
public class PickingGoodAdapter extends m<PickingGood, RecyclerView.c0> {
    protected OnItemClickListener itemClickListener;

    private Context context;

    protected PickingGoodAdapter(Context context) {
        super(new h.f_2<PickingGood>() {

            @Override
            public boolean a(@NonNull PickingGood oldItem, @NonNull PickingGood newItem) {
                // getGoodsCode must not be null on the old item, or this comparison throws.
                return oldItem.getGoodsCode().equals(newItem.getGoodsCode());
            }

            @Override
            public boolean b(@NonNull PickingGood oldItem, @NonNull PickingGood newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.context = context;
    }

    private void dispatchItemClick(RecyclerView.c0 holder, View view) {
        int position = holder.getBindingAdapterPosition();
        if (itemClickListener != null) {
            // The position can be NO_POSITION (-1) while a row is being removed. In that case
            // d(-1) is reached with an invalid index.
            itemClickListener.onItemClick(holder.itemView.getId(), d(position), position);
        }
    }

    private void submitCopy(List<PickingGood> list) {
        // Submits a fresh copy so later changes to the caller's list cannot change what the differ
        // holds. A null list becomes an empty one.
        super.f(list == null ? new ArrayList<>() : new ArrayList<PickingGood>(list));
    }

    @Override
    public void f(@Nullable List<PickingGood> list) {
        LogUtils.debugWithTag("submitList submitList", list != null ? list.toString() : "listnull");
        // The same list is submitted a second time as a copy once the first diff is committed.
        super.g(list, () -> submitCopy(list));
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.c0 holder, int position) {
        PickingGoodBinding binding = f_2.d(holder.itemView);
        binding.setPickingGood(d(position));
        holder.itemView.setOnClickListener(v -> dispatchItemClick(holder, v));
        binding.z();
    }

    @NonNull
    @Override
    public RecyclerView.c0 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = f_2.f(LayoutInflater.from(this.context), getLayoutId(viewType), parent, false);
        return new PickingGoodViewHolder(binding.E());
    }

    /**
     * 获取ListItem里的DataBinding layout的Id
     *
     * @param viewType 类型
     */
    public int getLayoutId(int viewType) {
        return R.layout.recv_picking_good_list_item;
    }


    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across inserts or removals.
        return (long) position;
    }

    public interface OnItemClickListener {
        void onItemClick(int id, PickingGood warehouse, int pos);
    }

    public class PickingGoodViewHolder extends RecyclerView.c0 {

        public PickingGoodViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
