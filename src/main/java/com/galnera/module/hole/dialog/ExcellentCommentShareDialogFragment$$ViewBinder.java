/*
 * Binds the share dialog's 22 view fields from its inflated layout, and clears them again, for the
 * ButterKnife runtime. The `bind` method looks up each required id in the given source and stores
 * the cast view in the matching package-visible field of the dialog. The `unbind` method sets
 * those same fields back to null, so every field the dialog uses is non-null only between the two
 * calls.
 */
package com.galnera.module.hole.dialog;

import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * Bound to the dialog type through ButterKnife's naming convention of the class name plus
 * "$$ViewBinder"; `ButterKnife.bind(this, rootView)` in the dialog reaches `bind` through this
 * class.
 */
public class ExcellentCommentShareDialogFragment$$ViewBinder<T extends ExcellentCommentShareDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` fails with an exception naming the quoted field if the id is absent, so a
    // layout missing any of these ids stops binding at that view. `castView` then casts the found
    // view to the field's declared type, using the same description in its error message.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mCloseIv'");
    target.mCloseIv = finder.castView(view, R.id.iv_close, "field 'mCloseIv'");
    view = finder.findRequiredView(source, R.id.share_preview_bottom_layout, "field 'mSharePreviewBottomLayoutAll'");
    target.mSharePreviewBottomLayoutAll = finder.castView(view, R.id.share_preview_bottom_layout, "field 'mSharePreviewBottomLayoutAll'");
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'mQrCodeIv'");
    target.mQrCodeIv = finder.castView(view, R.id.iv_qr_code, "field 'mQrCodeIv'");
    view = finder.findRequiredView(source, R.id.rl_close, "field 'mCloseRel'");
    target.mCloseRel = finder.castView(view, R.id.rl_close, "field 'mCloseRel'");
    // The id is iv_save while the field is typed `TextView`, so the view in the layout must be a
    // `TextView` or a subclass of it, or `castView` fails.
    view = finder.findRequiredView(source, R.id.iv_save, "field 'mTvSave'");
    target.mTvSave = finder.castView(view, R.id.iv_save, "field 'mTvSave'");
    view = finder.findRequiredView(source, R.id.iv_share_close, "field 'mShareCloseIv'");
    target.mShareCloseIv = finder.castView(view, R.id.iv_share_close, "field 'mShareCloseIv'");
    view = finder.findRequiredView(source, R.id.tv_ranking, "field 'mRankingTv'");
    target.mRankingTv = finder.castView(view, R.id.tv_ranking, "field 'mRankingTv'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.tv_user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.tv_see_list, "field 'mSeeListTv'");
    target.mSeeListTv = finder.castView(view, R.id.tv_see_list, "field 'mSeeListTv'");
    view = finder.findRequiredView(source, R.id.tv_to_share, "field 'mToShareTv'");
    target.mToShareTv = finder.castView(view, R.id.tv_to_share, "field 'mToShareTv'");
    view = finder.findRequiredView(source, R.id.ll_share_before, "field 'mShareBeforeLl'");
    target.mShareBeforeLl = finder.castView(view, R.id.ll_share_before, "field 'mShareBeforeLl'");
    view = finder.findRequiredView(source, R.id.rel_share_all, "field 'mShareAll'");
    target.mShareAll = finder.castView(view, R.id.rel_share_all, "field 'mShareAll'");
    view = finder.findRequiredView(source, R.id.fl_share_bottom_all, "field 'mShareBottomAll'");
    target.mShareBottomAll = finder.castView(view, R.id.fl_share_bottom_all, "field 'mShareBottomAll'");
    view = finder.findRequiredView(source, R.id.tv_hint_content, "field 'mHintContentTv'");
    target.mHintContentTv = finder.castView(view, R.id.tv_hint_content, "field 'mHintContentTv'");
    view = finder.findRequiredView(source, R.id.tv_at_rank_time, "field 'mAtRankTimeTv'");
    target.mAtRankTimeTv = finder.castView(view, R.id.tv_at_rank_time, "field 'mAtRankTimeTv'");
    view = finder.findRequiredView(source, R.id.iv_qq, "field 'mQqIv'");
    target.mQqIv = finder.castView(view, R.id.iv_qq, "field 'mQqIv'");
    view = finder.findRequiredView(source, R.id.iv_wechat_friend, "field 'mWechatFriendIv'");
    target.mWechatFriendIv = finder.castView(view, R.id.iv_wechat_friend, "field 'mWechatFriendIv'");
    view = finder.findRequiredView(source, R.id.iv_wechat_cycle, "field 'mWechatCycleIv'");
    target.mWechatCycleIv = finder.castView(view, R.id.iv_wechat_cycle, "field 'mWechatCycleIv'");
    view = finder.findRequiredView(source, R.id.iv_weibo, "field 'mWeiboIv'");
    target.mWeiboIv = finder.castView(view, R.id.iv_weibo, "field 'mWeiboIv'");
    // The field mSystemIv is bound to iv_more; the dialog wires it to the MORE share target.
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mSystemIv'");
    target.mSystemIv = finder.castView(view, R.id.iv_more, "field 'mSystemIv'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mContentFl'");
    target.mContentFl = finder.castView(view, R.id.fl_content, "field 'mContentFl'");
    // The field is last in the sequence; binding stops at the first missing id, so fields bound
    // before a failure stay set.
    view = finder.findRequiredView(source, R.id.nestedScrollView, "field 'mNestedScrollView'");
    target.mNestedScrollView = finder.castView(view, R.id.nestedScrollView, "field 'mNestedScrollView'");
  }

  /**
   * Nulls exactly the fields `bind` set, in the same order, so the dialog keeps no view references
   * after its views are destroyed.
   */
  @Override
  public void unbind(T target) {
    target.mCloseIv = null;
    target.mSharePreviewBottomLayoutAll = null;
    target.mQrCodeIv = null;
    target.mCloseRel = null;
    target.mTvSave = null;
    target.mShareCloseIv = null;
    target.mRankingTv = null;
    target.mUserName = null;
    target.mSeeListTv = null;
    target.mToShareTv = null;
    target.mShareBeforeLl = null;
    target.mShareAll = null;
    target.mShareBottomAll = null;
    target.mHintContentTv = null;
    target.mAtRankTimeTv = null;
    target.mQqIv = null;
    target.mWechatFriendIv = null;
    target.mWechatCycleIv = null;
    target.mWeiboIv = null;
    target.mSystemIv = null;
    target.mContentFl = null;
    target.mNestedScrollView = null;
  }
}
