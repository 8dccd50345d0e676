/*
 * Wraps a Qiniu MediaStreamingManager that captures camera video and microphone audio into a
 * GLSurfaceView and pushes them to a publish URL. The constructor builds a StreamingProfile and a
 * CameraStreamingSetting with defaults, and most setters adjust those two objects in place.
 * attach() creates the manager and registers this object for all four callback kinds. prepare()
 * then hands the setting and profile to the manager, so configuration meant for the session should
 * come before it. Manager-backed calls (prepare, resume, start, stop, light, camera switch, mute)
 * do nothing until attach() has run, and nothing again after destroy().
 */
package com.galnera.module.live.liveroom.qiniu;

import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.galnera.utils.LogUtil;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;

import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Implements the four listener interfaces so the manager's callbacks land here. State changes and
 * stream status are passed on to optional outside listeners, and the other callbacks get fixed
 * answers.
 */
public class RecordManager implements StreamingStateChangedListener, StreamStatusCallback,
        AudioSourceCallback, StreamingSessionListener {

    private static final String TAG = "galnera_live";

    /**
     * Each call returns a separate instance with its own profile, camera setting and manager, so
     * nothing is shared between instances.
     */
    public static RecordManager newInstance() {
        return new RecordManager();
    }

    /**
     * Null until attach() and again after destroy(). Every method that uses it checks for null
     * first, so calls outside that window return quietly.
     */
    private MediaStreamingManager mMediaStreamingManager;
    /**
     * Created when the field is set up, so the profile setters work before any surface is
     * attached.
     */
    private StreamingProfile mStreamingProfile = new StreamingProfile();
    private CameraStreamingSetting mCameraStreamingSetting;

    private StreamingStateChangedListener mStreamingStateChangedListener;
    private StreamStatusCallback mStreamStatusCallback;
    private GLSurfaceView mSurfaceView;
    /**
     * Read only by onRestartStreamingHandled. Defaults to true, so restarts requested by the
     * session are attempted unless turned off.
     */
    private boolean mAutoReconnect = true;


    private RecordManager() {
        // The adaptive bitrate bounds work out to 1536 * 1000 = 1,536,000 and 2048 * 1000 =
        // 2,048,000. The last argument of the sending buffer profile is 20 * 1000 = 20,000.
        mStreamingProfile.setAudioQuality(10)
                .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                .setQuicEnable(false)
                .setFpsControllerEnable(true)
                .setYuvFilterMode(StreamingProfile.YuvFilterMode.Linear)
                .setVideoAdaptiveBitrateRange(1536 * 1000, 2048 * 1000)
                .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000));

        mCameraStreamingSetting = new CameraStreamingSetting();
        // Defaults to the front-facing camera with continuous focus and built-in face beauty at
        // 0.75 for each of its three values. Calling setCameraId before prepare() replaces the
        // camera choice.
        mCameraStreamingSetting.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
                .setContinuousFocusModeEnabled(true)
                .setBuiltInFaceBeautyEnabled(true)
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(0.75F, 0.75F, 0.75F))
                .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);
    }

    public void setStreamingStateChangedListener(StreamingStateChangedListener listener) {
        this.mStreamingStateChangedListener = listener;
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
        this.mStreamStatusCallback = callback;
    }

    /**
     * A null view is ignored and leaves any earlier manager in place. Otherwise each call builds a
     * new manager bound to the view's context.
     */
    public void attach(GLSurfaceView surfaceView) {
        if (surfaceView == null) {
            return;
        }
        this.mSurfaceView = surfaceView;
        // Uses software encoding for both video and audio.
        mMediaStreamingManager = new MediaStreamingManager(mSurfaceView.getContext(),
                this.mSurfaceView,
                AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC); // soft codec

        // set listeners
        mMediaStreamingManager.setNativeLoggingEnabled(false);
        // Registering this object routes the manager's state, session, status and audio callbacks
        // into the override methods at the end of the class.
        mMediaStreamingManager.setStreamingStateListener(this);
        mMediaStreamingManager.setStreamingSessionListener(this);
        mMediaStreamingManager.setStreamStatusCallback(this);
        mMediaStreamingManager.setAudioSourceCallback(this);

    }

    public void prepare() {
        if (mMediaStreamingManager == null) {
            return;
        }
        // Passes the current camera setting and profile to the manager. Values changed earlier
        // through the setters are part of what it receives.
        mMediaStreamingManager.prepare(mCameraStreamingSetting, mStreamingProfile);
        mMediaStreamingManager.setAutoRefreshOverlay(true);
    }

    /**
     * A null or empty URL returns early and leaves the previous URL in the profile. A malformed
     * URL raises URISyntaxException, which is printed and swallowed, so the old URL is also kept.
     */
    public void setPublishUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            if (mStreamingProfile == null) {
                return;
            }
            mStreamingProfile.setPublishUrl(url);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    public void setVideoQuality(int quality) {
        if (mStreamingProfile == null) {
            return;
        }
        mStreamingProfile.setVideoQuality(quality);
    }

    public void setAudioQuality(int quality) {
        if (mStreamingProfile == null) {
            return;
        }
        mStreamingProfile.setAudioQuality(quality);
    }

    public void setAVProfile(StreamingProfile.AVProfile avProfile) {
        if (mStreamingProfile == null) {
            return;
        }
        mStreamingProfile.setAVProfile(avProfile);
    }


    public void setEncoderRCMode(StreamingProfile.EncoderRCModes qualityPriority) {
        if (mStreamingProfile == null) {
            return;
        }
        mStreamingProfile.setEncoderRCMode(qualityPriority);
    }


    /**
     * Maps levels 0 to 4 onto base sizes from 240x424 up to 1088x1920. Any other level leaves the
     * encoding size unchanged. For example, level 3 with the flag false ends up as
     * setPreferredVideoEncodingSize(1280, 720).
     */
    public void setEncodingSizeLevelByVideoOrientation(int encodingSizeLevel, boolean isLandOriention) {
        if (mStreamingProfile == null) {
            return;
        }
        switch (encodingSizeLevel) {
            case 0:
                setPreferredVideoEncodingSizeByVideoOrientation(240, 424, isLandOriention);
                break;
            case 1:
                setPreferredVideoEncodingSizeByVideoOrientation(480, 848, isLandOriention);
                break;
            case 2:
                setPreferredVideoEncodingSizeByVideoOrientation(544, 960, isLandOriention);
                break;
            case 3:
                setPreferredVideoEncodingSizeByVideoOrientation(720, 1280, isLandOriention);
                break;
            case 4:
                setPreferredVideoEncodingSizeByVideoOrientation(1088, 1920, isLandOriention);
                break;
        }
    }

    public void setPreferredVideoEncodingSizeByVideoOrientation(int width, int height, boolean isLandOriention) {
        if (mStreamingProfile == null) {
            return;
        }
        // When the flag is true, width and height pass through unchanged. When it is false they
        // are swapped: (720, 1280, false) gives w = 1280 and h = 720.
        int w = isLandOriention ? width : height;
        int h = isLandOriention ? height : width;
        mStreamingProfile.setPreferredVideoEncodingSize(w, h);
    }

    public void setStreamStatusConfig(int scale) {
        if (mStreamingProfile == null) {
            return;
        }
        // Wraps the given scale in a new StreamStatusConfig each time, replacing the earlier
        // config.
        mStreamingProfile.setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(scale));
    }

    public void setEncodingOrientation(StreamingProfile.ENCODING_ORIENTATION orientation) {
        if (mStreamingProfile == null) {
            return;
        }
        mStreamingProfile.setEncodingOrientation(orientation);
    }


    public void setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode mode) {
        if (mStreamingProfile == null) {
            return;
        }
        mStreamingProfile.setBitrateAdjustMode(mode);
    }


    public void setVideoAdaptiveBitrateRange(int minBitrate, int maxBitrate) {
        if (mStreamingProfile == null) {
            return;
        }
        mStreamingProfile.setVideoAdaptiveBitrateRange(minBitrate, maxBitrate);
    }


    public void setYuvFilterMode(StreamingProfile.YuvFilterMode mode) {
        if (mStreamingProfile == null) {
            return;
        }
        mStreamingProfile.setYuvFilterMode(mode);
    }

    public void setCameraId(int id) {
        if (mCameraStreamingSetting == null) {
            return;
        }
        mCameraStreamingSetting.setCameraId(id);
    }


    public void setAutoFocus(boolean enable) {
        if (mCameraStreamingSetting == null) {
            return;
        }
        mCameraStreamingSetting.setContinuousFocusModeEnabled(enable);
    }


    public void setFocusAreaIndicator() {
    }


    public void setFocusMode(String mode) {
        if (mCameraStreamingSetting == null) {
            return;
        }
        mCameraStreamingSetting.setFocusMode(mode);
    }


    public void setFrontCameraMirror(boolean mirror) {
        if (mCameraStreamingSetting == null) {
            return;
        }
        mCameraStreamingSetting.setFrontCameraMirror(mirror);
    }

    public void setBuiltInFaceBeautyEnabled(boolean enable) {
        if (mCameraStreamingSetting == null) {
            return;
        }
        mCameraStreamingSetting.setBuiltInFaceBeautyEnabled(enable);
    }


    /**
     * Unlike the camera setters above, this goes straight to the manager, so it needs attach()
     * first. true selects the beauty filter and false selects no filter.
     */
    public void setVideoFilterType(boolean isBeauty) {
        if (mMediaStreamingManager == null) {
            return;
        }
        mMediaStreamingManager.setVideoFilterType(isBeauty ? CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY : CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE);
    }

    public void resume() {
        if (mMediaStreamingManager == null) {
            return;
        }
        mMediaStreamingManager.resume();
    }

    public void pause() {
        if (mMediaStreamingManager == null) {
            return;
        }
        mMediaStreamingManager.pause();
    }

    /**
     * The view reference is cleared even when no manager exists. The manager field is cleared as
     * well, so later calls do nothing until attach() builds a new manager.
     */
    public void destroy() {
        mSurfaceView = null;
        if (mMediaStreamingManager == null) {
            return;
        }
        mMediaStreamingManager.destroy();
        mMediaStreamingManager = null;
    }

    public void startStreaming() {
        // starts streaming on an io thread, off the main thread
        Observable.unsafeCreate(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                // Reads the field once into a local. A destroy() on another thread that clears the
                // field after the null check then cannot cause a null dereference here.
                MediaStreamingManager manager = mMediaStreamingManager;
                if (manager == null) {
                    return;
                }

                // The boolean from startStreaming is only logged, because the method returns
                // before this runs. Callers learn the outcome through the state listener.
                LogUtils.d(TAG, "startStreaming result : " + manager.startStreaming());
                // Looper.myLooper() is null on an io worker that has no looper, so this logs false
                // when the scheduler runs it off the main thread.
                LogUtils.d(TAG, "is main thread : " + ((Looper.myLooper() == Looper.getMainLooper())));
            }
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }

    public void stopStreaming() {
        if (mMediaStreamingManager == null) {
            return;
        }
        // Unlike startStreaming, this runs synchronously on the caller's thread.
        mMediaStreamingManager.stopStreaming();
    }

    public void turnLightOn() {
        if (mMediaStreamingManager == null) {
            return;
        }
        // The manager's boolean result is logged at error level. It is the only place the result
        // appears, since nothing is returned to the caller.
        LogUtil.e(TAG, "turnLightOn : " + mMediaStreamingManager.turnLightOn());
    }

    public void turnLightOff() {
        if (mMediaStreamingManager == null) {
            return;
        }
        LogUtil.e(TAG, "turnLightOff : " + mMediaStreamingManager.turnLightOff());
    }

    public void switchCamera() {
        if (mMediaStreamingManager == null) {
            return;
        }

        mMediaStreamingManager.switchCamera();
    }


    public void mute(boolean mute) {
        if (mMediaStreamingManager == null) {
            return;
        }
        mMediaStreamingManager.mute(mute);
    }

    public void setNativeLoggingEnabled(boolean value) {
        if (mMediaStreamingManager == null) {
            return;
        }
        mMediaStreamingManager.setNativeLoggingEnabled(value);
    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        return null;
    }

    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return -1;
    }

    @Override
    public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {
        // Status is forwarded before anything else, so an outside callback receives every update
        // whatever the later lines do.
        if (mStreamStatusCallback != null) {
            mStreamStatusCallback.notifyStreamStatusChanged(streamStatus);
        }
        // Integer division by 1024: a totalAVBitrate of 2,097,152 gives 2048.
        int total = streamStatus.totalAVBitrate / 1024;
        int audio = streamStatus.audioFps;
        int vidro = streamStatus.videoFps;
        float tcpSendDelay = streamStatus.meanTcpSendTimeInMilliseconds;
    }

    /**
     * Whether the streamer restarts by itself when the session asks for a restart (on by default).
     */
    public void setAutoReconnect(boolean autoReconnect) {
        this.mAutoReconnect = autoReconnect;
    }

    /**
     * A restart is attempted by starting again while auto-reconnect is on. With no manager, this
     * reports the restart as not handled.
     */
    @Override
    public boolean onRestartStreamingHandled(int i) {
        // The conditions short-circuit left to right. With auto-reconnect off, or no manager,
        // startStreaming is never called and false is returned. Otherwise the restart runs on
        // whichever thread the library uses for the callback.
        return mAutoReconnect && mMediaStreamingManager != null && mMediaStreamingManager.startStreaming();
    }

    @Override
    public void onStateChanged(StreamingState streamingState, Object o) {
        // With no listener set, state changes are dropped here.
        if (mStreamingStateChangedListener == null) {
            return;
        }
        mStreamingStateChangedListener.onStateChanged(streamingState, o);
    }

    @Override
    public boolean onRecordAudioFailedHandled(int i) {
        // Returns false, reporting every audio recording failure as not handled here.
        return false;
    }

    @Override
    public void onAudioSourceAvailable(ByteBuffer byteBuffer, int i, long l, boolean b) {

    }


}
