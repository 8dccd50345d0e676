/*
 * Binds the image view and the background view of one topic tile to its item holder; unbind sets
 * both back to null.
 */
package com.galnera.module.news.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnera.R;

public class NewsTopicRecommendViewHolder$NewsTopicRecommendViewItemHolder$$ViewBinder<T extends NewsTopicRecommendViewHolder.NewsTopicRecommendViewItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'");
    target.mImageIv = (ImageView) finder.castView(view, R.id.iv_image, "field 'mImageIv'");
    view = finder.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    // The field is a plain View, so the found view is stored without a cast.
    target.mViewBg = view;
  }

  @Override
  public void unbind(T target) {
    target.mImageIv = null;
    target.mViewBg = null;
  }
}
