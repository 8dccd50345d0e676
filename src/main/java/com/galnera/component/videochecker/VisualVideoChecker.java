/*
 * Audio-visual checker that finds the player by R.id.video_view and reads visibility from the
 * player itself. Touch checking is turned on, and the auto-play gate depends on the source code.
 */
package com.galnera.component.videochecker;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.module.audiovisual.model.AudioVisual;

public class VisualVideoChecker extends AbstractVideoChecker<AudioVisual> {

    /**
     * Only consulted for source 8511; set through setOpenAutoPlayByUser and false until then.
     */
    private boolean mAutoPlayByUser;

    public VisualVideoChecker(RecyclerView recyclerView, LinearLayoutManager layoutManager, BaseQuickAdapter<AudioVisual, ?> adapter) {
        super(recyclerView, layoutManager, adapter);
        // Each touch down and up releases the player once its item leaves the visible range.
        setCheckTouch(true);
    }

    @Override
    public int getVideoViewVisibility(StandardGSYVideoPlayer videoPlayer) {
        if (videoPlayer == null) {
            return View.GONE;
        }
        return videoPlayer.getVisibility();
    }

    @Override
    protected boolean isOpenAutoPlay() {
        // Sources 8509 and 8508 auto-play without any Wi-Fi or settings check. Source 8511 does so
        // only after setOpenAutoPlayByUser(true); otherwise it falls back to the base gate.
        if (mFrom == 8509
                || mFrom == 8508) {
            return true;
        } else if (mFrom == 8511) {
            if (mAutoPlayByUser) {
                return true;
            } else {
                return super.isOpenAutoPlay();
            }
        } else {
            return super.isOpenAutoPlay();
        }
    }

    public void setOpenAutoPlayByUser(boolean openAutoPlayByUser) {
        mAutoPlayByUser = openAutoPlayByUser;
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
