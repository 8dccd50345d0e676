package com.galnera.module.hole;

/**
 * A page that reports its own page view, in place of the generic one its host would send.
 */
public interface PageTrackable {

    void trackPageView();
}
