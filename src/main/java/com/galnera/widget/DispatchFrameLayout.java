/*
 * FrameLayout that can swallow down and move events. With intercept set, these are reported
 * handled without reaching the children, while up, cancel and other actions still pass through. An
 * exception thrown during dispatch is printed and the event reported unhandled.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class DispatchFrameLayout extends FrameLayout {

    private boolean intercept;

    public DispatchFrameLayout(Context context) {
        this(context, null);
    }

    public DispatchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            int actionMasked = ev.getActionMasked();
            switch (actionMasked) {
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_DOWN:
                    // The short-circuit skips super when intercept is set, so children never see
                    // the event, yet returning true keeps the gesture's later events coming here.
                    return intercept || super.dispatchTouchEvent(ev);
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setInterceptEvent(boolean intercept) {
        this.intercept = intercept;
    }
}
