/*
 * Connects each annotated view field of a VideoPlayerVisualNew to its view in the inflated layout,
 * and clears those fields again. bind looks up every id through the ButterKnife Finder, casts the
 * view to the field's type and stores it. A missing required view makes the lookup fail, with the
 * quoted field description in the error. unbind nulls the same fields so the target stops holding
 * its views. The player calls ButterKnife.bind(this) at the start of init, so every field is set
 * before init attaches listeners to them.
 */
package com.galnera.widget.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * Typed on T so it serves VideoPlayerVisualNew and any subclass. The fields it assigns are
 * package-private in the player, so this binder has to stay in the same package as the player.
 */
public class VideoPlayerVisualNew$$ViewBinder<T extends VideoPlayerVisualNew> implements ButterKnife.ViewBinder<T> {

    /**
     * source is the object the views are searched in; the player passes itself through
     * ButterKnife.bind(this). The quoted description strings are used only in the error message
     * when a lookup or a cast fails.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every id: each view is found, then cast and stored, before the
        // next lookup, so a failure stops binding at that field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBackIv'");
        target.mBackIv = (ImageView) finder.castView(view, R.id.back, "field 'mBackIv'");
        view = (View) finder.findRequiredView(source, R.id.title, "field 'mTitleTv'");
        target.mTitleTv = (TextView) finder.castView(view, R.id.title, "field 'mTitleTv'");
        view = (View) finder.findRequiredView(source, R.id.thumb, "field 'mThumbImageViewLayout'");
        target.mThumbImageViewLayout = (RelativeLayout) finder.castView(view, R.id.thumb, "field 'mThumbImageViewLayout'");
        view = (View) finder.findRequiredView(source, R.id.thumbImage, "field 'mCoverImage'");
        target.mCoverImage = (ImageView) finder.castView(view, R.id.thumbImage, "field 'mCoverImage'");
        // The mask, the progress background and the surface parent are declared as plain View
        // fields, so they are stored without a cast.
        view = (View) finder.findRequiredView(source, R.id.video_mask_view, "field 'mMaskView'");
        target.mMaskView = view;
        view = (View) finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'");
        target.mLabelTv = (TextView) finder.castView(view, R.id.tv_label, "field 'mLabelTv'");
        view = (View) finder.findRequiredView(source, R.id.iv_video_mute, "field 'mVideoMuteIv'");
        target.mVideoMuteIv = (ImageView) finder.castView(view, R.id.iv_video_mute, "field 'mVideoMuteIv'");
        view = (View) finder.findRequiredView(source, R.id.iv_video_mute_land, "field 'mVideoMuteLandIv'");
        target.mVideoMuteLandIv = (ImageView) finder.castView(view, R.id.iv_video_mute_land, "field 'mVideoMuteLandIv'");
        view = (View) finder.findRequiredView(source, R.id.iv_video_window, "field 'mVideoWindowIv'");
        target.mVideoWindowIv = (ImageView) finder.castView(view, R.id.iv_video_window, "field 'mVideoWindowIv'");
        view = (View) finder.findRequiredView(source, R.id.iv_full_screen, "field 'mFullScreenIv'");
        target.mFullScreenIv = (ImageView) finder.castView(view, R.id.iv_full_screen, "field 'mFullScreenIv'");
        view = (View) finder.findRequiredView(source, R.id.bottom_progressbar_bg, "field 'mBackView'");
        target.mBackView = view;
        // This full-screen bar mirrors mProgressBar. init attaches the player's touch and change
        // listeners to it right after binding, so it must be non-null by then.
        view = (View) finder.findRequiredView(source, R.id.seekbar_on_fullscreen, "field 'mSeekBarOnFullScreen'");
        target.mSeekBarOnFullScreen = (SeekBar) finder.castView(view, R.id.seekbar_on_fullscreen, "field 'mSeekBarOnFullScreen'");
        view = (View) finder.findRequiredView(source, R.id.surface_container_parent, "field 'mSurfaceContainerParent'");
        target.mSurfaceContainerParent = view;
        view = (View) finder.findRequiredView(source, R.id.tv_speed, "field 'mSpeedTv'");
        target.mSpeedTv = (TextView) finder.castView(view, R.id.tv_speed, "field 'mSpeedTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_speed_toast, "field 'mSpeedToastTv'");
        target.mSpeedToastTv = (TextView) finder.castView(view, R.id.tv_speed_toast, "field 'mSpeedToastTv'");
        view = (View) finder.findRequiredView(source, R.id.video_speed_vertical_layout, "field 'mSpeedVerticalLayout'");
        target.mSpeedVerticalLayout = (LinearLayout) finder.castView(view, R.id.video_speed_vertical_layout, "field 'mSpeedVerticalLayout'");
        // The six entries map in order to speed indices 1 to 6. The player's click handlers and
        // the panel highlight depend on that order.
        view = (View) finder.findRequiredView(source, R.id.iv_speed_v_1, "field 'mSpeedVerticalSet1'");
        target.mSpeedVerticalSet1 = (TextView) finder.castView(view, R.id.iv_speed_v_1, "field 'mSpeedVerticalSet1'");
        view = (View) finder.findRequiredView(source, R.id.iv_speed_v_2, "field 'mSpeedVerticalSet2'");
        target.mSpeedVerticalSet2 = (TextView) finder.castView(view, R.id.iv_speed_v_2, "field 'mSpeedVerticalSet2'");
        view = (View) finder.findRequiredView(source, R.id.iv_speed_v_3, "field 'mSpeedVerticalSet3'");
        target.mSpeedVerticalSet3 = (TextView) finder.castView(view, R.id.iv_speed_v_3, "field 'mSpeedVerticalSet3'");
        view = (View) finder.findRequiredView(source, R.id.iv_speed_v_4, "field 'mSpeedVerticalSet4'");
        target.mSpeedVerticalSet4 = (TextView) finder.castView(view, R.id.iv_speed_v_4, "field 'mSpeedVerticalSet4'");
        view = (View) finder.findRequiredView(source, R.id.iv_speed_v_5, "field 'mSpeedVerticalSet5'");
        target.mSpeedVerticalSet5 = (TextView) finder.castView(view, R.id.iv_speed_v_5, "field 'mSpeedVerticalSet5'");
        view = (View) finder.findRequiredView(source, R.id.iv_speed_v_6, "field 'mSpeedVerticalSet6'");
        target.mSpeedVerticalSet6 = (TextView) finder.castView(view, R.id.iv_speed_v_6, "field 'mSpeedVerticalSet6'");
    }

    /**
     * Nulls every field that bind set, in the same order. Any player code that runs after this
     * sees null views, so callers must not touch the controls once unbound.
     */
    @Override
    public void unbind(T target) {
        target.mBackIv = null;
        target.mTitleTv = null;
        target.mThumbImageViewLayout = null;
        target.mCoverImage = null;
        target.mMaskView = null;
        target.mLabelTv = null;
        target.mVideoMuteIv = null;
        target.mVideoMuteLandIv = null;
        target.mVideoWindowIv = null;
        target.mFullScreenIv = null;
        target.mBackView = null;
        target.mSeekBarOnFullScreen = null;
        target.mSurfaceContainerParent = null;
        target.mSpeedTv = null;
        target.mSpeedToastTv = null;
        target.mSpeedVerticalLayout = null;
        target.mSpeedVerticalSet1 = null;
        target.mSpeedVerticalSet2 = null;
        target.mSpeedVerticalSet3 = null;
        target.mSpeedVerticalSet4 = null;
        target.mSpeedVerticalSet5 = null;
        target.mSpeedVerticalSet6 = null;
    }
}
