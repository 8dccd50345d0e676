/*
 * Wires the seven view fields of a CorpusDetailHeadBinder to views found by id in the given
 * source, and clears them again on unbind. bind has to run before the target's onDataBinding reads
 * these fields. findRequiredView fails when an id is absent, and the quoted text names the field
 * in that error. castView then casts the view to the field's declared type.
 */
package com.galnera.module.article.binder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class CorpusDetailHeadBinder$$ViewBinder<T extends CorpusDetailHeadBinder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each line follows the same pattern: look up the view by id, then cast it, for example to
    // TextView for mTitle or FrameLayout for mContentLayout.
    target.mTitle = finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");
    target.mJoinPersonNum = finder.castView((View)finder.findRequiredView(source, R.id.tv_join_person_num, "field 'mJoinPersonNum'"), R.id.tv_join_person_num, "field 'mJoinPersonNum'");
    target.mLabel = finder.castView((View)finder.findRequiredView(source, R.id.top_ad_label, "field 'mLabel'"), R.id.top_ad_label, "field 'mLabel'");
    target.mTvSummary = finder.castView((View)finder.findRequiredView(source, R.id.tv_summary, "field 'mTvSummary'"), R.id.tv_summary, "field 'mTvSummary'");
    target.mTitleRl = finder.castView((View)finder.findRequiredView(source, R.id.rl_title, "field 'mTitleRl'"), R.id.rl_title, "field 'mTitleRl'");
    target.mTime = finder.castView((View)finder.findRequiredView(source, R.id.tv_time, "field 'mTime'"), R.id.tv_time, "field 'mTime'");
    target.mContentLayout = finder.castView((View)finder.findRequiredView(source, R.id.fl_content, "field 'mContentLayout'"), R.id.fl_content, "field 'mContentLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field stops the target from keeping references to the views after they are
    // released.
    target.mTitle = null;
    target.mJoinPersonNum = null;
    target.mLabel = null;
    target.mTvSummary = null;
    target.mTitleRl = null;
    target.mTime = null;
    target.mContentLayout = null;
  }
}
