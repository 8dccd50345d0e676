/*
 * News-home checker that gives AbstractNewsHomeVideoChecker the list, layout manager and adapter.
 * It finds the player by R.id.video_view, and its check is always enabled.
 */
package com.galnera.component.videochecker;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.component.video.player.VideoItemParentLayout;
import com.galnera.module.home.model.NewsItemData;
import com.galnera.module.home.video.AbstractNewsHomeVideoChecker;

public class NewsHomeListVideoChecker extends AbstractNewsHomeVideoChecker<NewsItemData> {

    public NewsHomeListVideoChecker(RecyclerView recyclerView, LinearLayoutManager layoutManager, BaseQuickAdapter<NewsItemData, ?> adapter) {
        super(recyclerView, layoutManager, adapter);
    }

    @Override
    public int getVideoViewVisibility(StandardGSYVideoPlayer videoPlayer) {
        if (videoPlayer == null) {
            return View.GONE;
        }
        // When the player is wrapped in a VideoItemParentLayout, the wrapper's visibility is
        // reported instead of the player's, so hiding the wrapper hides the video from the
        // checker.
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
