/*
 * Binds Supplier items into rows of a RecyclerView for the supplier drawer and reports a row tap
 * to a single registered listener. Submitted lists go through the ListAdapter diff and are then
 * replaced by a private copy. Each bind styles the row from the item's select flag and attaches a
 * click handler that looks up the row's position when it is tapped.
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
import com.ly.lyyc.databinding.SupplierBinding;
import com.ly.lyyc.data.been.Supplier;
import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SupplierAdapter extends ListAdapter<Supplier, RecyclerView.ViewHolder> {

    /**
     * Receives the row root's view id, the tapped Supplier and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int view, Supplier item, int position);
    }

    private Context context;
    protected OnItemClickListener listener;

    public class SupplierViewHolder extends RecyclerView.ViewHolder {
        public SupplierViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected SupplierAdapter(Context context) {
        // Rows count as the same item only when their codes match, so a changed code shows as a
        // removal plus an insertion rather than an update.
        super(new DiffUtil.ItemCallback<Supplier>() {
            @Override
            public boolean areItemsTheSame(Supplier oldItem, Supplier newItem) {
                // 根据唯一标识符判断两个项目是否相同
                return oldItem.getCode().equals(newItem.getCode());
            }

            @Override
            public boolean areContentsTheSame(Supplier oldItem, Supplier newItem) {
                // 判断两个项目内容是否相同
                return oldItem.equals(newItem);
            }
        });
        this.context = context;
    }

     /**
      * A null list becomes an empty list. The shallow copy holds the same Supplier objects, so
      * select flags a caller sets on them are seen on the next bind.
      */
     private void submitListCopy(List<Supplier> list) {
        List<Supplier> newData = null;
        if (list == null) {
            newData = new ArrayList<>();
        } else newData = new ArrayList<>(list);
        super.submitList(newData);
    }
    // Once the list is committed, a copy of it is submitted again
    @Override
    public void submitList(List<Supplier> list){
        LogUtils.debugWithTag("submitList submitList", list == null ? "listnull" : list.toString());
        // Because the adapter then holds its own list instance, submitting the caller's same list
        // object again after changing it is a new reference and gets diffed, instead of being
        // skipped as identical.
        super.submitList(list, () -> submitListCopy(list));
    }

    public int getLayoutId(int viewType) {
        return R.layout.recv_listdrawerpopu_item;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SupplierBinding s = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false);
        return new SupplierViewHolder(s.getRoot());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Does nothing when no listener is set; the id passed is that of the row's root view, not of
     * the clicked view.
     */
    private void notifyItemClick(RecyclerView.ViewHolder holder, int position, View view) {
        if (listener != null) {
            Supplier item = getItem(position);
            listener.onItemClick(holder.itemView.getId(), item, position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SupplierBinding s = DataBindingUtil.getBinding(holder.itemView);
        s.setSupplier(getItem(position));
        // Selected rows render at 16 sp with fake bold and others at 14 sp regular. Both are set
        // on every bind because a recycled view keeps the previous row's styling.
        s.nameText.setTextSize(getItem(position).isSelect()?16:14);
        s.nameText.getPaint().setFakeBoldText(getItem(position).isSelect());
        // The position is read when the row is clicked, so a click reports the current position.
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                notifyItemClick(holder, index, v);
            }
        });
        s.executePendingBindings();
    }
}
