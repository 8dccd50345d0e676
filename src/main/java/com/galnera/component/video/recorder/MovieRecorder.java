/*
 * Drives one android.hardware.Camera and a MediaRecorder through a fixed lifecycle:
 * init(SurfaceHolder) releases anything already held and opens the camera for the current
 * position, startPreView configures and starts the preview on that holder, startRecording unlocks
 * the camera and hands it to a new MediaRecorder, and release tears both down. The CameraBuild
 * held in mCameraBuild supplies the camera id, orientation, focus mode, encoders, frame rate and
 * output path to each step. change swaps between back and front by re-running init and the
 * preview, and the flash calls go through CameraController using the open camera.
 */
package com.galnera.component.video.recorder;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.galnera.component.video.CameraController;
import com.galnera.component.video.configure.CameraBuild;
import com.galnera.utils.LogUtil;

import java.util.List;

/**
 * <p>Description:  视频录制功能类 <p>
 */
public class MovieRecorder {

    /**
     * Log tag taken from the runtime class name.
     */
    private final String TAG = getClass().getSimpleName();

    private Camera mCamera;
    private MediaRecorder mRecorder;
    private SurfaceHolder mSurfaceHolder;
    /**
     * Flash state before the next switchFlash call; it is passed to CameraController and then
     * flipped.
     */
    private boolean mFlashTorchOpen = false;   //闪光灯状态
    private CameraController mCameraController;  //闪光灯功能类
    private boolean isRecording;

    /**
     * Used directly as the camera id for Camera.open; change flips it between 0 and 1.
     */
    private int cameraPosition = 0; //默认后置

    //视频构造参数
    private CameraBuild mCameraBuild;

    public MovieRecorder() {
        mCameraController = new CameraController();
    }

    /**
     * surfaceView 加载调用方法
     *
     * @param mSurfaceHolder
     * @return
     */
    public MovieRecorder init(SurfaceHolder mSurfaceHolder) throws Exception {
        // Always replaces mCameraBuild with a fresh CameraBuild on the current camera position, so
        // any build given earlier through setmCameraBuild is lost; set it again after calling this.
        this.mSurfaceHolder = mSurfaceHolder;
        mCameraBuild = new CameraBuild().setCameraPosition(cameraPosition);
        init();
        return this;
    }

    /**
     * 设置预览视频参数
     *
     * @param mCameraBuild
     * @return
     */
    public MovieRecorder setmCameraBuild(CameraBuild mCameraBuild) {
        this.mCameraBuild = mCameraBuild;
        return this;
    }

    /**
     * 初始化
     *
     * @throws Exception
     */
    private void init() throws Exception {
        release();
        initCamera();
    }

    /**
     * 加载相机控件是初始化相机
     * 该方法必须初始化
     *
     * @throws Exception
     */
    private void initCamera() throws Exception {
        // Opens the camera chosen by mCameraBuild.cameraPosition (init copies the cameraPosition
        // field into it); a CameraBuild set through setmCameraBuild keeps its own position.
        mCamera = Camera.open(mCameraBuild.cameraPosition);
    }


    /**
     * 开始预览
     */
    public void startPreView() throws Exception {
        // Requires init to have opened mCamera; before that mCamera is null here.
        mCamera.setDisplayOrientation(mCameraBuild.displayOrientation);
        mCamera.setPreviewDisplay(mSurfaceHolder);
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        // setFocusMode runs only when a supported mode's name contains the configured focusMode;
        // with no match, or a null list, the camera keeps its default focus.
        if (focusModes != null) {
            for (String mode : focusModes) {
                if (mode.contains(mCameraBuild.focusMode)) {
                    parameters.setFocusMode(mCameraBuild.focusMode);
                }

            }
        }
        mCamera.setParameters(parameters);
        mCamera.startPreview();
    }

