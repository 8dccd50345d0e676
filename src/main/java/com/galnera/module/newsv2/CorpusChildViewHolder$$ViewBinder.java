/*
 * Binds the three required views of the child card layout to the target holder's fields, casting
 * each to its field type, and unbind sets the same three fields back to null.
 */
package com.galnera.module.newsv2;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class CorpusChildViewHolder$$ViewBinder<T extends com.galnera.module.newsv2.CorpusChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mHeadIv'");
    target.mHeadIv = finder.castView(view, R.id.iv_image, "field 'mHeadIv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'");
    target.mLabelTv = finder.castView(view, R.id.tv_label, "field 'mLabelTv'");
  }

  @Override
  public void unbind(T target) {
    target.mHeadIv = null;
    target.mTitleTv = null;
    target.mLabelTv = null;
  }
}
