/*
 * Supplies the two search-result pages for the ViewPager2. Position 0 is the goods list and
 * position 1 is the locations list.
 */
package com.ly.lyyc.ui.page.inventoryinquiry.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ly.lyyc.ui.page.inventoryinquiry.search.fragment.GoodFragment;
import com.ly.lyyc.ui.page.inventoryinquiry.search.fragment.LocationFragment;

public class SearchTabAdapter extends FragmentStateAdapter {

    public SearchTabAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int i) {
        switch (i) {
            case 0:
                return new GoodFragment();
            case 1:
                return new LocationFragment();
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two, so the pager only requests positions 0 and 1, matching the tab order that
        // TabConfigurator labels.
        return 2;
    }
}