    /**
     * 开始录制
     */
    public void startRecording(SurfaceView mVideoView) throws Exception {
        // The size is read from the camera parameters before unlock hands the camera to the
        // recorder.
        Point point = tremp();
        mRecorder = new MediaRecorder();  //创建MediaRecorder
        // The camera must be unlocked before MediaRecorder.setCamera so the recorder can use it.
        mCamera.unlock();
        mRecorder.setCamera(mCamera);
        // MediaRecorder needs its sources set before setOutputFormat and its encoders and sizes
        // after it; reordering these calls makes the setters throw IllegalStateException.
        mRecorder.setVideoSource(mCameraBuild.videoSource);
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(mCameraBuild.outPutFormat);
        mRecorder.setVideoEncoder(mCameraBuild.videoEncoder);
        mRecorder.setVideoSize(point.x, point.y);
        mRecorder.setVideoFrameRate(mCameraBuild.mideoFrameRate);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mRecorder.setOrientationHint(mCameraBuild.displayOrientation);
        mRecorder.setPreviewDisplay(mVideoView.getHolder().getSurface());
        mRecorder.setOutputFile(mCameraBuild.outPath);

        // 5 * 1024 * 1024 = 5,242,880 bits per second.
        mRecorder.setVideoEncodingBitRate(5 * 1024 * 1024);
        // prepare must follow every setter and come before start.
        mRecorder.prepare();
        mRecorder.start();   // Recording is now started
        isRecording = true;

    }


    /**
     * Returns the width and height of the first entry in the supported video sizes, falling back
     * to the preview sizes when the device reports no separate video sizes (null); the loops only
     * log.
     */
    private Point tremp() {
        Point p = new Point();
        Camera.Parameters params = mCamera.getParameters();
        List<Camera.Size> sizes = params.getSupportedPreviewSizes();
        List<Camera.Size> videoSize = params.getSupportedVideoSizes();
        if (videoSize == null) {
            videoSize = sizes;
        }
        for (int i = 0; i < videoSize.size(); i++) {

            p.x = videoSize.get(0).width;
            p.y = videoSize.get(0).height;
            LogUtil.i(TAG, "width" + videoSize.get(0).width);
            LogUtil.i(TAG, "height" + videoSize.get(0).height);
        }
        LogUtil.i(TAG, "=====================");
        for (int i = 0; i < sizes.size(); i++) {
            LogUtil.i(TAG, "width" + sizes.get(0).width);
            LogUtil.i(TAG, "height" + sizes.get(0).height);
        }
        return p;
    }


    /**
     * 释放资源
     */
    public void release() throws Exception {
        if (mRecorder != null) {
            // stop throws if the recorder never started or recorded nothing; the recorder and
            // camera are still released.
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                LogUtil.i(TAG, "stop failed: " + e.getMessage());
            }
            mRecorder.release();
            mRecorder = null;
        }
        if (mCamera != null) {
            // The preview is stopped before the camera is released.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        isRecording = false;
    }

    /**
     * 前置摄像头和后置摄像头切换
     */
    public void change() throws Exception {
        // Cameras are checked in id order for the first one facing opposite to the current
        // position.
        int mCameraId = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < mCameraId; i++) {
            Camera.getCameraInfo(i, info);
            // Position 0 looks for a front camera and switches to 1; position 1 looks for a back
            // camera and switches to 0. When no such camera exists the loop ends with nothing
            // changed.
            if (cameraPosition == 0) {
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraPosition = 1;
                    // init(SurfaceHolder) releases the current camera and recorder and builds a
                    // fresh CameraBuild, so settings given through setmCameraBuild are dropped on
                    // every switch.
                    init(mSurfaceHolder).startPreView();
                    break;
                }

            } else {
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraPosition = 0;
                    init(mSurfaceHolder).startPreView();
                    break;
                }
            }
        }

    }


    /**
     * 判断是否支持闪光灯
     * 是否支持闪光灯 true 支持  false  不支持
     */
    public boolean isSupportCameraLedFlash(Context context) {
        if (mCameraController != null) {
            return mCameraController.isSupportCameraLedFlash(context);
        }
        return false;
    }

    /**
     * 闪光灯开关
     *
     * @throws Exception
     */
    public void switchFlash() throws Exception {
        // Passes the state before toggling, then flips it; if switchFlash throws, the flag is not
        // flipped.
        mCameraController.switchFlash(mCamera, mFlashTorchOpen);
        mFlashTorchOpen = !mFlashTorchOpen;
    }


    /**
     * Acts on the camera argument rather than mCamera; landscape sets 180 degrees, portrait 90,
     * and any other orientation leaves the display rotation unchanged.
     */
    public void followScreenOrientation(Context context, Camera mCamera) {
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mCamera.setDisplayOrientation(180);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mCamera.setDisplayOrientation(90);
        }
    }


}
