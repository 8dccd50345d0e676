package com.galnera.module.home.listener;

/**
 * Receives the tracking events of the feed items a page shows.
 */
public interface TrackListener {

    void onTrack(TrackEvent event);
}
