/*
 * Binds the event-list screen's views to the activity's fields and sends clicks on the share icon,
 * the reload panel and the back button to its one mOnClick handler. bind looks up each view by id
 * in source, casts it to the field's type and stores it on target. The description string names
 * the field or method in the error ButterKnife raises when that id is missing. unbind clears the
 * same six fields.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public class ListHuoDongActivity$$ViewBinder<T extends com.galnera.ui.activity.ListHuoDongActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'header_title'");
    target.header_title = (TextView) finder.castView(view, R.id.header_title, "field 'header_title'");
    view = finder.findRequiredView(source, R.id.header_share, "field 'header_share' and method 'mOnClick'");
    target.header_share = (ImageView) finder.castView(view, R.id.header_share, "field 'header_share'");
    // The debouncing wrapper filters out rapid repeat taps before they reach mOnClick, which tells
    // the three sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mOnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loading'");
    target.loading = (RelativeLayout) finder.castView(view, R.id.loading_view, "field 'loading'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (HXRefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = (ListView) finder.castView(view, R.id.listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.reLoadView, "field 'reLoadView' and method 'mOnClick'");
    target.reLoadView = (LinearLayout) finder.castView(view, R.id.reLoadView, "field 'reLoadView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mOnClick(v);
      }
    });
    // Back gets only a click listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'mOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mOnClick(v);
      }
    });
  }

  /**
   * Only the field references are dropped; the listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.header_title = null;
    target.header_share = null;
    target.loading = null;
    target.mRefreshLayout = null;
    target.mListView = null;
    target.reLoadView = null;
  }
}
