/*
 * Binds the single image view of a sticker grid row to mImage under id iv_image, casting it to
 * ImageView, and nulls it again on unbind.
 */
package com.galnera.component.comment.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnera.R;

public class CommentSubmitDialogFragment$StickerViewHolder$$ViewBinder<T extends com.galnera.component.comment.ui.CommentSubmitDialogFragment.StickerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mImage'");
    target.mImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'mImage'");
  }

  @Override
  public void unbind(T target) {
    target.mImage = null;
  }
}
