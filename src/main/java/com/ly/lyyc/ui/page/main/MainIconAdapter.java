/*
 * Feeds the home tiles to a RecyclerView as a diffing ListAdapter and shows only those whose show
 * flag is set. Each submitted list is filtered into a new list. Once that list is committed, a
 * fresh copy of it is submitted again. Rows are inflated through data binding, and a tap forwards
 * the tile and its current position to the listener the screen registers.
 */
package com.ly.lyyc.ui.page.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.MainIcon;
import com.ly.lyyc.databinding.MainIconBinding;
import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MainIconAdapter extends ListAdapter<MainIcon, RecyclerView.ViewHolder> {

    private Context context;
    protected ItemClickListener itemClickListener;

    protected MainIconAdapter(Context context) {
        // Tiles match by id. Contents are compared with MainIcon.equals, so in-place edits to a
        // shared tile object do not show up as a diff.
        super(new DiffUtil.ItemCallback<MainIcon>() {
            @Override
            public boolean areItemsTheSame(@NonNull MainIcon oldItem, @NonNull MainIcon newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull MainIcon oldItem, @NonNull MainIcon newItem) {
                return oldItem.equals(newItem);
            }
        });

        this.context = context;
    }

    private void onItemClicked(@NonNull RecyclerView.ViewHolder viewHolder, View view) {
        // The position is read at tap time, so a row that has been removed or is still pending
        // yields NO_POSITION and the tap is ignored.
        int position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(viewHolder.itemView.getId(), getItem(position), position);
        }
    }

    private void submitListCopy(@Nullable List<MainIcon> list) {
        // A null list becomes an empty one, and a non-null list is copied. The tiles themselves
        // stay shared.
        super.submitList(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    @Override
    public void submitList(List<MainIcon> list) {
        LogUtils.debugWithTag("submitList submitList", list != null ? list.toString() : "listnull");


        // Filtering here means hidden tiles never reach the adapter, so a list of 7 with 3 hidden
        // shows 4 rows.
        List<MainIcon> newList = new ArrayList<>();//新的集合

        if(list != null){
            for (MainIcon icon : list) {
                if (icon.isShow()) {
                    newList.add(icon);
                }
            }
        }

        // When the filtered list is committed, the callback submits a new copy of the same tiles.
        super.submitList(newList, () -> this.submitListCopy(newList));
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the default type, so every row has the same view type and the same layout.
        return super.getItemViewType(position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A binding exists here only because onCreateViewHolder inflated the row through
        // DataBindingUtil.
        MainIconBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setIcon(getItem(position));
        holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false).getRoot();
        return new IconViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Item ids follow the position, not the tile id.
        return position;
    }

    public int getLayoutId(int position) {
        // Ignores its argument and always returns the one tile layout.
        return R.layout.recv_main_icon_item;
    }


    public interface ItemClickListener {
        public void onItemClick(int viewId, MainIcon icon, int position);
    }

    public class IconViewHolder extends RecyclerView.ViewHolder {
        public IconViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
