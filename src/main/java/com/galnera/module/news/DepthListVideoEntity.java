/*
 * Holds one video of a depth list: the VideoInfo to play, the tryPlaying, continuePlay and toMax
 * flags, and the position playback reached. The getters return an empty string when VideoInfo is
 * missing. setData replaces the video and two flags but leaves toMax and currentPlayPosition
 * unchanged.
 */
package com.galnera.module.news;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.video.player.VideoInfo;

public class DepthListVideoEntity extends BaseModel {

    public VideoInfo videoInfo;

    public boolean tryPlaying;

    public boolean continuePlay;

    public boolean toMax;

    public long currentPlayPosition;

    public String getLabel() {
        if (videoInfo == null || TextUtils.isEmpty(videoInfo.label)) return "";
        return videoInfo.label;
    }

    public String getVideoLinkDefault() {
        if (ObjectUtils.isEmpty(videoInfo)) return "";
        return videoInfo.getVideoLinkDefault();
    }

    public void setData(VideoInfo videoInfo, boolean tryPlaying, boolean continuePlay) {
        this.videoInfo = videoInfo;
        this.tryPlaying = tryPlaying;
        this.continuePlay = continuePlay;
    }

    public String getCoverFile() {
        return videoInfo != null ? videoInfo.getVideoCover() : "";
    }
}
