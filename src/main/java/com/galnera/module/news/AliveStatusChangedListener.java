/*
 * Callback notified when a video's alive status changes.
 */
package com.galnera.module.news;

public interface AliveStatusChangedListener {
    void onVideoAliveStatusChanged();
}
