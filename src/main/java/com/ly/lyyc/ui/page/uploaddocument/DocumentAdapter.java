/*
 * Displays document image URLs or file paths as thumbnail rows, each with an optional delete
 * image, and opens a full-screen image viewer on tap. The viewer pages through the urls LiveData
 * when it holds a list, and otherwise through the adapter's current list. While the viewer pages,
 * it keeps its source view in step with the RecyclerView row for the image being shown. Delete
 * taps are only reported to the registered OnItemDeleteListener; the adapter itself never removes
 * an item or resubmits the list.
 */
package com.ly.lyyc.ui.page.uploaddocument;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.ly.lyyc.R;
import com.ly.lyyc.databinding.ImagePairBinding;
import com.zalsatec.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DocumentAdapter extends
        ListAdapter<String, RecyclerView.ViewHolder> {
    /**
     * When false, onBindViewHolder hides each row's delete image with GONE, so no delete click can
     * arrive.
     */
    private boolean showDelete=true;
    private Context context;
    /**
     * Preview source. setUrls replaces this default empty LiveData with a shared one, and while
     * that holds a value, its list is previewed instead of the displayed one.
     */
    public MutableLiveData<List<String>> urls = new MutableLiveData<>();


    public DocumentAdapter(boolean showDelete,Context context ) {
        super(new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(String oldItem, String newItem) {
                // Strings are matched by value, so two equal paths in one list count as the same
                // item.
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(String oldItem, String newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.context = context;
        this.showDelete = showDelete;
    }

    public int getLayoutId(int viewType) {
        return R.layout.recv_document_list_item;
    }

    /**
     *  删除
     */
    public interface OnItemDeleteListener {
        /**
         * Receives the row view's id, the item string and the adapter position read at click time.
         */
        void onItemDelete(int itemId, String data, int position);
    }

    protected OnItemDeleteListener deleteListener;

    public void setDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.deleteListener = onItemDeleteListener;
    }

    //把列表复制一份再提交
    private void submitCopy(List<String> list) {
        super.submitList(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    @Override
    public void submitList(List<String> list) {
        LogUtils.debugWithTag("submitList submitList", list != null ? list.toString() : "listnull");
        super.submitList(list, () -> submitCopy(list));
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setUrls(MutableLiveData<List<String>> urls) {
        this.urls = urls;
    }

    private void showPreview(ImagePairBinding binding, int position, RecyclerView.ViewHolder holder,View view ) {

        //显示图片预览
        List<Object> list = new ArrayList<>();
            // Example: urls holding [a, b, c] previews those three even if the adapter still shows
            // an older list; a null holder or a null value falls back to getCurrentList.
            if(urls!=null&&urls.getValue()!=null){
                list.addAll(urls.getValue());
            }else {
                list.addAll(getCurrentList());
            }

        new XPopup.Builder(this.context)
                .asImageViewer(binding.firstImage,
                        position,
                        list,
                        new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                //作用是当图片切换时，更新源View
                                //根据position拿到当前要切换Recyclerview的item
                                //再通过view的findViewById()找到imageview的控件返回
                                RecyclerView.ViewHolder target = ((RecyclerView)holder.itemView.getParent()).findViewHolderForAdapterPosition(position);
                                if (target == null) return;
                                ImageView imageView = target.itemView.findViewById(R.id.imv_pic);
                                //更新srcView
                                popupView.updateSrcView(imageView);
                            }
                        },
                        new SmartGlideImageLoader()
                ).show();
    }
    private void onDeleteClick(RecyclerView.ViewHolder holder,View view) {
        int positiondelete = holder.getBindingAdapterPosition();

        // With no listener set the click is ignored, since removal is left entirely to the
        // listener.
        if (deleteListener != null)
            deleteListener.onItemDelete(holder.itemView.getId(),getItem(positiondelete) ,positiondelete );
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ImagePairBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Both branches set visibility explicitly, so the row does not depend on the layout's
        // default.
        if (showDelete){
            binding.secondImage.setVisibility(View.VISIBLE);
        } else {
            binding.secondImage.setVisibility(View.GONE);
        }
        binding.setImageUrl(getItem(position));
        // Both the preview and delete read the holder's current position at click time.
        binding.firstImage.setOnClickListener(view -> showPreview(binding,holder.getBindingAdapterPosition(),holder,view));
        binding.secondImage.setOnClickListener(view -> onDeleteClick(holder,view));
        binding.executePendingBindings(); // 绑定数据
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImagePairBinding binding;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                getLayoutId(viewType),
                parent,
                false
        );
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when items are deleted.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder


    {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
