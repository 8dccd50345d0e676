/*
 * ButterKnife view binder for FmViewHolder. ButterKnife.bind(this, itemView) in the holder's
 * constructor finds this class and calls bind, which fills each annotated field from the item
 * view. unbind sets the same fields back to null. The thirteen fields match the holder's @Bind
 * declarations one to one.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * T is bounded by FmViewHolder, so the package-private fields can be assigned directly. source is
 * the item view that the holder's constructor passes to ButterKnife.bind.
 */
public class FmViewHolder$$ViewBinder<T extends FmViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
        target.mRootLayout = finder.castView(view, R.id.root_layout, "field 'mRootLayout'");
        view = finder.findRequiredView(source, R.id.ll_content_layout, "field 'mContentLayout'");
        target.mContentLayout = finder.castView(view, R.id.ll_content_layout, "field 'mContentLayout'");
        view = finder.findRequiredView(source, R.id.iv_fm_picture, "field 'mFmPictureIv'");
        target.mFmPictureIv = finder.castView(view, R.id.iv_fm_picture, "field 'mFmPictureIv'");
        view = finder.findRequiredView(source, R.id.play_fm_layout, "field 'mPlayFmLayout'");
        target.mPlayFmLayout = finder.castView(view, R.id.play_fm_layout, "field 'mPlayFmLayout'");
        view = finder.findRequiredView(source, R.id.iv_head_phones, "field 'mHeadPhonesIv'");
        target.mHeadPhonesIv = finder.castView(view, R.id.iv_head_phones, "field 'mHeadPhonesIv'");
        view = finder.findRequiredView(source, R.id.fm_loading_view, "field 'mSignalViewV2'");
        target.mSignalViewV2 = finder.castView(view, R.id.fm_loading_view, "field 'mSignalViewV2'");
        view = finder.findRequiredView(source, R.id.tv_channel_name, "field 'mChannelNameTv'");
        target.mChannelNameTv = finder.castView(view, R.id.tv_channel_name, "field 'mChannelNameTv'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'");
        target.mTimeTv = finder.castView(view, R.id.tv_time, "field 'mTimeTv'");
        view = finder.findRequiredView(source, R.id.tv_total_time, "field 'mTotalTimeTv'");
        target.mTotalTimeTv = finder.castView(view, R.id.tv_total_time, "field 'mTotalTimeTv'");
        view = finder.findRequiredView(source, R.id.seek_layout, "field 'mSeekLayout'");
        target.mSeekLayout = finder.castView(view, R.id.seek_layout, "field 'mSeekLayout'");
        view = finder.findRequiredView(source, R.id.sb_fm, "field 'mFmSb'");
        target.mFmSb = finder.castView(view, R.id.sb_fm, "field 'mFmSb'");
        view = finder.findRequiredView(source, R.id.fl_image_all, "field 'mImageAndPlayAll'");
        target.mImageAndPlayAll = finder.castView(view, R.id.fl_image_all, "field 'mImageAndPlayAll'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same thirteen fields that bind assigned, so the holder drops its references to
        // those views. After this, only the holder's explicit null checks (on mFmSb and
        // mSignalViewV2) keep calls on those fields from failing.
        target.mRootLayout = null;
        target.mContentLayout = null;
        target.mFmPictureIv = null;
        target.mPlayFmLayout = null;
        target.mHeadPhonesIv = null;
        target.mSignalViewV2 = null;
        target.mChannelNameTv = null;
        target.mTitleTv = null;
        target.mTimeTv = null;
        target.mTotalTimeTv = null;
        target.mSeekLayout = null;
        target.mFmSb = null;
        target.mImageAndPlayAll = null;
    }
}
