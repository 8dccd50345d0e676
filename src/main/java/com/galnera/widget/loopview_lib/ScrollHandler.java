package com.galnera.widget.loopview_lib;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Carries the scroll tasks' steps (they run on a scheduler thread) to the LoopView on the main
 * thread: redraw, snap to the nearest row once a fling has run out, and report the row that was
 * settled on.
 */
final class ScrollHandler extends Handler {

    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SNAP = 2000;
    static final int MSG_SELECTED = 3000;

    private final LoopView loopView;

    ScrollHandler(LoopView loopView) {
        // Bound to the main looper, so messages sent from the scheduler thread reach the view on
        // the UI thread.
        super(Looper.getMainLooper());
        this.loopView = loopView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INVALIDATE:
                loopView.invalidate();
                break;
            case MSG_SNAP:
                loopView.startScrollAnimation(LoopView.ScrollState.FLING);
                break;
            case MSG_SELECTED:
                loopView.postSelectionCallback();
                break;
            // Unknown message codes are ignored.
            default:
                break;
        }
    }
}
