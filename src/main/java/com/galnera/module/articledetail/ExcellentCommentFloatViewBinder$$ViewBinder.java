/*
 * Looks up six views of an ExcellentCommentFloatViewBinder by resource id in the given source and
 * stores each one in the target field of the same name. unbind clears those same six fields, so
 * the target stops holding the views until bind runs again.
 */
package com.galnera.module.articledetail;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ExcellentCommentFloatViewBinder$$ViewBinder<T extends ExcellentCommentFloatViewBinder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails when the id is absent, so the source layout must
    // contain all six ids. The quoted field name labels that failure and any failed cast.
    view = finder.findRequiredView(source, R.id.fl_one, "field 'mOneAll'");
    target.mOneAll = finder.castView(view, R.id.fl_one, "field 'mOneAll'");
    view = finder.findRequiredView(source, R.id.fl_two, "field 'mTwoAll'");
    target.mTwoAll = finder.castView(view, R.id.fl_two, "field 'mTwoAll'");
    view = finder.findRequiredView(source, R.id.fl_three, "field 'mThreeAll'");
    target.mThreeAll = finder.castView(view, R.id.fl_three, "field 'mThreeAll'");
    view = finder.findRequiredView(source, R.id.iv_one, "field 'mOneIv'");
    target.mOneIv = finder.castView(view, R.id.iv_one, "field 'mOneIv'");
    view = finder.findRequiredView(source, R.id.iv_two, "field 'mTwoIv'");
    target.mTwoIv = finder.castView(view, R.id.iv_two, "field 'mTwoIv'");
    view = finder.findRequiredView(source, R.id.iv_three, "field 'mThreeIv'");
    target.mThreeIv = finder.castView(view, R.id.iv_three, "field 'mThreeIv'");
  }

  @Override
  public void unbind(T target) {
    // The view references are cleared in the same order they were bound.
    target.mOneAll = null;
    target.mTwoAll = null;
    target.mThreeAll = null;
    target.mOneIv = null;
    target.mTwoIv = null;
    target.mThreeIv = null;
  }
}
