/*
 * The base checker picks the row whose video plays. This subclass tells it which view id to look
 * for, how visible a found player is, and that checking is always on.
 */
package com.galnera.component.videochecker;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.component.video.player.VideoItemParentLayout;
import com.galnera.module.moment2.model.Moment;

/**
 * Checker for the moment lists of the moments screen: plays the video of the row most in view.
 */
public class VideoPlaybackChecker extends AbstractVideoChecker<Moment> {

    public VideoPlaybackChecker(RecyclerView recyclerView, LinearLayoutManager layoutManager, BaseQuickAdapter<Moment, ?> adapter) {
        super(recyclerView, layoutManager, adapter);
        // Turns on the base checker's touch handling for these lists.
        setCheckTouch(true);
    }

    @Override
    public int getVideoViewVisibility(StandardGSYVideoPlayer videoPlayer) {
        if (videoPlayer == null) {
            return View.GONE;
        }
        // A player inside a VideoItemParentLayout counts as only as visible as that parent, so
        // hiding the wrapper hides the video; a null player counts as GONE.
        if (videoPlayer.getParent() instanceof VideoItemParentLayout) {
            return ((VideoItemParentLayout) videoPlayer.getParent()).getVisibility();
        }
        return videoPlayer.getVisibility();
    }

    @Override
    public int getVideoViewId() {
        return R.id.video_view;
    }

    @Override
    public boolean isCheckEnable() {
        return true;
    }
}
