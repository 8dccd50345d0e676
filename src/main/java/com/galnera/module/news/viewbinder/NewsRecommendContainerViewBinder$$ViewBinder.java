/*
 * Binds the single view flipper of NewsRecommendContainerViewBinder. bind looks up
 * R.id.viewFlipper and fails if it is missing or is not a NewsRecommendViewFlipper; unbind clears
 * the field.
 */
package com.galnera.module.news.viewbinder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.module.news.widget.NewsRecommendViewFlipper;

public class NewsRecommendContainerViewBinder$$ViewBinder<T extends NewsRecommendContainerViewBinder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewFlipper, "field 'mViewFlipper'");
    target.mViewFlipper = (NewsRecommendViewFlipper) finder.castView(view, R.id.viewFlipper, "field 'mViewFlipper'");
  }

  @Override
  public void unbind(T target) {
    target.mViewFlipper = null;
  }
}
