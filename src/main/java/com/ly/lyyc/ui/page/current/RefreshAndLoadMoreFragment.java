/*
 * Fragment version of the refresh and load-more base, with the same flow. Gestures record the
 * layout and the load mode, call refresh or loadMore, and then wait for loadComplete to finish the
 * animation and re-enable them.
 */
package com.ly.lyyc.ui.page.current;

import androidx.annotation.NonNull;

import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public abstract class RefreshAndLoadMoreFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private int page = 1;
    private int pages = 1;
    private RefreshLayout refreshLayout;

    /**
     * 点击的当前项
     */
    protected int clickItem = -1;
    /**
     * 需要滑动到顶部的item
     */
    protected int moveTop = 0;

    protected boolean isLoad = false;

    /**
     * 是否需要加载更多
     */
    protected boolean needLoadMore(){
        return true;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * 完成加载
     */
    protected void loadComplete(){
        if(refreshLayout != null){
            if(isLoad){
                refreshLayout.finishLoadMore();
            }else {
                refreshLayout.finishRefresh();
            }
            refreshLayout.setEnableRefresh(true);
            if(needLoadMore()){
                refreshLayout.setEnableLoadMore(true);
            }

        }
    }

    protected abstract void refresh();

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        LogUtils.error(this.getClass(),"RefreshLayout onRefresh " );
        refreshLayout = refreshlayout;
        clickItem = -1;
        page = 1;
        isLoad =false;
        // Here and in onLoadMore, the gestures are disabled after the subclass call returns.
        // loadComplete must therefore come later, not from inside refresh() or loadMore(), or its
        // re-enabling would be undone.
        refresh();
        refreshlayout.setEnableRefresh(false);
        refreshlayout.setEnableLoadMore(false);
    }


    protected abstract void  loadMore();

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        LogUtils.error(this.getClass(),"RefreshLayout onLoadMore " );
        if(!needLoadMore()){
            return;
        }
        refreshLayout = refreshlayout;
        clickItem = -1;
        page++;
        // Past the last page the increment is undone. With pages 2, a load-more from page 2 tries
        // 3, goes back to 2 and only finishes the animation.
        if(page > pages){
            page--;
            refreshlayout.finishLoadMore();
            return;
        }
        isLoad = true;
        loadMore();
        refreshlayout.setEnableRefresh(false);
        refreshlayout.setEnableLoadMore(false);

    }
}
