package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager placed inside another pager or a scrolling parent: while it can still page in the
 * direction of a drag, it keeps the parent from taking the touch.
 */
public class ViewPagerInViewPager extends ViewPager {

    private float downX;

    public ViewPagerInViewPager(Context context) {
        super(context);
    }

    public ViewPagerInViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                // Claim the gesture on down, before the parent can start intercepting; move events
                // hand it back when needed.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down position: a finger left of it means paging forward (1),
                // otherwise backward (-1).
                int direction = ev.getX() < downX ? 1 : -1;
                // At the first or last page the parent may take the drag, so an outer pager can
                // page on.
                getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(direction));
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
