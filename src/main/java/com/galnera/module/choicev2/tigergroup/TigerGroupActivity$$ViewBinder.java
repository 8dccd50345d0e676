/*
 * Wires TigerGroupActivity's view fields to their layout ids and sends clicks on both back buttons
 * to its onClick; unbind drops the field references again. bind has to run after the layout is in
 * place, because every lookup is required and fails on a missing view.
 */
package com.galnera.module.choicev2.tigergroup;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class TigerGroupActivity$$ViewBinder<T extends com.galnera.module.choicev2.tigergroup.TigerGroupActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mHXRefreshLayout'");
    target.mHXRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mHXRefreshLayout'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.appbar, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'mToolbarLayout'");
    target.mToolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'mToolbarLayout'");
    view = finder.findRequiredView(source, R.id.header_holder, "field 'mHeaderHolderLayout'");
    target.mHeaderHolderLayout = finder.castView(view, R.id.header_holder, "field 'mHeaderHolderLayout'");
    // The back buttons are bound both to a field and to a click handler, so their description
    // names the method as well.
    view = finder.findRequiredView(source, R.id.iv_back_gray, "field 'mBackGrayIv' and method 'onClick'");
    target.mBackGrayIv = finder.castView(view, R.id.iv_back_gray, "field 'mBackGrayIv'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run again
    // after a handled click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back_white, "field 'mBackWhiteIv' and method 'onClick'");
    target.mBackWhiteIv = finder.castView(view, R.id.iv_back_white, "field 'mBackWhiteIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_header_bg, "field 'mHeaderBg'");
    target.mHeaderBg = finder.castView(view, R.id.iv_header_bg, "field 'mHeaderBg'");
    view = finder.findRequiredView(source, R.id.tv_tiger_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_tiger_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_tiger_desc, "field 'mDesc'");
    target.mDesc = finder.castView(view, R.id.tv_tiger_desc, "field 'mDesc'");
    view = finder.findRequiredView(source, R.id.tv_tiger_desc2, "field 'mDesc2'");
    target.mDesc2 = finder.castView(view, R.id.tv_tiger_desc2, "field 'mDesc2'");
    view = finder.findRequiredView(source, R.id.view_status_bar_title_holder, "field 'mStatusBarTitleHolderView'");
    // No cast is needed here, since the field is typed as a plain View.
    target.mStatusBarTitleHolderView = view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mHXRefreshLayout = null;
    target.mAppBarLayout = null;
    target.mToolbarLayout = null;
    target.mHeaderHolderLayout = null;
    target.mBackGrayIv = null;
    target.mBackWhiteIv = null;
    target.mHeaderBg = null;
    target.mTitle = null;
    target.mDesc = null;
    target.mDesc2 = null;
    target.mStatusBarTitleHolderView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
