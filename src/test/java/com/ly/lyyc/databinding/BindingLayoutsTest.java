/*
 * Inflates every layout listed in the generated mapper's private INTERNAL_LAYOUT_ID_LOOKUP, a
 * SparseIntArray that maps each layout resource id to an internal id. The ids are split across two
 * tests, 1–38 and 39–76. Failures are gathered as "id name" strings, with the exception added when
 * one is thrown, so a single run reports every broken layout instead of stopping at the first.
 */
package com.ly.lyyc.databinding;

import static org.junit.Assert.assertEquals;

import android.util.SparseIntArray;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ly.lyyc.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout the app's binding mapper names inflates through DataBindingUtil into its binding. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void layouts1To38Bind() throws Exception {
        assertEquals(List.of(), failures(1, 38));
    }

    @Test
    public void layouts39To76Bind() throws Exception {
        assertEquals(List.of(), failures(39, 76));
    }

    private static List<String> failures(int from, int to) throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Field field = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        field.setAccessible(true);
        SparseIntArray lookup = (SparseIntArray) field.get(null);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < lookup.size(); i++) {
            int internalId = lookup.valueAt(i);
            // The range is inclusive at both ends, so 1..38 takes ids 1 and 38 and everything
            // between.
            if (internalId < from || internalId > to) {
                continue;
            }
            count++;
            String layout = activity.getResources().getResourceEntryName(lookup.keyAt(i));
            try {
                // The FrameLayout parent is passed with attachToRoot false, so the layout gets a
                // parent to build its layout params against without being added to it.
                ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), lookup.keyAt(i),
                        new FrameLayout(activity), false);
                // A null binding means the mapper gave no binding for this layout.
                if (binding == null) {
                    failures.add(internalId + " " + layout);
                }
            } catch (RuntimeException e) {
                // Only RuntimeException is caught, so an Error still ends the test at once.
                failures.add(internalId + " " + layout + ": " + e);
            }
        }
        // Every id in the range must be present: for 39..76 this needs exactly 38 entries, so a
        // range that runs past the mapper's last id fails here rather than passing on an empty
        // list.
        assertEquals(to - from + 1, count);
        return failures;
    }
}
