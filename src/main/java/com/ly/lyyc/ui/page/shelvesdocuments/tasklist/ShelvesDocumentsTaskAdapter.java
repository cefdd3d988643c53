/*
 * Adapter for the task rows. It matches rows by ysdCode and reports taps on each row's action
 * button together with the row's position and top offset. submitList passes the list to
 * ListAdapter, and once that diff is committed it submits a fresh ArrayList copy of the same list.
 * The activity appends to that list in place and submits it again; because the adapter then holds
 * a copy, the new submission counts as a different instance and is diffed.
 */
package com.ly.lyyc.ui.page.shelvesdocuments.tasklist;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.ShelvesTaskItemBinding;
import com.ly.lyyc.data.been.ShelvesDocumentsTask;
import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ShelvesDocumentsTaskAdapter extends ListAdapter<ShelvesDocumentsTask, RecyclerView.ViewHolder> {
    private Context context;
    protected OnTaskClickListener listener;
    Handler handler = new Handler(Looper.getMainLooper());

    protected ShelvesDocumentsTaskAdapter(Context context) {
        // Rows count as the same when their ysdCode values are equal; the old item's code must not
        // be null, or equals throws.
        super(new DiffUtil.ItemCallback<ShelvesDocumentsTask>() {
            @Override
            public boolean areItemsTheSame(@NonNull ShelvesDocumentsTask oldItem, @NonNull ShelvesDocumentsTask newItem) {
                return oldItem.getYsdCode().equals(newItem.getYsdCode());
            }

            @Override
            public boolean areContentsTheSame(@NonNull ShelvesDocumentsTask oldItem, @NonNull ShelvesDocumentsTask newItem) {
                // Contents are compared with the task's equals, which is identity unless the task
                // class overrides it.
                return oldItem.equals(newItem);
            }

        });
        this.context = context;
    }


    @Override
    public void submitList(@Nullable List<ShelvesDocumentsTask> list) {
        LogUtils.debugWithTag("submitList submitList", list != null ? list.toString() : "listnull");
        // ListAdapter skips a submit whose list is the same instance as its current one, so the
        // list is resubmitted as a copy after this diff commits.
        super.submitList(list, () -> {
            submitListCopy(list);
        });
    }

    private void submitListCopy(@Nullable List<ShelvesDocumentsTask> list) {
        // A null list becomes an empty copy, which clears the rows.
        super.submitList(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated through DataBindingUtil so that onBindViewHolder can get the binding back from
        // itemView.
        ShelvesTaskItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                getItemLayoutId(viewType),
                parent,
                false);
        return new TaskViewHolder(binding.getRoot());
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The binding is looked up from the row view instead of being stored in the holder.
        ShelvesTaskItemBinding binding = (ShelvesTaskItemBinding) DataBindingUtil.getBinding(holder.itemView);
        binding.setShelvesTask(getItem(position));
        // The listener is replaced on every bind, and the position is read when the click happens,
        // so a row that has moved reports its current position.
        binding.actionButton.setOnClickListener(v -> {
            notifyItemClick(holder, binding, v);
        });
        binding.executePendingBindings();
    }

    private void notifyItemClick(@NonNull RecyclerView.ViewHolder holder, ShelvesTaskItemBinding binding, View v) {
        // If the row has no adapter position at click time (NO_POSITION, -1), the click is ignored.
        int pos = holder.getBindingAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        // The row's top edge inside the RecyclerView at click time; the activity uses it as the
        // offset when it scrolls back.
        int top = binding.getRoot().getTop();
        if (listener != null) {
            listener.onItemClick(holder.itemView.getId(), getItem(pos), pos, top);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are equal to positions; they only take effect if stable ids are turned on.
        return position;
    }

    /**
     * Every view type uses the same row layout.
     */
    public int getItemLayoutId(int viewType) {
        return R.layout.recv_shelvesdocuments_task_list_item;
    }

    public void setOnTaskClickListener(OnTaskClickListener listener) {
        this.listener = listener;
    }

    public interface OnTaskClickListener {
        /**
         * type receives the row view's id, pos the adapter position, and top the row's pixel
         * offset.
         */
        void onItemClick(int type, ShelvesDocumentsTask task, int pos, int top);
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder {

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

}
