/*
 * Binds the fifteen views of one LiveViewHolder item to the holder's fields and clears them again.
 * bind looks up each view by its id in source through the finder and casts it to the field's type.
 * unbind sets every one of those fields back to null.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class LiveViewHolder$$ViewBinder<T extends LiveViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRootLayout = finder.castView((View) finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'"), R.id.root_layout, "field 'mRootLayout'");
        target.mContentLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_content_layout, "field 'mContentLayout'"), R.id.ll_content_layout, "field 'mContentLayout'");
        target.mContentCv = finder.castView((View) finder.findRequiredView(source, R.id.cv_layout, "field 'mContentCv'"), R.id.cv_layout, "field 'mContentCv'");
        target.mLivePictureIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_live_picture, "field 'mLivePictureIv'"), R.id.iv_live_picture, "field 'mLivePictureIv'");
        target.mDanMuRv = finder.castView((View) finder.findRequiredView(source, R.id.rv_dan_mu, "field 'mDanMuRv'"), R.id.rv_dan_mu, "field 'mDanMuRv'");
        target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mTagFlexLayout = finder.castView((View) finder.findRequiredView(source, R.id.fl_tag_layout, "field 'mTagFlexLayout'"), R.id.fl_tag_layout, "field 'mTagFlexLayout'");
        target.mLiveLoadingView = finder.castView((View) finder.findRequiredView(source, R.id.live_loading_view, "field 'mLiveLoadingView'"), R.id.live_loading_view, "field 'mLiveLoadingView'");
        target.mLiveStatusTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_live_status, "field 'mLiveStatusTv'"), R.id.tv_live_status, "field 'mLiveStatusTv'");
        target.mPeopleNumTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_people_num, "field 'mPeopleNumTv'"), R.id.tv_people_num, "field 'mPeopleNumTv'");
        target.mPeopleLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_people_layout, "field 'mPeopleLayout'"), R.id.ll_people_layout, "field 'mPeopleLayout'");
        target.mReserveLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_reserve_layout, "field 'mReserveLayout'"), R.id.ll_reserve_layout, "field 'mReserveLayout'");
        target.mReserveTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_reserve, "field 'mReserveTv'"), R.id.tv_reserve, "field 'mReserveTv'");
        target.mCountTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_time_count, "field 'mCountTimeTv'"), R.id.tv_time_count, "field 'mCountTimeTv'");
        target.mAdLabelTv = finder.castView((View) finder.findRequiredView(source, R.id.ad_label, "field 'mAdLabelTv'"), R.id.ad_label, "field 'mAdLabelTv'");
    }

    @Override
    public void unbind(T target) {
        target.mRootLayout = null;
        target.mContentLayout = null;
        target.mContentCv = null;
        target.mLivePictureIv = null;
        target.mDanMuRv = null;
        target.mTitleTv = null;
        target.mTagFlexLayout = null;
        target.mLiveLoadingView = null;
        target.mLiveStatusTv = null;
        target.mPeopleNumTv = null;
        target.mPeopleLayout = null;
        target.mReserveLayout = null;
        target.mReserveTv = null;
        target.mCountTimeTv = null;
        target.mAdLabelTv = null;
    }
}
