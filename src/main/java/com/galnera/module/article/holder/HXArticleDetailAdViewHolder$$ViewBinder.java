/*
 * Binds the three views of the article-detail ad row to the holder's fields and clears them again.
 * bind finds each id in the source with findRequiredView, which fails with the quoted field name
 * when the id is missing, then casts the view to the field's type; unbind nulls every field so the
 * holder drops its view references.
 */
package com.galnera.module.article.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXArticleDetailAdViewHolder$$ViewBinder<T extends HXArticleDetailAdViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bottom_ad_image, "field 'mBottomAdImageIv'");
    target.mBottomAdImageIv = finder.castView(view, R.id.iv_bottom_ad_image, "field 'mBottomAdImageIv'");
    view = finder.findRequiredView(source, R.id.tv_bottom_ad_subscript, "field 'mAsSubscriptTv'");
    target.mAsSubscriptTv = finder.castView(view, R.id.tv_bottom_ad_subscript, "field 'mAsSubscriptTv'");
    view = finder.findRequiredView(source, R.id.tv_bottom_ad_title, "field 'mAdTitleTv'");
    target.mAdTitleTv = finder.castView(view, R.id.tv_bottom_ad_title, "field 'mAdTitleTv'");
  }

  @Override
  public void unbind(T target) {
    target.mBottomAdImageIv = null;
    target.mAsSubscriptTv = null;
    target.mAdTitleTv = null;
  }
}
