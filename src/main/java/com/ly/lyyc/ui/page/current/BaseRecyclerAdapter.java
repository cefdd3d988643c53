/*
 * Base adapter for RecyclerView lists that are diffed by a supplied DiffUtil callback, where each
 * row is a data-binding layout. Subclasses give the layout for each view type and fill rows in
 * bindItem. onCreateViewHolder inflates through DataBindingUtil, so onBindViewHolder can fetch the
 * same binding from the item view. submitList leaves the adapter holding its own ArrayList copy of
 * the data.
 */
package com.ly.lyyc.ui.page.current;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView Adapter基类
 *
 */
public abstract class BaseRecyclerAdapter<T, VB extends ViewDataBinding>

        extends ListAdapter<T, RecyclerView.ViewHolder> {
    protected Context context;

    /**
     * 点击事件
     *
     */
    protected ItemClickListener itemClickListener;

    protected BaseRecyclerAdapter(DiffUtil.ItemCallback<T> diffCallback, Context context) {
        super(diffCallback);
        this.context = context;
    }

    /**
     * 拷贝并提交数据
     */
    private void copyAndSubmit(@Nullable List<T> list) {
        //提交数据
        super.submitList(list == null ? new ArrayList<T>() : new ArrayList<T>(list));
    }

    /**
     * 提交数据
     */
    @Override
    public void submitList(@Nullable List<T> list) {
        LogUtils.info(BaseRecyclerAdapter.this.getClass()," submitList ");
        //提交完成后再拷贝并提交一次
        super.submitList(list, new Runnable() {
            @Override
            public void run() {
                copyAndSubmit(list);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    /**
     * 获取itemview的布局id
     *
     * @return 返回布局资源id
     */
    protected abstract int getLayoutId(int viewType);

    /**
     * 创建ViewHolder，默认是BindingViewHolder类型
     *
     * @return RecyclerView.ViewHolder的子类BindingViewHolder
     */
    protected RecyclerView.ViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        // Inflating with DataBindingUtil attaches the binding to the root view. A plain inflate
        // would make getBinding return null in onBindViewHolder.
        return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false).getRoot());
    }

    /**
     * 设置item的点击事件
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Item点击事件回调
     *
     * @param <T> 数据源
     */
    public interface ItemClickListener<T> {
        void onItemClick(int position, T t, int viewType);
    }

    /**
     * 声明BindingViewHolder，丰富ViewHolder，以便外部访问
     */
    public class BindingViewHolder extends RecyclerView.ViewHolder {
        public BindingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // vb may be null (checked below), and bindItem receives it as is.
        VB vb = (VB) DataBindingUtil.getBinding(holder.itemView);
        bindItem(vb, holder, position);
        if (vb != null) {
            // Applying the bindings now, rather than on the next frame, keeps a recycled row from
            // briefly showing the previous item's values.
            vb.executePendingBindings();
        }
    }

    /**
     * 绑定数据，子类通过重写此方法实现数据绑定，通过position版本。
     */
    protected abstract void bindItem(VB binding, RecyclerView.ViewHolder holder, int position);
}
