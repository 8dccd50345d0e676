/*
 * Feed-item checker that finds the player by R.id.video_view, and its check is always enabled.
 * Visibility comes from a VideoItemParentLayout wrapper when present, otherwise from the player.
 * Touch checking keeps the base default of off.
 */
package com.galnera.component.videochecker;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.component.video.player.VideoItemParentLayout;

public class NewsListVideoChecker extends AbstractVideoChecker<FeedItem> {

    public NewsListVideoChecker(RecyclerView recyclerView, LinearLayoutManager layoutManager, BaseQuickAdapter<FeedItem, ?> adapter) {
        super(recyclerView, layoutManager, adapter);
    }

    @Override
    public int getVideoViewVisibility(StandardGSYVideoPlayer videoPlayer) {
        if (videoPlayer == null) {
            return View.GONE;
        }
        // A GONE wrapper excludes the item even when the player itself is VISIBLE.
        if (videoPlayer.getParent() instanceof VideoItemParentLayout) {
            return ((VideoItemParentLayout) videoPlayer.getParent()).getVisibility();
        } else {
            return videoPlayer.getVisibility();
        }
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
