/*
 * Looks up each of the four views that TouristMomentVideoBinder marks with @Bind in the given
 * source by resource id, casts it to the field's type and stores it on the target; unbind sets the
 * same fields back to null.
 */
package com.galnera.module.tourist.binder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.player.VideoPlayerList;

public class TouristMomentVideoBinder$$ViewBinder<T extends TouristMomentVideoBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from the
        // layout, and castView reports a type mismatch the same way, so a layout missing any of
        // these ids cannot be bound.
        target.mVideoItemLayout = (BaseFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.video_item_layout, "field 'mVideoItemLayout'"), R.id.video_item_layout, "field 'mVideoItemLayout'");
        target.mVideoAllLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.video_all_layout, "field 'mVideoAllLayout'"), R.id.video_all_layout, "field 'mVideoAllLayout'");
        target.mDragDismissView = (DragDismissView) finder.castView((View) finder.findRequiredView(source, R.id.drag_dis_miss_view, "field 'mDragDismissView'"), R.id.drag_dis_miss_view, "field 'mDragDismissView'");
        target.mVideoView = (VideoPlayerList) finder.castView((View) finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'"), R.id.video_view, "field 'mVideoView'");
    }

    @Override
    public void unbind(T target) {
        target.mVideoItemLayout = null;
        target.mVideoAllLayout = null;
        target.mDragDismissView = null;
        target.mVideoView = null;
    }
}
