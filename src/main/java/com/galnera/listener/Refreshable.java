package com.galnera.listener;

/**
 * A screen that plays audio and can say which audio is current.
 */
public interface Refreshable {

    /**
     * The id of the audio the screen shows, or null when there is none.
     */
    String getCurrentAudioId();
}
