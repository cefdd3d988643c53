/*
 * Checks two-way data binding on act_inventoryinquiry_list. The layout is inflated, set as the
 * content, given the activity as lifecycle owner and handed its adapter, tabStrategy and vm
 * variables. A change to the view model's searchKeyword LiveData must not reach et_search while
 * the activity is only created, and must reach it once the activity is started. Text typed into
 * the field must then land in the LiveData.
 */
package com.ly.lyyc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ly.lyyc.BR;
import com.ly.lyyc.R;
import com.ly.lyyc.ui.page.inventoryinquiry.search.SearchTabAdapter;
import com.ly.lyyc.ui.page.inventoryinquiry.search.SearchViewModel;
import com.ly.lyyc.ui.page.inventoryinquiry.search.TabConfigurator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void liveDataReachesTheViewOnceStartedAndTypedTextWritesBack() {
        // The activity is only created, not started, so the binding's LiveData observers stay
        // inactive until start() below.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        AppCompatActivity activity = controller.get();
        InventoryInquiryListBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.act_inventoryinquiry_list, null, false);
        // Pins the generated Impl class, so a wrong or missing binding class shows up here rather
        // than as a later failure.
        assertEquals(InventoryInquiryListBindingImpl.class, binding.getClass());
        activity.setContentView(binding.getRoot());
        SearchViewModel viewModel = new SearchViewModel();
        binding.setLifecycleOwner(activity);
        binding.setVariable(BR.adapter, new SearchTabAdapter(activity));
        binding.setVariable(BR.tabStrategy, new TabConfigurator(activity));
        binding.setVariable(BR.vm, viewModel);
        EditText search = binding.getRoot().findViewById(R.id.et_search);
        shadowOf(Looper.getMainLooper()).idle();

        viewModel.searchKeyword.setValue("A-01-01");
        shadowOf(Looper.getMainLooper()).idle();
        // With the owner still in CREATED the value is held back, so the field must not show it
        // yet.
        assertNotEquals("A-01-01", search.getText().toString());

        controller.start();
        shadowOf(Looper.getMainLooper()).idle();
        // Starting the owner activates the observer, and the pending value is delivered on the
        // next main-looper pass.
        assertEquals("A-01-01", search.getText().toString());

        search.setText("6901234567892");
        // No idle is needed: the value is already written back by the time setText returns.
        assertEquals("6901234567892", viewModel.searchKeyword.getValue());
    }
}
