/*
 * Binds SupplierTask items into task-list rows, each with six buttons and a clickable card, and
 * forwards every tap to a single OnTaskActionListener. Lists pass through the ListAdapter diff and
 * are then replaced by a private copy. Each bind reattaches the seven click handlers. When a
 * handler runs, it looks up the row's current adapter position and drops the tap if the row is no
 * longer bound. Otherwise it passes the item, that position and the row's top offset to the
 * matching callback.
 */
package com.ly.lyyc.ui.page.warehousing.tasklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.SupplierTaskBinding;
import com.ly.lyyc.data.been.SupplierTask;
import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SupplierTaskAdapter extends ListAdapter<SupplierTask, RecyclerView.ViewHolder> {

    private Context context;
    protected OnTaskActionListener listener;

    public class SupplierTaskViewHolder extends RecyclerView.ViewHolder {
        public SupplierTaskViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected SupplierTaskAdapter(Context context) {
        super(new DiffUtil.ItemCallback<SupplierTask>() {
            @Override
            public boolean areItemsTheSame(SupplierTask oldItem, SupplierTask newItem) {
                // Two tasks count as the same row when their codes match or when getStatus()
                // compares equal with ==. When this returns true, areContentsTheSame uses equals
                // to decide whether the row is redrawn as a change.
                return oldItem.getCode().equals(newItem.getCode()) || oldItem.getStatus() == newItem.getStatus();
            }

            @Override
            public boolean areContentsTheSame(SupplierTask oldItem, SupplierTask newItem) {
                // 判断两个项目内容是否相同
                return oldItem.equals(newItem);
            }
        });
        this.context = context;
    }

     /**
      * Null becomes an empty list. Otherwise a shallow copy holding the same SupplierTask objects
      * is submitted without a callback, so the chain stops after one extra submit.
      */
     public void submitListCopy(List<SupplierTask> list) {
        List<SupplierTask> newData = null;
        if (list == null) {
            newData = new ArrayList<>();
        } else newData = new ArrayList<>(list);
        super.submitList(newData);
    }
    // Once the list is committed, a copy of it is submitted again
    @Override
    public void submitList(List<SupplierTask> list){
        LogUtils.debugWithTag("submitList submitList", list == null ? "listnull" : list.toString());
        // With the copy in place the adapter no longer holds the caller's list object, so
        // submitting that same object again after changing it is diffed rather than ignored as an
        // identical reference.
        super.submitList(list, () -> submitListCopy(list));
    }

    /**
     * Every view type maps to the same row layout.
     */
    public int getLayoutId(int viewType) {
        return R.layout.recv_warehousing_task_list_item;
    }

    public void setListener(OnTaskActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SupplierTaskBinding s = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false);
        return new SupplierTaskViewHolder(s.getRoot());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each callback gets the row root's view id, the task, its adapter position at tap time and
     * the row's top pixel offset inside its parent RecyclerView. The numbered callbacks match
     * firstButton through sixthButton in the row binding, and onCardClick matches cardContainer.
     */
    public interface OnTaskActionListener {
        void onFirstButtonClick(int view, SupplierTask item, int position, int top);

        void onSixthButtonClick(int view, SupplierTask item, int position, int top);

        void onCardClick(int view, SupplierTask item, int position, int top);

        void onThirdButtonClick(int view, SupplierTask item, int position, int top);
        void onSecondButtonClick(int view, SupplierTask item, int position, int top);
        void onFourthButtonClick(int view, SupplierTask item, int position, int top);

        void onFifthButtonClick(int view, SupplierTask item, int position, int top);
    }

    /**
     * Position is read at click time, so a row that inserts or removes have shifted since bind
     * still reports its current item. NO_POSITION means the row is detached or its update is
     * pending, and the tap is then dropped.
     */
    private void notifyFirstButtonClick(RecyclerView.ViewHolder holder, SupplierTaskBinding s, View view) {
        int index = holder.getBindingAdapterPosition();
        if (index == RecyclerView.NO_POSITION) return;
        int top = s.getRoot().getTop();

        if (listener != null) {
            SupplierTask Task = getItem(index);
            listener.onFirstButtonClick(holder.itemView.getId(), Task, index, top);
        }
    }

    /**
     * Follows the same flow as notifyFirstButtonClick with the arguments swapped. Top is read
     * before the position check but is only used once a position is found.
     */
    private void notifySixthButtonClick(SupplierTaskBinding s, RecyclerView.ViewHolder holder, View view) {
        int top = s.getRoot().getTop();
        int index = holder.getBindingAdapterPosition();
        if (index == RecyclerView.NO_POSITION) return;

        if (listener != null) {
            SupplierTask Task = getItem(index);
            listener.onSixthButtonClick(holder.itemView.getId(), Task, index, top);
        }

    }
    private void notifyCardClick(RecyclerView.ViewHolder holder, SupplierTaskBinding s, View view) {
        int index = holder.getBindingAdapterPosition();
        if (index == RecyclerView.NO_POSITION) return;
        int top = s.getRoot().getTop();

        if (listener != null) {
            SupplierTask Task = getItem(index);
            listener.onCardClick(holder.itemView.getId(), Task, index, top);
        }
    }

    private void notifyThirdButtonClick(SupplierTaskBinding s, RecyclerView.ViewHolder holder, View view) {
        int top = s.getRoot().getTop();
        int index = holder.getBindingAdapterPosition();
        if (index == RecyclerView.NO_POSITION) return;

        if (listener != null) {
            SupplierTask Task = getItem(index);
            listener.onThirdButtonClick(holder.itemView.getId(), Task, index, top);
        }
    }
    private void notifySecondButtonClick(SupplierTaskBinding s, RecyclerView.ViewHolder holder, View view) {
        int top = s.getRoot().getTop();
        int index = holder.getBindingAdapterPosition();
        if (index == RecyclerView.NO_POSITION) return;

        if (listener != null) {
            SupplierTask Task = getItem(index);
            listener.onSecondButtonClick(holder.itemView.getId(), Task, index, top);
        }
    }
    private void notifyFourthButtonClick(SupplierTaskBinding s, RecyclerView.ViewHolder holder, View view) {
        int top = s.getRoot().getTop();
        int index = holder.getBindingAdapterPosition();
        if (index == RecyclerView.NO_POSITION) return;

        if (listener != null) {
            SupplierTask Task = getItem(index);
            listener.onFourthButtonClick(holder.itemView.getId(), Task, index, top);
        }
    }

    private void notifyFifthButtonClick(SupplierTaskBinding s, RecyclerView.ViewHolder holder, View view) {
        int top = s.getRoot().getTop();
        int index = holder.getBindingAdapterPosition();
        if (index == RecyclerView.NO_POSITION) return;

        if (listener != null) {
            SupplierTask Task = getItem(index);
            listener.onFifthButtonClick(holder.itemView.getId(), Task, index, top);
        }
    }

    /**
     * Listeners are reattached on every bind because a recycled holder still carries the previous
     * row's lambdas. They capture only the holder and the binding, never the position, which is
     * why each handler asks the holder for its position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SupplierTaskBinding s = DataBindingUtil.getBinding(holder.itemView);
        s.setSupplierTask(getItem(position));
        s.thirdButton.setOnClickListener(v -> notifyThirdButtonClick(s, holder, v));
        s.firstButton.setOnClickListener(v -> notifyFirstButtonClick(holder, s, v));
        s.secondButton.setOnClickListener(v -> notifySecondButtonClick(s, holder, v));
        s.fourthButton.setOnClickListener(v -> notifyFourthButtonClick(s, holder, v));
        s.fifthButton.setOnClickListener(v -> notifyFifthButtonClick(s, holder, v));
        s.sixthButton.setOnClickListener(v -> notifySixthButtonClick(s, holder, v));
        s.cardContainer.setOnClickListener(v -> notifyCardClick(holder, s, v));
        // Applies the new task to the views immediately instead of on the next frame, so the row
        // shows the right data before it is measured.
        s.executePendingBindings();
    }
}
