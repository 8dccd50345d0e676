/*
 * Holds the settings for camera video recording as public fields with defaults: back or front
 * position 0, a 1280x720 size, 30 frames per second, continuous video focus, a display rotation of
 * 90, and MPEG-4 output with H.264 from the camera source. Callers can assign the fields directly
 * or use the setters. Only the first four setters return this, so only they can be chained.
 */
package com.galnera.component.video.configure;

import android.graphics.Point;
import android.hardware.Camera;
import android.media.MediaRecorder;

/**
 * 生成配置
 */

public class CameraBuild {

    /**
     * 相机朝向
     */
    public      int             cameraPosition = 0;
    /**
     * 视频大小
     */
    public   Point              videoSize      = new Point(1280, 720);
    /**
     * 视频帧数
     */
    public   int                mideoFrameRate = 30;
    /**
     * 设置聚焦
     */
    public   String             focusMode      = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
    /**
     * 屏幕方向
     */
    public   int displayOrientation = 90;
    /**
     * 输出类型 MediaRecorder.OutputFormat.MPEG_4
     */
    public   int outPutFormat       = MediaRecorder.OutputFormat.MPEG_4;
    /**
     * 视频编码
     */
    public   int videoEncoder       = MediaRecorder.VideoEncoder.H264;
    /**
     * 视频源
     */
    public   int videoSource        = MediaRecorder.VideoSource.CAMERA;

    /**
     * Starts as an empty string and keeps that value until setOutPath or a direct assignment
     * replaces it.
     */
    public   String outPath         = "";

    /**
     * This setter and the next three return this, so calls chain, e.g. new
     * CameraBuild().setCameraPosition(1).setMideoFrameRate(25).
     */
    public CameraBuild setCameraPosition(int cameraPosition) {
        this.cameraPosition = cameraPosition;
        return this;
    }

    public CameraBuild setVideoSize(Point videoSize) {
        // Keeps the caller's Point reference rather than a copy, so changing that Point later also
        // changes this configuration.
        this.videoSize = videoSize;
        return this;
    }

    public CameraBuild setMideoFrameRate(int mideoFrameRate) {
        this.mideoFrameRate = mideoFrameRate;
        return this;
    }

    public CameraBuild setFocusMode(String focusMode) {
        this.focusMode = focusMode;
        return this;
    }

    /**
     * From here on the setters return void and end any chain, so call them as separate statements.
     */
    public void setDisplayOrientation(int displayOrientation) {
        this.displayOrientation = displayOrientation;
    }

    public void setOutPutFormat(int outPutFormat) {
        this.outPutFormat = outPutFormat;
    }

    public void setVideoEncoder(int videoEncoder) {
        this.videoEncoder = videoEncoder;
    }

    public void setVideoSource(int videoSource) {
        this.videoSource = videoSource;
    }

    public void setOutPath(String outPath) {
        this.outPath = outPath;
    }
}
