/*
 * bind fills the three views of a BigImageChoiceViewHolder by resource id and casts each to its
 * field's type, and unbind nulls all three. The ids must stay in step with the holder's @Bind
 * annotations.
 */
package com.galnera.module.newsv2;

import butterknife.ButterKnife;

import com.galnera.R;

public class BigImageChoiceViewHolder$$ViewBinder<T extends BigImageChoiceViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mLabelTv = finder.castView(finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'"), R.id.tv_label, "field 'mLabelTv'");
    target.mTextView = finder.castView(finder.findRequiredView(source, R.id.textView, "field 'mTextView'"), R.id.textView, "field 'mTextView'");
    target.mImageView = finder.castView(finder.findRequiredView(source, R.id.imageView, "field 'mImageView'"), R.id.imageView, "field 'mImageView'");
  }

  @Override
  public void unbind(T target) {
    target.mLabelTv = null;
    target.mTextView = null;
    target.mImageView = null;
  }
}
