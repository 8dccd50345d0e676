/*
 * Reports the LoopView's selection to its listener, reading the index when run rather than when
 * queued.
 */
package com.galnera.widget.loopview_lib;

final class OnItemSelectedRunnable implements Runnable {
    final LoopView loopView;

    OnItemSelectedRunnable(LoopView loopview) {
        super();

        loopView = loopview;
    }

    @Override
    public final void run() {
        loopView.listener.onItemSelected(loopView.getSelectedItem());
    }
}
