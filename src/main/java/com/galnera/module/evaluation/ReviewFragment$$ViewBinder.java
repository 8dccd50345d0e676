/*
 * Binds the three view fields of ReviewFragment by resource id and clears them on unbind;
 * findRequiredView fails with the quoted field description when an id is missing from the inflated
 * layout.
 */
package com.galnera.module.evaluation;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.InterceptRecyclerView;

public class ReviewFragment$$ViewBinder<T extends ReviewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = (MultiStateLayout) finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.header_tab_layout, "field 'mHeaderTabLayout'");
    target.mHeaderTabLayout = (FrameLayout) finder.castView(view, R.id.header_tab_layout, "field 'mHeaderTabLayout'");
    view = finder.findRequiredView(source, R.id.rv_review, "field 'mReviewRv'");
    target.mReviewRv = (InterceptRecyclerView) finder.castView(view, R.id.rv_review, "field 'mReviewRv'");
  }

  /**
   * Nulls the same three fields so the fragment drops its references to the views bound in bind.
   */
  @Override public void unbind(T target) {
    target.mMultiStateLayout = null;
    target.mHeaderTabLayout = null;
    target.mReviewRv = null;
  }
}
