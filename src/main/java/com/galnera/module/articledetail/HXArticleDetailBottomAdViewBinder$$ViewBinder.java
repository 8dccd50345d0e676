/*
 * Looks up three views of a HXArticleDetailBottomAdViewBinder by resource id and stores them in
 * the target fields for the ad image, label and title. unbind clears those three fields again.
 */
package com.galnera.module.articledetail;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXArticleDetailBottomAdViewBinder$$ViewBinder<T extends HXArticleDetailBottomAdViewBinder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails when the id is missing from the source. The quoted
    // field name labels that failure.
    view = finder.findRequiredView(source, R.id.iv_bottom_ad_image, "field 'mBottomAdImageIv'");
    target.mBottomAdImageIv = finder.castView(view, R.id.iv_bottom_ad_image, "field 'mBottomAdImageIv'");
    view = finder.findRequiredView(source, R.id.tv_bottom_ad_subscript, "field 'mAsSubscriptTv'");
    target.mAsSubscriptTv = finder.castView(view, R.id.tv_bottom_ad_subscript, "field 'mAsSubscriptTv'");
    view = finder.findRequiredView(source, R.id.tv_bottom_ad_title, "field 'mAdTitleTv'");
    target.mAdTitleTv = finder.castView(view, R.id.tv_bottom_ad_title, "field 'mAdTitleTv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all three fields lets the target drop its view references.
    target.mBottomAdImageIv = null;
    target.mAsSubscriptTv = null;
    target.mAdTitleTv = null;
  }
}
