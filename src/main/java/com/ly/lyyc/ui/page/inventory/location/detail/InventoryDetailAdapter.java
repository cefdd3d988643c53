/*
 * Binds each good of an inventory location to a row, and each row holds a nested production-time
 * adapter. Taps on a row change the good's own lists in place and then call notifyDataSetChanged.
 * A full refresh is needed because DiffUtil compares the same object references and would see no
 * change. Tapping the total text is passed on to the outer item listener.
 */
package com.ly.lyyc.ui.page.inventory.location.detail;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryDetailGoodInside;
import com.ly.lyyc.data.been.InventoryDetailProductionInside;
import com.ly.lyyc.databinding.InventoryGoodDetailBinding;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.detail.InventoryProductionAdapter;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.BaseActivity;

public class InventoryDetailAdapter extends BaseRecyclerAdapter<InventoryDetailGoodInside, InventoryGoodDetailBinding> {

    private BaseActivity activity;

    protected InventoryDetailAdapter(Context context, BaseActivity activity) {
        super(new DiffUtil.ItemCallback<InventoryDetailGoodInside>() {
            @Override
            public boolean areItemsTheSame(InventoryDetailGoodInside oldItem, InventoryDetailGoodInside newItem) {
                // Rows count as the same item when their goods codes match; content equality falls
                // back to the item's equals.
                return oldItem.getGoodsCode().equals(newItem.getGoodsCode());
            }

            @Override
            public boolean areContentsTheSame(InventoryDetailGoodInside oldItem, InventoryDetailGoodInside newItem) {
                return oldItem.equals(newItem);
            }
        }, context);

        this.activity = activity;
    }


    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.recv_inventory_location_detail_item;
    }


    @Override
    protected void bindItem(InventoryGoodDetailBinding binding, RecyclerView.ViewHolder holder, int positon) {
        String code = getItem(positon).getGoodsCode();
        LogUtils.info(InventoryDetailAdapter.class, "InventoryLocationDetailAdapter bindViewHolder" + code);
        binding.setDetail(getItem(positon));

        // Converts each production entry's totals into unit fields; this runs on every bind, so it
        // runs again after every full refresh.
        if (getItem(positon).getProductionTimeList() != null && getItem(positon).getProductionTimeList().size() > 0) {
            for (InventoryDetailProductionInside productionInside : getItem(positon).getProductionTimeList()) {
                productionInside.totalToUnit();
            }
        }

        binding.setItems(getItem(positon).getProductionTimeList());
        // A fresh nested adapter is built on every bind and fed the same production list object
        // that the row owns.
        InventoryProductionAdapter adapter = new InventoryProductionAdapter(context, activity);
        adapter.submitList(getItem(positon).getProductionTimeList());
        adapter.setItemClickListener(new ItemClickListener<InventoryDetailProductionInside>() {
            @Override
            public void onItemClick(int viewid, InventoryDetailProductionInside data, int position) {
                // The outer row's position is looked up at click time because rows can shift;
                // NO_POSITION means the holder is not bound, so the tap is dropped.
                int p = holder.getBindingAdapterPosition();
                if (p == RecyclerView.NO_POSITION) return;
                // Removes the entry by the nested adapter's position, straight from the outer
                // good's list, then rebinds every row.
                getItem(p).getProductionTimeList().remove(position);
                notifyDataSetChanged();
            }
        });
        binding.setPresenter(adapter);
        // Tapping the name adds a production entry to this good; tapping the total is forwarded to
        // the outer delete listener.
        binding.nameText.setOnClickListener(v -> {
            onAddItemClick(holder, v);
        });

        binding.totalText.setOnClickListener(v -> {
            onDeleteItemClick(holder, v);
        });
    }

    private void onAddItemClick(RecyclerView.ViewHolder holder, View v) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        // creatItem changes the good in place, so only the full refresh below makes the new entry
        // appear.
        getItem(position).creatItem();
        notifyDataSetChanged();
    }

    private void onDeleteItemClick(RecyclerView.ViewHolder holder, View v) {
        // With no listener set the tap does nothing; otherwise the listener gets the row view's
        // id, the good and its current position.
        if (itemClickListener != null) {
            int p = holder.getBindingAdapterPosition();
            if (p == RecyclerView.NO_POSITION) return;
            itemClickListener.onItemClick(holder.itemView.getId(), getItem(p), p);
        }
    }

}
