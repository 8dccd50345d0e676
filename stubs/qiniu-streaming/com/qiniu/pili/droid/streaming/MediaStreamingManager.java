// Stand-in for Qiniu streaming (com.qiniu.pili.droid.streaming), which is not served: captures camera and
// microphone into a GLSurfaceView preview and pushes them to the publish URL. There is no capture device or
// streaming service here: resuming reports OPEN_CAMERA_FAIL, starting a stream returns false and reports
// IOERROR, and the camera actions return false. States come on the main thread, after the call returns.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class MediaStreamingManager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AVCodecType codecType;
    private StreamingStateChangedListener stateListener;
    private StreamingSessionListener sessionListener;
    private StreamStatusCallback statusCallback;
    private AudioSourceCallback audioSourceCallback;
    private CameraStreamingSetting cameraSetting;
    private StreamingProfile profile;
    private boolean nativeLogging;
    private boolean autoRefreshOverlay;
    private boolean muted;

    /**
     * The context and preview are ignored: nothing is drawn into the GLSurfaceView, unlike Qiniu's
     * manager, which shows the camera preview there.
     */
    public MediaStreamingManager(Context context, GLSurfaceView preview, AVCodecType codecType) {
        this.codecType = codecType;
    }

    public void setNativeLoggingEnabled(boolean enabled) {
        this.nativeLogging = enabled;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        this.stateListener = listener;
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
        this.sessionListener = listener;
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
        this.statusCallback = callback;
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
        this.audioSourceCallback = callback;
    }

    /** Keeps the settings; returns false without a profile that has a publish URL. */
    public boolean prepare(CameraStreamingSetting cameraSetting, StreamingProfile profile) {
        this.cameraSetting = cameraSetting;
        this.profile = profile;
        return profile != null && profile.getPublishUrl() != null;
    }

    public void setAutoRefreshOverlay(boolean autoRefresh) {
        this.autoRefreshOverlay = autoRefresh;
    }

    /** There is no camera image to filter. */
    public void setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE type) {
    }

    /** Would open the camera; there is none, so OPEN_CAMERA_FAIL is reported and false returned. */
    public boolean resume() {
        report(StreamingState.OPEN_CAMERA_FAIL);
        return false;
    }

    public void pause() {
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        stateListener = null;
    }

    /** There is nothing to capture and no service to send to: reports IOERROR and returns false. */
    public boolean startStreaming() {
        report(StreamingState.IOERROR);
        return false;
    }

    /** No stream ever runs; returns false. */
    public boolean stopStreaming() {
        return false;
    }

    /** There is no camera torch; returns false. */
    public boolean turnLightOn() {
        return false;
    }

    /** There is no camera torch; returns false. */
    public boolean turnLightOff() {
        return false;
    }

    /** There is no second camera; returns false. */
    public boolean switchCamera() {
        return false;
    }

    /**
     * Only stores the flag, unlike Qiniu's manager, which silences the sent audio.
     */
    public void mute(boolean mute) {
        this.muted = mute;
    }

    private void report(final StreamingState state) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                StreamingStateChangedListener listener = stateListener;
                if (listener != null) {
                    listener.onStateChanged(state, null);
                }
            }
        });
    }
}
