/*
 * Shows a list of Goods in a RecyclerView through a ListAdapter, with each row inflated with data
 * binding and bound to one Goods. Tapping a row flips that Goods' choice flag in place and then
 * redraws every row. Each submitList first diffs the given list, and once that diff is committed
 * it submits a copy of the same list.
 */
package com.ly.lyyc.ui.page.warehousing.addgood;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.GoodsDetailBinding;
import com.ly.lyyc.data.been.Goods;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends ListAdapter<Goods, RecyclerView.ViewHolder>{
    private Context context;

    protected GoodsListAdapter(Context context) {
        super(new DiffUtil.ItemCallback<Goods>() {
            @Override
            public boolean areItemsTheSame(@NonNull Goods oldItem, @NonNull Goods newItem) {

                // Rows are matched by goods code; equals is called on the old item's code, so a
                // null code there would throw.
                return oldItem.getGoodsCode().equals(newItem.getGoodsCode());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Goods oldItem, @NonNull Goods newItem) {

                // A row is rebound only when Goods.equals reports a difference.
                return  oldItem.equals(newItem);
            }
        });
        this.context= context;
    }

    @Override
    public void submitList(List<Goods> list) {
        // AsyncListDiffer ignores a submit of the instance it already holds. Once the copy becomes
        // current, a later submitList with the caller's list (for example after it was changed in
        // place) is not dropped as a no-op.
        super.submitList(list, () -> {
            submitListCopy(list);
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    // 提交列表副本，保证差异计算拿到新的列表实例
    private void submitListCopy(List<Goods> _temp) {
        // A null list is replaced by an empty list, so the adapter never holds null after the
        // callback runs.
        super.submitList(_temp == null ? new ArrayList<>() : new ArrayList<>(_temp));
    }



    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever a row moves.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This relies on onCreateViewHolder having inflated the root with DataBindingUtil;
        // otherwise no binding is attached.
        GoodsDetailBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setGoods(getItem(position) );
        binding.dateText.setSelected(true);
        binding.remarkText.setSelected(true);
        holder.itemView.setOnClickListener(item -> {
            // The position is read at click time rather than captured at bind time, because rows
            // may move after binding. It is NO_POSITION once the row has been removed.
            int clickPosition = holder.getBindingAdapterPosition();
            if (clickPosition == RecyclerView.NO_POSITION) return;
            getItem(clickPosition).setChoice(!getItem(clickPosition).getChoice());
            // The choice flag changes on the Goods object itself, so a diff of the same objects
            // would find nothing to update; a full redraw is used instead.
            notifyDataSetChanged();

        });
        binding.executePendingBindings();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GoodsDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                ,getLayoutId(viewType)
                ,parent
                ,false);
        return new GoodsViewHolder(binding.getRoot());
    }

    public int getLayoutId(int viewType){
            return R.layout.recv_getall_good_list_item;
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public GoodsViewHolder(View itemView) {
            super(itemView);
        }
    }

}
