/*
 * Connects the six view fields of VideoRecommendAdapter.VideoRecommendHolder to views in the row
 * layout through ButterKnife's Finder. Each field is looked up as required and cast to its
 * declared type, so a layout missing any of these ids fails at bind time. The holder calls bind
 * once in its constructor, before setData uses the fields. unbind sets every field back to null,
 * after which setData would fail on the cleared views.
 */
package com.galnera.module.audiovisual.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class VideoRecommendAdapter$VideoRecommendHolder$$ViewBinder<T extends VideoRecommendAdapter.VideoRecommendHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
        target.mRootLayout = finder.castView(view, R.id.root_layout, "field 'mRootLayout'");
        view = finder.findRequiredView(source, R.id.recommend_image_layout, "field 'mImageRootLayout'");
        target.mImageRootLayout = finder.castView(view, R.id.recommend_image_layout, "field 'mImageRootLayout'");
        view = finder.findRequiredView(source, R.id.recommend_loading_layout, "field 'mLoadingLayout'");
        target.mLoadingLayout = finder.castView(view, R.id.recommend_loading_layout, "field 'mLoadingLayout'");
        // The cover image field, into which setData loads the resized CDN picture.
        view = finder.findRequiredView(source, R.id.iv_recommend, "field 'mRecommendIv'");
        target.mRecommendIv = finder.castView(view, R.id.iv_recommend, "field 'mRecommendIv'");
        view = finder.findRequiredView(source, R.id.tv_video_recommend_time, "field 'mVideoTimeTv'");
        target.mVideoTimeTv = finder.castView(view, R.id.tv_video_recommend_time, "field 'mVideoTimeTv'");
        view = finder.findRequiredView(source, R.id.tv_video_recommend_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_video_recommend_title, "field 'mTitleTv'");
    }

    @Override
    public void unbind(T target) {
        target.mRootLayout = null;
        target.mImageRootLayout = null;
        target.mLoadingLayout = null;
        target.mRecommendIv = null;
        target.mVideoTimeTv = null;
        target.mTitleTv = null;
    }
}
