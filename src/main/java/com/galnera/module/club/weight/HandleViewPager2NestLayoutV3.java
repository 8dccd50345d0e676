/*
 * Sees every touch before its children do, and once a move turns mostly horizontal while the
 * ViewPager2 below can still page that way, asks the layouts above the pager not to take the
 * gesture. The down point is kept to measure each later move against, and the pager is looked up
 * on a down and then cached. Every event is still passed on to the parent dispatch unchanged.
 */
package com.galnera.module.club.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Root of the club discover page: a horizontal drag over its ViewPager2 goes to the pager, and the
 * refresh and app bar layouts between them do not take it.
 */
public class HandleViewPager2NestLayoutV3 extends FrameLayout {

    /**
     * Distance in pixels a finger must travel before a move counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private ViewPager2 pager;

    public HandleViewPager2NestLayoutV3(Context context) {
        this(context, null);
    }

    public HandleViewPager2NestLayoutV3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandleViewPager2NestLayoutV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            // Searched only while none is cached, so a layout holding no pager searches again on
            // every down.
            if (pager == null) {
                pager = findPager(this);
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pager != null) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            // Example with a slop of 16: dx -40 and dy 10 pass both tests, and direction 1 asks
            // whether the pager can go forward; dx 12 leaves the gesture to the parents.
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && pager.canScrollHorizontally(dx > 0 ? -1 : 1)) {
                // Travels up from the pager to every layout between it and this one.
                pager.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Depth-first in child order; the first ViewPager2 met wins, and null comes back when there is
     * none.
     */
    private static ViewPager2 findPager(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewPager2) {
                return (ViewPager2) child;
            }
            if (child instanceof ViewGroup) {
                ViewPager2 found = findPager((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
