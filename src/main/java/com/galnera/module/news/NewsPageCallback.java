package com.galnera.module.news;

/**
 * A page of the news pager whose item exposure follows page selection: the container marks the
 * selected page ready and unpaused and asks it to check exposure; other pages are paused.
 * Pages that track nothing keep the defaults.
 */
public interface NewsPageCallback {

    /**
     * Ready by default, so pages that track nothing need not override it.
     */
    default boolean isExposureReady() {
        return true;
    }

    default void setExposureReady(boolean ready) {
    }

    default void setPaused(boolean paused) {
    }

    default void checkExposure() {
    }
}
