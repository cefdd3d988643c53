/*
 * Binds one row per production-date batch of an inventory line. Each row has four count inputs, a
 * date area and a submit button. Leaving an input recomputes a total and shows it in the row.
 * Tapping the date area opens a date wheel, unless the task status is 1 or the row is
 * platform-imported. A picked date goes through updateProductionDate, which re-marks which rows
 * share a production date. The submit button clears stale duplicate flags and then hands the row
 * to the item click listener. Duplicate flags live on the item objects themselves, so every change
 * to them needs a full redraw.
 */
package com.ly.lyyc.ui.page.inventory.goodandlocatin.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.ly.lyyc.R;
import com.ly.lyyc.databinding.InventoryDetailProductionBinding2;
import com.ly.lyyc.data.been.InventoryDetailProductionInside;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class InventoryProductionAdapter extends BaseRecyclerAdapter<InventoryDetailProductionInside, InventoryDetailProductionBinding2> {
    public InventoryProductionAdapter(Context context, BaseActivity activity) {
        // DiffUtil treats two rows as the same item when either their normal numbers or their
        // broken numbers are equal under ==. Contents are compared with equals.
        super(new DiffUtil.ItemCallback<InventoryDetailProductionInside>() {
            @Override
            public boolean areItemsTheSame(InventoryDetailProductionInside oldItem, InventoryDetailProductionInside newItem) {
                return oldItem.getYglNormalNumber() == newItem.getYglNormalNumber() || oldItem.getYglBrokenNumber() == newItem.getYglBrokenNumber();
            }

            @Override
            public boolean areContentsTheSame(InventoryDetailProductionInside oldItem, InventoryDetailProductionInside newItem) {
                return oldItem.equals(newItem);
            }
        }, context);
        // The activity is kept because DatePicker is built from it in showDatePicker, while
        // context is only used for string resources.
        this.activity = activity;
    }

    /**
     * Applies a picked date to the row at position and keeps the repeat flags consistent across
     * rows. oldProductionDate is empty unless the row was already a repeat, so non-repeat rows
     * skip the old-date cleanup.
     */
    private void updateProductionDate(String oldProductionDate, int position, int year, int month, int day) {

        // Pads month and day to two digits, so month 5 and day 12 become "-05-12", matching the
        // stored yglProductionTime format that the equality checks below rely on.
        String newProductionDate = year + "-" + (month >= 10 ? month : "0" + month) + "-" + (day >= 10 ? day : "0" + day);

        if (oldProductionDate.equals(newProductionDate)) {
            return;
        }

        // 优先，先判断数据是否重复
        List<InventoryDetailProductionInside> newList = new ArrayList<>();
        List<InventoryDetailProductionInside> oldList = new ArrayList<>();

        // Scans every row except the edited one. It collects the rows that already hold the new
        // date and the rows that still hold the old date.
        for (int i = 0; i < getCurrentList().size(); i++) {
            if (i != position) {
                InventoryDetailProductionInside viewModel = getCurrentList().get(i);
                if (newProductionDate.equals(viewModel.getYglProductionTime())) {
                    newList.add(viewModel);
                }

                if ((!TextUtils.isEmpty(oldProductionDate)) && oldProductionDate.equals(viewModel.getYglProductionTime())) {
                    oldList.add(viewModel);
                }
            }
        }

        // If exactly one other row shared the old date, it has no partner once this row moves
        // away, so its flag is cleared. With two or more left, they still repeat each other and
        // keep the flag.
        if (oldList.size() == 1) {
            oldList.get(0).setRepeat(false);
        }

        // With no match, the edited row is unique. Otherwise the edited row and every match are
        // flagged, e.g. two existing rows on the new date give three flagged rows.
        if (newList.size() == 0) {
            // 新日期没有重复值,不重复
            getItem(position).setRepeat(false);
        } else {
            // 新日期有重复项, 当前项和新日期都重复
            for (InventoryDetailProductionInside item : newList) {
                item.setRepeat(true);
            }
            getItem(position).setRepeat(true);
        }

        LogUtils.error(InventoryProductionAdapter.class, "year " + year + " month " + month + " day " + day);
        getItem(position).setYear(year);
        getItem(position).setMonth(month);
        getItem(position).setDay(day);
        getItem(position).setYglProductionTime(newProductionDate);

        // Rows other than the edited one may have changed flags, and items are mutated in place,
        // so the whole list is redrawn instead of diffed.
        notifyDataSetChanged();
    }

    private BaseActivity activity;

    /**
     * Runs only when the field loses focus and the holder is still bound. Position -1 means the
     * row is detached. It calls unitToTotal_broken on the item and writes the returned value into
     * dateText through the common_tip_show format. The normal-count handlers below do the same
     * with unitToTotal_normal and statusText.
     */
    private void onBrokenTotalFocusChanged(RecyclerView.ViewHolder holder, InventoryDetailProductionBinding2 binding, View v, boolean hasFocus) {
        if (!hasFocus) {
            final int position = holder.getBindingAdapterPosition();
            if (position != -1) {
                getItem(position).unitToTotal_broken();
                binding.dateText.setText(context.getResources().getString(R.string.common_tip_show, getItem(position).unitToTotal_broken()));
            }
        }
    }

    private void onBrokenUnitFocusChanged(RecyclerView.ViewHolder holder, InventoryDetailProductionBinding2 binding, View v, boolean hasFocus) {
        if (!hasFocus) {
            final int position = holder.getBindingAdapterPosition();
            if (position != -1) {
                getItem(position).unitToTotal_broken();
                binding.dateText.setText(context.getResources().getString(R.string.common_tip_show, getItem(position).unitToTotal_broken()));
            }
        }
    }

    private void onNormalTotalFocusChanged(RecyclerView.ViewHolder holder, InventoryDetailProductionBinding2 binding, View v, boolean hasFocus) {
        if (!hasFocus) {
            final int position = holder.getBindingAdapterPosition();
            if (position != -1) {
                getItem(position).unitToTotal_normal();
                binding.statusText.setText(context.getResources().getString(R.string.common_tip_show, getItem(position).unitToTotal_normal()));
            }
        }
    }

    private void onNormalUnitFocusChanged(RecyclerView.ViewHolder holder, InventoryDetailProductionBinding2 binding, View v, boolean hasFocus) {
        LogUtils.error(InventoryProductionAdapter.class, "edtNormalMin " + hasFocus);
        if (!hasFocus) {
            final int position = holder.getBindingAdapterPosition();
            if (position != -1) {
                getItem(position).unitToTotal_normal();
                binding.statusText.setText(context.getResources().getString(R.string.common_tip_show, getItem(position).unitToTotal_normal()));
            }
        }
    }

    /**
     * Opens nothing for rows with task status 1 or for platform-imported rows. The row position is
     * captured now and reused when the date is picked.
     */
    private void showDatePicker(RecyclerView.ViewHolder holder, View v) {
        int position = holder.getBindingAdapterPosition();
        if (position == -1) return;

        if (getItem(position).getYitaTaskStatus() == 1) {
            return;
        }

        // 平台导入，不允许编辑
        if (getItem(position).isPlatform()) {
            return;
        }

        DatePicker picker = new DatePicker(activity);
        picker.setBodyWidth(240);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setResetWhenLinkage(false);
        wheelLayout.setDateMode(0);
        wheelLayout.setDefaultValue(DateEntity.today());

        // The picker's range starts at 1999-01-01 and ends today. It preselects today when the row
        // has no date, otherwise the row's stored year, month and day.
        String oldProductionTime = "";

        if (TextUtils.isEmpty(getItem(position).getYglProductionTime())) {
            wheelLayout.setRange(DateEntity.target(1999, 1, 1)
                    , DateEntity.today(),
                    DateEntity.today());
        } else {
            wheelLayout.setRange(DateEntity.target(1999, 1, 1)
                    , DateEntity.today(),
                    DateEntity.target(getItem(position).getYear(), getItem(position).getMonth(), getItem(position).getDay()));
            // The old date is only passed on for repeat rows, since a unique date has no other row
            // whose flag would need releasing.
            if (getItem(position).isRepeat()) {
                // 只有重复时，才有必要进行判断
                // 修改之前的生产日期
                oldProductionTime = getItem(position).getYglProductionTime();
            }
        }

        // 每次修改之后，就判断其他项是否有重复
        String finalOldProductionTime = oldProductionTime;
        picker.setOnDatePickedListener((year, month, day) -> {
            updateProductionDate(finalOldProductionTime, position, year, month, day);
        });

        picker.show();
    }

    /**
     * Acts only when a click listener is set. If this row is a repeat, the other rows with its
     * date are found, and a lone partner has its flag cleared as if this row no longer held the
     * date. The row is then passed to the listener with the item view's id.
     */
    private void onProductionTimeClick(RecyclerView.ViewHolder holder, View v) {
        if (itemClickListener != null) {

            final int position = holder.getBindingAdapterPosition();
            if (position == -1) return;

            //如果当前生产日期与其他项重复，要更新之前的重复数据。
            if (getItem(position).isRepeat()) {

                String productionTime = getItem(position).getYglProductionTime();
                List<InventoryDetailProductionInside> oldList = new ArrayList<>();

                for (int i = 0; i < getCurrentList().size(); i++) {
                    if (i != position) {
                        InventoryDetailProductionInside viewModel = getCurrentList().get(i);
                        if (productionTime.equals(viewModel.getYglProductionTime())) {
                            oldList.add(viewModel);
                        }
                    }
                }

                if (oldList.size() == 1) {
                    oldList.get(0).setRepeat(false);
                }
            }

            itemClickListener.onItemClick(holder.itemView.getId(), getItem(position), position);
        }
    }

    /**
     * Listeners are rebound on every bind and capture the holder rather than position, so each
     * event reads the holder's current adapter position.
     */
    @Override
    protected void bindItem(InventoryDetailProductionBinding2 binding, RecyclerView.ViewHolder holder, int position) {

        binding.setItem(getItem(position));

        binding.quantityInput.setOnFocusChangeListener((v, hasFocus) -> onBrokenTotalFocusChanged(holder, binding, v, hasFocus));

        binding.amountInput.setOnFocusChangeListener((v, hasFocus) -> onBrokenUnitFocusChanged(holder, binding, v, hasFocus));

        binding.countInput.setOnFocusChangeListener((v, hasFocus) -> onNormalTotalFocusChanged(holder, binding, v, hasFocus));

        binding.remarkInput.setOnFocusChangeListener((v, hasFocus) -> onNormalUnitFocusChanged(holder, binding, v, hasFocus));

        binding.infoLayout.setOnClickListener(v -> showDatePicker(holder, v));

        binding.submitButton.setOnClickListener(v -> onProductionTimeClick(holder, v));
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.recv_inventory_goodandlocation_detail_item_data_item;
    }
}
