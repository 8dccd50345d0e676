/*
 * Article checker that finds the player by R.id.video_view, and its check is always enabled. When
 * the player sits inside a VideoItemParentLayout, that wrapper's visibility decides whether the
 * item can auto-play.
 */
package com.galnera.component.videochecker;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.component.video.player.VideoItemParentLayout;
import com.galnera.module.extra.response.ExtraResponse;

public class ExtraVideoChecker extends AbstractVideoChecker<ExtraResponse.Article> {

    public ExtraVideoChecker(RecyclerView recyclerView, LinearLayoutManager layoutManager, BaseQuickAdapter<ExtraResponse.Article, ?> adapter) {
        super(recyclerView, layoutManager, adapter);
    }

    @Override
    public int getVideoViewVisibility(StandardGSYVideoPlayer videoPlayer) {
        if (videoPlayer == null) {
            return View.GONE;
        }
        // A GONE wrapper excludes the item even if the player itself is VISIBLE. Only GONE
        // excludes, so an INVISIBLE wrapper still goes on to the region test in
        // canBePlayingInWindow.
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
