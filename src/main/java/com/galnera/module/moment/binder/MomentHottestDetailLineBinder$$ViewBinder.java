/*
 * Assigns the required view with id view_video_line to mViewVideoLine and fails if the layout
 * lacks that id. unbind clears the field again.
 */
package com.galnera.module.moment.binder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

// Generated code from Butter Knife. Do not modify!
public class MomentHottestDetailLineBinder$$ViewBinder<T extends com.galnera.module.moment.binder.MomentHottestDetailLineBinder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_video_line, "field 'mViewVideoLine'");
    target.mViewVideoLine = view;
  }

  @Override public void unbind(T target) {
    target.mViewVideoLine = null;
  }
}
