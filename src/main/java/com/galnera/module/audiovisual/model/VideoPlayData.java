/*
 * Bundles a player, an activity and the current or previous video with its URL and list position,
 * so playback state travels as one object.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.base.BaseActivity;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.component.video.player.VideoInfo;

public class VideoPlayData extends BaseModel {
    /**
     * 播放器
     */
    public StandardGSYVideoPlayer player;
    /**
     * 播放条目的位置
     */
    public int adapterPosition = -1;
    /**
     * 现在/之前播放的视频
     */
    public VideoInfo videoInfo;
    /**
     * 现在/之前播放的地址
     */
    public String playingVideoUrl;
    public int from;

    public BaseActivity activity;

}
