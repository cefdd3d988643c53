/*
 * Hosts the two-tab inventory task list. The layout is bound to the activity view model, together
 * with a pager adapter that supplies the tab fragments and a tab configurator that titles the
 * tabs. initViewModel sets the screen title, and the create hooks do nothing here.
 */
package com.ly.lyyc.ui.page.inventory.tasklist;

import com.ly.lyyc.R;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.zalsatec.ui.page.DataBindingConfig;

public class InventoryTaskListActivity extends CurrentBaseActivity {

    private InventoryTaskListViewModel mViewModel;
    @Override
    protected void onCreateBeforeCurrent() {

    }

    @Override
    protected void onCreateAfterCurrent() {

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.act_inventory_tasklist, 27, mViewModel)
                .addExtraBinding(1,new InventoryTaskPagerAdapter(this))
                .addExtraBinding(24,new InventoryTaskTabConfigurator(this));
        }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(InventoryTaskListViewModel.class);
        mViewModel.title.setValue(getResources().getString(R.string.inventory_bill));
    }
}
