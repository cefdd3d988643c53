/*
 * Shows the locations page of the search results. It watches the shared activity-scope location
 * list and copies each update into its own view model, which the layout binds. A tap on a row
 * opens the inquiry screen in location mode with the location id and code.
 */
package com.ly.lyyc.ui.page.inventoryinquiry.search.fragment;

import android.content.Intent;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.QueryLocationInfo;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;
import com.ly.lyyc.ui.page.inventoryinquiry.InventoryInquiryActivity;
import com.ly.lyyc.ui.page.inventoryinquiry.search.SearchViewModel;
import com.zalsatec.tools.LogUtils;
import com.zalsatec.ui.page.BaseFragment;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.List;

public class LocationFragment extends BaseFragment  {

    private LocationViewModel locationViewModel;

    private SearchViewModel searchViewModel;
    private LocationAdapter locationAdapter;


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // locationAdapter comes from onCreateBefore and has to exist before this binding config is
        // built.
        return new DataBindingConfig(R.layout.frm_inventoryinquiry_location, 27, locationViewModel)
                .addExtraBinding(1, locationAdapter);
    }


    @Override
    protected void initViewModel() {
        // Shares the activity's SearchViewModel with the activity and the goods page. The
        // fragment-scope model holds only what this layout shows.
        searchViewModel = getActivityScopeViewModel(SearchViewModel.class);
        locationViewModel = getFragmentScopeViewModel(LocationViewModel.class);
    }

    private void updateLocationList(List<QueryLocationInfo> list) {
        // Logs every incoming list at error level before passing it on.
        LogUtils.error(getClass()," mActivityViewModel.ylList "+list);
        locationViewModel.locationList.setValue(list);

    }

    @Override
    protected void onCreateAfter() {
        locationAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener<QueryLocationInfo>() {
            @Override
            public void onItemClick(int id, QueryLocationInfo item, int position) {
                Intent intent = new Intent(activity, InventoryInquiryActivity.class);
                // goodOrLy 1 marks a location, with its code sent as the search text.
                intent.putExtra("goodOrLy", 1);
                intent.putExtra("ylId", item.getYlId());
                intent.putExtra("search", item.getYlCode());
                activity.startActivity(intent);
            }
        });
        // Using the view lifecycle owner stops updates once this fragment's view is destroyed.
        searchViewModel.locationList.observe(getViewLifecycleOwner(), list -> updateLocationList(list));
    }

    @Override
    protected void onCreateBefore() {
        locationAdapter = new LocationAdapter(getContext());
    }
}
