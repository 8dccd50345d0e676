/*
 * Eases the LoopView's scrollOffset toward a target in steps of a tenth of the remaining distance,
 * messaging the view's handler after each step and when done.
 */
package com.galnera.widget.loopview_lib;

import java.util.TimerTask;

final class SmoothScrollTimerTask extends TimerTask {

    final LoopView loopView;
    int offset;
    int realTotalOffset;
    int realOffset;

    SmoothScrollTimerTask(final LoopView loopview, int offset) {
        super();
        this.loopView = loopview;
        this.offset = offset;
        // MAX_VALUE marks that the first run has not yet copied offset into the remaining
        // distance.
        this.realTotalOffset = Integer.MAX_VALUE;
        this.realOffset = 0;
    }

    @Override
    public final void run() {
        if (realTotalOffset == Integer.MAX_VALUE) {
            realTotalOffset = offset;
        }
        //把要滚动的范围细分成10小份,按10小份单位来重绘
        realOffset = (int) ((float) realTotalOffset * 0.1F);
        // Example: remaining 25 moves 2, leaving 23; below 10 the tenth truncates to 0, so a step
        // of 1 in the right direction is forced and the distance still reaches exactly zero.
        if (realOffset == 0) {
            if (realTotalOffset < 0) {
                realOffset = -1;
            } else {
                realOffset = 1;
            }
        }

        // At zero remaining the task cancels itself and sends 3000; otherwise it shifts
        // scrollOffset by one step and sends 1000.
        if (Math.abs(realTotalOffset) <= 0) {
            loopView.cancelScheduledTask();
            loopView.handler.sendEmptyMessage(3000);
        } else {
            loopView.scrollOffset = loopView.scrollOffset + realOffset;
            loopView.handler.sendEmptyMessage(1000);
            realTotalOffset = realTotalOffset - realOffset;
        }
    }
}
