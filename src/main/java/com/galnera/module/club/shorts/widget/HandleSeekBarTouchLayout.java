/*
 * On each ACTION_DOWN the layout searches its visible descendants for a SeekBar near the touch's
 * screen y and keeps it in target for the whole gesture. While target is set, every event goes
 * straight to the bar's onTouchEvent, and the children see none of it; target clears on UP or
 * CANCEL. Without a bar at the down point, events take the normal dispatch path.
 */
package com.galnera.module.club.shorts.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * Root of a club short that gives its seek bar the touches landing in the bar's row, even a little
 * outside the thin bar, so it is easy to grab.
 */
public class HandleSeekBarTouchLayout extends FrameLayout {

    /**
     * A scratch rect, reused by both the search and the dispatch for global visible bounds.
     */
    private final Rect bounds = new Rect();
    private SeekBar target;

    public HandleSeekBarTouchLayout(Context context) {
        super(context);
    }

    public HandleSeekBarTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandleSeekBarTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            target = findSeekBarAt(this, (int) ev.getRawY());
        }
        if (target != null) {
            target.getGlobalVisibleRect(bounds);
            MotionEvent forwarded = MotionEvent.obtain(ev);
            // x becomes relative to the bar and y is pinned to the bar's middle. For example, a
            // press 30 px above a 20 px bar still lands at y=10, inside it.
            forwarded.setLocation(ev.getRawX() - bounds.left, bounds.height() / 2f);
            boolean handled = target.onTouchEvent(forwarded);
            forwarded.recycle();
            if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                target = null;
            }
            return handled;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A visible seek bar whose row (its height and the same again above and below) holds rawY.
     */
    private SeekBar findSeekBarAt(ViewGroup group, int rawY) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Hidden or gone children and their whole subtrees are skipped; the first match in
            // child order wins.
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            if (child instanceof SeekBar && child.getGlobalVisibleRect(bounds)) {
                // The slack equals the bar's height. For example, a 20 px bar with top 500 and
                // bottom 520 catches rawY from 480 to 540.
                int slack = bounds.height();
                if (rawY >= bounds.top - slack && rawY <= bounds.bottom + slack) {
                    return (SeekBar) child;
                }
            } else if (child instanceof ViewGroup) {
                SeekBar found = findSeekBarAt((ViewGroup) child, rawY);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
