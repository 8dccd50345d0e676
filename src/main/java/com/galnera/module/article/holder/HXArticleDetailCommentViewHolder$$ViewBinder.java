/*
 * Connects a HXArticleDetailCommentViewHolder to the views of its row layout for ButterKnife. bind
 * looks up each view id in source, casts it into the matching package-private field on target, and
 * attaches click or long-click listeners that forward to target.onClick or target.onLong. unbind
 * sets the same fields back to null. Every lookup goes through findRequiredView, so a layout that
 * lacks any of these ids fails inside bind instead of leaving a field null. bind must run before
 * the holder reads any view field, and unbind clears only the fields, not the listeners already
 * set on the views.
 */
package com.galnera.module.article.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * T is bounded by the holder type, so the same binder also serves subclasses of the holder. The
 * binder writes the holder's default-access fields directly, which is why it has to sit in the
 * holder's own package.
 */
public class HXArticleDetailCommentViewHolder$$ViewBinder<T extends HXArticleDetailCommentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The local view is reused for each id that needs both a field and a listener, so the cast
        // and the listener calls all act on the same lookup result instead of searching the tree
        // twice.
        View view;
        // The third argument is only a description for the error raised when the id is missing; it
        // names the field and the methods that depend on this view, so a failing layout points at
        // the right member.
        view = finder.findRequiredView(source, R.id.tv_username, "field 'mTvUserName' and method 'onClick'");
        target.mTvUserName = finder.castView(view, R.id.tv_username, "field 'mTvUserName'");
        // DebouncingOnClickListener forwards to doClick but drops a click that comes in the same
        // main-thread pass as one it has just handled, so a fast double tap on the name calls
        // onClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // Views bound to a field only, with no listener, are looked up and cast in one expression;
        // the cast target comes from the field's declared type, for example TextView here.
        target.mGalneraIdTv = finder.castView(finder.findRequiredView(source, R.id.tv_galnera_id, "field 'mGalneraIdTv'"), R.id.tv_galnera_id, "field 'mGalneraIdTv'");
        target.mIvPraise = finder.castView(finder.findRequiredView(source, R.id.iv_praise, "field 'mIvPraise'"), R.id.iv_praise, "field 'mIvPraise'");
        target.mTvPraiseNumber = finder.castView(finder.findRequiredView(source, R.id.tv_praise_num, "field 'mTvPraiseNumber'"), R.id.tv_praise_num, "field 'mTvPraiseNumber'");
        target.mIvOppose = finder.castView(finder.findRequiredView(source, R.id.iv_oppose, "field 'mIvOppose'"), R.id.iv_oppose, "field 'mIvOppose'");
        target.mTvOpposeNumber = finder.castView(finder.findRequiredView(source, R.id.tv_oppose_num, "field 'mTvOpposeNumber'"), R.id.tv_oppose_num, "field 'mTvOpposeNumber'");
        target.mPraiseAll = finder.castView(finder.findRequiredView(source, R.id.ll_praise_all, "field 'mPraiseAll'"), R.id.ll_praise_all, "field 'mPraiseAll'");
        target.mOpposeAll = finder.castView(finder.findRequiredView(source, R.id.ll_oppose_all, "field 'mOpposeAll'"), R.id.ll_oppose_all, "field 'mOpposeAll'");
        // tv_content feeds three targets from one lookup: the collapsible content field, the
        // shared onClick handler and the shared onLong handler, so changing the id affects all
        // three.
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mClContent', method 'onClick', and method 'onLong'");
        target.mClContent = finder.castView(view, R.id.tv_content, "field 'mClContent'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // The long-click result comes straight from target.onLong. That method returns true, so
        // Android treats the press as consumed and does not also deliver a click when the finger
        // lifts.
        view.setOnLongClickListener(new android.view.View.OnLongClickListener() {
            public boolean onLongClick(android.view.View p0) {
                return target.onLong(p0);
            }
        });
        // rel_commentboot is stored as a field and also routes its clicks into onClick, which has
        // no case for this id, so a tap on it changes nothing.
        view = finder.findRequiredView(source, R.id.rel_commentboot, "field 'mRelComment' and method 'onClick'");
        target.mRelComment = finder.castView(view, R.id.rel_commentboot, "field 'mRelComment'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        target.mTvReleaseTime = finder.castView(finder.findRequiredView(source, R.id.tv_releasetime, "field 'mTvReleaseTime'"), R.id.tv_releasetime, "field 'mTvReleaseTime'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
        target.mIvMore = finder.castView(view, R.id.iv_more, "field 'mIvMore'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // mViewBootLine is declared as a plain View, so the found view is assigned as is with no
        // castView step.
        target.mViewBootLine = finder.findRequiredView(source, R.id.view_bottom_line, "field 'mViewBootLine'");
        target.mCommentLabelRightIv = finder.castView(finder.findRequiredView(source, R.id.iv_comment_label_right, "field 'mCommentLabelRightIv'"), R.id.iv_comment_label_right, "field 'mCommentLabelRightIv'");
        target.mCommentLabelLeftIv = finder.castView(finder.findRequiredView(source, R.id.iv_comment_label_left, "field 'mCommentLabelLeftIv'"), R.id.iv_comment_label_left, "field 'mCommentLabelLeftIv'");
        target.mPopMoreFl = finder.castView(finder.findRequiredView(source, R.id.fl_pop_more, "field 'mPopMoreFl'"), R.id.fl_pop_more, "field 'mPopMoreFl'");
        target.mUmlLayout = finder.castView(finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'"), R.id.uml_layout, "field 'mUmlLayout'");
        // The id starts with an underscore and the R field keeps that exact name, so it must match
        // the layout as written.
        target.mUserHeaderAll = finder.castView(finder.findRequiredView(source, R.id._fl_user_header_all, "field 'mUserHeaderAll'"), R.id._fl_user_header_all, "field 'mUserHeaderAll'");
        target.mAvatarMarkIv = finder.castView(finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'"), R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv' and method 'onClick'");
        target.mAvatarIv = finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        target.mAuthorTv = finder.castView(finder.findRequiredView(source, R.id.tv_author, "field 'mAuthorTv'"), R.id.tv_author, "field 'mAuthorTv'");
        target.mAuthorPraisedTv = finder.castView(finder.findRequiredView(source, R.id.tv_author_praised, "field 'mAuthorPraisedTv'"), R.id.tv_author_praised, "field 'mAuthorPraisedTv'");
        view = finder.findRequiredView(source, R.id.tv_child_comment_total, "field 'mChildCommentTotalTv' and method 'onClick'");
        target.mChildCommentTotalTv = finder.castView(view, R.id.tv_child_comment_total, "field 'mChildCommentTotalTv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        target.mBottomMenu = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_menu, "field 'mBottomMenu'"), R.id.ll_bottom_menu, "field 'mBottomMenu'");
        target.mReplyCommentRecyclerview = finder.castView(finder.findRequiredView(source, R.id.recyclerview_comment, "field 'mReplyCommentRecyclerview'"), R.id.recyclerview_comment, "field 'mReplyCommentRecyclerview'");
        // iv_sticker gets only a long-click listener here; the holder subscribes its plain click
        // separately through ViewClick, and that subscription opens the sticker preview.
        view = finder.findRequiredView(source, R.id.iv_sticker, "field 'mStickerIv' and method 'onLong'");
        target.mStickerIv = finder.castView(view, R.id.iv_sticker, "field 'mStickerIv'");
        view.setOnLongClickListener(new android.view.View.OnLongClickListener() {
            public boolean onLongClick(android.view.View p0) {
                return target.onLong(p0);
            }
        });
        target.mStickerNoPassIv = finder.castView(finder.findRequiredView(source, R.id.iv_sticker_no_pass, "field 'mStickerNoPassIv'"), R.id.iv_sticker_no_pass, "field 'mStickerNoPassIv'");
        target.mFoldAndCommentLl = finder.castView(finder.findRequiredView(source, R.id.ll_fold_and_comment, "field 'mFoldAndCommentLl'"), R.id.ll_fold_and_comment, "field 'mFoldAndCommentLl'");
        target.mWhyFoldTv = finder.castView(finder.findRequiredView(source, R.id.tv_why_fold, "field 'mWhyFoldTv'"), R.id.tv_why_fold, "field 'mWhyFoldTv'");
        target.mNoPassCommentLl = finder.castView(finder.findRequiredView(source, R.id.ll_no_pass_comment, "field 'mNoPassCommentLl'"), R.id.ll_no_pass_comment, "field 'mNoPassCommentLl'");
        target.mNoPassTipsTv = finder.castView(finder.findRequiredView(source, R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'"), R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'");
        target.mNoPassReasonTv = finder.castView(finder.findRequiredView(source, R.id.tv_no_pass_reason, "field 'mNoPassReasonTv'"), R.id.tv_no_pass_reason, "field 'mNoPassReasonTv'");
        target.mWhyNoShowTv = finder.castView(finder.findRequiredView(source, R.id.tv_why_no_show, "field 'mWhyNoShowTv'"), R.id.tv_why_no_show, "field 'mWhyNoShowTv'");
        target.mImageNoPassIv = finder.castView(finder.findRequiredView(source, R.id.iv_image_no_pass, "field 'mImageNoPassIv'"), R.id.iv_image_no_pass, "field 'mImageNoPassIv'");
        target.mImageIv = finder.castView(finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
        // ll_rootview, fold_text and view_blank_line have no field on the holder; they are looked
        // up only so listeners can be attached, which is why unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.ll_rootview, "method 'onClick' and method 'onLong'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view.setOnLongClickListener(new android.view.View.OnLongClickListener() {
            public boolean onLongClick(android.view.View p0) {
                return target.onLong(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fold_text, "method 'onClick' and method 'onLong'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view.setOnLongClickListener(new android.view.View.OnLongClickListener() {
            public boolean onLongClick(android.view.View p0) {
                return target.onLong(p0);
            }
        });
        // view_blank_line takes long presses only, so a plain tap on the blank line is not routed
        // to the holder.
        view = finder.findRequiredView(source, R.id.view_blank_line, "method 'onLong'");
        view.setOnLongClickListener(new android.view.View.OnLongClickListener() {
            public boolean onLongClick(android.view.View p0) {
                return target.onLong(p0);
            }
        });
    }

    /**
     * unbind nulls every field that bind assigned so the holder no longer holds those view
     * references; the listeners on the views still reference target.
     */
    @Override
    public void unbind(T target) {
        target.mTvUserName = null;
        target.mGalneraIdTv = null;
        target.mIvPraise = null;
        target.mTvPraiseNumber = null;
        target.mIvOppose = null;
        target.mTvOpposeNumber = null;
        target.mPraiseAll = null;
        target.mOpposeAll = null;
        target.mClContent = null;
        target.mRelComment = null;
        target.mTvReleaseTime = null;
        target.mIvMore = null;
        target.mViewBootLine = null;
        target.mCommentLabelRightIv = null;
        target.mCommentLabelLeftIv = null;
        target.mPopMoreFl = null;
        target.mUmlLayout = null;
        target.mUserHeaderAll = null;
        target.mAvatarMarkIv = null;
        target.mAvatarIv = null;
        target.mAuthorTv = null;
        target.mAuthorPraisedTv = null;
        target.mChildCommentTotalTv = null;
        target.mBottomMenu = null;
        target.mReplyCommentRecyclerview = null;
        target.mStickerIv = null;
        target.mStickerNoPassIv = null;
        target.mFoldAndCommentLl = null;
        target.mWhyFoldTv = null;
        target.mNoPassCommentLl = null;
        target.mNoPassTipsTv = null;
        target.mNoPassReasonTv = null;
        target.mWhyNoShowTv = null;
        target.mImageNoPassIv = null;
        target.mImageIv = null;
    }
}
