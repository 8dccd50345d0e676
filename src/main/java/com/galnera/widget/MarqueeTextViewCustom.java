package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Marquee text whose scrolling a page starts again from the beginning, e.g. after new text.
 */
public class MarqueeTextViewCustom extends MarqueeTextView {

    public MarqueeTextViewCustom(Context context) {
        super(context);
    }

    public MarqueeTextViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startScroll() {
        // Only a change of selected state restarts the marquee, so it is cleared first; setting
        // true alone does nothing while already selected.
        setSelected(false);
        setSelected(true);
    }
}
