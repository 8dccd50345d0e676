/*
 * A plain FrameLayout with the three standard view constructors, so layouts can inflate it by
 * class name; it adds no drawing, measuring or touch handling of its own.
 */
package com.galnera.module.club.shorts.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * Root of the club shorts detail page.
 */
public class ClubShortsDetailParent extends FrameLayout {

    public ClubShortsDetailParent(Context context) {
        super(context);
    }

    public ClubShortsDetailParent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClubShortsDetailParent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
