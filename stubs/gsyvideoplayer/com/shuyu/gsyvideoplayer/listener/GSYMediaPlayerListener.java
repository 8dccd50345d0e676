// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served: what the video manager tells
// the player view that holds it (player events, and pause/resume/leave requests).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {

    void onPrepared();

    /** The media played to its end. */
    void onAutoCompletion();

    /** Playback was stopped for this view (another view took the manager, or it was released). */
    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean seek);
}
