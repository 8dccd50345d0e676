// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served: how every player fits the
// video into its view (the show type), and the ratio the custom type uses.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    /** Whole video inside the view, keeping its ratio. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_16_9 = 1;
    public static final int SCREEN_TYPE_4_3 = 2;
    /** The view filled, keeping the video's ratio (cropped). */
    public static final int SCREEN_TYPE_FULL = 4;
    /** The view filled, stretching the video. */
    public static final int SCREEN_MATCH_FULL = -4;
    /** Width to height from setScreenScaleRatio. */
    public static final int SCREEN_TYPE_CUSTOM = -5;

    private static int showType = SCREEN_TYPE_DEFAULT;
    private static float screenScaleRatio;

    private GSYVideoType() {
    }

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }

    public static float getScreenScaleRatio() {
        return screenScaleRatio;
    }

    public static void setScreenScaleRatio(float ratio) {
        screenScaleRatio = ratio;
    }
}
