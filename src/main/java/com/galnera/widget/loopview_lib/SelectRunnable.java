package com.galnera.widget.loopview_lib;

/**
 * Tells the LoopView's listener which row is selected.
 */
final class SelectRunnable implements Runnable {

    private final LoopView loopView;

    SelectRunnable(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public void run() {
        if (loopView.listener != null) {
            loopView.listener.onItemSelected(loopView.getSelectedItem());
        }
    }
}
