/*
 * Moment-list checker that finds the player by R.id.video_view and reads visibility from its
 * VideoItemParentLayout wrapper when there is one. Its check is always enabled.
 */
package com.galnera.component.videochecker;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.component.video.player.VideoItemParentLayout;
import com.galnera.module.moment.info.Moment;

public class MomentListVideoChecker extends AbstractVideoChecker<Moment> {

    public MomentListVideoChecker(RecyclerView recyclerView, LinearLayoutManager layoutManager, BaseQuickAdapter<Moment, ?> adapter) {
        super(recyclerView, layoutManager, adapter);
        // Touch checking is on, so each touch down and up releases the player once its item has
        // left the visible range.
        setCheckTouch(true);
    }

    @Override
    public int getVideoViewVisibility(StandardGSYVideoPlayer videoPlayer) {
        if (videoPlayer == null) {
            return View.GONE;
        }
        // Only a GONE result excludes the item; an INVISIBLE wrapper still goes on to the
        // three-quarter region test.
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
