/*
 * Connects the discussion row's layout to ExtraDiscussMineViewHolder. bind looks up each required
 * view by resource ID and stores it, cast, in the matching holder field. It also attaches click
 * and long-click listeners that forward to the holder's single onClick or onLongClick, which then
 * switch on the view ID. unbind clears the fields again. bind has to run before the holder touches
 * any field, and the holder's constructor calls ButterKnife.bind as its first step after super.
 */
package com.galnera.module.extrav3.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

/**
 * Generic over the holder and its subclasses, so one binder serves any of them; ButterKnife finds
 * it by the class name with the $$ViewBinder suffix.
 */
public class ExtraDiscussMineViewHolder$$ViewBinder<T extends ExtraDiscussMineViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached to whatever view it holds at
    // that moment, so every listener has to be set before the next lookup reassigns it.
    View view;
    // findRequiredView fails at bind time when source lacks the ID, and its error names the
    // description string. A layout missing any of these IDs therefore breaks immediately rather
    // than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mUsernameTv' and method 'onClick'");
    // castView checks the found view against the field's declared type and fails with the same
    // kind of described error on a mismatch.
    target.mUsernameTv = finder.castView(view, R.id.tv_username, "field 'mUsernameTv'");
    // ButterKnife's DebouncingOnClickListener shares one flag across all such listeners, so a
    // second click arriving before the first one's re-enable has run is dropped. The holder
    // throttles vote clicks further on its own side.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_send_time, "field 'mSendTimeTv'");
    target.mSendTimeTv = finder.castView(view, R.id.tv_send_time, "field 'mSendTimeTv'");
    view = finder.findRequiredView(source, R.id.tv_introduction, "field 'mIntroductionTv' and method 'onClick'");
    target.mIntroductionTv = finder.castView(view, R.id.tv_introduction, "field 'mIntroductionTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The content text gets both a click and a long-click listener. The holder's onLongClick
    // always returns true, which tells Android the long press was consumed, so no click follows
    // it.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv', method 'onClick', and method 'onLongClick'");
    target.mContentTv = finder.castView(view, R.id.tv_content, "field 'mContentTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_label, "field 'mTopLabelTv'");
    target.mTopLabelTv = finder.castView(view, R.id.tv_top_label, "field 'mTopLabelTv'");
    view = finder.findRequiredView(source, R.id.tv_support_num, "field 'mSupportNumTv' and method 'onClick'");
    target.mSupportNumTv = finder.castView(view, R.id.tv_support_num, "field 'mSupportNumTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_oppose_num, "field 'mOpposeNumTv' and method 'onClick'");
    target.mOpposeNumTv = finder.castView(view, R.id.tv_oppose_num, "field 'mOpposeNumTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Some views, including the bar, are only looked up and stored here; they get no listener.
    view = finder.findRequiredView(source, R.id.pgv, "field 'mPgv'");
    target.mPgv = finder.castView(view, R.id.pgv, "field 'mPgv'");
    view = finder.findRequiredView(source, R.id.comment_layout, "field 'mCommentLayout', method 'onClick', and method 'onLongClick'");
    target.mCommentLayout = finder.castView(view, R.id.comment_layout, "field 'mCommentLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_layout, "field 'mUserLayout'");
    target.mUserLayout = finder.castView(view, R.id.user_layout, "field 'mUserLayout'");
    view = finder.findRequiredView(source, R.id.iv_hot_flag, "field 'mIvHotFlag'");
    target.mIvHotFlag = finder.castView(view, R.id.iv_hot_flag, "field 'mIvHotFlag'");
    view = finder.findRequiredView(source, R.id.iv_oppose, "field 'mOpposeIv' and method 'onClick'");
    target.mOpposeIv = finder.castView(view, R.id.iv_oppose, "field 'mOpposeIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_support, "field 'mSupportIv' and method 'onClick'");
    target.mSupportIv = finder.castView(view, R.id.iv_support, "field 'mSupportIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_root, "field 'mRootLayout'");
    target.mRootLayout = finder.castView(view, R.id.ll_root, "field 'mRootLayout'");
    // The field is a plain View, so the found view is stored directly without a cast.
    view = finder.findRequiredView(source, R.id.view_holder, "field 'mHolderView'");
    target.mHolderView = view;
    view = finder.findRequiredView(source, R.id.support_layout, "field 'mSupportLayout'");
    target.mSupportLayout = view;
    view = finder.findRequiredView(source, R.id.support_click_layout, "field 'mSupportClickLayout'");
    target.mSupportClickLayout = view;
    view = finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'");
    target.mUmlLayout = finder.castView(view, R.id.uml_layout, "field 'mUmlLayout'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv' and method 'onClick'");
    target.mAvatarIv = finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
    target.mAvatarMarkIv = finder.castView(view, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
    view = finder.findRequiredView(source, R.id.ll_no_pass_comment, "field 'mNoPassCommentLl'");
    target.mNoPassCommentLl = finder.castView(view, R.id.ll_no_pass_comment, "field 'mNoPassCommentLl'");
    view = finder.findRequiredView(source, R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'");
    target.mNoPassTipsTv = finder.castView(view, R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'");
    view = finder.findRequiredView(source, R.id.tv_no_pass_reason, "field 'mNoPassReasonTv'");
    target.mNoPassReasonTv = finder.castView(view, R.id.tv_no_pass_reason, "field 'mNoPassReasonTv'");
    view = finder.findRequiredView(source, R.id.tv_why_no_show, "field 'mWhyNoShowTv'");
    target.mWhyNoShowTv = finder.castView(view, R.id.tv_why_no_show, "field 'mWhyNoShowTv'");
    // These two layouts have no field. They are looked up only to receive a click listener, but
    // they are still required to exist in the layout.
    view = finder.findRequiredView(source, R.id.zan_click_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.un_zan_click_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mUsernameTv = null;
    target.mSendTimeTv = null;
    target.mIntroductionTv = null;
    target.mContentTv = null;
    target.mTopLabelTv = null;
    target.mSupportNumTv = null;
    target.mOpposeNumTv = null;
    target.mPgv = null;
    target.mCommentLayout = null;
    target.mUserLayout = null;
    target.mIvHotFlag = null;
    target.mOpposeIv = null;
    target.mSupportIv = null;
    target.mRootLayout = null;
    target.mHolderView = null;
    target.mSupportLayout = null;
    target.mSupportClickLayout = null;
    target.mUmlLayout = null;
    target.mAvatarIv = null;
    target.mAvatarMarkIv = null;
    target.mNoPassCommentLl = null;
    target.mNoPassTipsTv = null;
    target.mNoPassReasonTv = null;
    target.mWhyNoShowTv = null;
  }
}
