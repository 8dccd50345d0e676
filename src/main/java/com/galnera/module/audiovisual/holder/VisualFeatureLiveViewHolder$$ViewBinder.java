/*
 * Connects the live-card holder's view fields to views looked up by resource id in the bound
 * source, and disconnects them again. bind resolves each of the seventeen ids through the finder,
 * casts each result to the field's declared type and assigns it. unbind sets the same seventeen
 * fields back to null, so the holder no longer references the old view tree.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class VisualFeatureLiveViewHolder$$ViewBinder<T extends VisualFeatureLiveViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each id and field pair here must match the @Bind annotation on the same field in the
        // holder. When one changes, the other has to change with it.
        target.mVideoView = finder.castView((View) finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'"), R.id.video_view, "field 'mVideoView'");
        target.mLiveDesTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_live_desc, "field 'mLiveDesTv'"), R.id.tv_live_desc, "field 'mLiveDesTv'");
        target.mLiveStartTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_live_start_time, "field 'mLiveStartTimeTv'"), R.id.tv_live_start_time, "field 'mLiveStartTimeTv'");
        target.mLiveEndTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_live_end_time, "field 'mLiveEndTimeTv'"), R.id.tv_live_end_time, "field 'mLiveEndTimeTv'");
        target.mSeeLiveAll = finder.castView((View) finder.findRequiredView(source, R.id.to_see_live_all, "field 'mSeeLiveAll'"), R.id.to_see_live_all, "field 'mSeeLiveAll'");
        target.mSeeLiveIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_to, "field 'mSeeLiveIv'"), R.id.iv_to, "field 'mSeeLiveIv'");
        target.mImageIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
        target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mLiveLoadingView = finder.castView((View) finder.findRequiredView(source, R.id.live_loading_view, "field 'mLiveLoadingView'"), R.id.live_loading_view, "field 'mLiveLoadingView'");
        target.mLiveStatusTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_live_status, "field 'mLiveStatusTv'"), R.id.tv_live_status, "field 'mLiveStatusTv'");
        target.mPeopleNumTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_people_num, "field 'mPeopleNumTv'"), R.id.tv_people_num, "field 'mPeopleNumTv'");
        // header_all is the video container whose height updateLayout sets and loadCover reads
        // back.
        target.mVideoPlayAll = finder.castView((View) finder.findRequiredView(source, R.id.header_all, "field 'mVideoPlayAll'"), R.id.header_all, "field 'mVideoPlayAll'");
        target.mTitleLiveStatusAll = finder.castView((View) finder.findRequiredView(source, R.id.ll_title_live_status_all, "field 'mTitleLiveStatusAll'"), R.id.ll_title_live_status_all, "field 'mTitleLiveStatusAll'");
        target.mSeeLiveTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_to_see_live, "field 'mSeeLiveTv'"), R.id.tv_to_see_live, "field 'mSeeLiveTv'");
        target.mDescTimeAll = finder.castView((View) finder.findRequiredView(source, R.id.ll_desc_time, "field 'mDescTimeAll'"), R.id.ll_desc_time, "field 'mDescTimeAll'");
        target.mBottomLayerIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_bottom_layer, "field 'mBottomLayerIv'"), R.id.iv_bottom_layer, "field 'mBottomLayerIv'");
        target.mIgnoreLive = finder.castView((View) finder.findRequiredView(source, R.id.ll_ignore_live, "field 'mIgnoreLive'"), R.id.ll_ignore_live, "field 'mIgnoreLive'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind assigned, in the same order. A field added to bind needs a
        // matching null here, or the holder keeps a reference to a view it no longer shows.
        target.mVideoView = null;
        target.mLiveDesTv = null;
        target.mLiveStartTimeTv = null;
        target.mLiveEndTimeTv = null;
        target.mSeeLiveAll = null;
        target.mSeeLiveIv = null;
        target.mImageIv = null;
        target.mTitleTv = null;
        target.mLiveLoadingView = null;
        target.mLiveStatusTv = null;
        target.mPeopleNumTv = null;
        target.mVideoPlayAll = null;
        target.mTitleLiveStatusAll = null;
        target.mSeeLiveTv = null;
        target.mDescTimeAll = null;
        target.mBottomLayerIv = null;
        target.mIgnoreLive = null;
    }
}
