/*
 * A FrameLayout that adds no behaviour of its own; its three constructors pass straight to
 * FrameLayout so the view can be built in code or inflated from XML with attributes and a default
 * style.
 */
package com.galnera.module.brief.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * Root of the brief detail page.
 */
public class BriefDetailFrameLayout extends FrameLayout {

    public BriefDetailFrameLayout(Context context) {
        super(context);
    }

    public BriefDetailFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BriefDetailFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
