package com.galnera.widget.player;

/**
 * A video player that a page holds and must release when it goes away.
 */
public interface VideoPlayer {

    /**
     * Told of the player's state changes, as the player's state constants.
     */
    interface PlayerCallback {
        void onPlayerStateChanged(int playerState);
    }

    void release();
}
