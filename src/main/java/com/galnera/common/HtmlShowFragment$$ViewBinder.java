/*
 * ButterKnife binder that wires HtmlShowFragment's progress bar, web view, multi-state layout and
 * title bar from the source view by id. unbind clears all four fields.
 */
package com.galnera.common;

import android.view.View;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.titlebar.TitleBar;

public class HtmlShowFragment$$ViewBinder<T extends com.galnera.common.HtmlShowFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Every lookup is required, so the layout must contain all four ids; a missing one fails with
    // the quoted field name.
    view = finder.findRequiredView(source, R.id.pb, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.pb, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
  }

  /**
   * After unbind the four fields are null, so the fragment must not touch these views again until
   * it binds them anew.
   */
  @Override public void unbind(T target) {
    target.mProgressBar = null;
    target.mWebView = null;
    target.mMultiStateLayout = null;
    target.mTitleBar = null;
  }
}
