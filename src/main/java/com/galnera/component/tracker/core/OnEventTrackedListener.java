/*
 * Callback that Tracker.trackResult runs once for a pending event.
 */
package com.galnera.component.tracker.core;

public interface OnEventTrackedListener {
    void onTracked();
}
