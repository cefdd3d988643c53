// Stands in for the unserved AndroidPicker library (com.github.gzuliyujiang.wheelpicker): the option
// confirmed in an OptionPicker.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
