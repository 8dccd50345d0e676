/*
 * Wires a channel row holder's icon and title fields to their views: bind looks up each required
 * id in the source and casts it to the field's type, and unbind clears both fields so the holder
 * stops referencing the views.
 */
package com.galnera.module.menu.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MenuChannelListAdapter$ChannelViewHolder$$ViewBinder<T extends MenuChannelListAdapter.ChannelViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'mIconIv'");
    target.mIconIv = finder.castView(view, R.id.iv_icon, "field 'mIconIv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
  }

  @Override
  public void unbind(T target) {
    target.mIconIv = null;
    target.mTitleTv = null;
  }
}
