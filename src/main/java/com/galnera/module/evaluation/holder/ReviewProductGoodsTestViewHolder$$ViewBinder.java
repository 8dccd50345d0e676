/*
 * Attaches each view a ReviewProductGoodsTestViewHolder row needs to its matching field, and
 * clears those fields again on unbind. bind looks up every id in source with findRequiredView,
 * which fails when the id is missing, then castView checks the widget type before assigning. The
 * quoted string names the field in any failure message. Because unbind nulls every field, holder
 * code that runs later, such as updateFavoriteState, sees null views and returns early.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class ReviewProductGoodsTestViewHolder$$ViewBinder<T extends com.galnera.module.evaluation.holder.ReviewProductGoodsTestViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for each lookup. Each assignment stands alone, so the order of
    // the pairs does not matter.
    View view;
    view = finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
    target.mRootLayout = (ConstraintLayout) finder.castView(view, R.id.root_layout, "field 'mRootLayout'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mPicIv'");
    target.mPicIv = (ImageView) finder.castView(view, R.id.iv_pic, "field 'mPicIv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mUserName'");
    target.mUserName = (TextView) finder.castView(view, R.id.tv_username, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'");
    target.mTimeTv = (TextView) finder.castView(view, R.id.tv_time, "field 'mTimeTv'");
    view = finder.findRequiredView(source, R.id.collect_layout, "field 'mCollectLayout'");
    target.mCollectLayout = (LinearLayout) finder.castView(view, R.id.collect_layout, "field 'mCollectLayout'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'mCollectTv'");
    target.mCollectTv = (TextView) finder.castView(view, R.id.tv_collect, "field 'mCollectTv'");
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'mCollectIv'");
    target.mCollectIv = (ImageView) finder.castView(view, R.id.iv_collect, "field 'mCollectIv'");
    view = finder.findRequiredView(source, R.id.tv_video_time, "field 'mVideoTimeTv'");
    target.mVideoTimeTv = (TextView) finder.castView(view, R.id.tv_video_time, "field 'mVideoTimeTv'");
    view = finder.findRequiredView(source, R.id.iv_video_play, "field 'mVideoPlayIv'");
    target.mVideoPlayIv = (ImageView) finder.castView(view, R.id.iv_video_play, "field 'mVideoPlayIv'");
  }

  @Override
  public void unbind(T target) {
    target.mRootLayout = null;
    target.mPicIv = null;
    target.mTitleTv = null;
    target.mUserName = null;
    target.mTimeTv = null;
    target.mCollectLayout = null;
    target.mCollectTv = null;
    target.mCollectIv = null;
    target.mVideoTimeTv = null;
    target.mVideoPlayIv = null;
  }
}
