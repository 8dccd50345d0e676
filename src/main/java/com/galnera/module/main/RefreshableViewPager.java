package com.galnera.module.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of a container page that remembers when its current page was last shown (created or
 * switched to), so the page can tell how old what it shows is.
 */
public class RefreshableViewPager extends ViewPager {

    /**
     * Set at construction because the first page gets no onPageSelected call, yet it still needs a
     * time.
     */
    private long timestamp = System.currentTimeMillis();

    public RefreshableViewPager(Context context) {
        this(context, null);
    }

    public RefreshableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only a change to a different page resets the time. Staying on the same page
                // keeps the old value.
                timestamp = System.currentTimeMillis();
            }
        });
    }

    /**
     * When the current page was shown, in ms since the epoch.
     */
    public long getTimestamp() {
        return timestamp;
    }
}
