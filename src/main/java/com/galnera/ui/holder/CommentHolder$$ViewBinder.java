/*
 * Attaches a CommentHolder's view fields and click handlers to the views of one item layout, and
 * detaches the fields again. bind looks up each required view by id in source, casts it to the
 * field's declared type and stores it on the target. It then routes clicks from several views to
 * target.onClick and long clicks to target.onLong. unbind sets back to null only the fields that
 * bind assigned. ButterKnife locates this class by its name when CommentHolder calls
 * ButterKnife.bind(this, itemView).
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class CommentHolder$$ViewBinder<T extends CommentHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing from source, so every id used here must exist
     * in the item layout. The description strings only feed that error message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The looked-up view is kept in view so that the same instance receives both the field
        // cast and the click listener.
        view = finder.findRequiredView(source, R.id.tv_username, "field 'mTvUserName' and method 'onClick'");
        target.mTvUserName = finder.castView(view, R.id.tv_username, "field 'mTvUserName'");
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs its posted re-enable, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The praise and oppose containers only get fields here. Their taps are wired by the
        // holder through a one-second throttle instead.
        target.mIvPraise = finder.castView(finder.findRequiredView(source, R.id.iv_praise, "field 'mIvPraise'"), R.id.iv_praise, "field 'mIvPraise'");
        target.mTvPraiseNumber = finder.castView(finder.findRequiredView(source, R.id.tv_praise_num, "field 'mTvPraiseNumber'"), R.id.tv_praise_num, "field 'mTvPraiseNumber'");
        target.mIvOppose = finder.castView(finder.findRequiredView(source, R.id.iv_oppose, "field 'mIvOppose'"), R.id.iv_oppose, "field 'mIvOppose'");
        target.mTvOpposeNumber = finder.castView(finder.findRequiredView(source, R.id.tv_oppose_num, "field 'mTvOpposeNumber'"), R.id.tv_oppose_num, "field 'mTvOpposeNumber'");
        target.mPraiseAll = finder.castView(finder.findRequiredView(source, R.id.ll_praise_all, "field 'mPraiseAll'"), R.id.ll_praise_all, "field 'mPraiseAll'");
        target.mOpposeAll = finder.castView(finder.findRequiredView(source, R.id.ll_oppose_all, "field 'mOpposeAll'"), R.id.ll_oppose_all, "field 'mOpposeAll'");
        // tv_content carries three roles on one view instance: the mClContent field, onClick and
        // onLong.
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mClContent', method 'onClick', and method 'onLong'");
        target.mClContent = finder.castView(view, R.id.tv_content, "field 'mClContent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Long clicks use a plain listener without debouncing, and the boolean returned by onLong
        // decides whether the press is consumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLong(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_commentboot, "field 'mRelComment' and method 'onClick'");
        target.mRelComment = finder.castView(view, R.id.rel_commentboot, "field 'mRelComment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvReleaseTime = finder.castView(finder.findRequiredView(source, R.id.tv_releasetime, "field 'mTvReleaseTime'"), R.id.tv_releasetime, "field 'mTvReleaseTime'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
        target.mIvMore = finder.castView(view, R.id.iv_more, "field 'mIvMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mReplyCommentRecyclerview = finder.castView(finder.findRequiredView(source, R.id.recyclerview_comment, "field 'mReplyCommentRecyclerview'"), R.id.recyclerview_comment, "field 'mReplyCommentRecyclerview'");
        // mViewBootLine, mAuthorTv and mAuthorPraisedTv are declared as plain View, so the found
        // view is stored without a cast.
        target.mViewBootLine = finder.findRequiredView(source, R.id.view_bottom_line, "field 'mViewBootLine'");
        target.mBottomMenu = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_menu, "field 'mBottomMenu'"), R.id.ll_bottom_menu, "field 'mBottomMenu'");
        target.mCommentLabelRightIv = finder.castView(finder.findRequiredView(source, R.id.iv_comment_label_right, "field 'mCommentLabelRightIv'"), R.id.iv_comment_label_right, "field 'mCommentLabelRightIv'");
        target.mCommentLabelLeftIv = finder.castView(finder.findRequiredView(source, R.id.iv_comment_label_left, "field 'mCommentLabelLeftIv'"), R.id.iv_comment_label_left, "field 'mCommentLabelLeftIv'");
        target.mPopMoreFl = finder.castView(finder.findRequiredView(source, R.id.fl_pop_more, "field 'mPopMoreFl'"), R.id.fl_pop_more, "field 'mPopMoreFl'");
        target.mUmlLayout = finder.castView(finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'"), R.id.uml_layout, "field 'mUmlLayout'");
        target.mUserHeaderAll = finder.castView(finder.findRequiredView(source, R.id._fl_user_header_all, "field 'mUserHeaderAll'"), R.id._fl_user_header_all, "field 'mUserHeaderAll'");
        target.mAvatarMarkIv = finder.castView(finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'"), R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv' and method 'onClick'");
        target.mAvatarIv = finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mAuthorTv = finder.findRequiredView(source, R.id.tv_author, "field 'mAuthorTv'");
        target.mAuthorPraisedTv = finder.findRequiredView(source, R.id.tv_author_praised, "field 'mAuthorPraisedTv'");
        // ll_rootview, fold_text and view_blank_line get listeners only and no field, so unbind
        // has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.ll_rootview, "method 'onClick' and method 'onLong'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLong(v);
            }
        });
        view = finder.findRequiredView(source, R.id.fold_text, "method 'onClick' and method 'onLong'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLong(v);
            }
        });
        // view_blank_line reacts only to long clicks. A short tap on it reaches no handler set
        // here.
        view = finder.findRequiredView(source, R.id.view_blank_line, "method 'onLong'");
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLong(v);
            }
        });
    }

    /**
     * Nulls each field that bind assigned, so the holder stops holding the views. Click listeners
     * stay on the views and still point at target.
     */
    @Override
    public void unbind(T target) {
        target.mTvUserName = null;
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
        target.mReplyCommentRecyclerview = null;
        target.mViewBootLine = null;
        target.mBottomMenu = null;
        target.mCommentLabelRightIv = null;
        target.mCommentLabelLeftIv = null;
        target.mPopMoreFl = null;
        target.mUmlLayout = null;
        target.mUserHeaderAll = null;
        target.mAvatarMarkIv = null;
        target.mAvatarIv = null;
        target.mAuthorTv = null;
        target.mAuthorPraisedTv = null;
    }
}
