/*
 * Static helpers that bind lists to a RecyclerView and attach SmartRefreshLayout listeners. Each
 * list method attaches an adapter, sets a layout manager (a vertical list, a grid or a horizontal
 * row) and turns off change animations. It then passes the list to ListAdapter.submitList. The
 * adapter must therefore be a ListAdapter, and the item animator a SimpleItemAnimator, or the
 * casts throw. Only submitList keeps an adapter that is already attached; the other two rebuild
 * the binding on every call.
 */
package com.ly.lyyc.bindingadapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zalsatec.tools.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RecyclerHelper {

    /**
     * Vertical list binding. A null list is shown as empty by ListAdapter.submitList, and row
     * changes come from the adapter's diff against the previous list.
     */
    public static void submitList(RecyclerView rv, RecyclerView.Adapter adapter,
                                  List list) {
        LogUtils.debugWithTag("submitList adapter", list != null ? "" + list.size()
                + adapter : "list null ");
        // 仅在适配器变化时重新设置
        if (rv.getAdapter() == null || !rv.getAdapter().equals(adapter)) {
            // Setup runs only when no adapter is attached or the attached one is not equal to the
            // argument, so repeated updates keep the existing layout manager. Turning off change
            // animations stops rows from cross-fading when an item is updated in place.
            rv.setAdapter(adapter);
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
            ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        ((ListAdapter) adapter).submitList(list);
    }

    /**
     * Grid binding: every call replaces the adapter and creates a new GridLayoutManager. For
     * example, spanCount 3 gives three items per row, and GridLayoutManager rejects values below
     * 1.
     */
    public static void submitListGrid(RecyclerView rv,
                                      RecyclerView.Adapter adapter,
                                      List list, int spanCount) {
        LogUtils.debugWithTag("submitList adapter spanCount ", spanCount + "--" +
                (list != null ? "" + list.size() + adapter : "list null "));

        rv.setAdapter(adapter);
        // The grid is built with spanCount columns.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), spanCount));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        ((ListAdapter) adapter).submitList(list);
    }


    /**
     * Same steps as the grid version, but with a left-to-right LinearLayoutManager that is rebuilt
     * on each call.
     */
    public static void setHorizontalAdapter(RecyclerView rv,
                                            RecyclerView.Adapter adapter,
                                            List list) {
        LogUtils.debugWithTag("setAdapterHorizontal adapter", list != null ?
                "" + list.size() + adapter : "list null ");
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(),
                LinearLayoutManager.HORIZONTAL,
                false));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        ((ListAdapter) adapter).submitList(list);
    }


    public static void setOnLoadMoreListener(SmartRefreshLayout smartRefreshView,
                                             OnLoadMoreListener listener) {
        // toString runs for the log before the listener is set, so a null listener throws here.
        LogUtils.errorWithTag("setOnLoadMoreListener", listener.toString());
        smartRefreshView.setOnLoadMoreListener(listener);
    }

    public static void setOnRefreshListener(SmartRefreshLayout smartRefreshView,
                                             OnRefreshListener listener) {
        // As above, the listener must not be null.
        LogUtils.errorWithTag("setOnRefreshListener", listener.toString());
        smartRefreshView.setOnRefreshListener(listener);
    }

}
