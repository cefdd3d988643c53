/*
 * Adapts a list of goods rows to a RecyclerView through ListAdapter. DIFF_CALLBACK matches rows by
 * goodsCode and compares their contents with equals. Each row is inflated with data binding from a
 * single layout and bound to its item. Row taps reach the registered ItemClickListener with the
 * row's current item and position.
 */
package com.ly.lyyc.ui.page.shelvesdocuments.goodlist;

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
import com.ly.lyyc.databinding.ShelvesGoodsItemBinding;
import com.ly.lyyc.data.been.ShelvesDocumentsGoods;
import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ShelvesDocumentsGoodAdapter  extends ListAdapter<ShelvesDocumentsGoods,RecyclerView.ViewHolder> {



    private  final  static DiffUtil.ItemCallback<ShelvesDocumentsGoods> DIFF_CALLBACK = new DiffUtil.ItemCallback<ShelvesDocumentsGoods>() {
        @Override
        public boolean areItemsTheSame(@NonNull ShelvesDocumentsGoods oldItem, @NonNull ShelvesDocumentsGoods newItem) {
            // Rows with equal goodsCode count as the same item, so a changed row is animated as an
            // update rather than a remove plus an insert.
            return oldItem.getGoodsCode().equals(newItem.getGoodsCode());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ShelvesDocumentsGoods oldItem, @NonNull ShelvesDocumentsGoods newItem) {
            // Depends on ShelvesDocumentsGoods.equals; with Object's default, only the same
            // instance counts as unchanged, so every resubmitted row would be rebound.
            return oldItem.equals(newItem);
        }
    };
    private Context context;
    protected ShelvesDocumentsGoodAdapter.ItemClickListener clickListener;
    protected ShelvesDocumentsGoodAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }
    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot and not the goods row.
        return position;
    }
    // 提交完成后再提交一份列表副本
    @Override
    public void submitList(List<ShelvesDocumentsGoods> list){
        LogUtils.debugWithTag("submitList submitList",list!=null?list.toString():"listnull");
        // ListAdapter ignores a submit of the list instance it already holds. Replacing it with a
        // copy lets a later submit of the same caller list, for example after in-place edits,
        // still be diffed.
        super.submitList(list,()-> submitListCopy(list));
    }
    private  void submitListCopy(List<ShelvesDocumentsGoods> list) {
        // A null list becomes an empty ArrayList, so the adapter ends up holding a non-null list.
        super.submitList(list == null?new ArrayList<>():new ArrayList<>(list));
    }
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    public int getLayoutId(int viewType) {
        // There is only one row layout, whatever the view type.
        return R.layout.recv_shelvesdocuments_good_list_item;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, and
        // onBindViewHolder relies on that to get it back with getBinding.
        ShelvesGoodsItemBinding stockTakingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false);
        return new ItemViewHolder(stockTakingBinding.getRoot());
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ShelvesGoodsItemBinding dataBinding = (ShelvesGoodsItemBinding) DataBindingUtil.getBinding(viewHolder.itemView);
        ShelvesDocumentsGoods item = getItem(i);
        dataBinding.setShelvesGoods(item);
        String image_url = getItem(i).getImgUrl();
        LogUtils.debug(ShelvesDocumentsGoodAdapter.class,"onBindViewHolder"+image_url);

        // A fresh listener is set on each bind, and it resolves the position when tapped rather
        // than when bound.
        viewHolder.itemView.setOnClickListener(view -> {
            handleItemClick(viewHolder, view);
        });
        // Applies the new item at once, so a recycled row does not show the old row's values for a
        // frame.
        dataBinding.executePendingBindings();
    }



    public void setItemClickListener(ShelvesDocumentsGoodAdapter.ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void handleItemClick(@NonNull RecyclerView.ViewHolder viewHolder, View view) {
        // NO_POSITION occurs while the row is being removed or the adapter is waiting for a
        // layout, and such taps are dropped.
        int position = viewHolder.getBindingAdapterPosition();
        if (clickListener != null && position != RecyclerView.NO_POSITION) {
            // viewId is the id of the whole row view, not of the child that was touched.
            clickListener.onItemClick(viewHolder.itemView.getId(), getItem(position), position);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public interface ItemClickListener {
        void onItemClick(int viewId, ShelvesDocumentsGoods item, int position);
    }
}
