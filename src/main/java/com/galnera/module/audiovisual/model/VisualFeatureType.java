package com.galnera.module.audiovisual.model;

/**
 * Item type codes for the visual feed; 1002 is not used, and VISUAL_VIDEO shares the value 1000
 * with AudioVisualType.VISUAL_TITLE.
 */
public class VisualFeatureType {
    public static final int VISUAL_VIDEO = 1000;//视频
    public static final int VISUAL_LIVE = 1001;//直播
    public static final int VISUAL_AD = 1003;//视频广告
    public static final int VISUAL_END = 1004;//空，or page end
    public static final int RECOMMEND_SUBSCRIBE = 1005;//推荐关注的人
}
