// Stands in for the unserved AndroidPicker library (com.github.gzuliyujiang.wheelpicker): year, month and
// day wheels (android.widget.NumberPicker) kept inside a date range; changing the year or month limits
// the wheels after it.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Lays out three NumberPickers: setRange bounds the year wheel, and setDefaultValue sets year,
 * then month, then day, re-limiting after each. A year change re-limits the months, which
 * re-limits the days. This way the start and end dates cap the months of their own years and the
 * days of their own months.
 */
public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheelView;
    private final NumberPicker monthWheelView;
    private final NumberPicker dayWheelView;
    private DateEntity startValue = DateEntity.target(1900, 1, 1);
    private DateEntity endValue = DateEntity.target(2100, 12, 31);
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheelView = wheel();
        monthWheelView = wheel();
        dayWheelView = wheel();
        yearWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> updateMonths(resetWhenLinkage));
        monthWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays(resetWhenLinkage));
        setRange(startValue, endValue, DateEntity.today());
    }

    private NumberPicker wheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** When true, a new year or month moves the wheels after it to their first value. */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    /** 0 year-month-day, 1 year-month, 2 month-day, -1 none. */
    public void setDateMode(int dateMode) {
        yearWheelView.setVisibility(dateMode == 0 || dateMode == 1 ? VISIBLE : GONE);
        monthWheelView.setVisibility(dateMode == -1 ? GONE : VISIBLE);
        dayWheelView.setVisibility(dateMode == 0 || dateMode == 2 ? VISIBLE : GONE);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        limit(yearWheelView, startValue.getYear(), endValue.getYear());
        setDefaultValue(defaultValue);
    }

    public void setDefaultValue(DateEntity defaultValue) {
        yearWheelView.setValue(defaultValue.getYear());
        updateMonths(false);
        monthWheelView.setValue(defaultValue.getMonth());
        updateDays(false);
        dayWheelView.setValue(defaultValue.getDay());
    }

    public int getSelectedYear() {
        return yearWheelView.getValue();
    }

    public int getSelectedMonth() {
        return monthWheelView.getValue();
    }

    public int getSelectedDay() {
        return dayWheelView.getValue();
    }

    private void updateMonths(boolean reset) {
        int year = yearWheelView.getValue();
        limit(monthWheelView, year == startValue.getYear() ? startValue.getMonth() : 1,
                year == endValue.getYear() ? endValue.getMonth() : 12);
        if (reset) {
            monthWheelView.setValue(monthWheelView.getMinValue());
        }
        updateDays(reset);
    }

    private void updateDays(boolean reset) {
        int year = yearWheelView.getValue();
        int month = monthWheelView.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endValue.getYear() && month == endValue.getMonth()) {
            max = Math.min(max, endValue.getDay());
        }
        limit(dayWheelView, year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1, max);
        if (reset) {
            dayWheelView.setValue(dayWheelView.getMinValue());
        }
    }

    /** Sets a wheel's bounds; its value is pulled inside them. */
    private static void limit(NumberPicker wheel, int min, int max) {
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setWrapSelectorWheel(false);
    }
}
