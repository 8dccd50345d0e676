/*
 * Generated ButterKnife binder for VipYuanZhuoActivity that fills its two tab buttons, two
 * indicator lines and view pager. It sends clicks from the two tabs, the share header and the back
 * view to the single mOnClick method. Every lookup is required, so a missing id stops binding with
 * the quoted description.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class VipYuanZhuoActivity$$ViewBinder<T extends VipYuanZhuoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yuanzhuo_all, "field 'yuanzhuo_all' and method 'mOnClick'");
    // This view serves both as a field and as a click source, so it is cast and stored first and
    // then given the listener.
    target.yuanzhuo_all = finder.castView(view, R.id.yuanzhuo_all, "field 'yuanzhuo_all'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // The clicked view is passed through so the one handler can tell the four click sources
        // apart.
        @Override public void doClick(View p0) {
          target.mOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.yuanzhuo_mine, "field 'yuanzhuo_mine' and method 'mOnClick'");
    target.yuanzhuo_mine = finder.castView(view, R.id.yuanzhuo_mine, "field 'yuanzhuo_mine'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.mOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.line_all, "field 'line_all'");
    // The indicator fields are plain View, so the found view is assigned without a cast.
    target.line_all = view;
    view = finder.findRequiredView(source, R.id.line_mine, "field 'line_mine'");
    target.line_mine = view;
    view = finder.findRequiredView(source, R.id.pager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.pager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.header_share, "method 'mOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.mOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.back, "method 'mOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.mOnClick(p0);
        }
      });
  }

  /**
   * Only the five stored fields are nulled; the share and back views were never stored.
   */
  @Override public void unbind(T target) {
    target.yuanzhuo_all = null;
    target.yuanzhuo_mine = null;
    target.line_all = null;
    target.line_mine = null;
    target.viewpager = null;
  }
}
