/*
 * Generated-style binder that wires the floating video window's views into the fields of a
 * VideoPlayerWindow and clears them again; bind must run after the layout is inflated, and unbind
 * drops the references afterwards.
 */
package com.galnera.widget.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class VideoPlayerWindow$$ViewBinder<T extends VideoPlayerWindow> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required: a missing id fails here, with the field name in the message,
        // rather than leaving a null field. The cast checks the view's type.
        target.mRootLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'"), R.id.root_layout, "field 'mRootLayout'");
        target.mThumbImageViewLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.thumb, "field 'mThumbImageViewLayout'"), R.id.thumb, "field 'mThumbImageViewLayout'");
        target.mCoverImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.thumbImage, "field 'mCoverImage'"), R.id.thumbImage, "field 'mCoverImage'");
        target.mCloseIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_close, "field 'mCloseIv'"), R.id.iv_close, "field 'mCloseIv'");
        target.mGoAppIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_go_app, "field 'mGoAppIv'"), R.id.iv_go_app, "field 'mGoAppIv'");
        target.mMaskView = (View) finder.findRequiredView(source, R.id.bg_mask_view, "field 'mMaskView'");
    }

    @Override
    public void unbind(T target) {
        // Setting every bound field to null lets the player release its views once it is unbound.
        target.mRootLayout = null;
        target.mThumbImageViewLayout = null;
        target.mCoverImage = null;
        target.mCloseIv = null;
        target.mGoAppIv = null;
        target.mMaskView = null;
    }
}
