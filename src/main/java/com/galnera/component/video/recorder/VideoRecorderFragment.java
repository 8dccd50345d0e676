/*
 * Records camera video while the user holds a button, for at most 60 seconds, then posts the
 * output path on EventBus and finishes the activity. onCreate checks external storage and requests
 * permissions, and onViewCreated creates the recorder and registers a surface callback.
 * surfaceCreated then builds a CameraBuild with a timestamped output path and starts the preview.
 * Pressing the controller starts recording plus a one-second timer. Releasing it either restarts
 * the preview for a take of three seconds or less, or stops and reports the file.
 */
package com.galnera.component.video.recorder;

import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTouch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.videoeditor.VideoCachePath;
import com.galnera.utils.LogUtil;
import java.io.File;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.update.OnPermissionDenied;
import com.galnera.component.update.PermissionHelper;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import com.galnera.component.event.Event;
import com.galnera.component.video.configure.CameraBuild;

public class VideoRecorderFragment extends BaseFragment {

    private final String TAG = getClass().getCanonicalName();

    private final int requestCode = 1001;
    /**
     * The timer stops recording when its count reaches this value, about 60 s after the press.
     */
    private final int maxDurationSeconds = 60;
    @Bind(R.id.record_preview)
    SurfaceView mSurfaceView;
    @Bind(R.id.image_flash_lamp)
    ImageView mFlashLamp;
    @Bind(R.id.image_switch_angle)
    ImageView mSwitchAngle;
    @Bind(R.id.record_controller)
    TextView mRecordController;
    /**
     * Rebuilt on every surface creation; its outPath is the path reported by stopRecordVideo.
     */
    CameraBuild recordConfig;
    /**
     * Set by the timer on each tick and reset to 0 in startTimer; stopRecordOrCancel reads it to
     * pick cancel or stop.
     */
    private int elapsedSeconds;
    private File outputFile = null;
    private MovieRecorder recorder;
    private SurfaceHolder surfaceHolder;
    private Subscription timerSubscription;

