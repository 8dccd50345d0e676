/*
 * Binds the activity's sticky container and title bar fields to the views with those ids, failing
 * if either view is missing. unbind sets both fields back to null.
 */
package com.galnera.module.moment.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

public class MomentHottestListActivity$$ViewBinder<T extends com.galnera.module.moment.ui.MomentHottestListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_sticky, "field 'mStickyFl'");
    target.mStickyFl = finder.castView(view, R.id.fl_sticky, "field 'mStickyFl'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
  }

  @Override 
  public void unbind(T target) {
    target.mStickyFl = null;
    target.mTitleBar = null;
  }
}
