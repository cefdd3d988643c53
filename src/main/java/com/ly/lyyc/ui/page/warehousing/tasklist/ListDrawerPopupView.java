/*
 * Shows the supplier list from the activity-scoped WarehousingTaskViewModel in a drawer popup and
 * turns a row tap into a supplier choice. onCreate fetches the ViewModel shared with the activity
 * passed in and fills a SupplierAdapter once with the current supplier list. On a click it marks
 * only the matching supplier as selected, publishes it through selectedSupplier and closes the
 * drawer.
 */
package com.ly.lyyc.ui.page.warehousing.tasklist;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.lxj.xpopup.core.DrawerPopupView;
import com.ly.lyyc.R;
import com.ly.lyyc.data.been.Supplier;
import com.zalsatec.tools.LogUtils;

public class ListDrawerPopupView extends DrawerPopupView {

    public ListDrawerPopupView(Context context, WarehousingTaskListActivity warehousingTaskListActivity) {
        super(context);
        this.mWarehousingTaskListActivity = warehousingTaskListActivity;
    }
    private WarehousingTaskListActivity mWarehousingTaskListActivity;
    private WarehousingTaskViewModel mViewModel;
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_drawerpopup;
    }

    @Override
    protected void onCreate() {
        // The ViewModel is scoped to the activity rather than to this view, so the popup reads and
        // writes the same instance the activity observes.
        mViewModel = new ViewModelProvider(mWarehousingTaskListActivity).get(WarehousingTaskViewModel.class);
        SupplierAdapter adapter = new SupplierAdapter(getContext());
        RecyclerView rvPopu = (RecyclerView) findViewById(R.id.rl_popu);
        rvPopu.setLayoutManager(new LinearLayoutManager(rvPopu.getContext()));
        ((DefaultItemAnimator) rvPopu.getItemAnimator()).setSupportsChangeAnimations(false);
        // This is a one-time snapshot, so changes to suppliers made while the drawer is open are
        // not shown.
        adapter.submitList(mViewModel.suppliers.getValue());
        adapter.setListener((viewId, item, position) -> {
            LogUtils.error(getClass(), "setOnItemClickListener " + item);
            // Matching is by code, so every supplier with the tapped code gets the flag and all
            // others lose it; the adapter uses the flag for text size and bold when it next binds.
            for (Supplier supplier : mViewModel.suppliers.getValue()) {
                if (supplier.getCode().equals(item.getCode())) {
                    supplier.setSelect(true);
                }else {
                    supplier.setSelect(false);
                }
            }
            mViewModel.selectedSupplier.setValue(item);
            dismiss();
        });
        rvPopu.setAdapter(adapter);
    }
}
