/*
 * Wires the my-channels title holder: bind finds the required hint view, stored uncast as a plain
 * View, and the edit text view, cast to TextView; unbind nulls both so the holder no longer
 * references the layout.
 */
package com.galnera.module.menu.channel;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MenuChannelListAdapter$MyChannelTitleViewHolder$$ViewBinder<T extends MenuChannelListAdapter.MyChannelTitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'mHintTv'");
    target.mHintTv = view;
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'mEditTv'");
    target.mEditTv = finder.castView(view, R.id.tv_edit, "field 'mEditTv'");
  }

  @Override
  public void unbind(T target) {
    target.mHintTv = null;
    target.mEditTv = null;
  }
}
