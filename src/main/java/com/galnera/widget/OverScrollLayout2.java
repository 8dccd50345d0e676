package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Over-scroll layout whose uncovered area takes a colour chosen by the page.
 */
public class OverScrollLayout2 extends OverScrollLayout {

    public OverScrollLayout2(Context context) {
        super(context);
    }

    public OverScrollLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverScrollLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes a colour int, not a resource id.
     */
    public void setBgColor(int color) {
        setAreaColor(color);
    }
}
