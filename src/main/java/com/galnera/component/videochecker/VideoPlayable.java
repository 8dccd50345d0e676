/*
 * Flag on a list item that check() sets to mark the auto-play candidate.
 */
package com.galnera.component.videochecker;

public interface VideoPlayable {

    void setTryPlaying(boolean playing);

    boolean isTryPlaying();

}
