package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager that does not page by swiping; the page changes only through setCurrentItem (tabs).
 */
public class NoSrollViewPager extends ViewPager {

    public NoSrollViewPager(Context context) {
        super(context);
    }

    public NoSrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every touch to the pages, so their own taps and scrolls still
        // work.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consuming no touches stops swipe paging.
        return false;
    }
}
