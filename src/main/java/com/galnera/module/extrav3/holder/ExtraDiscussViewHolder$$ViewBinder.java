/*
 * Wires every view of the ExtraDiscussViewHolder item layout into that holder's fields and sends
 * taps and long presses back to the holder. bind looks up each id with findRequiredView, which
 * throws when the id is absent from the inflated layout, then casts the view to the field's
 * declared type. Fields typed as plain View skip the cast. All click ids go to the holder's single
 * onClick method, which switches on the view id, and the two long-press ids go to onLongClick.
 */
package com.galnera.module.extrav3.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.percentagegraph.PercentageGraphView;

public class ExtraDiscussViewHolder$$ViewBinder<T extends ExtraDiscussViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each field assignment must follow its own
    // findRequiredView call directly.
    View view;
    // The description string is used only in the exception message, when the id is missing or the
    // cast to the field type fails.
    view = finder.findRequiredView(source, R.id.iv_avatar_mark_small, "field 'mAvatarMarkSmallIv'");
    target.mAvatarMarkSmallIv = finder.castView(view, R.id.iv_avatar_mark_small, "field 'mAvatarMarkSmallIv'");
    view = finder.findRequiredView(source, R.id.iv_avatar_mark_max, "field 'mAvatarMarkMaxIv'");
    target.mAvatarMarkMaxIv = finder.castView(view, R.id.iv_avatar_mark_max, "field 'mAvatarMarkMaxIv'");
    // One lookup serves both the field and its listener. The avatar, username and introduction all
    // reach the same onClick branch, which opens the author's page.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv' and method 'onClick'");
    target.mAvatarIv = finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
    // ButterKnife's debouncing listener ignores a click that arrives before its re-enable runs on
    // the main thread, then calls doClick. The holder adds its own one-second guard for the vote
    // ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mUsernameTv' and method 'onClick'");
    target.mUsernameTv = finder.castView(view, R.id.tv_username, "field 'mUsernameTv'");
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
    // The content text gets both a click and a long-click listener. The long-click result comes
    // straight from the holder, which always returns true, so the press is consumed and no click
    // follows it.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv', method 'onClick', and method 'onLongClick'");
    target.mContentTv = finder.castView(view, R.id.tv_content, "field 'mContentTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain OnLongClickListener with no debounce; it simply forwards to the holder.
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
    view = finder.findRequiredView(source, R.id.pgv, "field 'mPgv'");
    target.mPgv = finder.castView(view, R.id.pgv, "field 'mPgv'");
    // The card layout gets the same click and long-click pair as the text inside it, so a long
    // press on either opens the same menu.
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
    // view_holder, support_layout and support_click_layout are declared as View on the holder, so
    // the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.view_holder, "field 'mHolderView'");
    target.mHolderView = view;
    view = finder.findRequiredView(source, R.id.support_layout, "field 'mSupportLayout'");
    target.mSupportLayout = view;
    view = finder.findRequiredView(source, R.id.support_click_layout, "field 'mSupportClickLayout'");
    target.mSupportClickLayout = view;
    view = finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'");
    target.mUmlLayout = finder.castView(view, R.id.uml_layout, "field 'mUmlLayout'");
    view = finder.findRequiredView(source, R.id.ll_no_pass_comment, "field 'mNoPassCommentLl'");
    target.mNoPassCommentLl = finder.castView(view, R.id.ll_no_pass_comment, "field 'mNoPassCommentLl'");
    view = finder.findRequiredView(source, R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'");
    target.mNoPassTipsTv = finder.castView(view, R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'");
    view = finder.findRequiredView(source, R.id.tv_no_pass_reason, "field 'mNoPassReasonTv'");
    target.mNoPassReasonTv = finder.castView(view, R.id.tv_no_pass_reason, "field 'mNoPassReasonTv'");
    view = finder.findRequiredView(source, R.id.tv_why_no_show, "field 'mWhyNoShowTv'");
    target.mWhyNoShowTv = finder.castView(view, R.id.tv_why_no_show, "field 'mWhyNoShowTv'");
    // zan_click_layout and un_zan_click_layout have no field. They are looked up only to attach a
    // listener, and they share the support and oppose branches of onClick.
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

  /**
   * Clears every field reference so the holder no longer retains its views. The listeners attached
   * in bind stay set on the views, and the holder's fields must not be used after this call.
   */
  @Override
  public void unbind(T target) {
    target.mAvatarMarkSmallIv = null;
    target.mAvatarMarkMaxIv = null;
    target.mAvatarIv = null;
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
    target.mNoPassCommentLl = null;
    target.mNoPassTipsTv = null;
    target.mNoPassReasonTv = null;
    target.mWhyNoShowTv = null;
  }
}
