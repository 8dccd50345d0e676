/*
 * Turns fling gestures into scrolls of the given LoopView, passing on only the vertical velocity.
 */
package com.galnera.widget.loopview_lib;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    final LoopView loopView;

    LoopViewGestureListener(final LoopView loopview) {
        super();

        loopView = loopview;
    }

    @Override
    public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        loopView.startScroll(velocityY);
        // True reports the fling as handled to the detector.
        return true;
    }
}
