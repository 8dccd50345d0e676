/*
 * Shared constants for the ad video player: screen modes and clip types, plus one mutable static
 * net-state string.
 */
package cn.zenvabex.bc.player.utils;

public class BCPlayerConfigUtil {

    /**
     * Public, static and not final, so any caller can overwrite this value process-wide.
     */
    public static String mLastNetState = "";

    /**
     * 屏幕播放模式
     */
    public static final int SCREEN_MODE_HALF_SCREEN = 0;
    public static final int SCREEN_MODE_FULL_SCREEN = 1;
    
    
    // 视频裁切类型
    public static final int CLIP_TYPE_FIRST = 0;
    /**
     * The five clip-type codes run 0 to 4 and must stay distinct.
     */
    public static final int CLIP_TYPE_END = 1;
    public static final int CLIP_TYPE_NONE = 2;// 不裁切
    public static final int CLIP_TYPE_ONLY = 3;
    public static final int CLIP_TYPE_BOTH = 4;
}
