/*
 * Extends the base small-image binder with one more view. bind lets the superclass attach its
 * fields first, then adds mPublishTimeALl from fl_publish_time_all. unbind clears the superclass
 * fields first, then this one.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.module.newsv2.BaseSmallImageViewHolder$$ViewBinder;

public class UserArticleSmallImageViewHolder$$ViewBinder<T extends com.galnera.ui.holder.UserArticleSmallImageViewHolder> extends BaseSmallImageViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.fl_publish_time_all, "field 'mPublishTimeALl'");
    target.mPublishTimeALl = finder.castView(view, R.id.fl_publish_time_all, "field 'mPublishTimeALl'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mPublishTimeALl = null;
  }
}
