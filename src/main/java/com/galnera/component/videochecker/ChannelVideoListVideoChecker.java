/*
 * Feed-item checker that reads visibility from the player view itself and finds it by
 * R.id.video_view. Its check is always enabled. It keeps the base class defaults for the auto-play
 * gate and leaves touch checking off, so off-screen release only happens during check().
 */
package com.galnera.component.videochecker;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;

public class ChannelVideoListVideoChecker extends AbstractVideoChecker<FeedItem> {

    public ChannelVideoListVideoChecker(RecyclerView recyclerView, LinearLayoutManager layoutManager, BaseQuickAdapter<FeedItem, ?> adapter) {
        super(recyclerView, layoutManager, adapter);
    }

    @Override
    public int getVideoViewVisibility(StandardGSYVideoPlayer videoPlayer) {
        if (videoPlayer == null) {
            return View.GONE;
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
