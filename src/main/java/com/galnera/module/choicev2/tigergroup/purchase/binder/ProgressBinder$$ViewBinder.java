/*
 * Binds each field of a ProgressBinder to the view with the matching id in a source, then clears
 * the same fields on unbind. bind looks up every id with findRequiredView and passes LinearLayout
 * and TextView results through castView, while fields typed as plain View take the found view
 * directly. unbind sets all fourteen bound fields back to null, so the target must be bound again
 * before its views are touched.
 */
package com.galnera.module.choicev2.tigergroup.purchase.binder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ProgressBinder$$ViewBinder<T extends ProgressBinder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each found view is stored on the target
    // straight away.
    View view;
    view = finder.findRequiredView(source, R.id.ll_progress_top_parent, "field 'mViewParent'");
    target.mViewParent = finder.castView(view, R.id.ll_progress_top_parent, "field 'mViewParent'");
    view = finder.findRequiredView(source, R.id.view_progress, "field 'mViewProgress'");
    // mViewProgress, the three point views and nothing else are typed as plain View, so no cast is
    // needed for them.
    target.mViewProgress = view;
    view = finder.findRequiredView(source, R.id.view_left_point, "field 'mViewLeftPoint'");
    target.mViewLeftPoint = view;
    view = finder.findRequiredView(source, R.id.view_right_point, "field 'mViewRightPoint'");
    target.mViewRightPoint = view;
    view = finder.findRequiredView(source, R.id.ll_left_point_all, "field 'mLeftPointAll'");
    target.mLeftPointAll = finder.castView(view, R.id.ll_left_point_all, "field 'mLeftPointAll'");
    view = finder.findRequiredView(source, R.id.ll_right_point_all, "field 'mRightPointAll'");
    target.mRightPointAll = finder.castView(view, R.id.ll_right_point_all, "field 'mRightPointAll'");
    view = finder.findRequiredView(source, R.id.view_center_point, "field 'mViewCenterPoint'");
    target.mViewCenterPoint = view;
    view = finder.findRequiredView(source, R.id.ll_center_point_all, "field 'mCenterPointAll'");
    target.mCenterPointAll = finder.castView(view, R.id.ll_center_point_all, "field 'mCenterPointAll'");
    view = finder.findRequiredView(source, R.id.tv_left_point_top_text, "field 'mTvLeftPointTop'");
    target.mTvLeftPointTop = finder.castView(view, R.id.tv_left_point_top_text, "field 'mTvLeftPointTop'");
    view = finder.findRequiredView(source, R.id.tv_left_point_bottom_text, "field 'mTvLeftPointBottom'");
    target.mTvLeftPointBottom = finder.castView(view, R.id.tv_left_point_bottom_text, "field 'mTvLeftPointBottom'");
    view = finder.findRequiredView(source, R.id.tv_right_point_top_text, "field 'mTvRightPointTop'");
    target.mTvRightPointTop = finder.castView(view, R.id.tv_right_point_top_text, "field 'mTvRightPointTop'");
    view = finder.findRequiredView(source, R.id.tv_right_point_bottom_text, "field 'mTvRightPointBottom'");
    target.mTvRightPointBottom = finder.castView(view, R.id.tv_right_point_bottom_text, "field 'mTvRightPointBottom'");
    view = finder.findRequiredView(source, R.id.tv_center_point_top_text, "field 'mTvCenterPointTop'");
    target.mTvCenterPointTop = finder.castView(view, R.id.tv_center_point_top_text, "field 'mTvCenterPointTop'");
    view = finder.findRequiredView(source, R.id.tv_center_point_bottom_text, "field 'mTvCenterPointBottom'");
    target.mTvCenterPointBottom = finder.castView(view, R.id.tv_center_point_bottom_text, "field 'mTvCenterPointBottom'");
  }

  @Override
  public void unbind(T target) {
    target.mViewParent = null;
    target.mViewProgress = null;
    target.mViewLeftPoint = null;
    target.mViewRightPoint = null;
    target.mLeftPointAll = null;
    target.mRightPointAll = null;
    target.mViewCenterPoint = null;
    target.mCenterPointAll = null;
    target.mTvLeftPointTop = null;
    target.mTvLeftPointBottom = null;
    target.mTvRightPointTop = null;
    target.mTvRightPointBottom = null;
    target.mTvCenterPointTop = null;
    target.mTvCenterPointBottom = null;
  }
}
