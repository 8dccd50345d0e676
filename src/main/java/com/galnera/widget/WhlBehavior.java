/*
 * Extends the app bar's coordinator behavior so that, once a nested fling begins, the base class's
 * stop-of-nested-scroll handling is skipped until a non-touch pre-scroll clears the flag. The flag
 * is set in onNestedFling, cleared in onNestedPreScroll for TYPE_NON_TOUCH, and read in
 * onStopNestedScroll.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

public class WhlBehavior extends AppBarLayout.Behavior {
    /**
     * True from the start of a fling until the next non-touch pre-scroll; while true, stop events
     * are swallowed.
     */
    private boolean scrolling = false;

    public WhlBehavior() {
        super();
    }

    public WhlBehavior(Context context, AttributeSet atts) {
        super(context, atts);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout,
                     @NonNull AppBarLayout child, @NonNull View target,
                     float velocityX, float velocityY, boolean consumed) {
        scrolling = true;
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // 处于非touch事件中 标记为false
            scrolling = false;
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        // A touch scroll that stops while the flag is still set gets no base-class stop handling.
        if (!scrolling) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
        }
    }
}
