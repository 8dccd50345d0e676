// Stand-in for Qiniu RTC (com.qiniu.droid.rtc), which is not served: the real-time audio/video engine. There
// is no RTC service or capture device here, so joining a room goes CONNECTING, reports ERROR_FATAL through
// onError and falls back to IDLE; camera actions fail. Events come on the main thread, after the call
// returns.
package com.qiniu.droid.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class QNRTCEngine {

    /** The engine cannot work: no RTC service and no capture device. */
    public static final int ERROR_FATAL = 20500;

    private final QNRTCSetting setting;
    private final QNRTCEngineEventListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    private QNRTCEngine(QNRTCSetting setting, QNRTCEngineEventListener listener) {
        this.setting = setting;
        this.listener = listener;
    }

    public static QNRTCEngine createEngine(Context context, QNRTCSetting setting, QNRTCEngineEventListener listener) {
        return new QNRTCEngine(setting, listener);
    }

    public QNTrackInfoBuilder createTrackInfoBuilder() {
        return new QNTrackInfoBuilder();
    }

    public void joinRoom(String roomToken) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onRoomStateChanged(QNRoomState.CONNECTING);
                listener.onError(ERROR_FATAL, "RTC service is not available");
                listener.onRoomStateChanged(QNRoomState.IDLE);
            }
        });
    }

    /** No room is ever joined, so there is none to leave. */
    public void leaveRoom() {
    }

    /** Tracks are published only in a joined room, which never happens here. */
    public void publishTracks(List<QNTrackInfo> tracks) {
    }

    /** The tracks' own muted flags are the whole state; there is no room to tell. */
    public void muteTracks(List<QNTrackInfo> tracks) {
    }

    /** There is no camera to capture from. */
    public void startCapture() {
    }

    /**
     * Nothing is captured in this stub, so this does nothing; the engine stops camera and
     * microphone capture here.
     */
    public void stopCapture() {
    }

    /** Statistics come from a joined room, which never happens here. */
    public void enableStatistics() {
    }

    /** There is no camera image to filter. */
    public void setBeauty(QNBeautySetting setting) {
    }

    /** There is no camera torch; returns false. */
    public boolean turnLightOn() {
        return false;
    }

    /** There is no camera torch; returns false. */
    public boolean turnLightOff() {
        return false;
    }

    public void switchCamera(final QNCameraSwitchResultCallback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onCameraSwitchError("no camera available");
            }
        });
    }

    /** After this no more events are sent. */
    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void post(final Runnable event) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    event.run();
                }
            }
        });
    }
}
