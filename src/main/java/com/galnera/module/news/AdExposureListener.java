package com.galnera.module.news;

/**
 * A page or item that reports ad exposure while the user sees it: its host marks it visible or not
 * and asks it to report what is exposed.
 */
public interface AdExposureListener {

    /**
     * Both defaults below do nothing, so a listener that reports nothing only has to keep this
     * flag.
     */
    void setUserVisible(boolean userVisible);

    boolean isUserVisible();

    /**
     * Reports the exposure of what is on screen now.
     */
    default void refreshExposure() {
    }

    /**
     * Starts the exposure over when the host comes back (the items on screen count again).
     */
    default void onResumeExposure() {
    }
}
