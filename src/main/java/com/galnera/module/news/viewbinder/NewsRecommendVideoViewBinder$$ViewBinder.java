/*
 * Wires the video recommendation card's six views to the binder's fields by resource id, and
 * clears them again. bind asks the finder for each required view under source, casts it to the
 * field's type and stores it on the target. unbind nulls the same six fields, so bind must run
 * before those fields are used.
 */
package com.galnera.module.news.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class NewsRecommendVideoViewBinder$$ViewBinder<T extends NewsRecommendVideoViewBinder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_video_time, "field 'mTimeTv'"), R.id.tv_video_time, "field 'mTimeTv'");
    target.mAdbLabelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_video_ad_label, "field 'mAdbLabelTv'"), R.id.tv_video_ad_label, "field 'mAdbLabelTv'");
    target.mContextTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_video_content, "field 'mContextTv'"), R.id.tv_video_content, "field 'mContextTv'");
    target.mPicImageIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_video_image, "field 'mPicImageIv'"), R.id.iv_video_image, "field 'mPicImageIv'");
    target.mTopicTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_topic, "field 'mTopicTv'"), R.id.tv_topic, "field 'mTopicTv'");
    target.mTagIconIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_tag_icon, "field 'mTagIconIv'"), R.id.iv_tag_icon, "field 'mTagIconIv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field that bind set drops this target's references to the old item view.
    target.mTimeTv = null;
    target.mAdbLabelTv = null;
    target.mContextTv = null;
    target.mPicImageIv = null;
    target.mTopicTv = null;
    target.mTagIconIv = null;
  }
}
