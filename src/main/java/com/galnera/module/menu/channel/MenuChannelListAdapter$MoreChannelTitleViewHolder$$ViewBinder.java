/*
 * Wires the more-channels title holder: bind assigns the required hint view without a cast because
 * the field is a plain View, and unbind nulls it to release the reference.
 */
package com.galnera.module.menu.channel;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class MenuChannelListAdapter$MoreChannelTitleViewHolder$$ViewBinder<T extends MenuChannelListAdapter.MoreChannelTitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'mHintTv'");
    target.mHintTv = view;
  }

  @Override
  public void unbind(T target) {
    target.mHintTv = null;
  }
}
