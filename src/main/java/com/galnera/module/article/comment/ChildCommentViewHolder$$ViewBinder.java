/*
 * Connects the view fields of ChildCommentViewHolder to views found under the source by resource
 * id, and sends clicks and long presses on three of those views back to the holder. Every lookup
 * goes through findRequiredView, whose description string names the field or method that needs
 * that id. unbind clears the same fields that bind filled.
 */
package com.galnera.module.article.comment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class ChildCommentViewHolder$$ViewBinder<T extends com.galnera.module.article.comment.ChildCommentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The content view gets two listeners. The click listener is debounced. The long-click
    // listener returns the holder's result unchanged, so the holder decides whether the press is
    // consumed.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mClContent', method 'onClick', and method 'onLongClick'");
    target.mClContent = finder.castView(view, R.id.tv_content, "field 'mClContent'");
    // DebouncingOnClickListener drops a click that comes too soon after one it has just handled,
    // so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_releasetime, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_releasetime, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = finder.castView(view, R.id.iv_more, "field 'mIvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_praise, "field 'mIvPraise'");
    target.mIvPraise = finder.castView(view, R.id.iv_praise, "field 'mIvPraise'");
    view = finder.findRequiredView(source, R.id.tv_praise_num, "field 'mTvPraiseNumber'");
    target.mTvPraiseNumber = finder.castView(view, R.id.tv_praise_num, "field 'mTvPraiseNumber'");
    view = finder.findRequiredView(source, R.id.iv_disagree, "field 'mIvDisagree'");
    target.mIvDisagree = finder.castView(view, R.id.iv_disagree, "field 'mIvDisagree'");
    view = finder.findRequiredView(source, R.id.tv_disagree_text, "field 'mTvDisagreeNumber'");
    target.mTvDisagreeNumber = finder.castView(view, R.id.tv_disagree_text, "field 'mTvDisagreeNumber'");
    view = finder.findRequiredView(source, R.id.ll_praise_all, "field 'mPraiseAll'");
    target.mPraiseAll = finder.castView(view, R.id.ll_praise_all, "field 'mPraiseAll'");
    view = finder.findRequiredView(source, R.id.ll_disagree_all, "field 'mOpposeAll'");
    target.mOpposeAll = finder.castView(view, R.id.ll_disagree_all, "field 'mOpposeAll'");
    view = finder.findRequiredView(source, R.id.rl_bottom_bar, "field 'mBottomBarRl'");
    // The bottom bar, the spacer and the author-praised label are stored as plain View fields, so
    // they need no cast.
    target.mBottomBarRl = view;
    view = finder.findRequiredView(source, R.id.view_holder, "field 'mHolderView'");
    target.mHolderView = view;
    view = finder.findRequiredView(source, R.id.ll_bottom_menu, "field 'mBottomMenu'");
    target.mBottomMenu = finder.castView(view, R.id.ll_bottom_menu, "field 'mBottomMenu'");
    view = finder.findRequiredView(source, R.id.iv_excellent_comment, "field 'mExcellentCommentIv'");
    target.mExcellentCommentIv = finder.castView(view, R.id.iv_excellent_comment, "field 'mExcellentCommentIv'");
    view = finder.findRequiredView(source, R.id.fl_pop_more, "field 'mPopMoreFl'");
    target.mPopMoreFl = finder.castView(view, R.id.fl_pop_more, "field 'mPopMoreFl'");
    view = finder.findRequiredView(source, R.id.tv_author_praised, "field 'mAuthorPraisedTv'");
    target.mAuthorPraisedTv = view;
    // fold_text is wired to listeners but kept in no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.fold_text, "method 'onClick' and method 'onLongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are set to null here; the listeners attached in bind stay on the views.
    target.mClContent = null;
    target.mTvTime = null;
    target.mIvMore = null;
    target.mIvPraise = null;
    target.mTvPraiseNumber = null;
    target.mIvDisagree = null;
    target.mTvDisagreeNumber = null;
    target.mPraiseAll = null;
    target.mOpposeAll = null;
    target.mBottomBarRl = null;
    target.mHolderView = null;
    target.mBottomMenu = null;
    target.mExcellentCommentIv = null;
    target.mPopMoreFl = null;
    target.mAuthorPraisedTv = null;
  }
}
