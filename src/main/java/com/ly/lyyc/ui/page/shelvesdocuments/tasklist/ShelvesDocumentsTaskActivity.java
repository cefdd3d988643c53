/*
 * Shows a paged list of shelving-document tasks with pull-to-refresh and load-more, and opens the
 * goods screen for a tapped row. The refresh and load-more listeners set the page, the flags and
 * the clicked row, then ask the view model's use case for rows. Three LiveData observers react to
 * that request: one merges the rows into taskList, one records the page count, and one ends the
 * refresh or load-more animation. On each resume the list is reloaded as one request starting at
 * the first page for page*10 rows, so rows from earlier load-mores are shown again after returning
 * from the goods screen.
 */
package com.ly.lyyc.ui.page.shelvesdocuments.tasklist;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.ShelvesDocumentsTaskBinding;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.ui.page.shelvesdocuments.goodlist.ShelvesDocumentsGoodActivity;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.DataBindingConfig;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ShelvesDocumentsTaskActivity extends CurrentBaseActivity {
    private ShelvesDocumentsTaskAdapter mAdapt;

    private ShelvesDocumentsTaskViewModel mViewModel;
    private RefreshLayout refreshLayout;
    /**
     * Last page requested, 1-based; load-more increments it before checking it against pages, and
     * the resume reload asks for page*10 rows.
     */
    private int page = 1;
    /**
     * Highest page load-more may request, taken from the use case's page count; it starts at 1, so
     * a load-more made before any count arrives stops at the page check.
     */
    private int pages = 1;
    /**
     * True when the running request came from load-more, so the load-done observer ends the
     * load-more animation instead of the refresh one.
     */
    private boolean isload;
    /**
     * Tells the page-count observer whether the count it receives is for 10-row pages; cleared
     * when loading ends.
     */
    private boolean loadMorePages;
    /**
     * Set only by load-more so that the next result is appended; cleared after each result.
     */
    private boolean isload_data;
    /**
     * Adapter position of the last tapped row, -1 when there is none; refresh and load-more reset
     * it.
     */
    private int clickitem = -1;
    /**
     * Top pixel offset of the tapped row, reused to restore its scroll offset.
     */
    private int move_Top = 0;


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.act_shelvesdocuments_takslist, 27, mViewModel)
                .addExtraBinding(1, mAdapt)
                .addExtraBinding(23, new RefreshListener())
                .addExtraBinding(14, new LoadMoreListener());
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(ShelvesDocumentsTaskViewModel.class);
        mViewModel.title.setValue(getResources().getString(R.string.shelves_documents_order));
    }

    @Override
    protected void onCreateAfterCurrent() {
        // The tapped row's position and offset are saved before leaving, so the list can scroll
        // back to that row when rows are inserted after the reload on return.
        mAdapt.setOnTaskClickListener((id, task, pos, top) -> {
            clickitem = pos;
            move_Top = top;
            Intent intent = new Intent(ShelvesDocumentsTaskActivity.this, ShelvesDocumentsGoodActivity.class);
            intent.putExtra("ysdCode", task.getYsdCode());
            startActivity(intent);
        });
        observer();
    }

    @Override
    protected void onCreateBeforeCurrent() {
        // getDataBindingConfig passes this instance to the layout, so it has to exist by then.
        mAdapt = new ShelvesDocumentsTaskAdapter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: after two load-mores page is 3, so 30 rows are fetched from page 1 in one
        // request, which brings back everything shown so far.
        mViewModel.taskListUseCase.loadTasks(1, page * 10);
    }


    private void observer() {

        mViewModel.taskListUseCase.getTaskList().observe(this, erpOrders -> {
            // On page 1 the result replaces the list outright.
            if (page == 1) {
                mViewModel.taskList.setValue(erpOrders);
            } else {
                // Load-more sets isload_data, so its page is appended; the reload on resume
                // (page 1 with all rows so far) replaces the list.
                if (isload_data) {
                    mViewModel.taskList.getValue().addAll(erpOrders);
                    mAdapt.submitList(mViewModel.taskList.getValue());
                } else {
                    mViewModel.taskList.setValue(erpOrders);
                }
            }
            // If a row other than the first was tapped, an observer scrolls back to it once rows
            // are inserted, provided it is not the last row.
            if (clickitem > 0) {
                // 监听数据变化
                mAdapt.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        // 在数据变化监听中适配滚动位置，跳转到指定位置
                        if (clickitem < mViewModel.taskList.getValue().size() - 1) {
                            ((ShelvesDocumentsTaskBinding)cautiousGetBinding()).taskRecycler.scrollToPosition(clickitem); // 滚动到指定位置置顶
                            ((LinearLayoutManager) ((ShelvesDocumentsTaskBinding) cautiousGetBinding()).taskRecycler.getLayoutManager())
                                    .scrollToPositionWithOffset(clickitem, move_Top); // 滚动到指定位置置顶
                        }
                    }
                });
            }
            // Reset so that a later result that did not come from load-more replaces the list
            // instead of being appended.
            isload_data = false;
            showNocontenet();
        });
        mViewModel.taskListUseCase.getPages().observe(this, integer -> {
            // A load-more counts pages of 10 rows; other requests use page*10 rows per page.
            pages = loadMorePages ? integer : integer * page;
        });
        mViewModel.taskListUseCase.getLoadDone().observe(this, aBoolean -> {
            // Cleared once the request ends, after its page count (if any) has been taken.
            loadMorePages = false;
            // Only a true value ends the animation and turns both gestures back on; the listeners
            // turned them off while the request ran.
            if (aBoolean) {
                // refreshLayout stays null until a listener has fired, for example when the first
                // load comes from onResume.
                if (refreshLayout != null) {
                    if (isload) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(true);
                }
            }

        });

    }

    /**
     * noContent becomes true when taskList is null or empty, and false otherwise.
     */
    public void showNocontenet() {
        if (mViewModel.taskList.getValue() != null && mViewModel.taskList.getValue().size() > 0) {
            mViewModel.noContent.setValue(false);
        } else {
            mViewModel.noContent.setValue(true);
        }
    }

    public class RefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            LogUtils.error(RefreshListener.class, "onRefresh");
            // A refresh restarts at page 1 with 10 rows; because page is 1, the result replaces
            // the list.
            page = 1;
            clickitem = -1;
            isload = false;
            // Kept so the load-done observer can end this gesture's animation.
            ShelvesDocumentsTaskActivity.this.refreshLayout = refreshLayout;
            mViewModel.taskListUseCase.loadTasks(page, 10);
            // Both gestures stay off until the load-done observer sees true.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    public class LoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            LogUtils.error(LoadMoreListener.class, "onRefreshLoadMore");
            page++;
            clickitem = -1;
            // Example: with pages at 3 and page now 4, no request is sent and only the animation
            // is ended.
            if (page > pages) {
                refreshLayout.finishLoadMore();
                return;
            } else {
                isload = true;
                isload_data = true;
                loadMorePages = true;
            }
            ShelvesDocumentsTaskActivity.this.refreshLayout = refreshLayout;
            mViewModel.taskListUseCase.loadTasks(page, 10);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);

        }
    }


}
