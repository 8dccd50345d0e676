package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The header pager of a list: pages inside the scrolling list as a pager within a pager does.
 */
public class NestedViewPager extends ViewPagerInViewPager {

    /**
     * Only passes constructors through; all paging behaviour comes from ViewPagerInViewPager.
     */
    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
