/*
 * Generated view binder that copies twelve views from a VideoPlayerVisual layout into the matching
 * package-private fields of the widget, and clears them again. bind looks up each view by resource
 * id in source through the ButterKnife finder, casting to ImageView or TextView where the field
 * type needs it. unbind sets the same fields back to null so the target stops holding views once
 * its layout is gone.
 */
package com.galnera.widget.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class VideoPlayerVisual$$ViewBinder<T extends VideoPlayerVisual> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails when an id is absent from source and names the field in its message,
     * so a layout missing one of these views is reported at bind time rather than as a later null
     * field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mTopMaskView = (View) finder.findRequiredView(source, R.id.top_mask, "field 'mTopMaskView'");
        target.mBottomMaskView = (View) finder.findRequiredView(source, R.id.bottom_mask, "field 'mBottomMaskView'");
        // For typed fields, castView checks the found view against the field's type and reuses the
        // same id and field description for its error message.
        target.mPlayPauseSmallTv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ic_video_play_small, "field 'mPlayPauseSmallTv'"), R.id.ic_video_play_small, "field 'mPlayPauseSmallTv'");
        target.mPlayFullScreenTv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_full_screen, "field 'mPlayFullScreenTv'"), R.id.iv_full_screen, "field 'mPlayFullScreenTv'");
        target.mSpeedSetImmediatelyLayout = (View) finder.findRequiredView(source, R.id.speed_set_immediately_layout, "field 'mSpeedSetImmediatelyLayout'");
        target.mSpeedSetImmediately = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_speed_set_immediately, "field 'mSpeedSetImmediately'"), R.id.tv_speed_set_immediately, "field 'mSpeedSetImmediately'");
        target.mPlayerBottomProgressLayout = (View) finder.findRequiredView(source, R.id.player_bottom_progress_layout, "field 'mPlayerBottomProgressLayout'");
        target.mDoubleProgressLayout = (View) finder.findRequiredView(source, R.id.double_progress_layout, "field 'mDoubleProgressLayout'");
        target.mSpeedTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_speed, "field 'mSpeedTv'"), R.id.tv_speed, "field 'mSpeedTv'");
        target.mVideoProgressTips = (View) finder.findRequiredView(source, R.id.video_progress_layout, "field 'mVideoProgressTips'");
        target.mDialogSeekTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_current, "field 'mDialogSeekTime'"), R.id.tv_current, "field 'mDialogSeekTime'");
        target.mDialogTotalTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_duration, "field 'mDialogTotalTime'"), R.id.tv_duration, "field 'mDialogTotalTime'");
    }

    /**
     * Clears the fields in the same order bind sets them; a field added to bind also needs nulling
     * here, or the target keeps a reference to a view after unbind.
     */
    @Override
    public void unbind(T target) {
        target.mTopMaskView = null;
        target.mBottomMaskView = null;
        target.mPlayPauseSmallTv = null;
        target.mPlayFullScreenTv = null;
        target.mSpeedSetImmediatelyLayout = null;
        target.mSpeedSetImmediately = null;
        target.mPlayerBottomProgressLayout = null;
        target.mDoubleProgressLayout = null;
        target.mSpeedTv = null;
        target.mVideoProgressTips = null;
        target.mDialogSeekTime = null;
        target.mDialogTotalTime = null;
    }
}
