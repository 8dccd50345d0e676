package com.galnera.widget.loopview_lib;

/**
 * One step (every 10 ms) of moving a LoopView by a set distance, a tenth of what is left each time
 * (at least a pixel); at the end the settled row is reported.
 */
final class ScrollTask implements Runnable {

    private final LoopView loopView;
    private int remaining;

    ScrollTask(LoopView loopView, int distance) {
        this.loopView = loopView;
        this.remaining = distance;
    }

    @Override
    public void run() {
        if (remaining == 0) {
            loopView.cancelScheduledTask();
            loopView.handler.sendEmptyMessage(ScrollHandler.MSG_SELECTED);
            return;
        }
        int step = (int) (remaining * 0.1f);
        if (step == 0) {
            step = remaining < 0 ? -1 : 1;
        }
        loopView.scrollOffset += step;
        remaining -= step;
        loopView.handler.sendEmptyMessage(ScrollHandler.MSG_INVALIDATE);
    }
}
