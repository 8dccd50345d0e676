/*
 * A ProgressBar subclass with no behaviour of its own: each constructor forwards straight to
 * ProgressBar, so its look comes from the style and attributes given where it is used.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Round spinner shown while a picture loads.
 */
public class CircleProgressView extends ProgressBar {

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
