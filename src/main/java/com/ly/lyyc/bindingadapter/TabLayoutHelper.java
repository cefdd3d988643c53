/*
 * Finds a TabLayout by id under the ViewPager2's root view, fixes and centres its tabs, and links
 * it to the pager through TabLayoutMediator.
 */
package com.ly.lyyc.bindingadapter;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class TabLayoutHelper {

    /**
     * 设置tabLayout
     */
    public static void setupTabLayout(ViewPager2 viewPager2, int tabId,
                                      TabLayoutMediator.TabConfigurationStrategy onConfigureTabCallback) {
        // An id that is missing from the hierarchy gives null, and the next line then throws.
        TabLayout tabLayout =
                viewPager2.getRootView().findViewById(tabId);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        // attach needs the pager to have an adapter already; true makes the tabs rebuild when the
        // adapter data changes.
        new TabLayoutMediator(tabLayout, viewPager2, true,
                onConfigureTabCallback).attach();
    }
}
