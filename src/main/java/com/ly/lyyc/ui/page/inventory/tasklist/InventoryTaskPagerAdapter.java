/*
 * Supplies the two pages of the task list pager, each an InventoryTaskListFragment built with its
 * tab index, 0 or 1.
 */
package com.ly.lyyc.ui.page.inventory.tasklist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ly.lyyc.ui.page.inventory.tasklist.fragment.InventoryTaskListFragment;

public class InventoryTaskPagerAdapter extends FragmentStateAdapter {
    public InventoryTaskPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {

        switch (position){
            case 0:
                return new InventoryTaskListFragment(0);
            case 1:
                return new InventoryTaskListFragment(1);
            default:
                return null;
        }

    }

    @Override
    public int getItemCount() {
        // Fixed at two, so createFragment is only asked for positions 0 and 1.
        return 2;
    }
}
