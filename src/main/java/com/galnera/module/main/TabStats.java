package com.galnera.module.main;

/**
 * Statistics of the main tabs: the time (in seconds) since which the tab pages count their stay.
 */
public final class TabStats {

    /**
     * Taken once, when the class is first loaded, in whole seconds. It never changes after that.
     */
    private static final long START_TIME = System.currentTimeMillis() / 1000;

    private TabStats() {
    }

    public static long getStatTime() {
        return START_TIME;
    }
}
