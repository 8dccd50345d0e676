/*
 * Generated ButterKnife binder for VipAboutActivity: it stores the header title, web view and
 * multi-state layout in the activity's fields, routes clicks on the back view to the activity's
 * mOnClick, and clears the three fields on unbind.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.ArticleWebView;

public class VipAboutActivity$$ViewBinder<T extends VipAboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'header_title'");
    target.header_title = finder.castView(view, R.id.header_title, "field 'header_title'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    // The back view only gets a listener and is not kept in a field, so unbind has nothing of it
    // to clear.
    view = finder.findRequiredView(source, R.id.back, "method 'mOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.mOnClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.header_title = null;
    target.webview = null;
    target.mMultiStateLayout = null;
  }
}
