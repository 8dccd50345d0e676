/*
 * Connects each view field of MomentDetailCommentHolderV2 to its view in an inflated row layout,
 * and later releases those references. bind looks up every layout id through the ButterKnife
 * finder, casts each found view to the type of the field that receives it, and writes it into the
 * holder. unbind sets the same fields back to null. bind has to run before any holder code reads
 * these fields. unbind comes after the last such read, because every field is null afterwards.
 */
package com.galnera.module.moment.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * The type bound accepts the holder or any subclass of it. This class writes the holder's fields
 * directly, so those fields must stay visible to it from this package, not private.
 */
public class MomentDetailCommentHolderV2$$ViewBinder<T extends MomentDetailCommentHolderV2> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs one findRequiredView and castView pair per field. findRequiredView fails when an id is
     * absent from source, and the quoted field description is used only for that error text. So a
     * layout that drops any of these ids fails here, at bind time, rather than later when the
     * field is first used.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup. It only carries the found view from
        // findRequiredView into the matching cast and assignment on the next line.
        View view;
        // castView infers its target type from the field being assigned, so changing a field's
        // declared type in the holder changes what the view is cast to. A layout view of an
        // unrelated type then fails inside this cast.
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.ll_moment_comment_all, "field 'mCommentLayout'");
        target.mCommentLayout = finder.castView(view, R.id.ll_moment_comment_all, "field 'mCommentLayout'");
        view = finder.findRequiredView(source, R.id.iv_user_avatar_mark, "field 'mUserAvatarMarkIv'");
        target.mUserAvatarMarkIv = finder.castView(view, R.id.iv_user_avatar_mark, "field 'mUserAvatarMarkIv'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'");
        target.mAvatarIv = finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
        target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
        view = finder.findRequiredView(source, R.id.tv_galnera_id, "field 'mGalneraIdTv'");
        target.mGalneraIdTv = finder.castView(view, R.id.tv_galnera_id, "field 'mGalneraIdTv'");
        view = finder.findRequiredView(source, R.id.user_info_layout, "field 'mUserInfoLayout'");
        target.mUserInfoLayout = finder.castView(view, R.id.user_info_layout, "field 'mUserInfoLayout'");
        // mLineView is declared as a plain View, so the found view is stored without a cast.
        // mHolderView below is handled the same way.
        view = finder.findRequiredView(source, R.id.line_view, "field 'mLineView'");
        target.mLineView = view;
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
        view = finder.findRequiredView(source, R.id.iv_praise, "field 'mIvPraise'");
        target.mIvPraise = finder.castView(view, R.id.iv_praise, "field 'mIvPraise'");
        view = finder.findRequiredView(source, R.id.tv_praise_num, "field 'mTvPraiseNumber'");
        target.mTvPraiseNumber = finder.castView(view, R.id.tv_praise_num, "field 'mTvPraiseNumber'");
        view = finder.findRequiredView(source, R.id.iv_oppose, "field 'mIvOppose'");
        target.mIvOppose = finder.castView(view, R.id.iv_oppose, "field 'mIvOppose'");
        view = finder.findRequiredView(source, R.id.tv_oppose_num, "field 'mTvOpposeNumber'");
        target.mTvOpposeNumber = finder.castView(view, R.id.tv_oppose_num, "field 'mTvOpposeNumber'");
        view = finder.findRequiredView(source, R.id.ll_praise_all, "field 'mPraiseAll'");
        target.mPraiseAll = finder.castView(view, R.id.ll_praise_all, "field 'mPraiseAll'");
        view = finder.findRequiredView(source, R.id.ll_oppose_all, "field 'mOpposeAll'");
        target.mOpposeAll = finder.castView(view, R.id.ll_oppose_all, "field 'mOpposeAll'");
        view = finder.findRequiredView(source, R.id.view_holder, "field 'mHolderView'");
        target.mHolderView = view;
        view = finder.findRequiredView(source, R.id.iv_comment_label_right, "field 'mCommentLabelRightIv'");
        target.mCommentLabelRightIv = finder.castView(view, R.id.iv_comment_label_right, "field 'mCommentLabelRightIv'");
        view = finder.findRequiredView(source, R.id.iv_comment_label_left, "field 'mCommentLabelLeftIv'");
        target.mCommentLabelLeftIv = finder.castView(view, R.id.iv_comment_label_left, "field 'mCommentLabelLeftIv'");
        // mUmlLayout is a custom frame layout from the app's widget package. The cast succeeds
        // only if the layout declares that exact class, or a subclass of it, under this id.
        view = finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'");
        target.mUmlLayout = finder.castView(view, R.id.uml_layout, "field 'mUmlLayout'");
        view = finder.findRequiredView(source, R.id.ll_fold_and_comment, "field 'mFoldAndCommentLl'");
        target.mFoldAndCommentLl = finder.castView(view, R.id.ll_fold_and_comment, "field 'mFoldAndCommentLl'");
        view = finder.findRequiredView(source, R.id.ll_no_pass_comment, "field 'mNoPassCommentLl'");
        target.mNoPassCommentLl = finder.castView(view, R.id.ll_no_pass_comment, "field 'mNoPassCommentLl'");
        view = finder.findRequiredView(source, R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'");
        target.mNoPassTipsTv = finder.castView(view, R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'");
        view = finder.findRequiredView(source, R.id.tv_no_pass_reason, "field 'mNoPassReasonTv'");
        target.mNoPassReasonTv = finder.castView(view, R.id.tv_no_pass_reason, "field 'mNoPassReasonTv'");
        view = finder.findRequiredView(source, R.id.tv_why_no_show, "field 'mWhyNoShowTv'");
        target.mWhyNoShowTv = finder.castView(view, R.id.tv_why_no_show, "field 'mWhyNoShowTv'");
        view = finder.findRequiredView(source, R.id.iv_image_no_pass, "field 'mImageNoPassIv'");
        target.mImageNoPassIv = finder.castView(view, R.id.iv_image_no_pass, "field 'mImageNoPassIv'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'");
        target.mImageIv = finder.castView(view, R.id.iv_image, "field 'mImageIv'");
        view = finder.findRequiredView(source, R.id.iv_sticker, "field 'mStickerIv'");
        target.mStickerIv = finder.castView(view, R.id.iv_sticker, "field 'mStickerIv'");
        view = finder.findRequiredView(source, R.id.iv_sticker_no_pass, "field 'mStickerNoPassIv'");
        target.mStickerNoPassIv = finder.castView(view, R.id.iv_sticker_no_pass, "field 'mStickerNoPassIv'");
        view = finder.findRequiredView(source, R.id.tv_why_fold, "field 'mWhyFoldTv'");
        target.mWhyFoldTv = finder.castView(view, R.id.tv_why_fold, "field 'mWhyFoldTv'");
        view = finder.findRequiredView(source, R.id.tv_author, "field 'mAuthorTv'");
        target.mAuthorTv = finder.castView(view, R.id.tv_author, "field 'mAuthorTv'");
        view = finder.findRequiredView(source, R.id.tv_author_praised, "field 'mAuthorPraisedTv'");
        target.mAuthorPraisedTv = finder.castView(view, R.id.tv_author_praised, "field 'mAuthorPraisedTv'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'mMoreIv'");
        target.mMoreIv = finder.castView(view, R.id.iv_more, "field 'mMoreIv'");
        view = finder.findRequiredView(source, R.id.rel_more_dialog_all, "field 'mMoreDialogALl'");
        target.mMoreDialogALl = finder.castView(view, R.id.rel_more_dialog_all, "field 'mMoreDialogALl'");
        view = finder.findRequiredView(source, R.id.ll_look_more, "field 'mLookMoreLL'");
        target.mLookMoreLL = finder.castView(view, R.id.ll_look_more, "field 'mLookMoreLL'");
    }

    /**
     * Clears exactly the fields bind assigned, in the same order, so the holder stops referencing
     * the row's view tree. Any holder callback that runs after this and touches one of these
     * fields sees null.
     */
    @Override
    public void unbind(T target) {
        target.mTvContent = null;
        target.mCommentLayout = null;
        target.mUserAvatarMarkIv = null;
        target.mAvatarIv = null;
        target.mTvUserName = null;
        target.mGalneraIdTv = null;
        target.mUserInfoLayout = null;
        target.mLineView = null;
        target.mTvTime = null;
        target.mIvPraise = null;
        target.mTvPraiseNumber = null;
        target.mIvOppose = null;
        target.mTvOpposeNumber = null;
        target.mPraiseAll = null;
        target.mOpposeAll = null;
        target.mHolderView = null;
        target.mCommentLabelRightIv = null;
        target.mCommentLabelLeftIv = null;
        target.mUmlLayout = null;
        target.mFoldAndCommentLl = null;
        target.mNoPassCommentLl = null;
        target.mNoPassTipsTv = null;
        target.mNoPassReasonTv = null;
        target.mWhyNoShowTv = null;
        target.mImageNoPassIv = null;
        target.mImageIv = null;
        target.mStickerIv = null;
        target.mStickerNoPassIv = null;
        target.mWhyFoldTv = null;
        target.mAuthorTv = null;
        target.mAuthorPraisedTv = null;
        target.mMoreIv = null;
        target.mMoreDialogALl = null;
        target.mLookMoreLL = null;
    }
}
