/*
 * Connects the rank share dialog's layout views to the fields of a RankShareDialogViewBinder
 * target, and later releases them. bind looks up each view by resource id in the source view and
 * stores it, cast to the field's declared type, in the matching field. unbind sets the same fields
 * back to null. Both methods cover the same 22 fields, so a field added to or removed from one
 * must be changed in the other too.
 */
package com.galnera.module.hole.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.galnera.R;

public class RankShareDialogViewBinder$$ViewBinder<T extends com.galnera.module.hole.dialog.RankShareDialogViewBinder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries each found view from findRequiredView
    // to castView.
    View view;
    // findRequiredView fails at once if the id is absent from the source, and the quoted text
    // names the field in the error, so a layout missing any of these ids breaks here rather than
    // with a later null dereference.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mCloseIv'");
    // castView converts the found view to the field's type, so a layout element of an incompatible
    // class also fails at bind time instead of at first use.
    target.mCloseIv = finder.castView(view, R.id.iv_close, "field 'mCloseIv'");
    view = finder.findRequiredView(source, R.id.share_preview_bottom_layout, "field 'mSharePreviewBottomLayoutAll'");
    target.mSharePreviewBottomLayoutAll = finder.castView(view, R.id.share_preview_bottom_layout, "field 'mSharePreviewBottomLayoutAll'");
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'mQrCodeIv'");
    target.mQrCodeIv = finder.castView(view, R.id.iv_qr_code, "field 'mQrCodeIv'");
    view = finder.findRequiredView(source, R.id.rl_close, "field 'mCloseRel'");
    target.mCloseRel = finder.castView(view, R.id.rl_close, "field 'mCloseRel'");
    // The id iv_save lands in a TextView field, so the layout element with that id must be a
    // TextView or a subclass of it for the cast to succeed.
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
    // The iv_more view fills mSystemIv, which the dialog wires to the generic SHARE_MEDIA.MORE
    // share target.
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mSystemIv'");
    target.mSystemIv = finder.castView(view, R.id.iv_more, "field 'mSystemIv'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mContentFl'");
    target.mContentFl = finder.castView(view, R.id.fl_content, "field 'mContentFl'");
    // mNestedScrollView's layout params are later cast to RelativeLayout.LayoutParams, so its
    // parent in the layout matters beyond this lookup.
    view = finder.findRequiredView(source, R.id.nestedScrollView, "field 'mNestedScrollView'");
    target.mNestedScrollView = finder.castView(view, R.id.nestedScrollView, "field 'mNestedScrollView'");
  }

  /**
   * Runs when ButterKnife.unbind is called on the target; afterwards the dialog's own null checks
   * on fields such as mShareBottomAll, mContentFl and mTvSave keep late callbacks from touching
   * released views.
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
