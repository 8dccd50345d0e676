/*
 * Integer codes for video quality and screen orientation; lower quality numbers mean higher
 * quality, and neither set uses 0.
 */
package com.galnera.module.live.record.constants;

public class LiveConstants {
    /**
     * 视频清晰度
     */
    public static final int VIDEO_QUALITY_HIGH = 1;

    public static final int VIDEO_QUALITY_MID = 2;

    public static final int VIDEO_QUALITY_LOW = 3;

    /**
     * 横屏方向
     */
    public static final int ORIENTATION_LANDSCAPE = 1;

    /**
     * 竖屏方向
     */
    public static final int ORIENTATION_PORTRAIT = 2;


}
