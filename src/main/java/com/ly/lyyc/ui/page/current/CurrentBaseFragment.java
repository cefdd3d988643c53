/*
 * Adapts RefreshAndLoadMoreFragment's paging hooks for list fragments. refresh and loadMore
 * forward to the subclass's onRefresh and onLoadMore, and the page accessors rename the base ones.
 * Creation runs initAdapter first and initListener afterwards.
 */
package com.ly.lyyc.ui.page.current;

/**
 * 分页列表碎片的基类：RefreshAndLoadMoreFragment 的分页与刷新，用子类调用的名字。
 * onRefresh(RefreshLayout)/onLoadMore(RefreshLayout) 由布局绑定调用，翻页后转到 onRefresh()/onLoadMore()。
 */
public abstract class CurrentBaseFragment extends RefreshAndLoadMoreFragment {

    /**
     * 正在加载下一页
     */
    protected boolean isLoading = false;

    @Override
    protected void onCreateBefore() {
        // 适配器要在 getDataBindingConfig 绑定之前创建
        initAdapter();
    }

    @Override
    protected void onCreateAfter() {
        initListener();
    }

    protected abstract void initAdapter();

    protected abstract void initListener();

    protected abstract void onRefresh();

    protected abstract void onLoadMore();

    @Override
    protected void refresh() {
        onRefresh();
    }

    @Override
    protected void loadMore() {
        // Set before onLoadMore so that the subclass's request can see a load is in progress.
        isLoading = true;
        onLoadMore();
    }

    public int getPageNo() {
        return getPage();
    }

    public void setPageNo(int pageNo) {
        setPage(pageNo);
    }

    /**
     * The argument is a page count and is passed straight to setPages.
     */
    public void setTaskCount(int pages) {
        setPages(pages);
    }

    /**
     * 结束刷新或加载更多
     */
    public void finishRefresh() {
        // Ends either a refresh or a load, whichever is running.
        loadComplete();
    }
}
