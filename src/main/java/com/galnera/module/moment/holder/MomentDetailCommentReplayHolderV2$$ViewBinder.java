/*
 * Finds each view the holder needs inside the bound item view and stores it in the holder's
 * matching field, then clears those fields again on unbind. bind looks up every id with
 * findRequiredView, which fails with the quoted field description when the layout lacks that id.
 * castView then checks the found view against the field's declared type. unbind has to cover the
 * same fields as bind, so the holder keeps no view references once it is released.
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
 * ButterKnife.bind(this, itemView) in the holder's constructor reaches this class through the
 * holder's class name plus the $$ViewBinder suffix. The type bound on T lets a subclass of the
 * holder reuse this binder.
 */
public class MomentDetailCommentReplayHolderV2$$ViewBinder<T extends MomentDetailCommentReplayHolderV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // source is the item view given to ButterKnife.bind. Each lookup names the id twice, once to
    // find the view and once so a failed cast can report which id it was.
    target.mTvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content,
        "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
    // Fields typed as ViewGroup accept any container in the layout. A plain View in that id would
    // fail the cast here.
    target.mCommentLayout = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.ll_moment_comment_all,
        "field 'mCommentLayout'"), R.id.ll_moment_comment_all, "field 'mCommentLayout'");
    target.mTvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time,
        "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
    target.mIvPraise = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_praise,
        "field 'mIvPraise'"), R.id.iv_praise, "field 'mIvPraise'");
    target.mTvPraiseNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_praise_num,
        "field 'mTvPraiseNumber'"), R.id.tv_praise_num, "field 'mTvPraiseNumber'");
    target.mIvOppose = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_oppose,
        "field 'mIvOppose'"), R.id.iv_oppose, "field 'mIvOppose'");
    target.mTvOpposeNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_oppose_num,
        "field 'mTvOpposeNumber'"), R.id.tv_oppose_num, "field 'mTvOpposeNumber'");
    target.mPraiseAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_praise_all,
        "field 'mPraiseAll'"), R.id.ll_praise_all, "field 'mPraiseAll'");
    target.mOpposeAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_oppose_all,
        "field 'mOpposeAll'"), R.id.ll_oppose_all, "field 'mOpposeAll'");
    // mHolderView is declared as a plain View, so it skips castView and takes the found view as it
    // is.
    target.mHolderView = (View) finder.findRequiredView(source, R.id.view_holder, "field 'mHolderView'");
    target.mExcellentCommentIv = (ImageView) finder.castView((View) finder.findRequiredView(source,
        R.id.iv_excellent_comment, "field 'mExcellentCommentIv'"), R.id.iv_excellent_comment,
        "field 'mExcellentCommentIv'");
    target.mAuthorPraisedTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_author_praised,
        "field 'mAuthorPraisedTv'"), R.id.tv_author_praised, "field 'mAuthorPraisedTv'");
    target.mFoldAndCommentLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.ll_fold_and_comment, "field 'mFoldAndCommentLl'"), R.id.ll_fold_and_comment,
        "field 'mFoldAndCommentLl'");
    target.mStickerIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_sticker,
        "field 'mStickerIv'"), R.id.iv_sticker, "field 'mStickerIv'");
    target.mStickerNoPassIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_sticker_no_pass,
        "field 'mStickerNoPassIv'"), R.id.iv_sticker_no_pass, "field 'mStickerNoPassIv'");
    target.mNoPassCommentLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_no_pass_comment,
        "field 'mNoPassCommentLl'"), R.id.ll_no_pass_comment, "field 'mNoPassCommentLl'");
    target.mNoPassTipsTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_pass_tips,
        "field 'mNoPassTipsTv'"), R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'");
    target.mNoPassReasonTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_pass_reason,
        "field 'mNoPassReasonTv'"), R.id.tv_no_pass_reason, "field 'mNoPassReasonTv'");
    target.mWhyNoShowTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_why_no_show,
        "field 'mWhyNoShowTv'"), R.id.tv_why_no_show, "field 'mWhyNoShowTv'");
    target.mWhyFoldTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_why_fold,
        "field 'mWhyFoldTv'"), R.id.tv_why_fold, "field 'mWhyFoldTv'");
    target.mImageNoPassIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image_no_pass,
        "field 'mImageNoPassIv'"), R.id.iv_image_no_pass, "field 'mImageNoPassIv'");
    target.mImageIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image,
        "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
    target.mMoreIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_more,
        "field 'mMoreIv'"), R.id.iv_more, "field 'mMoreIv'");
    // This container is bound here, but the holder only ever hides it, in setData.
    target.mMoreDialogALl = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.rel_more_dialog_all,
        "field 'mMoreDialogALl'"), R.id.rel_more_dialog_all, "field 'mMoreDialogALl'");
    target.mLookMoreLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_look_more,
        "field 'mLookMoreLL'"), R.id.ll_look_more, "field 'mLookMoreLL'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind assigned is set back to null here. A field added to bind but left out
    // of this method would keep its view alive after unbind.
    target.mTvContent = null;

    target.mCommentLayout = null;

    target.mTvTime = null;

    target.mIvPraise = null;

    target.mTvPraiseNumber = null;

    target.mIvOppose = null;

    target.mTvOpposeNumber = null;

    target.mPraiseAll = null;

    target.mOpposeAll = null;

    target.mHolderView = null;

    target.mExcellentCommentIv = null;

    target.mAuthorPraisedTv = null;

    target.mFoldAndCommentLl = null;

    target.mStickerIv = null;

    target.mStickerNoPassIv = null;

    target.mNoPassCommentLl = null;

    target.mNoPassTipsTv = null;

    target.mNoPassReasonTv = null;

    target.mWhyNoShowTv = null;

    target.mWhyFoldTv = null;

    target.mImageNoPassIv = null;

    target.mImageIv = null;

    target.mMoreIv = null;

    target.mMoreDialogALl = null;

    target.mLookMoreLL = null;
  }
}
