/*
 * Binds the banner holder's mReviewBanner field to the rv_banner view, failing with the quoted
 * description when the id is missing, and nulls the field again on unbind.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.rvbanner.RvBanner;

public class ReviewBannerViewHolder$$ViewBinder<T extends ReviewBannerViewHolder>
    implements ButterKnife.ViewBinder<T> {

  public ReviewBannerViewHolder$$ViewBinder() {
  }

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_banner, "field 'mReviewBanner'");
    target.mReviewBanner = finder.castView(view, R.id.rv_banner, "field 'mReviewBanner'");
  }

  @Override public void unbind(T target) {
    target.mReviewBanner = null;
  }
}
