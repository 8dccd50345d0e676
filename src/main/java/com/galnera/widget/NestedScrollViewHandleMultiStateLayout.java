package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolling root of a state view shown inside a MultiStateLayout: it fills the layout's height, so
 * the state's content stays centred while it can still be scrolled.
 */
public class NestedScrollViewHandleMultiStateLayout extends NestedScrollView {

    public NestedScrollViewHandleMultiStateLayout(Context context) {
        this(context, null);
    }

    public NestedScrollViewHandleMultiStateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollViewHandleMultiStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport stretches a shorter child to this view's height, so centred content stays
        // centred; taller content still scrolls.
        setFillViewport(true);
    }
}
