/*
 * Binds the close icon, button, hint and title of NoBindWXDialogFragment's layout into its fields
 * without any click listeners, and unbind clears all four.
 */
package com.galnera.module.hole.fragment.shake;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class NoBindWXDialogFragment$$ViewBinder<T extends NoBindWXDialogFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup casts to the field's declared type, so a view of the wrong type fails at bind
    // time.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mClose'");
    target.mClose = finder.castView(view, R.id.iv_close, "field 'mClose'");
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn'");
    target.mTvBtn = finder.castView(view, R.id.tv_btn, "field 'mTvBtn'");
    // The hint field is bound to tv_bind_hint, not tv_hint; a layout that lacks that id makes
    // findRequiredView throw.
    view = finder.findRequiredView(source, R.id.tv_bind_hint, "field 'mTvExitHInt'");
    target.mTvExitHInt = finder.castView(view, R.id.tv_bind_hint, "field 'mTvExitHInt'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
  }

  @Override public void unbind(T target) {
    target.mClose = null;
    target.mTvBtn = null;
    target.mTvExitHInt = null;
    target.mTvTitle = null;
  }
}