    public static VideoRecorderFragment newInstance(Bundle args) {
        VideoRecorderFragment fragment = new VideoRecorderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Recorder errors from the flash and camera-switch buttons are logged and swallowed so a
     * failed toggle leaves recording usable.
     */
    @OnClick({R.id.back, R.id.image_flash_lamp, R.id.image_switch_angle})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.image_flash_lamp:
                try {
                    recorder.switchFlash();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.d(TAG, "onClick,switchFlash,e=" + e.getMessage());
                }
                break;
            case R.id.image_switch_angle:
                try {
                    recorder.change();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.d(TAG, "onClick,change,e=" + e.getMessage());
                }
                break;
        }
    }

    private void requestPermissions() {
        // Camera, microphone and storage are requested together under one request code, so denial
        // is handled through onPermissionsDenied.
        PermissionHelper.with(this)
                .requestCode(requestCode)
                .permissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .request();
    }


    /**
     * 按录制器的判断结果显示或隐藏闪光灯按钮
     */
    private void updateFlashLampVisibility() {
        // Needs the recorder from initSurface, which is why onViewCreated calls initSurface first.
        boolean isDisplay = recorder.isSupportCameraLedFlash(getActivity());
        mFlashLamp.setVisibility(isDisplay ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化SurfaceView
     */
    private void initSurface() {
        // Created before the callback is added because surfaceCreated calls recorder.init.
        recorder = new MovieRecorder();
        surfaceHolder = mSurfaceView.getHolder();
        surfaceHolder.setFixedSize(mSurfaceView.getWidth(), mSurfaceView.getHeight());
        // Push buffers are required for camera preview on pre-Honeycomb devices; newer platforms
        // ignore this setting.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.addCallback(surfaceCallback);
    }

    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceHolder = holder;
            try {
                // A fresh config per surface gives a path such as <record dir>/<current
                // millis>.mp4.
                recordConfig = new CameraBuild();
                recordConfig.outPath = VideoCachePath.getRecordVideoDir() + "/" + System.currentTimeMillis() + ".mp4";
                recorder.init(surfaceHolder)
                        .setmCameraBuild(recordConfig)
                        .startPreView();
            } catch (Exception e) {
                e.printStackTrace();
                // Without a working preview nothing can be recorded, so any failure closes the
                // screen.
                getActivity().finish();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            try {
                recorder.release();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d(TAG, "e=" + e.getMessage());
            }
        }
    };

    /**
     * 开始计时录制视频文件
     */
    private void startRecordVideo() {
        try {
            // The timer starts only if startRecording returned normally.
            recorder.setmCameraBuild(recordConfig)
                    .startRecording(mSurfaceView);

            startTimer();
        } catch (Exception e) {
            LogUtil.e(TAG, "starRecordVideo,startRecording,e=" + e.getMessage());
            e.printStackTrace();
            // On failure a non-empty outputFile is deleted before the screen closes.
            if (outputFile != null) {
                if (outputFile.exists() && outputFile.length() > 0) {
                    outputFile.delete();
                }
            }
            getActivity().finish();
        }
    }

    /**
     * 开始计时
     */
    private void startTimer() {
        elapsedSeconds = 0;
        // Cancelling any earlier subscription keeps two timers from both calling stopRecordVideo.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        // Emits 0, 1, 2 and so on, one per second starting at once, and stops after 61 values; the
        // callback runs on the main thread.
        timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(maxDurationSeconds + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long count) {
                        elapsedSeconds = count.intValue();
                        // The value 60 is the last emission, so this branch runs at most once per
                        // timer.
                        if (count == maxDurationSeconds) {
                            stopRecordVideo();
                        }
                    }
                });
    }

    /**
     * 停止录制视频
     */
    private void stopRecordVideo() {
        try {
            // The activity is finished outside the try, so it closes even if posting the event or
            // releasing throws.
            Toasts.showShort(recordConfig.outPath);
            Event actionEvent = new Event("com.galnera.actions_video_recorder_success");
            Bundle bundle = new Bundle();
            bundle.putString("com.galnera.arg_url", recordConfig.outPath);
            actionEvent.setBundle(bundle);
            EventBus.getDefault().post(actionEvent);
            recorder.release();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(TAG, "stopRecordVideo,release,e=" + e.getMessage());
        }
        getActivity().finish();
    }

    @OnTouch({R.id.record_controller})
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true for every event keeps ACTION_UP coming to this view; move and cancel
        // events are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecordVideo();
                break;
            case MotionEvent.ACTION_UP:
                stopRecordOrCancel();
                break;
        }
        return true;
    }

    /**
     * 录制不足3秒时提示并重新开始预览，否则停止录制
     */
    private void stopRecordOrCancel() {
        // The count ticks at 0 s, 1 s, 2 s and so on, so a release at 3.9 s reads 3 and cancels,
        // while one at 4.1 s reads 4 and stops.
        if (elapsedSeconds <= 3) {
            Toasts.showShort(R.string.three_second);
            try {
                recorder.release();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // recordConfig is not rebuilt here, so the next take reuses the same outPath.
                recorder.init(surfaceHolder).startPreView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Unsubscribing first stops the timer from calling stopRecordVideo again at 60.
            if (timerSubscription != null) {
                timerSubscription.unsubscribe();
            }
            stopRecordVideo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_recorder;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initSurface must come before updateFlashLampVisibility, which uses the recorder it
        // creates.
        initSurface();
        updateFlashLampVisibility();
    }

    private void checkStorageMounted() {
        // onCreate goes on to request permissions even after this check has started finishing the
        // activity.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toasts.showShort(getString(R.string.sd_not_string));
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkStorageMounted();
        requestPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to PermissionHelper is how a denial under requestCode reaches
        // onPermissionsDenied.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnPermissionDenied(requestCode = requestCode)
    public void onPermissionsDenied() {
        // The recorder cannot work without these permissions, so the screen closes.
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The recorder may already have been released by surfaceDestroyed or stopRecordVideo,
            // so errors from this call are only logged.
            recorder.release();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(TAG, "onDestroy,release,e=" + e.getMessage());
        }
    }
}
