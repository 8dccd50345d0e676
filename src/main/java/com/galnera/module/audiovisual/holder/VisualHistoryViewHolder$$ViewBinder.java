/*
 * Connects VisualHistoryViewHolder's title field to the tv_title view of its layout on bind,
 * casting it to TextView, and clears the field on unbind.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class VisualHistoryViewHolder$$ViewBinder<T extends com.galnera.module.audiovisual.holder.VisualHistoryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mTitle = null;
  }
}
