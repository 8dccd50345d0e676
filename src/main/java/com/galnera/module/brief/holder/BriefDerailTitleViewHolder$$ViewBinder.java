/*
 * Binds the holder's mTextTv field to the view with id tv_text, failing with the quoted field name
 * if the layout lacks it; unbind sets the field back to null.
 */
package com.galnera.module.brief.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class BriefDerailTitleViewHolder$$ViewBinder<T extends BriefDerailTitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'mTextTv'");
    target.mTextTv = finder.castView(view, R.id.tv_text, "field 'mTextTv'");
  }

  @Override public void unbind(T target) {
    target.mTextTv = null;
  }
}
