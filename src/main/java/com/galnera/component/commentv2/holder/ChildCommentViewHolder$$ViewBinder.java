/*
 * Connects a ChildCommentViewHolder to its inflated layout. bind finds each required view by
 * resource id through the Finder and stores it in the matching holder field, casting it where the
 * field is narrower than View. It then attaches listeners that pass clicks and long clicks to the
 * holder's onClick and onLongClick. The content view, the more icon and the fold text get click
 * listeners, and the content view and fold text also get long-click listeners. unbind nulls every
 * field that bind set. So bind must run before the holder touches its views, and unbind only after
 * it stops using them.
 */
package com.galnera.component.commentv2.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.module.moment.binder.widget.TempCollapseLayout;

/**
 * Generic over T so that subclasses of the holder can use the same binding. Every field it writes
 * must be visible from this package.
 */
public class ChildCommentViewHolder$$ViewBinder<T extends ChildCommentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is missing from the layout, so the
    // message names every field and method that depend on the view.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mClContent', method 'onClick', and method 'onLongClick'");
    target.mClContent = finder.castView(view, R.id.tv_content, "field 'mClContent'");
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // burst of taps reaches the holder's onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The holder's return value decides whether the long press is consumed. The holder always
    // returns true.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        return target.onLongClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_releasetime, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_releasetime, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = finder.castView(view, R.id.iv_more, "field 'mIvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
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
    // No cast is needed, because the holder declares this field as a plain View.
    target.mBottomBarRl = view;
    view = finder.findRequiredView(source, R.id.view_holder, "field 'mHolderView'");
    target.mHolderView = view;
    view = finder.findRequiredView(source, R.id.iv_excellent_comment, "field 'mExcellentCommentIv'");
    target.mExcellentCommentIv = finder.castView(view, R.id.iv_excellent_comment, "field 'mExcellentCommentIv'");
    view = finder.findRequiredView(source, R.id.fl_pop_more, "field 'mPopMoreFl'");
    target.mPopMoreFl = finder.castView(view, R.id.fl_pop_more, "field 'mPopMoreFl'");
    view = finder.findRequiredView(source, R.id.tv_author_praised, "field 'mAuthorPraisedTv'");
    target.mAuthorPraisedTv = finder.castView(view, R.id.tv_author_praised, "field 'mAuthorPraisedTv'");
    view = finder.findRequiredView(source, R.id.ll_bottom_menu, "field 'mBottomMenu'");
    target.mBottomMenu = finder.castView(view, R.id.ll_bottom_menu, "field 'mBottomMenu'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'");
    target.mImageIv = finder.castView(view, R.id.iv_image, "field 'mImageIv'");
    view = finder.findRequiredView(source, R.id.tv_why_fold, "field 'mWhyFoldTv'");
    target.mWhyFoldTv = finder.castView(view, R.id.tv_why_fold, "field 'mWhyFoldTv'");
    // The fold text has no holder field. It is looked up only to attach the same click and
    // long-click handlers as the content view.
    view = finder.findRequiredView(source, R.id.fold_text, "method 'onClick' and method 'onLongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        return target.onLongClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The listeners set in bind stay attached to the views.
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
    target.mExcellentCommentIv = null;
    target.mPopMoreFl = null;
    target.mAuthorPraisedTv = null;
    target.mBottomMenu = null;
    target.mImageIv = null;
    target.mWhyFoldTv = null;
  }
}
