package com.zalsatec.tools.binding.shape;

import android.view.View;

import com.zalsatec.tools.view.drawable.ViewStyleEditor;

/**
 * Binding helper that gives a view a shape background from the positional style values a layout
 * expression passes (7 state groups of 29 values, then 7 closing values; see ViewStyleEditor).
 */
public class ShapeBinding {

    /**
     * values must follow ViewStyleEditor's positional layout exactly: the full list is 7 × 29 + 7
     * = 210 entries.
     */
    public static void setShape(View view, Object... values) {
        ViewStyleEditor.applyStyle(view, values);
    }
}
