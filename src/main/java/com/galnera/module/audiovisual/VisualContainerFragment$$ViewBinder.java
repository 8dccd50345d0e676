/*
 * Looks up the seven views behind the fragment's bound fields in the given source and assigns
 * them. Fields typed narrower than View are cast to their field type, and the two plain View
 * fields take the found view as is. unbind clears every field again.
 */
package com.galnera.module.audiovisual;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public class VisualContainerFragment$$ViewBinder<T extends VisualContainerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text naming the field goes into the error raised when the id is missing from the source,
    // so a layout without any one of these ids fails here rather than later.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.top_layout, "field 'mTopLayout'");
    target.mTopLayout = view;
    view = finder.findRequiredView(source, R.id.fl_publish, "field 'mContributionsAll'");
    target.mContributionsAll = finder.castView(view, R.id.fl_publish, "field 'mContributionsAll'");
    view = finder.findRequiredView(source, R.id.status_bar_holder, "field 'mStatusBar'");
    target.mStatusBar = view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.iv_fm_image, "field 'mFmImage'");
    target.mFmImage = finder.castView(view, R.id.iv_fm_image, "field 'mFmImage'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the fragment's null checks on these fields see null, so its guarded methods do
    // nothing.
    target.mRefreshLayout = null;
    target.mTopLayout = null;
    target.mContributionsAll = null;
    target.mStatusBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mFmImage = null;
  }
}
