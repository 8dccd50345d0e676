/*
 * Adds nothing to NestedScrollView: each of its three constructors only passes its arguments to
 * the matching parent constructor, so it scrolls and nests exactly as its parent does.
 */
package com.galnera.module.club.shorts.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolling text area of a club short.
 */
public class MyScrollView extends NestedScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
