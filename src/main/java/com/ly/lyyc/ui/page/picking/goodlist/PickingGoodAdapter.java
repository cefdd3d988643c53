/*
 * Lists the goods of a picking task in a RecyclerView, one data-bound row per PickingGood.
 * ListAdapter diffs each new list off the main thread. Rows count as the same item when their
 * goods codes match, and as unchanged when equals holds. Each bound row forwards clicks to the
 * listener set by the activity, passing the row's current position and item.
 */
package com.ly.lyyc.ui.page.picking.goodlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.PickingGood;
import com.ly.lyyc.databinding.PickingGoodItemBinding;
import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PickingGoodAdapter extends ListAdapter<PickingGood, RecyclerView.ViewHolder> {
    protected OnItemClickListener itemClickListener;

    private Context context;

    protected PickingGoodAdapter(Context context) {
        // Matching by goods code lets a changed good update its own row in place instead of
        // showing as a removal and an insertion.
        super(new DiffUtil.ItemCallback<PickingGood>() {

            @Override
            public boolean areItemsTheSame(@NonNull PickingGood oldItem, @NonNull PickingGood newItem) {
                return oldItem.getGoodsCode().equals(newItem.getGoodsCode());
            }

            @Override
            public boolean areContentsTheSame(@NonNull PickingGood oldItem, @NonNull PickingGood newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.context = context;
    }

    /**
     * The position is read at click time rather than bind time, so rows moved after binding still
     * report the right item.
     */
    private void dispatchItemClick(RecyclerView.ViewHolder holder, View view) {
        int position = holder.getBindingAdapterPosition();
        if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
            // The position can be NO_POSITION (-1) while a row is being removed. Such clicks
            // are ignored.
            itemClickListener.onItemClick(holder.itemView.getId(), getItem(position), position);
        }
    }

    /**
     * Submits a fresh copy, or an empty list for null. Calling super avoids going back through the
     * override and its callback.
     */
    private void submitCopy(List<PickingGood> list) {
        super.submitList(list == null ? new ArrayList<>() : new ArrayList<PickingGood>(list));
    }

    @Override
    public void submitList(@Nullable List<PickingGood> list) {
        LogUtils.debugWithTag("submitList submitList", list != null ? list.toString() : "listnull");
        // After the first diff commits, the list is replaced by a copy. ListAdapter ignores a list
        // that is the same instance as its current one, so the copy lets a later resubmission of
        // this same, changed list object still be diffed.
        super.submitList(list, () -> submitCopy(list));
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The binding was made by DataBindingUtil.inflate in onCreateViewHolder, so it can be
        // fetched from the row view.
        PickingGoodItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setPickingGood(getItem(position));
        holder.itemView.setOnClickListener(v -> dispatchItemClick(holder, v));
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous good.
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), getLayoutId(viewType), parent, false);
        return new PickingGoodViewHolder(binding.getRoot());
    }

    /**
     * 获取ListItem里的DataBinding layout的Id
     *
     * @param viewType 类型
     */
    public int getLayoutId(int viewType) {
        // Every view type uses this one row layout.
        return R.layout.recv_picking_good_list_item;
    }


    @Override
    public long getItemId(int position) {
        // Ids follow the position, so they change when rows move.
        return (long) position;
    }

    public interface OnItemClickListener {
        /**
         * id is the row view's id and pos is the adapter position at click time.
         */
        void onItemClick(int id, PickingGood warehouse, int pos);
    }

    public class PickingGoodViewHolder extends RecyclerView.ViewHolder {

        public PickingGoodViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
