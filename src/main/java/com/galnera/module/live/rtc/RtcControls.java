package com.galnera.module.live.rtc;

/**
 * What the host of an RTC live room can do from its control bar.
 */
public interface RtcControls {

    /**
     * The toggles take no argument; each one flips the current state.
     */
    void toggleMic();

    void toggleBeauty();

    void toggleFlash();

    void onStreamPaused();

    void onStreamResumed();

    void switchCamera();

    void stopRecord();
}
