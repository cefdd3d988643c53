/*
 * Shows each location entry as a row holding a nested list of production-time rows. On every bind
 * it runs totalToUnit on each production row and binds the list. It then attaches a new
 * InventoryProductionAdapter whose item clicks delete the clicked production row from this
 * location. Tapping the location code text appends an item through creatItem, and tapping the
 * count text passes the location to the outer item click listener. Each change calls
 * notifyDataSetChanged, so every row is bound again.
 */
package com.ly.lyyc.ui.page.inventory.goodandlocatin.detail;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.InventoryDetailLocationBinding;
import com.ly.lyyc.data.been.InventoryDetailLocationInside;
import com.ly.lyyc.data.been.InventoryDetailProductionInside;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;
import com.zalsatec.ui.page.BaseActivity;

public class InventoryDetailLocationAdapter extends BaseRecyclerAdapter<InventoryDetailLocationInside, InventoryDetailLocationBinding> {
    private BaseActivity activity;
    /**
     * Rows count as the same item when getYlId matches, and their contents match when equals
     * returns true; the activity is kept so it can be handed to each nested adapter.
     */
    protected InventoryDetailLocationAdapter(Context context, BaseActivity activity) {
        super(new DiffUtil.ItemCallback<InventoryDetailLocationInside>() {
            @Override
            public boolean areItemsTheSame(InventoryDetailLocationInside oldItem, InventoryDetailLocationInside newItem) {
                return oldItem.getYlId()==(newItem.getYlId());
            }

            @Override
            public boolean areContentsTheSame(InventoryDetailLocationInside oldItem, InventoryDetailLocationInside newItem) {
                return oldItem.equals(newItem);
            }
        },context);
        this.activity=activity;
    }

    @Override
    protected void bindItem(InventoryDetailLocationBinding binding, RecyclerView.ViewHolder holder, int position) {
        binding.setDetailLocation(getItem(position));

        // Runs every time the row is bound, not only when data first arrives, so the same
        // production objects go through totalToUnit again on each rebind.
        if (getItem(position).getProductionTimeList() != null && getItem(position).getProductionTimeList().size() > 0) {
            for (InventoryDetailProductionInside production : getItem(position).getProductionTimeList()) {
               production.totalToUnit();
            }
        }
        binding.setGoodsList(getItem(position).getProductionTimeList());


        // A fresh nested adapter is created per bind, so its click handler always captures the
        // holder of the row currently being bound.
        InventoryProductionAdapter mAdapter=new InventoryProductionAdapter(context,activity);
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int viewType, Object data, int position) {
                // The holder position is read at click time rather than captured at bind time, so
                // the right location is used even after earlier rows were removed; NO_POSITION
                // means the row is detached and the click is ignored.
                int posDard = holder.getBindingAdapterPosition();
                if (posDard == RecyclerView.NO_POSITION) return;
                getItem(posDard).getProductionTimeList().remove(position);
                // A full refresh rebinds every location row, which also replaces each nested
                // adapter with the updated list.
                notifyDataSetChanged();
            }
        });

        binding.setDetailPresenter(mAdapter);

        binding.locationCodeText.setOnClickListener(v -> {
            createItemAt(holder, v);
        });


        binding.locationCountText.setOnClickListener(v -> {
            removeItemAt(holder, v);
        });
    }


    private void  createItemAt(RecyclerView.ViewHolder holder,View view){
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        getItem(position).creatItem();
        notifyDataSetChanged();
    }

    private void  removeItemAt(RecyclerView.ViewHolder holder,View view){
        // Nothing happens unless an outer listener is set; the item view's id is passed as the
        // viewType argument along with the location and its current position.
        if (itemClickListener!=null){
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            itemClickListener.onItemClick(holder.itemView.getId(),getItem(position),position);
        }
    }


    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.recv_inventory_goodandlocation_detail_item;
    }
}
