/*
 * Looks up the eight view fields of a TimelineBottomBarViewBinder by id and routes clicks on five
 * views to its single onClick, which switches on the view id. Every listener is a
 * DebouncingOnClickListener, which suppresses clicks fired in quick succession. footer_back and
 * bottom_bar get only a listener and no field, so unbind has nothing to clear for them.
 */
package com.galnera.module.article.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class TimelineBottomBarViewBinder$$ViewBinder<T extends TimelineBottomBarViewBinder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mPraiseLayout = finder.castView((View)finder.findRequiredView(source, R.id.agree_all, "field 'mPraiseLayout'"), R.id.agree_all, "field 'mPraiseLayout'");
    // view is reused as a holder for each view that needs both a field and a click listener.
    View view;
    // The description names both the field and onClick, so the error for a missing id mentions
    // both uses.
    view = (View)finder.findRequiredView(source, R.id.footer_message_all, "field 'mCommentLayout' and method 'onClick'");
    target.mCommentLayout = finder.castView(view, R.id.footer_message_all, "field 'mCommentLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed through so onClick can tell the sources apart by id.
          target.onClick(p0);
        }
      });
    target.mCommentIv = finder.castView((View)finder.findRequiredView(source, R.id.iv_articletocomment, "field 'mCommentIv'"), R.id.iv_articletocomment, "field 'mCommentIv'");
    target.mCommentNumTv = finder.castView((View)finder.findRequiredView(source, R.id.text_commment_num, "field 'mCommentNumTv'"), R.id.text_commment_num, "field 'mCommentNumTv'");
    view = (View)finder.findRequiredView(source, R.id.img_share, "field 'mIvShare' and method 'onClick'");
    target.mIvShare = finder.castView(view, R.id.img_share, "field 'mIvShare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View)finder.findRequiredView(source, R.id.follow_root_view, "field 'mFollowRootView' and method 'onClick'");
    target.mFollowRootView = finder.castView(view, R.id.follow_root_view, "field 'mFollowRootView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mTvSubscribe = finder.castView((View)finder.findRequiredView(source, R.id.text_subscribe, "field 'mTvSubscribe'"), R.id.text_subscribe, "field 'mTvSubscribe'");
    target.mTvComment = finder.castView((View)finder.findRequiredView(source, R.id.text_comment, "field 'mTvComment'"), R.id.text_comment, "field 'mTvComment'");
    // Only onClick needs this view, so it is not cast or stored.
    view = (View)finder.findRequiredView(source, R.id.footer_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View)finder.findRequiredView(source, R.id.bottom_bar, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // The same eight fields that bind assigned are set back to null.
    target.mPraiseLayout = null;
    target.mCommentLayout = null;
    target.mCommentIv = null;
    target.mCommentNumTv = null;
    target.mIvShare = null;
    target.mFollowRootView = null;
    target.mTvSubscribe = null;
    target.mTvComment = null;
  }
}
