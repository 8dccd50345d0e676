/*
 * Binds the seven view fields of a MomentVideoBinderNew to the views found by ID under a source,
 * and clears them again. bind looks up each ID as a required view and casts it to the field's type
 * where needed. unbind sets every field back to null so the target no longer holds views.
 */
package com.galnera.module.moment.binder;

import butterknife.ButterKnife;

import com.galnera.R;

public class MomentVideoBinderNew$$ViewBinder<T extends com.galnera.module.moment.binder.MomentVideoBinderNew> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A required lookup fails with an error that names the field text given here if the ID is
        // absent, so a layout missing any of these views fails at bind time.
        target.mVideoItemLayout = finder.castView(finder.findRequiredView(source, R.id.video_item_layout, "field 'mVideoItemLayout'"),
                R.id.video_item_layout, "field 'mVideoItemLayout'");
        target.mVideoHolderView = finder.findRequiredView(source, R.id.video_view_holder, "field 'mVideoHolderView'");
        target.mVideoAllLayout = finder.castView(finder.findRequiredView(source, R.id.video_all_layout, "field 'mVideoAllLayout'"),
                R.id.video_all_layout, "field 'mVideoAllLayout'");
        target.mVideoHolderIv = finder.castView(finder.findRequiredView(source, R.id.iv_video_holder, "field 'mVideoHolderIv'"),
                R.id.iv_video_holder, "field 'mVideoHolderIv'");
        target.mDragDismissView = finder.castView(finder.findRequiredView(source, R.id.drag_dis_miss_view, "field 'mDragDismissView'"),
                R.id.drag_dis_miss_view, "field 'mDragDismissView'");
        target.mVideoView = finder.castView(finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'"),
                R.id.video_view, "field 'mVideoView'");
        target.mMomentVideoBgView = finder.findRequiredView(source, R.id.view_moment_video_bg, "field 'mMomentVideoBgView'");
    }

    @Override
    public void unbind(T target) {
        target.mVideoItemLayout = null;
        target.mVideoHolderView = null;
        target.mVideoAllLayout = null;
        target.mVideoHolderIv = null;
        target.mDragDismissView = null;
        target.mVideoView = null;
        target.mMomentVideoBgView = null;
    }

}
