/*
 * Turns the flat list of style values into GradientDrawables, one per state group that sets
 * anything, and puts them on the view's background. A lone default group becomes the background
 * itself; any other mix is added to a SelectorDrawable under each group's state. Lengths are given
 * in dp and scaled by the screen density as each drawable is built.
 */
package com.zalsatec.tools.view.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Builds a view's background from the positional style values the bindings pass.
 * After the view come 7 state groups of 29 values (default, checkable, checked, enabled, selected,
 * pressed, focused), each: shape, solid colour (Integer), stroke colour, stroke width, dash width,
 * dash gap, corner radius, top-left, top-right, bottom-left, bottom-right radius (dp), then gradient
 * start, centre, end colour (Integer), orientation ordinal, gradient type, and 2 + 11 values no
 * caller sets; 7 trailing values no caller sets close the list. Several states give a selector.
 */
public class ViewStyleEditor {
    /**
     * Values per state group; group i starts at index i * 29, so the pressed group (i = 5) reads
     * its shape at 145 and its solid colour at 146.
     */
    private static final int GROUP = 29;
    /**
     * Index by index these match the groups in the value list, and the {0} entry belongs to the
     * default group.
     */
    private static final int[][] STATES = {{0}, {android.R.attr.state_checkable}, {android.R.attr.state_checked},
            {android.R.attr.state_enabled}, {android.R.attr.state_selected}, {android.R.attr.state_pressed},
            {android.R.attr.state_focused}};
    /** 添加顺序：按下、聚焦、选中、勾选、可勾选、可用，默认最后 */
    private static final int[] ADD_ORDER = {5, 6, 4, 2, 1, 3, 0};

    public static void apply(View view, Object... values) {
        applyStyle(view, values);
    }

    public static void applyStyle(View view, Object... values) {
        float density = view.getResources().getDisplayMetrics().density;
        Drawable[] drawables = new Drawable[STATES.length];
        int count = 0;
        for (int i = 0; i < STATES.length; i++) {
            drawables[i] = createDrawable(values, i * GROUP, density);
            if (drawables[i] != null) {
                count++;
            }
        }
        if (count == 0) {
            return;
        }
        // A single default group needs no selector, but a single non-default group still goes into
        // the selector under its state.
        if (count == 1 && drawables[0] != null) {
            view.setBackground(drawables[0]);
            return;
        }
        SelectorDrawable selector = new SelectorDrawable();
        for (int i : ADD_ORDER) {
            if (drawables[i] != null) {
                selector.addState(STATES[i], drawables[i]);
            }
        }
        view.setBackground(selector);
    }

    private static Drawable createDrawable(Object[] values, int start, float density) {
        Integer solid = (Integer) values[start + 1];
        int strokeColor = intAt(values, start + 2);
        float strokeWidth = floatAt(values, start + 3) * density;
        float radius = floatAt(values, start + 6) * density;
        float[] corners = new float[4];
        boolean hasCorners = false;
        for (int i = 0; i < 4; i++) {
            corners[i] = floatAt(values, start + 7 + i) * density;
            hasCorners |= corners[i] != 0f;
        }
        Integer startColor = (Integer) values[start + 11];
        Integer centerColor = (Integer) values[start + 12];
        Integer endColor = (Integer) values[start + 13];
        // A group with no fill, stroke, radius or gradient gives null and is left out. A solid
        // colour of 0 still counts as set, since it is a non-null Integer, while a stroke colour
        // of 0 alone does not.
        if (solid == null && strokeColor == 0 && strokeWidth == 0f && radius == 0f && !hasCorners
                && startColor == null && endColor == null) {
            return null;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(intAt(values, start));
        // A gradient takes precedence over the solid colour; with one end missing, the other end's
        // colour is used for both ends.
        if (startColor != null || endColor != null) {
            int first = startColor != null ? startColor : endColor;
            int last = endColor != null ? endColor : first;
            drawable.setColors(centerColor != null ? new int[]{first, centerColor, last} : new int[]{first, last});
            // The ordinal indexes GradientDrawable.Orientation, so an unset value reads as 0,
            // TOP_BOTTOM.
            drawable.setOrientation(GradientDrawable.Orientation.values()[intAt(values, start + 14)]);
            drawable.setGradientType(intAt(values, start + 15));
        } else if (solid != null) {
            drawable.setColor(solid);
        }
        if (strokeWidth != 0f) {
            // Width is rounded to whole pixels (1.5 dp at density 2 gives 3 px), while the dash
            // width and gap stay fractional.
            drawable.setStroke(Math.round(strokeWidth), strokeColor, floatAt(values, start + 4) * density,
                    floatAt(values, start + 5) * density);
        }
        if (hasCorners) {
            // The values run top-left, top-right, bottom-left, bottom-right, but setCornerRadii
            // wants x/y pairs clockwise from top-left, hence bottom-right (index 3) before
            // bottom-left (index 2).
            drawable.setCornerRadii(new float[]{corners[0], corners[0], corners[1], corners[1],
                    corners[3], corners[3], corners[2], corners[2]});
        } else {
            drawable.setCornerRadius(radius);
        }
        return drawable;
    }

    private static int intAt(Object[] values, int index) {
        Object value = values[index];
        return value == null ? 0 : ((Number) value).intValue();
    }

    private static float floatAt(Object[] values, int index) {
        Object value = values[index];
        return value == null ? 0f : ((Number) value).floatValue();
    }
}
