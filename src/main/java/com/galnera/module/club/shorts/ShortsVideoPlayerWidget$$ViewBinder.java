/*
 * Wires the player widget's eight layout views into its package-visible fields and clears them
 * again. bind looks up each view by its id through the ButterKnife finder and casts it to
 * ImageView or TextView where the field needs that type. unbind sets every field back to null so
 * the widget no longer holds its view references.
 */
package com.galnera.module.club.shorts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ShortsVideoPlayerWidget$$ViewBinder<T extends ShortsVideoPlayerWidget> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup passes a field description, so an error for a missing id names the field.
        // Plain View fields need no cast, while the image and text fields also go through
        // castView.
        target.mTopMaskView = (View) finder.findRequiredView(source, R.id.top_mask, "field 'mTopMaskView'");
        target.mBottomMaskView = (View) finder.findRequiredView(source, R.id.bottom_mask, "field 'mBottomMaskView'");
        target.mPlayPauseSmallTv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ic_video_play_small, "field 'mPlayPauseSmallTv'"), R.id.ic_video_play_small, "field 'mPlayPauseSmallTv'");
        target.mPlayFullScreenTv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_full_screen, "field 'mPlayFullScreenTv'"), R.id.iv_full_screen, "field 'mPlayFullScreenTv'");
        target.mDoubleProgressLayout = (View) finder.findRequiredView(source, R.id.double_progress_layout, "field 'mDoubleProgressLayout'");
        target.mVideoProgressTips = (View) finder.findRequiredView(source, R.id.video_progress_layout, "field 'mVideoProgressTips'");
        target.mDialogSeekTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_current, "field 'mDialogSeekTime'"), R.id.tv_current, "field 'mDialogSeekTime'");
        target.mDialogTotalTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_duration, "field 'mDialogTotalTime'"), R.id.tv_duration, "field 'mDialogTotalTime'");
    }

    @Override
    public void unbind(T target) {
        // After this runs, later calls stay working only because the widget null-checks fields
        // such as mPlayPauseSmallTv and mVideoProgressTips before using them.
        target.mTopMaskView = null;
        target.mBottomMaskView = null;
        target.mPlayPauseSmallTv = null;
        target.mPlayFullScreenTv = null;
        target.mDoubleProgressLayout = null;
        target.mVideoProgressTips = null;
        target.mDialogSeekTime = null;
        target.mDialogTotalTime = null;
    }
}
