/*
 * Connects a video list holder to the views in its item layout: bind looks up each required view
 * by resource id in the source and stores it in the matching holder field, and unbind sets the
 * same nine fields back to null. bind must run before the holder reads any of these fields.
 */
package com.galnera.module.extrav3.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class VideoViewHolder$$ViewBinder<T extends VideoViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given field description when the id is absent from the
        // source, and castView converts the found view to the field's declared type.
        target.mVideoItemLayout = finder.castView((View) finder.findRequiredView(source, R.id.video_item_layout, "field 'mVideoItemLayout'"), R.id.video_item_layout, "field 'mVideoItemLayout'");
        // This field is a plain View, so the cast alone is enough and castView is not needed.
        target.mVideoHolderView = (View) finder.findRequiredView(source, R.id.video_view_holder, "field 'mVideoHolderView'");
        target.mVideoAllLayout = finder.castView((View) finder.findRequiredView(source, R.id.video_all_layout, "field 'mVideoAllLayout'"), R.id.video_all_layout, "field 'mVideoAllLayout'");
        target.mVideoHolderIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_video_holder, "field 'mVideoHolderIv'"), R.id.iv_video_holder, "field 'mVideoHolderIv'");
        target.mDragDismissView = finder.castView((View) finder.findRequiredView(source, R.id.drag_dis_miss_view, "field 'mDragDismissView'"), R.id.drag_dis_miss_view, "field 'mDragDismissView'");
        target.mVideoView = finder.castView((View) finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'"), R.id.video_view, "field 'mVideoView'");
        target.mContentLayout = finder.castView((View) finder.findRequiredView(source, R.id.video_content, "field 'mContentLayout'"), R.id.video_content, "field 'mContentLayout'");
        target.mLabelTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'"), R.id.tv_label, "field 'mLabelTv'");
        target.mContentTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'"), R.id.tv_content, "field 'mContentTv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the holder's references to its views once the binding is no
        // longer needed.
        target.mVideoItemLayout = null;
        target.mVideoHolderView = null;
        target.mVideoAllLayout = null;
        target.mVideoHolderIv = null;
        target.mDragDismissView = null;
        target.mVideoView = null;
        target.mContentLayout = null;
        target.mLabelTv = null;
        target.mContentTv = null;
    }

}
