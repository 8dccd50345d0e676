/*
 * Copies the activity's layout views into its annotated fields and clears them again. bind runs
 * after the layout exists: for each of fourteen ids it asks the finder for the view inside source,
 * casts it to the field's declared type and stores it on target. unbind sets the same fourteen
 * fields back to null so the activity no longer holds those views.
 */
package com.galnera.module.hole;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.component.userpage.widget.HXViewPager;

public class ArticleStarListV2Activity$$ViewBinder<T extends com.galnera.module.hole.ArticleStarListV2Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field when an id is absent from source, so
   * every id below must exist in the layout the activity inflates; the quoted description is only
   * used in that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each castView call checks the found view against the
    // field's class and reports the same description if the type does not match.
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
    target.mTitleLayout = (FrameLayout) finder.castView(view, R.id.title_layout, "field 'mTitleLayout'");
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mBackIv'");
    target.mBackIv = (ImageView) finder.castView(view, R.id.iv_back, "field 'mBackIv'");
    view = (View) finder.findRequiredView(source, R.id.iv_share, "field 'mShareIv'");
    target.mShareIv = (ImageView) finder.castView(view, R.id.iv_share, "field 'mShareIv'");
    view = (View) finder.findRequiredView(source, R.id.tv_top_title, "field 'mTitleTv'");
    target.mTitleTv = (TextView) finder.castView(view, R.id.tv_top_title, "field 'mTitleTv'");
    // The status bar holder and, further down, the radius holder are declared as plain View in the
    // activity, so the lookup result is stored without a cast.
    view = (View) finder.findRequiredView(source, R.id.view_status_bar_holder, "field 'mStatusBarHolderView'");
    target.mStatusBarHolderView = view;
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'");
    target.mAppBarLayout = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'mAppBarLayout'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_layout, "field 'mToolbarLayout'");
    target.mToolbarLayout = (CollapsingToolbarLayout) finder.castView(view, R.id.toolbar_layout, "field 'mToolbarLayout'");
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = (HXViewPager) finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = (View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = (SlidingTabLayout) finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = (View) finder.findRequiredView(source, R.id.multiStateLayout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = (MultiStateLayout) finder.castView(view, R.id.multiStateLayout, "field 'mMultiStateLayout'");
    view = (View) finder.findRequiredView(source, R.id.cl_header_all, "field 'mHeaderAll'");
    target.mHeaderAll = (ConstraintLayout) finder.castView(view, R.id.cl_header_all, "field 'mHeaderAll'");
    view = (View) finder.findRequiredView(source, R.id.tv_mine, "field 'mMineTv'");
    target.mMineTv = (TextView) finder.castView(view, R.id.tv_mine, "field 'mMineTv'");
    view = (View) finder.findRequiredView(source, R.id.tab_layout_bg, "field 'mTabBg'");
    target.mTabBg = (FrameLayout) finder.castView(view, R.id.tab_layout_bg, "field 'mTabBg'");
    view = (View) finder.findRequiredView(source, R.id.view_holder_radius, "field 'mViewHolderRadiusView'");
    target.mViewHolderRadiusView = view;
  }

  /**
   * Must mirror bind field for field: a field added there needs a matching null here, or the
   * activity keeps a reference to a detached view.
   */
  @Override
  public void unbind(T target) {
    target.mTitleLayout = null;
    target.mBackIv = null;
    target.mShareIv = null;
    target.mTitleTv = null;
    target.mStatusBarHolderView = null;
    target.mAppBarLayout = null;
    target.mToolbarLayout = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mMultiStateLayout = null;
    target.mHeaderAll = null;
    target.mMineTv = null;
    target.mTabBg = null;
    target.mViewHolderRadiusView = null;
  }
}
