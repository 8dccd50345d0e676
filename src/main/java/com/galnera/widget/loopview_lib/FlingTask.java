package com.galnera.widget.loopview_lib;

/**
 * One step (every 10 ms) of a LoopView's inertial scroll: the rows move by the current speed,
 * which fades each step; once it is slow the view snaps to the nearest row.
 */
final class FlingTask implements Runnable {

    private static final float MAX_VELOCITY = 2000f;
    private static final float MIN_VELOCITY = 20f;
    private static final float FRICTION = 0.95f;

    private final LoopView loopView;
    private float velocity;

    FlingTask(LoopView loopView, float velocity) {
        this.loopView = loopView;
        // Clamped to ±2000, so a single step moves at most 20 px.
        this.velocity = Math.max(-MAX_VELOCITY, Math.min(MAX_VELOCITY, velocity));
    }

    @Override
    public void run() {
        // Below 20 the fling ends: the scheduled task is cancelled and the snap runs on the main
        // thread.
        if (Math.abs(velocity) < MIN_VELOCITY) {
            loopView.cancelScheduledTask();
            loopView.handler.sendEmptyMessage(ScrollHandler.MSG_SNAP);
            return;
        }
        // A downward fling (positive velocity) shows earlier rows, so the offset goes down.
        loopView.scrollOffset -= (int) (velocity / 100f);
        velocity *= FRICTION;
        loopView.handler.sendEmptyMessage(ScrollHandler.MSG_INVALIDATE);
    }
}
