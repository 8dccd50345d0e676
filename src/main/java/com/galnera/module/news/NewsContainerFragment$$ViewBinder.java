/*
 * Fills the view fields of a NewsContainerFragment from its inflated layout and clears them again.
 * bind looks up each id through the ButterKnife finder, which throws for a missing required view,
 * and casts the view to the field's type. unbind nulls the same fourteen fields so the fragment
 * holds no references to the old views.
 */
package com.galnera.module.news;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class NewsContainerFragment$$ViewBinder<T extends NewsContainerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.root_view, "field 'mRootView'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.fl_more_channel, "field 'mMoreChannelFlAll'");
    target.mMoreChannelFlAll = finder.castView(view, R.id.fl_more_channel, "field 'mMoreChannelFlAll'");
    view = finder.findRequiredView(source, R.id.fl_search, "field 'mSearchFl'");
    target.mSearchFl = finder.castView(view, R.id.fl_search, "field 'mSearchFl'");
    view = finder.findRequiredView(source, R.id.rl_title_bar, "field 'mTitleBarRl'");
    target.mTitleBarRl = finder.castView(view, R.id.rl_title_bar, "field 'mTitleBarRl'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    // mBarHolder is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_status_bar_holder, "field 'mBarHolder'");
    target.mBarHolder = view;
    view = finder.findRequiredView(source, R.id.hole_text_layout, "field 'mHoleTextLayout'");
    target.mHoleTextLayout = finder.castView(view, R.id.hole_text_layout, "field 'mHoleTextLayout'");
    view = finder.findRequiredView(source, R.id.hole_text, "field 'mHoleStatusTv'");
    target.mHoleStatusTv = finder.castView(view, R.id.hole_text, "field 'mHoleStatusTv'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'mRefreshLoadingView'");
    target.mRefreshLoadingView = finder.castView(view, R.id.loading_view, "field 'mRefreshLoadingView'");
    view = finder.findRequiredView(source, R.id.hole_loading_view, "field 'mTriangleLoadingView'");
    target.mTriangleLoadingView = finder.castView(view, R.id.hole_loading_view, "field 'mTriangleLoadingView'");
    view = finder.findRequiredView(source, R.id.hx_refresh_header, "field 'mHXRefreshNewsHeader'");
    target.mHXRefreshNewsHeader = finder.castView(view, R.id.hx_refresh_header, "field 'mHXRefreshNewsHeader'");
    view = finder.findRequiredView(source, R.id.fl_contributions, "field 'mContributionsFlAll'");
    target.mContributionsFlAll = finder.castView(view, R.id.fl_contributions, "field 'mContributionsFlAll'");
  }

  /**
   * Must list every field that bind sets. A field left out here would keep pointing at a view of
   * the destroyed layout.
   */
  @Override
  public void unbind(T target) {
    target.mRootView = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mMoreChannelFlAll = null;
    target.mSearchFl = null;
    target.mTitleBarRl = null;
    target.mRefreshLayout = null;
    target.mBarHolder = null;
    target.mHoleTextLayout = null;
    target.mHoleStatusTv = null;
    target.mRefreshLoadingView = null;
    target.mTriangleLoadingView = null;
    target.mHXRefreshNewsHeader = null;
    target.mContributionsFlAll = null;
  }
}
