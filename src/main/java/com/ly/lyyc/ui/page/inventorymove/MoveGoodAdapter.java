/*
 * Shows MoveGoodInfo items in a RecyclerView, inflating recv_inventory_move_item for every row and
 * handing each row its item through the generated binding.
 */
package com.ly.lyyc.ui.page.inventorymove;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.MoveGoodItemBinding;
import com.ly.lyyc.data.been.MoveGoodInfo;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;

public class MoveGoodAdapter extends BaseRecyclerAdapter<MoveGoodInfo, MoveGoodItemBinding> {


    protected MoveGoodAdapter(Context context) {
        // Both callbacks return false, so DiffUtil never matches an old item with a new one and
        // each submitted list replaces and rebinds every row.
        super(new DiffUtil.ItemCallback<MoveGoodInfo>() {
            @Override
            public boolean areItemsTheSame(MoveGoodInfo oldItem, MoveGoodInfo newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(MoveGoodInfo oldItem, MoveGoodInfo newItem) {
                return false;
            }
        }, context);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.recv_inventory_move_item;
    }

    @Override
    protected void bindItem(MoveGoodItemBinding binding, RecyclerView.ViewHolder holder, int position) {
        binding.setMoveGoodInfo(getItem(position));
    }

}
