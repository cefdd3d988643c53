/*
 * Lists the batches of one goods item, one row per batch with a production date. Adding and
 * removing rows are left to a BatchListener that owns the list. Picking a date instead edits the
 * item in place through a wheel date picker and then redraws every row. Each submitted list is
 * followed by a copy of it once the diff commits.
 */
package com.ly.lyyc.ui.page.productiondatedeploy.details;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.ProductionTaskGoodsBatch;
import com.ly.lyyc.databinding.ProductionTaskGoodsBatchBinding;
import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BatchAdapter extends ListAdapter<ProductionTaskGoodsBatch, RecyclerView.ViewHolder> {

    private Context context;

    protected BatchListener listener;

    private Activity activity;

    protected BatchAdapter(Context context, Activity activity) {
        super(new DiffUtil.ItemCallback<ProductionTaskGoodsBatch>() {
            @Override
            public boolean areContentsTheSame(@NonNull ProductionTaskGoodsBatch oldItem, @NonNull ProductionTaskGoodsBatch newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areItemsTheSame(@NonNull ProductionTaskGoodsBatch oldItem, @NonNull ProductionTaskGoodsBatch newItem) {
                return true;
            }
        });
        this.context = context;
        this.activity = activity;
    }

    /**
     * Implemented by the owner of the batch list; onRemove gets the row's item and adapter
     * position so the owner can take it out of its own list.
     */
    public interface BatchListener {
        void onAdd(BatchAdapter adapter);

        void onRemove(BatchAdapter adapter, int viewId, ProductionTaskGoodsBatch deleteSource, int position);

    }

    @Override
    public void submitList(List<ProductionTaskGoodsBatch> changesList) {

        LogUtils.debugWithTag(BatchAdapter.class + "  submitList", changesList != null ? changesList.toString() : "listnull");

        // ListAdapter skips a submit of the very list object it already holds, so after this diff
        // commits a fresh copy is submitted; the caller may then change its own list and submit it
        // again without it being skipped.
        super.submitList(changesList, () -> submitCopy(changesList));

    }

    /**
     * 提交一个列表的拷贝，保证提交的是一个新的列表对象。
     */
    private void submitCopy(List<ProductionTaskGoodsBatch> changesList) {
        // A null list becomes an empty one; the copy is shallow, so the item objects stay shared
        // with the caller.
        ArrayList<ProductionTaskGoodsBatch> newItems = changesList == null ? new ArrayList<>() : new ArrayList<>(changesList);
        super.submitList(newItems);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class BatchViewHolder extends RecyclerView.ViewHolder {


        public BatchViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setListener(BatchListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getLayoutId(int viewType) {
        switch (viewType) {
            default:
                return R.layout.recv_date_num_item;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {



        // The binding was created by DataBindingUtil.inflate in onCreateViewHolder, so getBinding
        // finds it on the root view.
        ProductionTaskGoodsBatchBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setBatch(getItem(position));
        // Listeners are set again on each bind and read the holder's position at click time, since
        // the position passed to this bind can go stale.
        binding.confirmNumText.setOnClickListener(v -> showDatePicker(holder, v));
        binding.contentLayout.setOnClickListener(v -> onAddClick(v));
        binding.saveButton.setOnClickListener(v -> onRemoveClick(holder, v));



        // Applies the new item now rather than on the next frame, so a recycled row does not
        // briefly show its old batch.
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductionTaskGoodsBatchBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false);
        return new BatchViewHolder(binding.getRoot());
    }

    private void showDatePicker(RecyclerView.ViewHolder holder, View v) {

        DatePicker picker = new DatePicker(activity);
        picker.setBodyWidth(240);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setResetWhenLinkage(false);
        wheelLayout.setDateMode(0);
        wheelLayout.setDefaultValue(
                DateEntity.today()
        );

        // This position is captured by the pick callback below and is not checked again when the
        // date is actually picked.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        // The range always runs from year 1999, month 1, day 1 up to today; the wheel starts on
        // today when the item has no production time, otherwise on its stored year, month and day.
        if (TextUtils.isEmpty(getItem(position).getYtgbProductionTime())) {
            wheelLayout.setRange(DateEntity.target(1999, 1, 1),
                    DateEntity.today(),
                    DateEntity.today()
            );
        } else {
            wheelLayout.setRange(DateEntity.target(1999, 1, 1),
                    DateEntity.today(),
                    DateEntity.target(
                            getItem(position).getYear(),
                            getItem(position).getMonth(),
                            getItem(position).getDay()
                    )
            );
        }

        picker.setOnDatePickedListener((year, month, day) -> {
            updateDate(position, year, month, day);
        });
        picker.show();

    }


    private void updateDate(int position, int year, int month, int day) {

        LogUtils.error(BatchAdapter.class, "year " + year + " month " + month + " day " + day);

        getItem(position).setYear(year);
        getItem(position).setMonth(month);
        getItem(position).setDay(day);

        // Month and day are zero-padded, so month 5 and day 12 give "-05-12" after the year.
        getItem(position).setYtgbProductionTime(year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day));

        // The item is changed in place rather than resubmitted, so every row is redrawn to show
        // the new date.
        notifyDataSetChanged();

    }

    private void onAddClick(View v) {
        if (listener != null) {
            listener.onAdd(this);
        }
    }

    private void onRemoveClick(RecyclerView.ViewHolder holder, View v) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;

        if (listener != null) {
            // The listener removes by this position, so the NO_POSITION check above keeps it from
            // ever receiving -1.
            listener.onRemove(this, holder.itemView.getId(), getItem(position), position);
        }
    }
}
