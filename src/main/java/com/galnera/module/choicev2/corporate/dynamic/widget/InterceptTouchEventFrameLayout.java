/*
 * Lets one flag decide whether touches reach the children. While the flag is set, every event is
 * intercepted and then consumed by this layout itself. While it is clear, the FrameLayout defaults
 * apply.
 */
package com.galnera.module.choicev2.corporate.dynamic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Container that can keep every touch from its children (while a page turn runs, say).
 */
public class InterceptTouchEventFrameLayout extends FrameLayout {

    private boolean intercept;

    public InterceptTouchEventFrameLayout(Context context) {
        super(context);
    }

    public InterceptTouchEventFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchEventFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true here sends the rest of the gesture to onTouchEvent below instead of to
        // the children.
        return intercept || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes the event while intercepting, so it does not bubble up to the parent either.
        return intercept || super.onTouchEvent(event);
    }
}
