/*
 * Wires the three views of ActivityReadMeDialogFragment's layout into its fields and sends taps on
 * the button to its onClick; bind fills the fields from the inflated view, and unbind clears them
 * again.
 */
package com.galnera.module.hole.fragment.shake;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class ActivityReadMeDialogFragment$$ViewBinder<T extends ActivityReadMeDialogFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_read_me, "field 'mTvReadMe'");
    target.mTvReadMe = finder.castView(view, R.id.tv_read_me, "field 'mTvReadMe'");
    // The description names both the field and the handler, so a missing tv_btn is reported with
    // both in ButterKnife's error.
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn' and method 'onClick'");
    target.mTvBtn = finder.castView(view, R.id.tv_btn, "field 'mTvBtn'");
    // The debouncing listener drops a repeat tap that arrives before the next main-thread pass, so
    // a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvReadMe = null;
    target.mTvBtn = null;
  }
}
