/*
 * Wires the five views of a TopicViewHolder to its fields and clears them again: bind looks each
 * view up by its resource id and casts it to the field's type, and unbind sets every field back to
 * null.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class TopicViewHolder$$ViewBinder<T extends TopicViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mRootLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'"), R.id.root_layout, "field 'mRootLayout'");
        // The frame under pic_layout goes into mContentPic, which setData resizes; a missing id
        // makes findRequiredView fail, and the quoted name appears in that failure.
        target.mContentPic = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.pic_layout, "field 'mContentPic'"), R.id.pic_layout, "field 'mContentPic'");
        target.mLivePictureIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_live_picture, "field 'mLivePictureIv'"), R.id.iv_live_picture, "field 'mLivePictureIv'");
        target.mVideoTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_video_time, "field 'mVideoTimeTv'"), R.id.tv_video_time, "field 'mVideoTimeTv'");
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the views be freed while the holder object itself lives on.
        target.mRootLayout = null;
        target.mContentPic = null;
        target.mLivePictureIv = null;
        target.mVideoTimeTv = null;
        target.mTitleTv = null;
    }
}
