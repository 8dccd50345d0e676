/*
 * Links the explain fragment's four view fields to views found by id in its layout, and clears
 * those fields again on unbind.
 */
package com.galnera.module.user.delinstruction.ui;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.titlebar.TitleBar;

public class UserDelExplainFragment$$ViewBinder<T extends UserDelExplainFragment>
        implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given field description when an id is absent, and castView
   * does the same when the view is not of the declared type. A layout change that drops or retypes
   * any of these ids therefore breaks binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target,
      Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.<DnWebView>castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.<TitleBar>castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.fl_cancel, "field 'mCancel'");
    target.mCancel = finder.<ViewGroup>castView(view, R.id.fl_cancel, "field 'mCancel'");
    view = finder.findRequiredView(source, R.id.fl_next, "field 'mNext'");
    target.mNext = finder.<ViewGroup>castView(view, R.id.fl_next, "field 'mNext'");
  }

  /**
   * Nulls every field bound above, so after unbind the fragment holds no references to its old
   * views.
   */
  @Override public void unbind(T target) {
    target.mWebView = null;
    target.mTitleBar = null;
    target.mCancel = null;
    target.mNext = null;
  }
}
