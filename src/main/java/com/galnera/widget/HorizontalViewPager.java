/*
 * Lets a pager inside a scrolling parent keep horizontal swipes, while its direct parent may take
 * vertical drags and leftward drags on the last page.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HorizontalViewPager extends ViewPager {

    private int downX;
    private int downY;

    public HorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int currentItem = getCurrentItem();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                // Distances run from the down point, not the previous move: a down at (100,100)
                // and a move to (60,110) give -40 and 10, which counts as horizontal.
                int distanceX = endX - downX;
                int distanceY = endY - downY;
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    // Needs an adapter to be set; on the last page a leftward drag has no page to
                    // reach, so the parent may intercept it.
                    if ((currentItem == getAdapter().getCount() - 1) && distanceX < 0) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
