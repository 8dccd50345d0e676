package com.galnera.component.video.gsy;

/**
 * What a player view tells its screen about taps on the video and about the state its controls
 * switch to. Every callback does nothing here, so a screen overrides only the ones it needs.
 */
public abstract class VideoStatusListener {

    /**
     * A tap on the video.
     */
    public void onSingleTap() {
    }

    public void onDoubleTap() {
    }

    public void onLongPress() {
    }

    /**
     * A drag on the video (seek, volume or brightness) ended.
     */
    public void onGestureEnd() {
    }

    /**
     * The controls switched to the idle state.
     */
    public void onStateNormal() {
    }

    /**
     * The controls switched to the playing state.
     */
    public void onStatePlaying() {
    }

    /**
     * The controls switched to the error state.
     */
    public void onStateError() {
    }

    /**
     * The player asks whether to play over a metered network.
     */
    public void onShowDialog() {
    }
}
