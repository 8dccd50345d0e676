/*
 * Binds the four views of a subscribed-user row into the holder's fields. bind finds each required
 * id under the source and casts it to the field's type, failing with the quoted field name when an
 * id is missing; unbind sets all four back to null.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class MySubscribeUserHolder$$ViewBinder<T extends com.galnera.ui.holder.MySubscribeUserHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_rootview, "field 'll_rootview'");
    target.ll_rootview = finder.castView(view, R.id.ll_rootview, "field 'll_rootview'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_introduction, "field 'tv_introduction'");
    target.tv_introduction = finder.castView(view, R.id.tv_introduction, "field 'tv_introduction'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the holder's references to the row's views.
    target.ll_rootview = null;
    target.avatar = null;
    target.tv_name = null;
    target.tv_introduction = null;
  }
}
