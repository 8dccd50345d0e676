/*
 * Copies the views of the moment action bar from a row layout into the fields of
 * MomentBottomBinder, and clears them again. bind looks up each id through the Finder as a
 * required view, so a missing id fails with the quoted field description. Container views are
 * stored as plain View. The others go through castView to the declared field type. unbind nulls
 * the same seventeen fields that bind fills.
 */
package com.galnera.module.moment.binder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MomentBottomBinder$$ViewBinder<T extends com.galnera.module.moment.binder.MomentBottomBinder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever was handed to ButterKnife.bind. In MomentBottomBinder that is the row view
   * from onViewCreated, so every id must exist inside that row's layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The five click containers (reward, agree, favorite, share and comment) are declared as View
    // in the target, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.rl_largess_all, "field 'mLargessAll'");
    target.mLargessAll = view;
    view = finder.findRequiredView(source, R.id.iv_largess_icon, "field 'mLargess'");
    // castView checks the found view against the field's type, so changing a layout element's
    // class without changing the field fails here during bind, not later.
    target.mLargess = finder.castView(view, R.id.iv_largess_icon, "field 'mLargess'");
    view = finder.findRequiredView(source, R.id.tv_largess_num, "field 'mLargessNum'");
    target.mLargessNum = finder.castView(view, R.id.tv_largess_num, "field 'mLargessNum'");
    view = finder.findRequiredView(source, R.id.rl_agree_all, "field 'mAgreeAll'");
    target.mAgreeAll = view;
    view = finder.findRequiredView(source, R.id.tv_agree_num, "field 'mAgreeNum'");
    target.mAgreeNum = finder.castView(view, R.id.tv_agree_num, "field 'mAgreeNum'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'mCommentNum'");
    target.mCommentNum = finder.castView(view, R.id.tv_comment_num, "field 'mCommentNum'");
    view = finder.findRequiredView(source, R.id.tv_release_time, "field 'mReleaseTime'");
    target.mReleaseTime = finder.castView(view, R.id.tv_release_time, "field 'mReleaseTime'");
    view = finder.findRequiredView(source, R.id.iv_agree_icon, "field 'mPraise'");
    target.mPraise = finder.castView(view, R.id.iv_agree_icon, "field 'mPraise'");
    view = finder.findRequiredView(source, R.id.item_ad, "field 'mAd'");
    target.mAd = finder.castView(view, R.id.item_ad, "field 'mAd'");
    view = finder.findRequiredView(source, R.id.iv_comment_icon, "field 'mIvComment'");
    target.mIvComment = finder.castView(view, R.id.iv_comment_icon, "field 'mIvComment'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare'");
    target.mIvShare = finder.castView(view, R.id.iv_share, "field 'mIvShare'");
    view = finder.findRequiredView(source, R.id.moment_list_bottom_all, "field 'mMomentListBottomAll'");
    target.mMomentListBottomAll = finder.castView(view, R.id.moment_list_bottom_all, "field 'mMomentListBottomAll'");
    view = finder.findRequiredView(source, R.id.rl_favorite_all, "field 'mFavoriteAll'");
    target.mFavoriteAll = view;
    view = finder.findRequiredView(source, R.id.iv_favorite, "field 'mFavoriteIv'");
    target.mFavoriteIv = finder.castView(view, R.id.iv_favorite, "field 'mFavoriteIv'");
    view = finder.findRequiredView(source, R.id.tv_favorite_num, "field 'mFavoriteNumTv'");
    target.mFavoriteNumTv = finder.castView(view, R.id.tv_favorite_num, "field 'mFavoriteNumTv'");
    view = finder.findRequiredView(source, R.id.rl_share_all, "field 'mShareView'");
    target.mShareView = view;
    view = finder.findRequiredView(source, R.id.rl_comment_all, "field 'mMomentView'");
    target.mMomentView = view;
  }

  /**
   * These assignments mirror bind field for field; a field added to one method needs the same line
   * in the other, or a stale view reference stays on the target.
   */
  @Override public void unbind(T target) {
    target.mLargessAll = null;
    target.mLargess = null;
    target.mLargessNum = null;
    target.mAgreeAll = null;
    target.mAgreeNum = null;
    target.mCommentNum = null;
    target.mReleaseTime = null;
    target.mPraise = null;
    target.mAd = null;
    target.mIvComment = null;
    target.mIvShare = null;
    target.mMomentListBottomAll = null;
    target.mFavoriteAll = null;
    target.mFavoriteIv = null;
    target.mFavoriteNumTv = null;
    target.mShareView = null;
    target.mMomentView = null;
  }
}
