/*
 * Looks up the header container and the release-time text view by id in the source view and stores
 * them on the target's fields. Unbind sets both fields back to null, so the target holds no views
 * afterwards.
 */
package com.galnera.module.evaluation.binder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXReviewDetailHeaderBinder$$ViewBinder<T extends HXReviewDetailHeaderBinder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and appears in the error if the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.header_all, "field 'headerAll'");
    target.headerAll = finder.castView(view, R.id.header_all, "field 'headerAll'");
    view = finder.findRequiredView(source, R.id.tv_release_time, "field 'mReleaseTime'");
    target.mReleaseTime = finder.castView(view, R.id.tv_release_time, "field 'mReleaseTime'");
  }

  @Override public void unbind(T target) {
    target.headerAll = null;
    target.mReleaseTime = null;
  }
}
