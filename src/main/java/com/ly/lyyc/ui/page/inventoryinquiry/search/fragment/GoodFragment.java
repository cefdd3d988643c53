/*
 * Shows the goods page of the search results. It copies the shared activity-scope goods list into
 * its own view model, which the layout binds. A tap on a row opens the inquiry screen for that
 * good, passing its goods code and its barcode as the search text.
 */
package com.ly.lyyc.ui.page.inventoryinquiry.search.fragment;

import android.content.Intent;

import com.ly.lyyc.R;
import com.ly.lyyc.data.been.QueryGoodInfo;
import com.ly.lyyc.ui.page.current.BaseRecyclerAdapter;
import com.ly.lyyc.ui.page.inventoryinquiry.InventoryInquiryActivity;
import com.ly.lyyc.ui.page.inventoryinquiry.search.SearchViewModel;
import com.zalsatec.ui.page.BaseFragment;
import com.zalsatec.ui.page.DataBindingConfig;

import java.util.List;

public class GoodFragment extends BaseFragment {

    private GoodViewModel goodViewModel;
    private SearchViewModel searchViewModel;
    private GoodAdapter goodAdapter;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // goodAdapter is created in onCreateBefore, which must run before this binding is built.
        return new DataBindingConfig(R.layout.frm_inventoryinquiry_good, 27, goodViewModel)
                .addExtraBinding(1, goodAdapter);
    }


    @Override
    protected void initViewModel() {
        // The activity-scope model is the same instance the activity fills with results. The
        // fragment-scope model only feeds this fragment's layout.
        searchViewModel = getActivityScopeViewModel(SearchViewModel.class);
        goodViewModel = getFragmentScopeViewModel(GoodViewModel.class);
    }

    @Override
    protected void onCreateAfter() {
        goodAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener<QueryGoodInfo>() {
            @Override
            public void onItemClick(int id, QueryGoodInfo item, int position) {
                Intent intent = new Intent(activity, InventoryInquiryActivity.class);
                // goodOrLy 0 marks the request as a good; LocationFragment sends 1 for a location.
                intent.putExtra("goodOrLy", 0);
                intent.putExtra("goodsCode", item.getGoodsCode());
                intent.putExtra("search", item.getBarCode());
                activity.startActivity(intent);
            }
        });

        // Observing with the fragment's view as owner stops updates once its view is destroyed.
        searchViewModel.goodList.observe(getViewLifecycleOwner(), list -> updateGoodList(list));
    }

    private void updateGoodList(List<QueryGoodInfo> list) {
        goodViewModel.goodList.setValue(list);
    }

    @Override
    protected void onCreateBefore() {

        goodAdapter = new GoodAdapter(getContext());
    }

}
