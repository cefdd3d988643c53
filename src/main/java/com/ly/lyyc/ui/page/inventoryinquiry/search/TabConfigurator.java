/*
 * Builds the two custom tab views for the result pager and keeps their titles in step with the
 * result counts. TabLayoutMediator calls onConfigureTab for each tab, and that call captures the
 * TabLayout. After that, setGoodCount and setLocationCount can rewrite the titles. The setters
 * also switch the pager to the only tab that has results. Before any tab is configured, the counts
 * are only stored and then used when the titles are first built.
 */
package com.ly.lyyc.ui.page.inventoryinquiry.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ly.lyyc.R;
import com.ly.lyyc.databinding.TaskTabItemBinding;
import com.zalsatec.tools.LogUtils;

public class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    private Context context;

    /**
     * Latest counts, used both for the first title text and for later refreshes.
     */
    private int goodCount = 0, locationCount = 0;


    /**
     * Null until the first onConfigureTab call, which is why the setters check it before touching
     * any view.
     */
    private TabLayout tabLayout;

    public TabConfigurator(Context context) {
        this.context = context;

    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tabLayout = tab.parent;
        TaskTabItemBinding taskTabItemBinding = TaskTabItemBinding.inflate(LayoutInflater.from(context));
        switch (position) {
            case 0:
                // Titles come from format strings that take the count, so goodCount 5 fills the
                // goods string with 5.
                taskTabItemBinding.titleText.setText(context.getResources().getString(R.string.good, goodCount));
                break;
            case 1:
                taskTabItemBinding.titleText.setText(context.getResources().getString(R.string.location, locationCount));
                break;
        }
        tab.setCustomView(taskTabItemBinding.getRoot());
        // Reselecting a tab rewrites its title from the stored counts. Selecting or unselecting a
        // tab only swaps its text colour.
        tab.parent.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab12) {
                TextView textView = tab12.getCustomView().findViewById(R.id.tab_txt);
                if (tab12.getPosition() == 0) {
                    textView.setText(context.getResources().getString(R.string.good, goodCount));
                } else {
                    textView.setText(context.getResources().getString(R.string.location, locationCount));
                }

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_txt);
                textView.setTextColor(context.getResources().getColor(R.color.tab_text_2, null));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_txt);
                textView.setTextColor(context.getResources().getColor(R.color.tab_text_1, null));
            }
        });
    }


    public void setGoodCount(int goodCount) {
        // Logs at error level with the count and the captured layout; it changes nothing.
        LogUtils.error(TabConfigurator.class, "goodnum " + goodCount + " "+tabLayout);
        this.goodCount = goodCount;
        if (tabLayout != null) {
            // Tab 0 is the goods tab, matching position 0 in SearchTabAdapter.
            TextView textView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_txt);
            textView.setText(context.getResources().getString(R.string.good, this.goodCount));
        }
    }

    public void setLocationCount(int locationCount) {
        LogUtils.error(TabConfigurator.class, "locationnum " + locationCount +" "+tabLayout);
        this.locationCount = locationCount;
        if (tabLayout != null) {
            TextView textView = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tab_txt);
            textView.setText(context.getResources().getString(R.string.location, this.locationCount));
        }
        // With no TabLayout yet, neither a title nor the page can change, so only the stored count
        // is kept.
        if (tabLayout == null) {
            return;
        }
        // when only one kind of result was found, show its page
        if (goodCount == 0 && locationCount > 0) {
            // goodCount 0 and locationCount 4 shows the locations page. When both counts are above
            // zero or both are zero, the current page stays.
            ViewPager2 viewPager2 = tabLayout.getRootView().findViewById(R.id.main_viewpage);
            viewPager2.setCurrentItem(1);
        } else if (goodCount > 0 && locationCount == 0) {
            ViewPager2 viewPager2 = tabLayout.getRootView().findViewById(R.id.main_viewpage);
            viewPager2.setCurrentItem(0);
        }
    }
}
