/*
 * Shows a task's goods in a RecyclerView through a ListAdapter, with each row inflated with data
 * binding. Each bind wires focus listeners on the quantity and price inputs and a click listener
 * on the unit view. Those events are reported to one ItemActionListener together with the row's
 * item and current position. List submission diffs the given list, then resubmits a copy of it
 * once that diff is committed.
 */
package com.ly.lyyc.ui.page.warehousing.goodlist;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.TaskGoodsBinding;
import com.ly.lyyc.data.been.TaskGoods;
import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckGoodsAdapter extends ListAdapter<TaskGoods, RecyclerView.ViewHolder> {

    /**
     * While this is null, focus and click events are dropped.
     */
    protected ItemActionListener itemListener;

    Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    protected CheckGoodsAdapter(Context context) {
        super(new DiffUtil.ItemCallback<TaskGoods>() {
            @Override
            public boolean areItemsTheSame(@NonNull TaskGoods oldItem, @NonNull TaskGoods newItem) {
                return oldItem.getGoodsCode().equals(newItem.getGoodsCode())||
                        oldItem.getActualNum_show().equals(newItem.getActualNum_show())||
                        oldItem.getActualWornNum_show().equals(newItem.getActualWornNum_show());
            }

            @Override
            public boolean areContentsTheSame(@NonNull TaskGoods oldItem, @NonNull TaskGoods newItem) {
                // A row is rebound only when TaskGoods.equals reports a difference.
                return oldItem.equals(newItem);
            }
        });
        this.context = context;
    }

    @Override
    public void submitList(List<TaskGoods> list) {
        // Logs the submitted list, or "listnull" when none is given.
        LogUtils.debugWithTag("submitList submitList",list!=null?list.toString():"listnull");
        // After the diff commits, a copy becomes the current list, so a later submit of the
        // caller's same instance is not skipped by AsyncListDiffer as already shown.
        super.submitList(list, () -> {
            submitListCopy(list);
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    // 提交列表副本，保证差异计算拿到新的列表实例
    private void submitListCopy(List<TaskGoods> _temp) {
        // A null list becomes an empty list rather than leaving the adapter with null.
        super.submitList(_temp == null ? new ArrayList<>() : new ArrayList<>(_temp));
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever a row moves.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskGoodsBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setTaskGoods(getItem(position));
        // Listeners are set again on every bind, so a recycled view reports for the holder it now
        // belongs to. Each listener reads the position when the event fires.
        binding.inputQuantity.setOnFocusChangeListener((v, hasFocus) -> {
            onActualNumFocusChanged(holder, v, hasFocus);
        });
        binding.inputPrice.setOnFocusChangeListener((v, hasFocus) -> {
            onWornNumFocusChanged(holder, v, hasFocus);
        });
        binding.valueUnit.setOnClickListener(item -> {
            onItemClick(holder, item);
        });

        binding.executePendingBindings();
    }

    private void onActualNumFocusChanged(RecyclerView.ViewHolder holder, View v, boolean hasFocus) {
        // getBindingAdapterPosition can be NO_POSITION (-1) if the item was removed; such
        // callbacks are ignored.
        int clickPosition = holder.getBindingAdapterPosition();
        if (clickPosition == RecyclerView.NO_POSITION) {
            return;
        }
        getItem(clickPosition).getActualnum_annotation_show();

        // Reports only when focus leaves the input, so the listener sees the row after editing
        // ends. Both inputs pass the row root's id, so actionType alone does not say which field
        // lost focus.
        if (!hasFocus) {
            if (itemListener != null) {
                itemListener.onItemFocused(holder.itemView.getId(), getItem(clickPosition), clickPosition);
            }
        }
    }

    private void onWornNumFocusChanged(RecyclerView.ViewHolder holder, View v, boolean hasFocus) {
        int clickPosition = holder.getBindingAdapterPosition();
        if (clickPosition == RecyclerView.NO_POSITION) {
            return;
        }

        getItem(clickPosition).getActualwornNum_annotation_show();

        // Same rule as the quantity input: report only when focus is lost, and only if a listener
        // is set.
        if (!hasFocus) {
            if (itemListener != null) {
                itemListener.onItemFocused(holder.itemView.getId(), getItem(clickPosition), clickPosition);
            }
        }

    }


    private void onItemClick(RecyclerView.ViewHolder holder, View v) {
        int clickPosition = holder.getBindingAdapterPosition();
        // A click on a row that has just been removed is ignored.
        if (clickPosition == RecyclerView.NO_POSITION) {
            return;
        }
        if (itemListener != null) {
            // Clicks on the unit view are reported with the row root's id as actionType.
            itemListener.onItemClicked(holder.itemView.getId(), getItem(clickPosition), clickPosition);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TaskGoodsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , getLayoutId(viewType)
                , parent
                , false);
        return new CheckGoodsViewHolder(binding.getRoot());

    }

    /**
     * The listener is read when each event fires, so it may be set or replaced after rows are
     * bound.
     */
    public void setItemListener(ItemActionListener itemListener) {
        this.itemListener = itemListener;
    }

    public int getLayoutId(int viewType) {
        return R.layout.recv_warehousing_check_list_item;
    }

    /**
     * In both callbacks, actionType receives the row root view's id, and position is the adapter
     * position at the time of the event.
     */
    public interface ItemActionListener {
        void onItemFocused(int actionType, TaskGoods entity, int position);

        void onItemClicked(int actionType, TaskGoods entity, int position);
    }

    public class CheckGoodsViewHolder extends RecyclerView.ViewHolder {
        public CheckGoodsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
