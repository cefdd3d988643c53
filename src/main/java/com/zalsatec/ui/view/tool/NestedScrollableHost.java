package com.zalsatec.ui.view.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a scrollable child (a RecyclerView or ViewPager2) that sits inside a ViewPager2 scrolling
 * the same way. While the child can still scroll in the direction of the gesture, the enclosing
 * pager is kept from taking over the touch; once the child reaches its end, or the gesture runs
 * across the pager's direction, the pager gets the touch back.
 */
public class NestedScrollableHost extends FrameLayout {

    /**
     * Measured in pixels. Movement below it is not yet taken as a direction.
     */
    private final int touchSlop;
    private float downX;
    private float downY;

    public NestedScrollableHost(Context context) {
        this(context, null);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        ViewPager2 pager = findPager();
        // Only the first child is checked.
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (pager != null && child != null) {
            int orientation = pager.getOrientation();
            // A child that cannot move either way along the pager's axis leaves the pager alone.
            if (canScroll(child, orientation, -1f) || canScroll(child, orientation, 1f)) {
                steerParent(e, orientation, child);
            }
        }
        // super's result is always returned: this host only steers whether the parent may
        // intercept and never takes the touch itself.
        return super.onInterceptTouchEvent(e);
    }

    private void steerParent(MotionEvent e, int orientation, View child) {
        // The whole action is compared, so pointer-indexed actions of extra fingers are ignored.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            // Hold the touch until the gesture shows which way it goes.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - downX;
            float dy = e.getY() - downY;
            boolean horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
            // The pager's own axis is weighted by half, as ViewPager2 itself needs a clearer swipe.
            float alongX = Math.abs(dx) * (horizontal ? 0.5f : 1f);
            float alongY = Math.abs(dy) * (horizontal ? 1f : 0.5f);
            // Until one weighted distance passes the slop, the hold from the down stays. E.g.
            // horizontal pager, slop 16: dx 30 weighs 15, not yet; dy 20 weighs 20, past it.
            if (alongX > touchSlop || alongY > touchSlop) {
                boolean acrossPager = horizontal ? alongY > alongX : alongX > alongY;
                if (acrossPager) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // Along the pager's axis the pager may intercept only once the child cannot
                    // follow the swipe, e.g. at the child's end.
                    getParent().requestDisallowInterceptTouchEvent(
                            canScroll(child, orientation, horizontal ? dx : dy));
                }
            }
        }
    }

    /** Whether the child can follow a finger moving by delta (content moves the other way). */
    private static boolean canScroll(View child, int orientation, float delta) {
        // A finger moving left or up (negative delta) scrolls content forward, direction 1. A
        // delta of 0 counts as -1.
        int direction = delta < 0 ? 1 : -1;
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            return child.canScrollHorizontally(direction);
        }
        return child.canScrollVertically(direction);
    }

    private ViewPager2 findPager() {
        ViewParent parent = getParent();
        // Climbs past non-pager ancestors and ends with null at the root, whose parent is not a
        // View.
        while (parent instanceof View && !(parent instanceof ViewPager2)) {
            parent = parent.getParent();
        }
        return parent instanceof ViewPager2 ? (ViewPager2) parent : null;
    }
}
