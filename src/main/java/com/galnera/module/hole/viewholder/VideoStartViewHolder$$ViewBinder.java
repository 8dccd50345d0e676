/*
 * Binds the five views of a video-article list row onto a VideoStartViewHolder and nulls them on
 * unbind. It has no base binder, so these are all the fields it handles, and each lookup is
 * required to exist in the layout.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class VideoStartViewHolder$$ViewBinder<T extends VideoStartViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each view is found by id and cast to the field's type, with the field name used in the
        // error message if either step fails.
        target.mImageIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
        target.mTopImageTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_label, "field 'mTopImageTv'"), R.id.tv_top_label, "field 'mTopImageTv'");
        target.mVideoTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_video_time, "field 'mVideoTimeTv'"), R.id.tv_video_time, "field 'mVideoTimeTv'");
        target.mUserNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_userName, "field 'mUserNameTv'"), R.id.tv_userName, "field 'mUserNameTv'");
        target.mDescTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'mDescTv'"), R.id.tv_desc, "field 'mDescTv'");
    }

    @Override
    public void unbind(T target) {
        target.mImageIv = null;
        target.mTopImageTv = null;
        target.mVideoTimeTv = null;
        target.mUserNameTv = null;
        target.mDescTv = null;
    }
}
