/*
 * Connects the five view fields of the large video card to their layout views and clears them
 * again. Each field is found by id in the source and assigned to the target holder. unbind then
 * sets every one of them to null.
 */
package com.galnera.module.news.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class NewsMaxVideoVIewHolder$$ViewBinder<T extends NewsMaxVideoVIewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mVideoTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_video_time, "field 'mVideoTimeTv'"), R.id.tv_video_time, "field 'mVideoTimeTv'");
        target.mImageIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
        // The title background is a plain View, so it is assigned without a cast to a narrower
        // type.
        target.mTitleBgView = (View) finder.findRequiredView(source, R.id.view_title_bg, "field 'mTitleBgView'");
        target.mOriginalLabelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_original_label, "field 'mOriginalLabelTv'"), R.id.tv_original_label, "field 'mOriginalLabelTv'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the views be released while the holder itself is still
        // referenced.
        target.mTitleTv = null;
        target.mVideoTimeTv = null;
        target.mImageIv = null;
        target.mTitleBgView = null;
        target.mOriginalLabelTv = null;
    }
}
