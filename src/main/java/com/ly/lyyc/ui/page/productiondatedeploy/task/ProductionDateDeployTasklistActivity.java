/*
 * Shows a paged list of production tasks that the user can pull to refresh or extend by loading
 * more, and opens a details screen when a row's button is tapped. Each request goes through the
 * view model's use case, and three observers react to its results: the task list, the page count
 * and the load-finished flag. The fields page, pages, isload, loadMorePages and isload_data are
 * set by the two gesture listeners before a request, so that the observers can tell whether to
 * replace or append rows and which animation to end. On return from details, the list is reloaded
 * and scrolled back to the clicked row.
 */
package com.ly.lyyc.ui.page.productiondatedeploy.task;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lyyc.R;
import com.ly.lyyc.databinding.ProductionDateDeployTasklistBinding;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.ui.page.productiondatedeploy.details.ProductionDateDeployDetailsActivity;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.DataBindingConfig;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ProductionDateDeployTasklistActivity extends CurrentBaseActivity {
    public TaskListViewModel mViewModel;
    public TaskListAdapter mAdapt;
    /**
     * Number of 10-row pages loaded so far; pages is the last page the server reports, in the same
     * 10-row units.
     */
    private int page = 1;
    private int pages = 1;
    /**
     * Position and top offset of the last clicked row, used to scroll back after the reload in
     * onResume; -1 means no restore.
     */
    private int clickitem = -1;
    private int move_Top = 0;
    private boolean isload;
    private boolean loadMorePages;
    private boolean isload_data;
    private RefreshLayout refreshLayout;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every page seen so far in one request, so returning from details keeps the same
        // rows. For example, after three pages this asks for 30 rows from page 1; if the server
        // reports 2 such pages, pages becomes 2*3 = 6.
        mViewModel.useCase.loadProductionTasks(1, page * 10);
    }

    @Override
    protected void onCreateBeforeCurrent() {
        // Creates the adapter that getDataBindingConfig hands to the layout and that
        // onCreateAfterCurrent gives a click listener.
        mAdapt = new TaskListAdapter(this);
    }

    @Override
    protected void onCreateAfterCurrent() {
        mAdapt.setItemClickListener((viewId, task, position, height) -> {
            clickitem = position;
            move_Top = height;
            Intent intent = new Intent(ProductionDateDeployTasklistActivity.this, ProductionDateDeployDetailsActivity.class);
            intent.putExtra("taskCode", task.getTaskCode());
            startActivity(intent);
        });
        observe();
    }

    private void observe() {
        mViewModel.useCase.getProductionTasks().observe(this, list -> {
            // The first page and the onResume reload replace the list; only a load-more
            // (isload_data) appends to it and resubmits the same list object.
            if (page == 1) {
                mViewModel.tasks.setValue(list);
            } else {
                if (isload_data) {
                    mViewModel.tasks.getValue().addAll(list);
                    mAdapt.submitList(mViewModel.tasks.getValue());

                } else
                    mViewModel.tasks.setValue(list);
            }
            // Position 0 needs no restore; for a later row, the scroll waits until the adapter
            // reports inserted rows, so the target position exists.
            if (clickitem > 0) {
                mAdapt.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        if (clickitem < mViewModel.tasks.getValue().size() - 1) {
                            ((ProductionDateDeployTasklistBinding) cautiousGetBinding()).taskRecyclerView.scrollToPosition(clickitem);
                            ((LinearLayoutManager) ((ProductionDateDeployTasklistBinding) cautiousGetBinding()).taskRecyclerView.getLayoutManager()).scrollToPositionWithOffset(clickitem, move_Top);
                        }
                    }
                });
            }
            // Cleared here so that a later onResume reload replaces the list instead of appending
            // to it.
            isload_data = false;

            showNocontenet();
        });

        mViewModel.useCase.getPages().observe(this, integer -> {
            // A load-more counts pages of 10 rows; other requests use page*10 rows per page.
            pages = loadMorePages ? integer : integer * page;
        });

        mViewModel.useCase.getLoadFinished().observe(this, b -> {
            // Cleared once the request ends, after its page count (if any) has been taken.
            loadMorePages = false;
            // Ends the animation that matches the last gesture and re-enables both gestures, which
            // were disabled when the request started.
            if (b) {
                if (refreshLayout != null) {
                    if (isload)
                        refreshLayout.finishLoadMore();
                    else
                        refreshLayout.finishRefresh();
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        });
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds the view model, the adapter and the two gesture listeners to the layout's
        // variables.
        return new DataBindingConfig(R.layout.act_productiondatedeploy_takslist, 27, mViewModel)
                .addExtraBinding(1, mAdapt)
                .addExtraBinding(23, new RefreshListener()).
                        addExtraBinding(14, new LoadMoreListener());
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Activity-scoped view model, so the list and its use case outlive configuration changes
        // of this screen.
        mViewModel = getActivityScopeViewModel(TaskListViewModel.class);
        mViewModel.title.setValue(getResources().getString(R.string.production_date));
    }

    public class RefreshListener implements OnRefreshListener {


        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            LogUtils.error(RefreshListener.class, "onRefresh");
            clickitem = -1;
            page = 1;
            isload = false;
            ProductionDateDeployTasklistActivity.this.refreshLayout = refreshLayout;
            //to refresh
            mViewModel.useCase.loadProductionTasks(page, 10);

            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    public class LoadMoreListener implements OnLoadMoreListener {


        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            LogUtils.error(LoadMoreListener.class, "onRefreshLoadMore");
            clickitem = -1;
            // Stops once past the last known page: with pages = 3, a load-more at page 3 makes
            // page 4 and only ends the animation.
            page++;
            if (page > pages) {
                refreshLayout.finishLoadMore();
                return;
            }
            ProductionDateDeployTasklistActivity.this.isload = true;
            loadMorePages = true;
            isload_data = true;
            ProductionDateDeployTasklistActivity.this.refreshLayout = refreshLayout;
            mViewModel.useCase.loadProductionTasks(page, 10);

            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    public void showNocontenet() {

        // Treats both a null list and an empty list as empty.
        if (mViewModel.tasks.getValue() != null && mViewModel.tasks.getValue().size() > 0)
            mViewModel.emptyState.setValue(false);
        else
            mViewModel.emptyState.setValue(true);
    }
}
