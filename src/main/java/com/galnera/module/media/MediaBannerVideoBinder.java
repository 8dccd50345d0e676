package com.galnera.module.media;

import com.galnera.component.video.player.VideoInfo;
import com.galnera.widget.player.VideoPlayerBanner;

/**
 * Plays the video of a video list banner in its banner player; the player asks it to when it is to
 * play and has not played yet.
 */
public class MediaBannerVideoBinder {

    private final VideoPlayerBanner player;
    private final VideoInfo videoInfo;

    public MediaBannerVideoBinder(VideoPlayerBanner player, VideoInfo videoInfo) {
        this.player = player;
        this.videoInfo = videoInfo;
        // The player is given its data and this binder together, so it can call preparePlay and
        // startPlay later.
        player.setData(videoInfo);
        player.setMediaBannerVideoBinder(this);
    }

    public void preparePlay() {
        // This only sets the player up with the default link and the title. Playback starts in
        // startPlay.
        player.setUp(videoInfo.getVideoLinkDefault(), true, null, null, videoInfo.title);
    }

    public void startPlay() {
        player.startPlayLogic();
    }
}
