/*
 * Connects the video item's layout views to the fields of a MomentVideoBinderNew and clears them
 * again. bind looks up each of the seven views by id in the source through the finder, casts it to
 * the field's type and stores it. unbind sets the same seven fields back to null, so the target
 * holds no views after its item is gone.
 */
package com.galnera.module.moment2.viewbinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.player.VideoPlayerList;

public class MomentVideoBinderNew$$ViewBinder<T extends MomentVideoBinderNew> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.video_item_layout, "field 'mVideoItemLayout'");
        target.mVideoItemLayout = (BaseFrameLayout) finder.castView(view, R.id.video_item_layout, "field 'mVideoItemLayout'");
        view = finder.findRequiredView(source, R.id.video_view_holder, "field 'mVideoHolderView'");
        // A plain View field needs no cast, so the found view is stored directly; the same holds
        // for the background view below.
        target.mVideoHolderView = view;
        view = finder.findRequiredView(source, R.id.video_all_layout, "field 'mVideoAllLayout'");
        target.mVideoAllLayout = (FrameLayout) finder.castView(view, R.id.video_all_layout, "field 'mVideoAllLayout'");
        view = finder.findRequiredView(source, R.id.iv_video_holder, "field 'mVideoHolderIv'");
        target.mVideoHolderIv = (ImageView) finder.castView(view, R.id.iv_video_holder, "field 'mVideoHolderIv'");
        view = finder.findRequiredView(source, R.id.drag_dis_miss_view, "field 'mDragDismissView'");
        target.mDragDismissView = (DragDismissView) finder.castView(view, R.id.drag_dis_miss_view, "field 'mDragDismissView'");
        view = finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'");
        target.mVideoView = (VideoPlayerList) finder.castView(view, R.id.video_view, "field 'mVideoView'");
        view = finder.findRequiredView(source, R.id.view_moment_video_bg, "field 'mMomentVideoBgView'");
        target.mMomentVideoBgView = view;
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
