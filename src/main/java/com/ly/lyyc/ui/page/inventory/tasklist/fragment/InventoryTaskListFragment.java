/*
 * Shows one tab of the inventory task list, with paging, pull-to-refresh and load-more. The tab
 * index moves from the arguments into the fragment view model. The fragment then observes the
 * activity-scoped use case's pending or own task list, the accept result, the page count and a
 * request-done flag. Page 1 replaces the shown list and later pages are appended to it. Tapping a
 * pending task accepts it and reloads page 1, while tapping one of the user's tasks opens the
 * screen for its task type.
 */
package com.ly.lyyc.ui.page.inventory.tasklist.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.InventoryTask;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;
import com.ly.lyyc.ui.page.current.CurrentBaseFragment;
import com.ly.lyyc.ui.page.inventory.goodandlocatin.task.InventoryGoodAndLocationActivity;
import com.ly.lyyc.ui.page.inventory.location.task.InventoryLocationActivity;
import com.ly.lyyc.ui.page.inventory.tasklist.InventoryTaskListViewModel;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.List;

public class InventoryTaskListFragment extends CurrentBaseFragment {

    /**
     * Fragment-scoped, so each tab keeps its own list, flag and tab type.
     */
    private InventoryTaskFragmentViewModel viewModel;
    private InventoryTaskListViewModel activityViewModel;
    /**
     * Created in initAdapter, then used by the data binding config and by the click listener set
     * in initListener.
     */
    private InventoryTaskAdapter adapter;
    // 0: pending tasks, 1: the user's own tasks
    private int tabIndex;

    // Android recreates a fragment through this constructor; the tab comes back from its arguments.
    public InventoryTaskListFragment() {
    }

    /**
     * Used by the pager adapter; the tab is also stored in the arguments, so a recreated instance
     * built with the no-argument constructor reads the same tab in initViewModel.
     */
    public InventoryTaskListFragment(int tabIndex) {
        this.tabIndex = tabIndex;
        Bundle arguments = new Bundle();
        arguments.putInt("tabIndex", tabIndex);
        setArguments(arguments);
    }


    /**
     * Finishes the refresh indicator once the use case reports a request as done; false leaves it
     * running.
     */
    private void onRefreshRequested(Boolean bool) {

        if (bool) {
            finishRefresh();
        }
    }


    private void observeViewModel() {

        // Each fragment observes only the list for its own tab; observers are tied to the
        // fragment's view lifecycle.
        if (viewModel.tabType.getValue() == 0) {

            activityViewModel.taskListUserCase.getTaskList().observe(getViewLifecycleOwner(), inventoryTasks -> {
                onPendingTasksLoaded(inventoryTasks);
            });
        } else if (viewModel.tabType.getValue() == 1) {
            activityViewModel.taskListUserCase.getMyTaskList()
                    .observe(getViewLifecycleOwner(), inventoryTasks -> {
                        onMyTasksLoaded(inventoryTasks);
                    });

        }

        // Any emitted accept result triggers onReloadRequested, whatever its value.
        activityViewModel.taskListUserCase.getAcceptResult()
                .observe(getViewLifecycleOwner(), result -> {
                    onReloadRequested(result);
                });


        activityViewModel.taskListUserCase.getPageCount()
                .observe(getViewLifecycleOwner(), pages -> {
                    onTaskCountChanged(pages);
                });

        activityViewModel.taskListUserCase.getRequestDone()
                .observe(getViewLifecycleOwner(), done -> {
                    onRefreshRequested(done);
                });

    }

    /**
     * Page 1 replaces the list held in the view model. A later page, for example page 2 with 10
     * tasks, adds those 10 to the current list, and that same instance is resubmitted to the
     * adapter.
     */
    private void onPendingTasksLoaded(List<InventoryTask> tasks) {

        if (getPageNo() == 1) {
            viewModel.tasks.setValue(tasks);
        } else {
            viewModel.tasks.getValue().addAll(tasks);
            // The same list instance is submitted again; the adapter diffs it against its own copy
            // of the last list, so the added rows show. The list must be non-null from page 1 first.
            adapter.submitList(viewModel.tasks.getValue());
        }
        updateEmptyState();
    }

