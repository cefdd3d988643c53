// Stands in for the unserved AndroidPicker library (com.github.gzuliyujiang.wheelpicker): a bottom
// dialog with a DateWheelLayout; OK reports the chosen year, month and day to the OnDatePickedListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.ViewGroup;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker extends ModalDialog {
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        super(activity);
        wheelLayout = new DateWheelLayout(activity);
        setBody(wheelLayout);
    }

    /** The width of the wheels, in dp. */
    public void setBodyWidth(int bodyWidth) {
        ViewGroup.LayoutParams lp = wheelLayout.getLayoutParams();
        lp.width = (int) (bodyWidth * wheelLayout.getResources().getDisplayMetrics().density);
        wheelLayout.setLayoutParams(lp);
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    @Override
    void onOk() {
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(),
                    wheelLayout.getSelectedDay());
        }
    }
}
