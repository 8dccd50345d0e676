package com.galnera.module.search;

/**
 * A section of the search results that reports the exposure of its own inner list: forceExpose
 * reports what is visible now, checkExposure forgets what was reported and checks again.
 */
public interface ExposureLifecycle {

    /**
     * Reports only what is visible now.
     */
    void forceExpose();

    /**
     * Forgets earlier reports, so visible items are reported again.
     */
    void checkExposure();
}
