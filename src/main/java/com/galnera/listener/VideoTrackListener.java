package com.galnera.listener;

/**
 * What a player view reports about playback, for play tracking. Every callback does nothing here,
 * so a listener overrides only the ones it records.
 */
public abstract class VideoTrackListener {

    /**
     * Empty, like every callback here; a subclass that overrides nothing records nothing.
     */
    public void onPrepared() {
    }

    /**
     * A play reported at its start, with the id and type of what plays.
     */
    public void onPlayStart(String objectId, String objectType) {
    }

    /**
     * The user asked to play (e.g. over a metered network).
     */
    public void onPlayRequested() {
    }

    /**
     * Playback was started (true) or paused (false).
     */
    public void onPlayStateChanged(boolean playing) {
    }

    /**
     * Played percent, position and duration in ms.
     */
    public void onProgress(int progress, int currentPosition, int duration) {
    }

    /**
     * The video played to its end.
     */
    public void onAutoComplete() {
    }

    /**
     * A looping video reached its end in a cycle that ends the play.
     */
    public void onVideoCompleteInCycle() {
    }

    /**
     * A looping video reached its end and plays on.
     */
    public void onVideoCompleteInCycleContinue() {
    }

    /**
     * The user touched (true) or let go of (false) the seek bar.
     */
    public void onTrackingTouch(boolean tracking) {
    }

    /**
     * The seek bar was moved to the given percent.
     */
    public void onProgressChanged(int progress) {
    }

    /**
     * A drag on the video seeks to seekTime of totalTime.
     */
    public void onSeekStart(String seekTime, String totalTime) {
    }

    /**
     * The drag on the video that seeked ended.
     */
    public void onSeekGestureEnd() {
    }

    /**
     * Empty default, for listeners that do not record seeks.
     */
    public void onSeekComplete() {
    }

    /**
     * Empty default; true when the player enters fullscreen, false when it leaves.
     */
    public void onFullscreenChanged(boolean fullscreen) {
    }

    /**
     * A play record asked for outside the player's own events; finishPlay says whether the play
     * ended, userAction whether the user caused it.
     */
    public void onManualRecord(boolean finishPlay, boolean userAction) {
    }
}
