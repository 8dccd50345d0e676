package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of the video page's seek bar (its first child); the player forwards touches on this
 * larger area to the bar.
 */
public class VisualSeekBarLayout extends FrameLayout {

    /**
     * No touch handling here; the player does the forwarding.
     */
    public VisualSeekBarLayout(Context context) {
        super(context);
    }

    public VisualSeekBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VisualSeekBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
