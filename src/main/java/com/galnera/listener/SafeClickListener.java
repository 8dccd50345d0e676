package com.galnera.listener;

import android.view.View;

/**
 * A click listener that lets through at most one click every half second.
 */
public abstract class SafeClickListener implements View.OnClickListener {

    private static final long INTERVAL = 500L;
    /**
     * Starts at 0, so the first click always passes.
     */
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        // A click 499 ms after the last one let through is dropped; one at 500 ms passes. The time
        // is wall-clock time.
        if (now - lastClickTime >= INTERVAL) {
            lastClickTime = now;
            onSafeClick(v);
        }
    }

    public abstract void onSafeClick(View v);
}
