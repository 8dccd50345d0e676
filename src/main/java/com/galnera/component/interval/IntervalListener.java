package com.galnera.component.interval;

/**
 * Called on each tick of an Interval.
 */
public interface IntervalListener {

    /**
     * Takes no arguments, so any state between ticks lives in the listener.
     */
    void onEvent();
}
