/*
 * Fills the three view fields of a ChannelHolderNoImg by resource id, each found as a required
 * view and cast to the field's type, and unbind nulls the same three. A missing id makes bind fail
 * with the quoted field description.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChannelHolderNoImg$$ViewBinder<T extends ChannelHolderNoImg> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_all, "field 'item_all'");
    target.item_all = finder.castView(view, R.id.item_all, "field 'item_all'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'item_title'");
    target.item_title = finder.castView(view, R.id.item_title, "field 'item_title'");
    view = finder.findRequiredView(source, R.id.item_ad, "field 'item_ad'");
    target.item_ad = finder.castView(view, R.id.item_ad, "field 'item_ad'");
  }

  @Override
  public void unbind(T target) {
    target.item_all = null;
    target.item_title = null;
    target.item_ad = null;
  }
}
