/*
 * Binds each view field of MomentListCommentViewHolder to the matching view in the inflated row,
 * and clears those fields again. bind looks up each id through the ButterKnife finder and casts
 * the view to the field's declared type. unbind sets the same seventeen fields back to null. The
 * ids and field names here must match the @Bind annotations on the holder, because the holder
 * reads these fields from its constructor onward.
 */
package com.galnera.module.moment.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * Generic over T, so one binder serves the holder and any subclass of it.
 */
public class MomentListCommentViewHolder$$ViewBinder<T extends MomentListCommentViewHolder> implements ButterKnife.ViewBinder<T>
{
 @Override
 public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.mTvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
    target.mCommentLayout = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.ll_moment_comment_all, "field 'mCommentLayout'"), R.id.ll_moment_comment_all, "field 'mCommentLayout'");
    target.mTvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
    target.mIvPraise = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_praise, "field 'mIvPraise'"), R.id.iv_praise, "field 'mIvPraise'");
    target.mTvPraiseNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_praise_num, "field 'mTvPraiseNumber'"), R.id.tv_praise_num, "field 'mTvPraiseNumber'");
    target.mIvOppose = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_oppose, "field 'mIvOppose'"), R.id.iv_oppose, "field 'mIvOppose'");
    target.mTvOpposeNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_oppose_num, "field 'mTvOpposeNumber'"), R.id.tv_oppose_num, "field 'mTvOpposeNumber'");
    target.mPraiseAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_praise_all, "field 'mPraiseAll'"), R.id.ll_praise_all, "field 'mPraiseAll'");
    target.mOpposeAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_oppose_all, "field 'mOpposeAll'"), R.id.ll_oppose_all, "field 'mOpposeAll'");
    target.mCommentLabelRightIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_comment_label_right, "field 'mCommentLabelRightIv'"), R.id.iv_comment_label_right, "field 'mCommentLabelRightIv'");
    target.mCommentLabelLeftIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_comment_label_left, "field 'mCommentLabelLeftIv'"), R.id.iv_comment_label_left, "field 'mCommentLabelLeftIv'");
    // This is the only lookup without castView, because the field's declared type is plain View,
    // so any widget class under this id is accepted.
    target.mAuthorPraisedTv = (View) finder.findRequiredView(source, R.id.tv_author_praised, "field 'mAuthorPraisedTv'");
    target.mLookMoreLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_look_more, "field 'mLookMoreLL'"), R.id.ll_look_more, "field 'mLookMoreLL'");
    target.mNoPassCommentLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_no_pass_comment, "field 'mNoPassCommentLl'"), R.id.ll_no_pass_comment, "field 'mNoPassCommentLl'");
    target.mNoPassTipsTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'"), R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'");
    target.mNoPassReasonTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_pass_reason, "field 'mNoPassReasonTv'"), R.id.tv_no_pass_reason, "field 'mNoPassReasonTv'");
    target.mWhyNoShowTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_why_no_show, "field 'mWhyNoShowTv'"), R.id.tv_why_no_show, "field 'mWhyNoShowTv'");
  }

  @Override
  public void unbind(T target) {
    target.mTvContent = null;
    target.mCommentLayout = null;
    target.mTvTime = null;
    target.mIvPraise = null;
    target.mTvPraiseNumber = null;
    target.mIvOppose = null;
    target.mTvOpposeNumber = null;
    target.mPraiseAll = null;
    target.mOpposeAll = null;
    target.mCommentLabelRightIv = null;
    target.mCommentLabelLeftIv = null;
    target.mAuthorPraisedTv = null;
    target.mLookMoreLL = null;
    target.mNoPassCommentLl = null;
    target.mNoPassTipsTv = null;
    target.mNoPassReasonTv = null;
    target.mWhyNoShowTv = null;
  }
}
