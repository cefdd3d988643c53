/*
 * Gives each task list tab a custom view inflated from the tab item layout, titled as pending
 * orders at position 0 and my orders at position 1. It also attaches a selection listener to the
 * parent TabLayout that recolours a tab's text view when the tab is selected or unselected.
 */
package com.ly.lyyc.ui.page.inventory.tasklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ly.lyyc.R;
import com.ly.lyyc.databinding.TaskTabItemBinding;

public class InventoryTaskTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Used to inflate the tab views and to read their strings and colours.
     */
    private Context context;

    public InventoryTaskTabConfigurator(Context context) {
        this.context = context;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {

        TaskTabItemBinding binding = TaskTabItemBinding.inflate(LayoutInflater.from(context));

        switch (position) {
            case 0:
                binding.titleText.setText(context.getResources().getString(R.string.pending_order));
                break;
            case 1:
                binding.titleText.setText(context.getResources().getString(R.string.my_order));
                break;
        }
        tab.setCustomView(binding.getRoot());

        tab.parent.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected tabs use the tab_text_2 colour and unselected ones tab_text_1; getColor
                // with a theme argument, passed null here, needs API 23 or later.
                TextView view = tab.getCustomView().findViewById(R.id.tab_txt);
                view.setTextColor(context.getResources().getColor(R.color.tab_text_2, null));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView view = tab.getCustomView().findViewById(R.id.tab_txt);
                view.setTextColor(context.getResources().getColor(R.color.tab_text_1, null));
            }
        });
    }
}
