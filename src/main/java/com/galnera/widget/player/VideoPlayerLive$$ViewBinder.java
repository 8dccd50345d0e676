/*
 * Looks up each of the six views the player uses by resource id in source, casts the ones typed as
 * ImageView or FrameLayout, and stores them in the target's fields; unbind clears the same fields.
 */
package com.galnera.widget.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnera.R;

public class VideoPlayerLive$$ViewBinder<T extends VideoPlayerLive> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted string names the target field and appears in the error reported when the id
        // is not found; lookups run in order, so an earlier failure leaves later fields
        // unassigned.
        view = (View) finder.findRequiredView(source, R.id.thumbImage, "field 'mCoverImage'");
        target.mCoverImage = (ImageView) finder.castView(view, R.id.thumbImage, "field 'mCoverImage'");
        view = (View) finder.findRequiredView(source, R.id.iv_pause, "field 'mPauseIv'");
        target.mPauseIv = (ImageView) finder.castView(view, R.id.iv_pause, "field 'mPauseIv'");
        view = (View) finder.findRequiredView(source, R.id.iv_full_screen, "field 'mFullScreenIv'");
        target.mFullScreenIv = (ImageView) finder.castView(view, R.id.iv_full_screen, "field 'mFullScreenIv'");
        view = (View) finder.findRequiredView(source, R.id.view_space, "field 'mSpaceView'");
        // mSpaceView and mBottomLine are plain View fields, so they need no cast.
        target.mSpaceView = view;
        view = (View) finder.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
        target.mBottomLine = view;
        view = (View) finder.findRequiredView(source, R.id.video_mask_view, "field 'mVideoMaskView'");
        target.mVideoMaskView = (FrameLayout) finder.castView(view, R.id.video_mask_view, "field 'mVideoMaskView'");
    }

    @Override
    public void unbind(T target) {
        // Setting every bound field to null drops the target's references to the views after
        // unbind.
        target.mCoverImage = null;
        target.mPauseIv = null;
        target.mFullScreenIv = null;
        target.mSpaceView = null;
        target.mBottomLine = null;
        target.mVideoMaskView = null;
    }
}
