package com.galnera.module.audiovisual.viewbinder;

/**
 * What the video item of the video detail page hears from the page's player (VideoPlayerVisualNew).
 */
public interface VisualVideoViewBinder {

    void onPlayStarted();

    void startPlay();

    void onVideoPaused();

    void onVideoResumed();

    void onSeekTo(long position, int index);

    void onUiToggle();

    void onRelease();
}
