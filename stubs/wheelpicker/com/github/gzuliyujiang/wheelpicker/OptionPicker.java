// Stands in for the unserved AndroidPicker library (com.github.gzuliyujiang.wheelpicker): a bottom
// dialog with one wheel (android.widget.NumberPicker) over the data's texts; OK reports the chosen
// position and item to the OnOptionPickedListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the String.valueOf texts of data on one NumberPicker, rebuilt by refresh() after each
 * setData or setDefaultPosition; on OK it passes the wheel's index and that item to the listener
 * unless data is empty.
 */
public class OptionPicker extends ModalDialog {
    private final NumberPicker wheelView;
    private List<?> data = new ArrayList<>();
    private int defaultPosition;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelView = new NumberPicker(activity);
        wheelView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setBody(wheelView);
    }

    public void setData(List<?> data) {
        this.data = data;
        refresh();
    }

    public void setDefaultPosition(int position) {
        this.defaultPosition = position;
        refresh();
    }

    public void setOnOptionPickedListener(OnOptionPickedListener onOptionPickedListener) {
        this.onOptionPickedListener = onOptionPickedListener;
    }

    private void refresh() {
        String[] names = new String[Math.max(data.size(), 1)];
        names[0] = "";
        for (int i = 0; i < data.size(); i++) {
            names[i] = String.valueOf(data.get(i));
        }
        wheelView.setDisplayedValues(null);
        wheelView.setMinValue(0);
        wheelView.setMaxValue(names.length - 1);
        wheelView.setDisplayedValues(names);
        wheelView.setWrapSelectorWheel(false);
        wheelView.setValue(defaultPosition);
    }

    @Override
    void onOk() {
        if (onOptionPickedListener != null && !data.isEmpty()) {
            int position = wheelView.getValue();
            onOptionPickedListener.onOptionPicked(position, data.get(position));
        }
    }
}
