package com.galnera.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of a feed card that tells its holder when its window is shown or hidden (the page goes to
 * the back, another screen covers it), so timers and animations can stop.
 */
public class WindowVisibilityChangedViewGroup extends FrameLayout {

    public interface OnWindowVisibilityChangedListener {
        void onWindowVisibilityChanged(boolean show);
    }

    private OnWindowVisibilityChangedListener listener;

    public WindowVisibilityChangedViewGroup(Context context) {
        super(context);
    }

    public WindowVisibilityChangedViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowVisibilityChangedViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is kept. A later call replaces it, and null stops the reports.
     */
    public void setListener(OnWindowVisibilityChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Every visibility but VISIBLE, such as INVISIBLE or GONE, is reported as false, so the holder
     * gets one boolean for each change. With no listener set, the change only reaches the
     * superclass.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (listener != null) {
            listener.onWindowVisibilityChanged(visibility == VISIBLE);
        }
    }
}
