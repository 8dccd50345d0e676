/*
 * Integer type codes for the rows of the audio-visual list. The codes 1000 and 1001 also appear in
 * VisualFeatureType with other meanings, so a bare number does not show which set it belongs to.
 */
package com.galnera.module.audiovisual.model;

public class AudioVisualType {
    public static final int VISUAL_TITLE = 1000;//无内容，只是title数据
    public static final int VISUAL_BANNER = 1001;//顶部的广告banner
    public static final int VISUAL_FM = 1002;//顶部的电波FM列表
    public static final int VISUAL_LIVE = 1003;//电波直播单个item
    public static final int VISUAL_TOPIC = 1004;//电波专辑单个item
    public static final int VISUAL_HISTORY = 1005;//电波历史播单个item
    public static final int VISUAL_NEW_VIDEO = 1006;//新上视频盒子（多个视频合并在一起）
}
