package com.galnera.common.manager;

/**
 * What a list item with a video does for the helper that moves its player to full screen and back:
 * play again when it comes back, and show or hide its own video layout meanwhile.
 */
public interface VideoResumeListener {

    /**
     * The player is back in the item; playing starts again unless it plays already.
     */
    void onVideoResume();

    /**
     * Shows or hides the item's video layout.
     */
    default void setVisibility(int visibility) {
    }
}
