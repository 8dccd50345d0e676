package com.galnera.module.audiovisual.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the video detail page; the player inside finds it and gives it the touch listener that
 * hands touches near the player's seek bar to the bar.
 */
public class HandleSeekBarTouchLinearLayout extends LinearLayout {

    /**
     * The type itself is what the player looks for. This class adds no behaviour of its own.
     */
    public HandleSeekBarTouchLinearLayout(Context context) {
        super(context);
    }

    public HandleSeekBarTouchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandleSeekBarTouchLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
