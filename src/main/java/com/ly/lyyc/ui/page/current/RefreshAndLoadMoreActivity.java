/*
 * Activity base for lists with pull-to-refresh and paged load-more. Each gesture disables both
 * gestures, remembers the layout and which kind of load it was, then calls the subclass's refresh
 * or loadMore. The subclass calls loadComplete when data arrives, which finishes the matching
 * animation and re-enables the gestures. Subclasses report the page count through setPages, so
 * load-more stops at the last page.
 */
package com.ly.lyyc.ui.page.current;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsatec.tools.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 用于统一和刷新分页面
 */
public abstract  class RefreshAndLoadMoreActivity extends CurrentBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private int page = 1;
    private int pages = 1;
    private RefreshLayout refreshLayout;

    /**
     * 点击的当前项
     */
    protected int clickitem = -1;
    /**
     * 需要滑动到顶部的item
     */
    protected int move_Top = 0;

    protected boolean isload = false;

    public int getPage(){
        return page;
    }

    /**
     * 是否需要加载更多
     */
    protected boolean needLoadmore(){
        return true;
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
     // Nothing happens before the first gesture callback, since refreshLayout is only set there.
     if(refreshLayout != null){
         if(isload){
             refreshLayout.finishLoadMore();
         }else {
             refreshLayout.finishRefresh();
         }
         refreshLayout.setEnableRefresh(true);
         if(needLoadmore()){
             refreshLayout.setEnableLoadMore(true);
         }


     }
    }

    protected void moveTheItem(RecyclerView view,int itemCount,int targetPosition,int scrollType){
        if(view == null){
            return;
        }

        // Example with itemCount 10: target 8 is scrolled to the top, using scrollType as the
        // pixel offset. Target 9, the last item, is left where it is. The layout manager must be a
        // LinearLayoutManager.
        if (targetPosition < itemCount-1) {//当要置顶的项是最后一项时，就不需要置顶;防止超过
            //上滚操作
            view.scrollToPosition(targetPosition);
            //终极目标：将targetPosition置顶
            LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) view.getLayoutManager();
            mLinearLayoutManager.scrollToPositionWithOffset(targetPosition, scrollType);
        }
    }


    protected abstract void  loadMore();

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        if(!needLoadmore()){
            return;
        }
        LogUtils.error(this.getClass(),"RefreshLayout onLoadMore " );
        refreshLayout = refreshlayout;
        clickitem = -1;
        page++;
        // Example: with pages 3, a load-more from page 3 moves page to 4, ends the animation and
        // loads nothing. page stays at 4 until a refresh resets it to 1.
        if(page > pages){
            refreshlayout.finishLoadMore();
            return;
        }
        isload = true;
        // Both gestures stay off until loadComplete, so a second request cannot start while one is
        // running.
        refreshlayout.setEnableRefresh(false);
        refreshlayout.setEnableLoadMore(false);
        loadMore();
    }

    protected abstract void refresh();

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        LogUtils.error(this.getClass(),"RefreshLayout onRefresh " );
        refreshLayout = refreshlayout;
        clickitem = -1;
        page = 1;
        isload =false;
        refreshlayout.setEnableRefresh(false);
        refreshlayout.setEnableLoadMore(false);
        refresh();

    }




}
