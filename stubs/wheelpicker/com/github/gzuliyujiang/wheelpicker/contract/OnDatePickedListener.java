// Stands in for the unserved AndroidPicker library (com.github.gzuliyujiang.wheelpicker): the date
// confirmed in a DatePicker; month and day count from 1.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
