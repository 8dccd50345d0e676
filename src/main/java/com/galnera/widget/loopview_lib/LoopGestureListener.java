package com.galnera.widget.loopview_lib;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a vertical fling on a LoopView into its inertial scroll.
 */
final class LoopGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final LoopView loopView;

    LoopGestureListener(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        loopView.startScroll(velocityY);
        return true;
    }
}
