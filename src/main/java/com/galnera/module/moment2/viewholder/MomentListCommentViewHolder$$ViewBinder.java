/*
 * Copies the views of one comment row into the matching fields of a MomentListCommentViewHolder,
 * and clears them again. bind looks up each id in source through the Finder, casts the view to the
 * field's declared type and assigns it. unbind sets the same fields back to null, so the holder
 * stops referencing the row's views. Both methods cover the same fields, so a field added to one
 * must also be added to the other.
 */
package com.galnera.module.moment2.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * Generic over T, so one binder serves the holder and any subclass of it. ButterKnife calls bind
 * with the holder as target and the inflated row as source, and calls unbind with the same holder.
 */
public class MomentListCommentViewHolder$$ViewBinder<T extends MomentListCommentViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description in its message when the id is
        // missing from the row. castView then checks that the found view fits the field's type, so
        // a layout and a field must change together.
        target.mTvContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
        target.mCommentLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_moment_comment_all, "field 'mCommentLayout'"), R.id.ll_moment_comment_all, "field 'mCommentLayout'");
        target.mTvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
        target.mIvPraise = finder.castView((View) finder.findRequiredView(source, R.id.iv_praise, "field 'mIvPraise'"), R.id.iv_praise, "field 'mIvPraise'");
        target.mTvPraiseNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_praise_num, "field 'mTvPraiseNumber'"), R.id.tv_praise_num, "field 'mTvPraiseNumber'");
        target.mIvOppose = finder.castView((View) finder.findRequiredView(source, R.id.iv_oppose, "field 'mIvOppose'"), R.id.iv_oppose, "field 'mIvOppose'");
        target.mTvOpposeNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_oppose_num, "field 'mTvOpposeNumber'"), R.id.tv_oppose_num, "field 'mTvOpposeNumber'");
        target.mPraiseAll = finder.castView((View) finder.findRequiredView(source, R.id.ll_praise_all, "field 'mPraiseAll'"), R.id.ll_praise_all, "field 'mPraiseAll'");
        target.mOpposeAll = finder.castView((View) finder.findRequiredView(source, R.id.ll_oppose_all, "field 'mOpposeAll'"), R.id.ll_oppose_all, "field 'mOpposeAll'");
        target.mCommentLabelRightIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_comment_label_right, "field 'mCommentLabelRightIv'"), R.id.iv_comment_label_right, "field 'mCommentLabelRightIv'");
        target.mCommentLabelLeftIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_comment_label_left, "field 'mCommentLabelLeftIv'"), R.id.iv_comment_label_left, "field 'mCommentLabelLeftIv'");
        // No castView here, because this field is declared as a plain View.
        target.mAuthorPraisedTv = (View) finder.findRequiredView(source, R.id.tv_author_praised, "field 'mAuthorPraisedTv'");
        target.mLookMoreLL = finder.castView((View) finder.findRequiredView(source, R.id.ll_look_more, "field 'mLookMoreLL'"), R.id.ll_look_more, "field 'mLookMoreLL'");
        target.mNoPassCommentLl = finder.castView((View) finder.findRequiredView(source, R.id.ll_no_pass_comment, "field 'mNoPassCommentLl'"), R.id.ll_no_pass_comment, "field 'mNoPassCommentLl'");
        target.mNoPassTipsTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'"), R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'");
        target.mNoPassReasonTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_no_pass_reason, "field 'mNoPassReasonTv'"), R.id.tv_no_pass_reason, "field 'mNoPassReasonTv'");
        target.mWhyNoShowTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_why_no_show, "field 'mWhyNoShowTv'"), R.id.tv_why_no_show, "field 'mWhyNoShowTv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field releases the row's views. After this the holder must not touch them
        // until bind runs again.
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