    /**
     * Same paging rule as the pending tab, applied to the user's own tasks.
     */
    private void onMyTasksLoaded(List<InventoryTask> tasks) {

        if (getPageNo() == 1) {
            viewModel.tasks.setValue(tasks);
        } else {
            viewModel.tasks.getValue().addAll(tasks);
            adapter.submitList(viewModel.tasks.getValue());
        }
        updateEmptyState();
    }

    /**
     * Both tabs observe the accept result, but only the pending tab reloads, resetting to page 1;
     * the Boolean value itself is not read.
     */
    private void onReloadRequested(Boolean bool) {

        if (viewModel.tabType.getValue() == 0) {
            setPageNo(1);
            activityViewModel.taskListUserCase.loadTasks(viewModel.tabType.getValue(),getPageNo());
        }
    }

    private void onTaskCountChanged(Integer pages) {

        setTaskCount(pages);
    }

    /**
     * Clears the base fragment's isLoading flag, then sets loading to true when the list is null
     * or empty and to false when it holds at least one task.
     */
    public void updateEmptyState() {

        isLoading = false;
        if (viewModel.tasks.getValue() != null && viewModel.tasks.getValue().size() > 0) {
            viewModel.loading.setValue(false);
        } else {
            viewModel.loading.setValue(true);
        }
    }

    /**
     * Reloads page 1 every time the fragment resumes, so coming back from a task screen shows the
     * current list.
     */
    @Override
    public void onResume() {
        super.onResume();
        setPageNo(1);
        activityViewModel.taskListUserCase.loadTasks(viewModel.tabType.getValue(),getPageNo());
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.frm_tasklist, 27, viewModel)
                .addExtraBinding(23, this)
                .addExtraBinding(14, this)
                .addExtraBinding(1, adapter);
    }

    /**
     * The activity-scoped view model holds the use case that both tabs load through; the
     * fragment-scoped one holds this tab's own state.
     */
    @Override
    protected void initViewModel() {
        viewModel = getFragmentScopeViewModel(InventoryTaskFragmentViewModel.class);
        activityViewModel = getActivityScopeViewModel(InventoryTaskListViewModel.class);

        // The tab, kept in the arguments, is stored in the view model so the rest of the fragment
        // reads it from one place.
        tabIndex = requireArguments().getInt("tabIndex");
        viewModel.tabType.setValue(tabIndex);
    }

    @Override
    protected void initListener() {

        adapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener<InventoryTask>() {
            @Override
            public void onItemClick(int id, InventoryTask obj, int position) {
                // Pending tab: accepts the task by its code, and the accept result then reloads
                // this tab.
                if(viewModel.tabType.getValue() == 0){
                    activityViewModel.taskListUserCase.acceptTask(obj.getYitCode());
                }
                else if(viewModel.tabType.getValue() == 1){
                    Intent intent = null;
                    // Types 0 and 1 open the goods-and-location screen and type 2 the location
                    // screen; any other type starts nothing.
                    switch(obj.getYitType()){
                        case 0:
                        case 1:
                            intent = new Intent(getActivity(), InventoryGoodAndLocationActivity.class);
                            break;
                        case 2:
                            intent = new Intent(getActivity(), InventoryLocationActivity.class);
                            break;
                    }
                    if(intent != null){
                        intent.putExtra("yitType",obj.getYitType());
                        intent.putExtra("yitCode",obj.getYitCode());
                        startActivity(intent);
                    }
                }
            }
        });

        observeViewModel();
    }

    @Override
    protected void initAdapter() {
        adapter = new InventoryTaskAdapter(getContext());
    }

    /**
     * Refresh and load-more both request whichever page getPageNo returns for this tab.
     */
    @Override
    protected void onRefresh() {
        activityViewModel.taskListUserCase.loadTasks(viewModel.tabType.getValue(),getPageNo());
    }

    @Override
    protected void onLoadMore() {
        activityViewModel.taskListUserCase.loadTasks(viewModel.tabType.getValue(),getPageNo());
    }
}
