/*
 * Connects an HXCommentHolder to the views of its row. bind looks up each required view by id
 * inside source, casts it into the matching holder field, and wires click and long-click events
 * back to the holder's onClick and onLong. unbind clears those fields again. Because every wired
 * view calls the same two handlers, the holder tells the views apart by switching on the id of the
 * view it receives. bind must run before the holder touches any of its view fields, and the fields
 * are null again after unbind.
 */
package com.galnera.commentv2.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

/**
 * The bound on T lets one binder serve HXCommentHolder or any subclass, writing directly into its
 * package-visible view fields.
 */
public class HXCommentHolder$$ViewBinder<T extends HXCommentHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error that quotes the description string when an id is absent
   * from the inflated row, so every id listed here must exist in the holder's layout; the lookup
   * order only decides which missing view is reported first.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local is reused for each view that needs both a field and a listener, so each
    // listener is attached right after its own lookup and before the local is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mTvUserName' and method 'onClick'");
    target.mTvUserName = finder.castView(view, R.id.tv_username, "field 'mTvUserName'");
    // DebouncingOnClickListener ignores repeat clicks that arrive right after an accepted one, so
    // a fast double tap on the name reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mGalneraIdTv = finder.castView(finder.findRequiredView(source, R.id.tv_galnera_id, "field 'mGalneraIdTv'"), R.id.tv_galnera_id, "field 'mGalneraIdTv'");
    target.mIvPraise = finder.castView(finder.findRequiredView(source, R.id.iv_praise, "field 'mIvPraise'"), R.id.iv_praise, "field 'mIvPraise'");
    target.mTvPraiseNumber = finder.castView(finder.findRequiredView(source, R.id.tv_praise_num, "field 'mTvPraiseNumber'"), R.id.tv_praise_num, "field 'mTvPraiseNumber'");
    target.mIvOppose = finder.castView(finder.findRequiredView(source, R.id.iv_oppose, "field 'mIvOppose'"), R.id.iv_oppose, "field 'mIvOppose'");
    target.mTvOpposeNumber = finder.castView(finder.findRequiredView(source, R.id.tv_oppose_num, "field 'mTvOpposeNumber'"), R.id.tv_oppose_num, "field 'mTvOpposeNumber'");
    target.mPraiseAll = finder.castView(finder.findRequiredView(source, R.id.ll_praise_all, "field 'mPraiseAll'"), R.id.ll_praise_all, "field 'mPraiseAll'");
    target.mOpposeAll = finder.castView(finder.findRequiredView(source, R.id.ll_oppose_all, "field 'mOpposeAll'"), R.id.ll_oppose_all, "field 'mOpposeAll'");
    // The content view gets both a debounced click and a long click. The long-click listener
    // returns whatever onLong returns, and that value tells Android whether the press was
    // consumed.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mClContent', method 'onClick', and method 'onLong'");
    target.mClContent = finder.castView(view, R.id.tv_content, "field 'mClContent'");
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
    // This field is declared as a plain View, so the found view is stored without a cast.
    target.mViewBootLine = finder.findRequiredView(source, R.id.view_bottom_line, "field 'mViewBootLine'");
    target.mCommentLabelRightIv = finder.castView(finder.findRequiredView(source, R.id.iv_comment_label_right, "field 'mCommentLabelRightIv'"), R.id.iv_comment_label_right, "field 'mCommentLabelRightIv'");
    target.mCommentLabelLeftIv = finder.castView(finder.findRequiredView(source, R.id.iv_comment_label_left, "field 'mCommentLabelLeftIv'"), R.id.iv_comment_label_left, "field 'mCommentLabelLeftIv'");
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
    target.mAuthorTv = finder.castView(finder.findRequiredView(source, R.id.tv_author, "field 'mAuthorTv'"), R.id.tv_author, "field 'mAuthorTv'");
    target.mAuthorPraisedTv = finder.castView(finder.findRequiredView(source, R.id.tv_author_praised, "field 'mAuthorPraisedTv'"), R.id.tv_author_praised, "field 'mAuthorPraisedTv'");
    target.mBottomMenu = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_menu, "field 'mBottomMenu'"), R.id.ll_bottom_menu, "field 'mBottomMenu'");
    // Both sticker views are wired only for long presses here; their taps are handled by the
    // holder's own click subscriptions.
    view = finder.findRequiredView(source, R.id.iv_sticker, "field 'mStickerIv' and method 'onLong'");
    target.mStickerIv = finder.castView(view, R.id.iv_sticker, "field 'mStickerIv'");
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLong(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sticker_no_pass, "field 'mStickerNoPassIv' and method 'onLong'");
    target.mStickerNoPassIv = finder.castView(view, R.id.iv_sticker_no_pass, "field 'mStickerNoPassIv'");
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLong(v);
      }
    });
    target.mFoldAndCommentLl = finder.castView(finder.findRequiredView(source, R.id.ll_fold_and_comment, "field 'mFoldAndCommentLl'"), R.id.ll_fold_and_comment, "field 'mFoldAndCommentLl'");
    target.mWhyFoldTv = finder.castView(finder.findRequiredView(source, R.id.tv_why_fold, "field 'mWhyFoldTv'"), R.id.tv_why_fold, "field 'mWhyFoldTv'");
    target.mNoPassCommentLl = finder.castView(finder.findRequiredView(source, R.id.ll_no_pass_comment, "field 'mNoPassCommentLl'"), R.id.ll_no_pass_comment, "field 'mNoPassCommentLl'");
    target.mNoPassTipsTv = finder.castView(finder.findRequiredView(source, R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'"), R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'");
    target.mNoPassReasonTv = finder.castView(finder.findRequiredView(source, R.id.tv_no_pass_reason, "field 'mNoPassReasonTv'"), R.id.tv_no_pass_reason, "field 'mNoPassReasonTv'");
    target.mWhyNoShowTv = finder.castView(finder.findRequiredView(source, R.id.tv_why_no_show, "field 'mWhyNoShowTv'"), R.id.tv_why_no_show, "field 'mWhyNoShowTv'");
    target.mImageNoPassIv = finder.castView(finder.findRequiredView(source, R.id.iv_image_no_pass, "field 'mImageNoPassIv'"), R.id.iv_image_no_pass, "field 'mImageNoPassIv'");
    target.mImageIv = finder.castView(finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
    // The root, fold text and blank line are looked up only to attach listeners and are kept in no
    // field, so unbind has nothing to clear for them.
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
    view = finder.findRequiredView(source, R.id.view_blank_line, "method 'onLong'");
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLong(v);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the holder no longer references
   * the row's views once it is unbound.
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
    target.mReplyCommentRecyclerview = null;
    target.mViewBootLine = null;
    target.mCommentLabelRightIv = null;
    target.mCommentLabelLeftIv = null;
    target.mUmlLayout = null;
    target.mUserHeaderAll = null;
    target.mAvatarMarkIv = null;
    target.mAvatarIv = null;
    target.mAuthorTv = null;
    target.mAuthorPraisedTv = null;
    target.mBottomMenu = null;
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
