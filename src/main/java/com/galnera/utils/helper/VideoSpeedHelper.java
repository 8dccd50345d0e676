/*
 * Maps a speed option code to a playback rate: 1→0.5, 2→0.75, 4→1.25, 5→1.5 and 6→2.0, while code
 * 3 and any other value give the normal rate of 1.0.
 */
package com.galnera.utils.helper;

public class VideoSpeedHelper {

    /***
     * 获取视频播放速度
     * @param videoSpeed
     * @return
     */
    public static float getVideoSpeed(int videoSpeed) {
        switch (videoSpeed) {
            case 1:
                return 0.5f;
            case 2:
                return 0.75f;
            case 4:
                return 1.25f;
            case 5:
                return 1.5f;
            case 6:
                return 2.0f;
            default:
                break;
        }
        return 1.0f;
    }
}
