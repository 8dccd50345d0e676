/*
 * Wires the views of the live-moment list item into the fields of a MomentLiveHolder and clears
 * them again. bind looks up each id in source through the ButterKnife Finder and casts it to the
 * field's declared type. unbind nulls the same eighteen fields. Each description string names its
 * field, so a failed lookup or cast can report which field it was.
 */
package com.galnera.module.moment2.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class MomentLiveHolder$$ViewBinder<T extends MomentLiveHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids fails here instead
   * of leaving a null field that breaks later. ButterKnife.bind(this, itemView) in the holder
   * constructor reaches this method.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_root, "field 'mCardView'");
    target.mCardView = finder.castView(view, R.id.card_root, "field 'mCardView'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mNumTv'");
    target.mNumTv = finder.castView(view, R.id.tv_num, "field 'mNumTv'");
    view = finder.findRequiredView(source, R.id.tv_live_status, "field 'mLiveStatusTv'");
    target.mLiveStatusTv = finder.castView(view, R.id.tv_live_status, "field 'mLiveStatusTv'");
    view = finder.findRequiredView(source, R.id.live_loading_view, "field 'mLiveLoadingView'");
    target.mLiveLoadingView = finder.castView(view, R.id.live_loading_view, "field 'mLiveLoadingView'");
    view = finder.findRequiredView(source, R.id.user_layout, "field 'mUserLayout'");
    target.mUserLayout = finder.castView(view, R.id.user_layout, "field 'mUserLayout'");
    view = finder.findRequiredView(source, R.id.iv_user_image, "field 'mUserIv'");
    target.mUserIv = finder.castView(view, R.id.iv_user_image, "field 'mUserIv'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mUserNameTv'");
    target.mUserNameTv = finder.castView(view, R.id.tv_user_name, "field 'mUserNameTv'");
    view = finder.findRequiredView(source, R.id.tv_reserve_title, "field 'mReserveTitleTv'");
    target.mReserveTitleTv = finder.castView(view, R.id.tv_reserve_title, "field 'mReserveTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mDescTv'");
    target.mDescTv = finder.castView(view, R.id.tv_desc, "field 'mDescTv'");
    view = finder.findRequiredView(source, R.id.iv_live_bg, "field 'mLiveBgIv'");
    target.mLiveBgIv = finder.castView(view, R.id.iv_live_bg, "field 'mLiveBgIv'");
    view = finder.findRequiredView(source, R.id.count_time_layout, "field 'mCountTimeLayout'");
    target.mCountTimeLayout = finder.castView(view, R.id.count_time_layout, "field 'mCountTimeLayout'");
    view = finder.findRequiredView(source, R.id.tv_count_time, "field 'mCountTimeTv'");
    target.mCountTimeTv = finder.castView(view, R.id.tv_count_time, "field 'mCountTimeTv'");
    view = finder.findRequiredView(source, R.id.live_title, "field 'mLiveTitleTv'");
    target.mLiveTitleTv = finder.castView(view, R.id.live_title, "field 'mLiveTitleTv'");
    view = finder.findRequiredView(source, R.id.btn_live, "field 'mLiveBtn'");
    target.mLiveBtn = finder.castView(view, R.id.btn_live, "field 'mLiveBtn'");
    view = finder.findRequiredView(source, R.id.fl_content_all, "field 'mContentAll'");
    target.mContentAll = finder.castView(view, R.id.fl_content_all, "field 'mContentAll'");
    // mViewCover is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_cover, "field 'mViewCover'");
    target.mViewCover = view;
    view = finder.findRequiredView(source, R.id.item_ad, "field 'mAdLabel'");
    target.mAdLabel = finder.castView(view, R.id.item_ad, "field 'mAdLabel'");
    view = finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
    target.mAvatarMarkIv = finder.castView(view, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
  }

  /**
   * Nulls exactly the fields that bind set, in the same order, so the holder drops its view
   * references. After this, holder methods that touch these views without a null check would fail
   * until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.mCardView = null;
    target.mNumTv = null;
    target.mLiveStatusTv = null;
    target.mLiveLoadingView = null;
    target.mUserLayout = null;
    target.mUserIv = null;
    target.mUserNameTv = null;
    target.mReserveTitleTv = null;
    target.mDescTv = null;
    target.mLiveBgIv = null;
    target.mCountTimeLayout = null;
    target.mCountTimeTv = null;
    target.mLiveTitleTv = null;
    target.mLiveBtn = null;
    target.mContentAll = null;
    target.mViewCover = null;
    target.mAdLabel = null;
    target.mAvatarMarkIv = null;
  }
}
