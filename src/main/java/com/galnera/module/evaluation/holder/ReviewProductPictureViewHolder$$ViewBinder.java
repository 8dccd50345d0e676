/*
 * Wires the three views of a picture list item into the holder's fields and releases them again.
 * bind looks up each id in the given source and casts it to the field's type. unbind nulls the
 * same fields, so the holder no longer references those views.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ReviewProductPictureViewHolder$$ViewBinder<T extends ReviewProductPictureViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        Object obj;
        // findRequiredView reports a missing id using the quoted field name, so a layout without
        // this view fails at bind time.
        obj = finder.findRequiredView(source, R.id.iv_image, "field 'mPicIv'");
        target.mPicIv = (ImageView) finder.castView((View) obj, R.id.iv_image, "field 'mPicIv'");
        obj = finder.findRequiredView(source, R.id.iv_video_play, "field 'mVideoPlayIv'");
        target.mVideoPlayIv = (ImageView) finder.castView((View) obj, R.id.iv_video_play, "field 'mVideoPlayIv'");
        obj = finder.findRequiredView(source, R.id.tv_video_flag, "field 'mVideoFlagTv'");
        target.mVideoFlagTv = (TextView) finder.castView((View) obj, R.id.tv_video_flag, "field 'mVideoFlagTv'");
    }

    @Override
    public void unbind(T target) {
        target.mPicIv = null;
        target.mVideoPlayIv = null;
        target.mVideoFlagTv = null;
    }
}
