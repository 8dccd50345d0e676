/*
 * Looks up each of the fragment's bound views by id in the given source, stores it in the matching
 * field, and clears those fields again on unbind. Every lookup is required, so an id missing from
 * the layout makes binding fail, and the quoted field name appears in that failure. castView
 * narrows the found View to the field's declared type. unbind sets all thirteen fields back to
 * null, so the fragment keeps no references to a layout that has gone away.
 */
package com.galnera.module.audiovisual;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;
import com.galnera.widget.EnableScrollViewPager;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

/**
 * T is bounded by the fragment type, so this binder can write the fragment's package-private
 * fields directly, for the fragment itself or for any subclass.
 */
public class VisualContainerV2Fragment$$ViewBinder<T extends VisualContainerV2Fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root searched for every id. The lookups run in field order, and the first
   * missing id stops the binding before any later field is set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from the lookup to the
    // following assignment.
    View view;
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (HXRefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    // mTopLayout is declared as a plain View, so the found view is stored as is, without castView.
    view = finder.findRequiredView(source, R.id.top_layout, "field 'mTopLayout'");
    target.mTopLayout = view;
    view = finder.findRequiredView(source, R.id.fl_publish, "field 'mContributionsAll'");
    target.mContributionsAll = (ViewGroup) finder.castView(view, R.id.fl_publish, "field 'mContributionsAll'");
    view = finder.findRequiredView(source, R.id.iv_publish, "field 'mPublishIv'");
    target.mPublishIv = (ImageView) finder.castView(view, R.id.iv_publish, "field 'mPublishIv'");
    view = finder.findRequiredView(source, R.id.fl_live, "field 'mLiveLayout'");
    target.mLiveLayout = (FrameLayout) finder.castView(view, R.id.fl_live, "field 'mLiveLayout'");
    view = finder.findRequiredView(source, R.id.iv_live, "field 'mLiveIv'");
    target.mLiveIv = (ImageView) finder.castView(view, R.id.iv_live, "field 'mLiveIv'");
    view = finder.findRequiredView(source, R.id.iv_live_circle_1, "field 'mLiveCircle1Iv'");
    target.mLiveCircle1Iv = (ImageView) finder.castView(view, R.id.iv_live_circle_1, "field 'mLiveCircle1Iv'");
    view = finder.findRequiredView(source, R.id.iv_live_circle_2, "field 'mLiveCircle2Iv'");
    target.mLiveCircle2Iv = (ImageView) finder.castView(view, R.id.iv_live_circle_2, "field 'mLiveCircle2Iv'");
    view = finder.findRequiredView(source, R.id.fl_search, "field 'mSearchLayout'");
    target.mSearchLayout = (FrameLayout) finder.castView(view, R.id.fl_search, "field 'mSearchLayout'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'mSearchIv'");
    target.mSearchIv = (ImageView) finder.castView(view, R.id.iv_search, "field 'mSearchIv'");
    view = finder.findRequiredView(source, R.id.iv_fm, "field 'mFmIv'");
    target.mFmIv = (ImageView) finder.castView(view, R.id.iv_fm, "field 'mFmIv'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = (SlidingTabLayout) finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (EnableScrollViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  /**
   * Clears every field that bind filled, in the same order, which is why the fragment's methods
   * check these views for null before use.
   */
  @Override
  public void unbind(T target) {
    target.mRefreshLayout = null;
    target.mTopLayout = null;
    target.mContributionsAll = null;
    target.mPublishIv = null;
    target.mLiveLayout = null;
    target.mLiveIv = null;
    target.mLiveCircle1Iv = null;
    target.mLiveCircle2Iv = null;
    target.mSearchLayout = null;
    target.mSearchIv = null;
    target.mFmIv = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
