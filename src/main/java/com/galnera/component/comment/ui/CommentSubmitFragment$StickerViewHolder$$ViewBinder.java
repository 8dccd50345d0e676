/*
 * Binds the sticker grid item's only view: iv_image is looked up (throwing if absent), cast to the
 * holder's mImage field, and nulled again on unbind.
 */
package com.galnera.component.comment.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class CommentSubmitFragment$StickerViewHolder$$ViewBinder<T extends com.galnera.component.comment.ui.CommentSubmitFragment.StickerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.iv_image, "field 'mImage'");
  }

  @Override
  public void unbind(T target) {
    target.mImage = null;
  }
}
