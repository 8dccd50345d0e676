/*
 * Binds the holder's mCommentTv field to the tv_interactive_zone view when ButterKnife binds the
 * holder, and sets the field back to null on unbind. findRequiredView fails with an error if the
 * layout lacks that view.
 */
package com.galnera.module.live.liveroom.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class InteractiveZoneHolder$$ViewBinder<T extends InteractiveZoneHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_interactive_zone, "field 'mCommentTv'");
    target.mCommentTv = finder.castView(view, R.id.tv_interactive_zone, "field 'mCommentTv'");
  }

  @Override
  public void unbind(T target) {
    target.mCommentTv = null;
  }
}
