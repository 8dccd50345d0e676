/*
 * Holds the ButterKnife binding for MomentHottestDetailMediaBinder. bind looks up nine views by id
 * and stores them in the target's fields, and unbind sets those same fields back to null. The
 * description strings such as "field 'mHeadAll'" appear in ButterKnife's error message when a
 * required view is absent or has the wrong type, so a layout that drops one of these ids fails at
 * bind time rather than later.
 */
package com.galnera.module.moment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.player.VideoPlayerList;

public class MomentHottestDetailMediaBinder$$ViewBinder<T extends com.galnera.module.moment.MomentHottestDetailMediaBinder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each field except mVideoHolderView goes through castView, which casts to the field's declared
   * type such as RelativeLayout or VideoPlayerList, so a layout id that points at a different
   * widget class fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mHeadAll = finder.castView((View) finder.findRequiredView(source, R.id.rel_head, "field 'mHeadAll'"), R.id.rel_head, "field 'mHeadAll'");
    target.mItemLayout = finder.castView((View) finder.findRequiredView(source, R.id.video_item_layout, "field 'mItemLayout'"), R.id.video_item_layout, "field 'mItemLayout'");
    // No cast is needed because the field is declared as a plain View.
    target.mVideoHolderView = (View) finder.findRequiredView(source, R.id.video_view_holder, "field 'mVideoHolderView'");
    target.mVideoAllLayout = finder.castView((View) finder.findRequiredView(source, R.id.video_all_layout, "field 'mVideoAllLayout'"), R.id.video_all_layout, "field 'mVideoAllLayout'");
    target.mVideoHolderIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_video_holder, "field 'mVideoHolderIv'"), R.id.iv_video_holder, "field 'mVideoHolderIv'");
    target.mDragDismissView = finder.castView((View) finder.findRequiredView(source, R.id.drag_dis_miss_view, "field 'mDragDismissView'"), R.id.drag_dis_miss_view, "field 'mDragDismissView'");
    target.mVideoView = finder.castView((View) finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'"), R.id.video_view, "field 'mVideoView'");
    target.mImageModeAll = finder.castView((View) finder.findRequiredView(source, R.id.fl_image_all, "field 'mImageModeAll'"), R.id.fl_image_all, "field 'mImageModeAll'");
    target.mImageModeBg = finder.castView((View) finder.findRequiredView(source, R.id.iv_bg, "field 'mImageModeBg'"), R.id.iv_bg, "field 'mImageModeBg'");
  }

  /**
   * Clears every field set in bind so the binder stops referring to the views it held.
   */
  @Override public void unbind(T target) {
    target.mHeadAll = null;
    target.mItemLayout = null;
    target.mVideoHolderView = null;
    target.mVideoAllLayout = null;
    target.mVideoHolderIv = null;
    target.mDragDismissView = null;
    target.mVideoView = null;
    target.mImageModeAll = null;
    target.mImageModeBg = null;
  }
}
