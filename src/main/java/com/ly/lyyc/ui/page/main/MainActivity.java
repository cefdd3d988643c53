/*
 * Shows the home screen as a grid of tiles and turns tile taps and data updates into screen
 * changes. Tiles come from MainViewModel.icons and are shown through MainIconAdapter. A tap is
 * routed by the tile id to a task screen. Use-case LiveData writes badge counts onto tiles 6, 4
 * and 1, while mdOpen and lmOpen hide or show tiles 2, 3 and 7 and resubmit the list. Counts are
 * reloaded in onResume and on pull-to-refresh, and the refresh spinner stays locked until the
 * inventory count arrives.
 */
package com.ly.lyyc.ui.page.main;

import android.content.Intent;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.MainIcon;
import com.ly.lyyc.ui.page.current.CurrentBaseActivity;
import com.ly.lyyc.ui.page.inventory.tasklist.InventoryTaskListActivity;
import com.ly.lyyc.ui.page.inventoryinquiry.InventoryInquiryActivity;
import com.ly.lyyc.ui.page.inventorymove.InventoryMoveActivity;
import com.ly.lyyc.ui.page.login.LoginActivity;
import com.ly.lyyc.ui.page.privacy.PrivacyActiviy;
import com.ly.lyyc.ui.page.productiondatedeploy.task.ProductionDateDeployTasklistActivity;
import com.ly.lyyc.ui.page.shelvesdocuments.tasklist.ShelvesDocumentsTaskActivity;
import com.ly.lyyc.ui.page.warehousing.tasklist.WarehousingTaskListActivity;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.DataBindingConfig;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MainActivity extends CurrentBaseActivity {
    /**
     * Activity-scoped model, assigned in initViewModel; every handler below reads it, so it must
     * be set before they run.
     */
    private MainViewModel mViewModel;

    /**
     * Built in onCreateBeforeCurrent and used by getDataBindingConfig and onCreateAfterCurrent.
     */
    private MainIconAdapter mMainAdapt;
    /**
     * Stays null until the first pull-to-refresh, which is why the inventory observer checks it
     * before finishing the refresh.
     */
    private RefreshLayout refreshLayout;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Reads mViewModel and mMainAdapt, so both must already be assigned or null is bound into
        // the layout.
        return new DataBindingConfig(R.layout.activity_main, 27, mViewModel)
                .addExtraBinding(5, new NavigationHandler())
                .addExtraBinding(23, new RefreshHandler())
                .addExtraBinding(1, mMainAdapt);
    }

    /**
     * Tile 4 opens the same list screen as tile 1; only the "nature" extra tells them apart (1
     * here, 2 in gotoWarehousing).
     */
    public void gotoExWarehousing() {
        Intent intent = new Intent(this, WarehousingTaskListActivity.class);
        intent.putExtra("nature", 1);
        startActivity(intent);
    }

    public void gotoInventory() {
        // Clears the shared inventoryFilter value before the inventory list opens.
        mViewModel.inventoryFilter.setValue("");
        startActivity(new Intent(this, InventoryTaskListActivity.class));
    }

    public void gotoInventoryInquiry() {
        startActivity(new Intent(this, InventoryInquiryActivity.class));
    }

    public void gotoInventoryMove() {
        startActivity(new Intent(this, InventoryMoveActivity.class));
    }

    public void gotoProductionDateDeploy() {

        startActivity(new Intent(this, ProductionDateDeployTasklistActivity.class));
    }

    public void gotoShelvesDocuments() {
        startActivity(new Intent(this, ShelvesDocumentsTaskActivity.class));
    }

    public void gotoWarehousing() {
        Intent intent = new Intent(this, WarehousingTaskListActivity.class);
        intent.putExtra("nature", 2);
        startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityScopeViewModel(MainViewModel.class);
        String privacy = com.blankj.utilcode.util.AppUtils.getAppName();
        // The privacy string is formatted with the value from AppUtils.getAppName() substituted into
        // see_privacy.
        mViewModel.privacyText.setValue(getResources().getString(R.string.see_privacy, privacy));
    }

    @Override
    protected void onCreateAfterCurrent() {
        // Routes by tile id, not position, so hiding tiles does not shift the targets; ids outside
        // 1 to 7 do nothing.
        mMainAdapt.setOnItemClickListener((viewId, icon, position) -> {
            switch (icon.getId()) {
                case 1:
                    gotoWarehousing();
                    break;
                case 2:
                    gotoProductionDateDeploy();
                    break;
                case 3:
                    gotoShelvesDocuments();
                    break;
                case 4:
                    gotoExWarehousing();
                    break;
                case 5:
                    gotoInventoryInquiry();
                    break;
                case 6:
                    gotoInventory();
                    break;
                case 7:
                    gotoInventoryMove();
                    break;
                default:
            }
        });

        // The loaded warehouse reaches the screen through the getWarehouse observer, which copies
        // it into title.
        mViewModel.useCase.loadWarehouse();

        // Writes the stock count badge onto tile 6: a count of 5 shows "5", and 0 shows a blank
        // badge.
        mViewModel.useCase.getInventoryCount().observe(this, invetoryCount -> {

            for (MainIcon mainIcon : mViewModel.icons.getValue()) {
                if (mainIcon.getId() == 6) {
                    if (invetoryCount != 0) {
                        mainIcon.setCount(invetoryCount + "");
                    } else {
                        mainIcon.setCount("");
                    }

                }
            }

            // Tiles in the adapter are the same objects as in icons, so setCount changes them in
            // place and this rebinds them to show the new badge.
            if (mMainAdapt != null) {
                mMainAdapt.notifyDataSetChanged();
            }
            // Only this observer ends a pull-to-refresh, so the spinner stops when the inventory
            // count arrives, whatever the task counts are doing.
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.setEnableRefresh(true);
            }
        });
        // Same badge rule as above, applied to tile 4 (picking).
        mViewModel.useCase.getTaskCountOne().observe(this, count -> {
            for (MainIcon mainIcon : mViewModel.icons.getValue()) {
                if (mainIcon.getId() == 4) {
                    if (count != 0) {
                        mainIcon.setCount(count + "");
                    } else {
                        mainIcon.setCount("");
                    }

                }
            }

            if (mMainAdapt != null) {
                mMainAdapt.notifyDataSetChanged();
            }

        });
        // Same badge rule, applied to tile 1 (warehousing).
        mViewModel.useCase.getTaskCountTwo().observe(this, count -> {

            for (MainIcon mainIcon : mViewModel.icons.getValue()) {
                if (mainIcon.getId() == 1) {
                    if (count != 0) {
                        mainIcon.setCount(count + "");
                    } else {
                        mainIcon.setCount("");
                    }

                }
            }

            if (mMainAdapt != null) {
                mMainAdapt.notifyDataSetChanged();
            }
        });

        mViewModel.useCase.getWarehouse().observe(this, warehouse -> mViewModel.title.setValue(warehouse));

        // 0 未开通 1.已开通
        mViewModel.mdOpen.observe(this, (isOpen) -> {

            LogUtils.error(getClass(), "isMdOpen " + isOpen);
            if (mViewModel.icons == null || mViewModel.icons.getValue() == null) {
                return;
            }

            // Any value other than 0 counts as open. There is only one tile with id 2, so the loop
            // stops at it.
            if (isOpen == 0) {
                for (MainIcon mainIcon : mViewModel.icons.getValue()) {
                    if (mainIcon.getId() == 2) {
                        mainIcon.setShow(false);
                        break;
                    }

                }
            } else {
                for (MainIcon mainIcon : mViewModel.icons.getValue()) {
                    if (mainIcon.getId() == 2) {
                        mainIcon.setShow(true);
                        break;
                    }

                }
            }
            // Resubmitting lets the adapter drop the tiles whose show flag is false.
            mMainAdapt.submitList(mViewModel.icons.getValue());
        });

        mViewModel.lmOpen.observe(this, (isOpen) -> {

            LogUtils.error(getClass(), "isLmOpen " + isOpen);
            if (mViewModel.icons == null || mViewModel.icons.getValue() == null) {
                return;
            }

            // One switch governs both tile 3 and tile 7 together, so they are always hidden or
            // shown as a pair.
            if (isOpen == 0) {
                for (MainIcon mainIcon : mViewModel.icons.getValue()) {
                    if (mainIcon.getId() == 3) {
                        mainIcon.setShow(false);
                    } else if (mainIcon.getId() == 7) {
                        mainIcon.setShow(false);
                    }

                }
            } else {
                for (MainIcon mainIcon : mViewModel.icons.getValue()) {
                    if (mainIcon.getId() == 3) {
                        mainIcon.setShow(true);
                    } else if (mainIcon.getId() == 7) {
                        mainIcon.setShow(true);
                    }

                }
            }
            mMainAdapt.submitList(mViewModel.icons.getValue());
        });


    }

    @Override
    protected void onCreateBeforeCurrent() {
        // Created before the binding config and the observers, both of which use it.
        mMainAdapt = new MainIconAdapter(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the badges on every return to this screen. Task counts are loaded only once a
        // warehouse code is known.
        mViewModel.useCase.loadInventoryCount();
        if (mViewModel.warehouseCode.getValue() != null) {
            mViewModel.useCase.loadTaskCounts(mViewModel.warehouseCode.getValue());
        }

    }

    public class RefreshHandler implements OnRefreshListener {

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            LogUtils.error(RefreshHandler.class, "onRefresh");
            // Keeps the layout so the inventory count observer can finish and re-enable it.
            refreshLayout = refreshlayout;
            mViewModel.useCase.loadInventoryCount();

            mViewModel.useCase.loadTaskCounts(mViewModel.warehouseCode.getValue());
            mViewModel.getUserInfoCase.loadUserInfo();

            // Blocks a second pull until the inventory count observer turns refresh back on.
            refreshlayout.setEnableRefresh(false);
        }
    }

    public class NavigationHandler {
        public void openLogin() {
            // Finishing first takes the home screen off the back stack, so backing out of login
            // does not return here.
            finish();
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            startActivity(intent);
        }

        public void openPrivacy() {
            Intent intent = new Intent(MainActivity.this, PrivacyActiviy.class);
            startActivity(intent);
        }
    }

}
