/*
 * Wires the five views of one ranked content row into HXSearchRecommendItemContentViewHolder with
 * ButterKnife, and unbind clears every reference. The holder's constructor subscribes to clicks on
 * mTitleTv right after super returns, so this binding has to be in place by then.
 */
package com.galnera.module.search.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchRecommendViewHolder$HXSearchRecommendItemContentViewHolder$$ViewBinder<T extends com.galnera.module.search.viewholder.HXSearchRecommendViewHolder.HXSearchRecommendItemContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_title_clone, "field 'mTitleCloneTv'");
    target.mTitleCloneTv = finder.castView(view, R.id.tv_title_clone, "field 'mTitleCloneTv'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'mCommentNumTv'");
    target.mCommentNumTv = finder.castView(view, R.id.tv_comment_num, "field 'mCommentNumTv'");
    view = finder.findRequiredView(source, R.id.tv_subscribe_num, "field 'mSubscribeNumTv'");
    target.mSubscribeNumTv = finder.castView(view, R.id.tv_subscribe_num, "field 'mSubscribeNumTv'");
    view = finder.findRequiredView(source, R.id.view_bottom_dividing_line, "field 'mBottomDividingLineView'");
    // The divider field is declared as a plain View, so the found view is assigned directly
    // without castView.
    target.mBottomDividingLineView = view;
  }

  @Override
  public void unbind(T target) {
    target.mTitleTv = null;
    target.mTitleCloneTv = null;
    target.mCommentNumTv = null;
    target.mSubscribeNumTv = null;
    target.mBottomDividingLineView = null;
  }
}
