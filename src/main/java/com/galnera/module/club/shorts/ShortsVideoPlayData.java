/*
 * Groups what one short-video playback needs: its list position, the player view, the video
 * details, the URL being played, the hosting activity and a from value.
 */
package com.galnera.module.club.shorts;

import androidx.recyclerview.widget.RecyclerView;

import com.galnera.base.BaseActivity;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.module.club.model.ClubShortsDetail;

public class ShortsVideoPlayData extends BaseModel {
    /**
     * Starts at RecyclerView.NO_POSITION (-1) until a real list position is stored.
     */
    public int adapterPosition = RecyclerView.NO_POSITION;
    public StandardGSYVideoPlayer player;
    public ClubShortsDetail videoInfo;
    public int from;
    public String playingVideoUrl;
    public BaseActivity activity;
}
