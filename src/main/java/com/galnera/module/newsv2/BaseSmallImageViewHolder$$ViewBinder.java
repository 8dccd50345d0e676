/*
 * Looks up each view of the small-image news row by resource id and stores it in the matching
 * field of the holder, then sets those same fields to null on unbind. Every lookup goes through
 * findRequiredView, so a layout that lacks any of these ids fails when bind runs, rather than
 * leaving a null field to be found later.
 */
package com.galnera.module.newsv2;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * Binds the views of the small-image row that every subclass shares; the subclass binders call this
 * first and then bind their own views.
 */
public class BaseSmallImageViewHolder$$ViewBinder<T extends com.galnera.module.newsv2.BaseSmallImageViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The text argument names the target field, not the view id; it only appears in the error
        // raised when the view is missing or of the wrong type.
        view = finder.findRequiredView(source, R.id.home_item_img, "field 'mImage'");
        target.mImage = finder.castView(view, R.id.home_item_img, "field 'mImage'");
        view = finder.findRequiredView(source, R.id.ll_choice_label, "field 'mChoiceLabelLl'");
        target.mChoiceLabelLl = finder.castView(view, R.id.ll_choice_label, "field 'mChoiceLabelLl'");
        view = finder.findRequiredView(source, R.id.ll_collection, "field 'mCollectionAll'");
        target.mCollectionAll = finder.castView(view, R.id.ll_collection, "field 'mCollectionAll'");
        view = finder.findRequiredView(source, R.id.home_item_collection, "field 'mItemCollectionTv'");
        target.mItemCollectionTv = finder.castView(view, R.id.home_item_collection, "field 'mItemCollectionTv'");
        view = finder.findRequiredView(source, R.id.iv_collection, "field 'mCollectionIv'");
        target.mCollectionIv = finder.castView(view, R.id.iv_collection, "field 'mCollectionIv'");
        view = finder.findRequiredView(source, R.id.item_ad, "field 'mItemAdTv'");
        target.mItemAdTv = finder.castView(view, R.id.item_ad, "field 'mItemAdTv'");
        view = finder.findRequiredView(source, R.id.home_item_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.home_item_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.iv_ad_label, "field 'mAdLabelIv'");
        target.mAdLabelIv = finder.castView(view, R.id.iv_ad_label, "field 'mAdLabelIv'");
        view = finder.findRequiredView(source, R.id.home_author_name, "field 'mAuthorNameTv'");
        target.mAuthorNameTv = finder.castView(view, R.id.home_author_name, "field 'mAuthorNameTv'");
        view = finder.findRequiredView(source, R.id.home_item_time, "field 'mTimeTv'");
        target.mTimeTv = finder.castView(view, R.id.home_item_time, "field 'mTimeTv'");
        view = finder.findRequiredView(source, R.id.fl_publish_time_all, "field 'mPublishTimeAll'");
        target.mPublishTimeAll = finder.castView(view, R.id.fl_publish_time_all, "field 'mPublishTimeAll'");
        view = finder.findRequiredView(source, R.id.home_item_video, "field 'mItemVideo'");
        target.mItemVideo = finder.castView(view, R.id.home_item_video, "field 'mItemVideo'");
        view = finder.findRequiredView(source, R.id.home_video_img, "field 'mVideoIv'");
        target.mVideoIv = finder.castView(view, R.id.home_video_img, "field 'mVideoIv'");
        view = finder.findRequiredView(source, R.id.item_video_time, "field 'mVideoTv'");
        target.mVideoTv = finder.castView(view, R.id.item_video_time, "field 'mVideoTv'");
        view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'");
        target.mLabelTv = finder.castView(view, R.id.tv_label, "field 'mLabelTv'");
        view = finder.findRequiredView(source, R.id.ll_label_all, "field 'mLlLabelAll'");
        target.mLlLabelAll = finder.castView(view, R.id.ll_label_all, "field 'mLlLabelAll'");
        // mImageAll and mContentLayout take the found view without castView, so their fields hold
        // it as found, with no cast to a narrower type.
        view = finder.findRequiredView(source, R.id.home_image_all, "field 'mImageAll'");
        target.mImageAll = view;
        view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
        view = finder.findRequiredView(source, R.id.ps_btn, "field 'psBtn'");
        target.psBtn = finder.castView(view, R.id.ps_btn, "field 'psBtn'");
        view = finder.findRequiredView(source, R.id.play_fm_layout, "field 'mFmLayout'");
        target.mFmLayout = finder.castView(view, R.id.play_fm_layout, "field 'mFmLayout'");
        // The id and the field name differ here (fm_loading_view fills mSignalViewV2), so search
        // by the id when changing the layout.
        view = finder.findRequiredView(source, R.id.fm_loading_view, "field 'mSignalViewV2'");
        target.mSignalViewV2 = finder.castView(view, R.id.fm_loading_view, "field 'mSignalViewV2'");
        view = finder.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'");
        target.mContentLayout = view;
    }

    @Override
    public void unbind(T target) {
        target.mImage = null;
        target.mChoiceLabelLl = null;
        target.mCollectionAll = null;
        target.mItemCollectionTv = null;
        target.mCollectionIv = null;
        target.mItemAdTv = null;
        target.mTitleTv = null;
        target.mAdLabelIv = null;
        target.mAuthorNameTv = null;
        target.mTimeTv = null;
        target.mPublishTimeAll = null;
        target.mItemVideo = null;
        target.mVideoIv = null;
        target.mVideoTv = null;
        target.mLabelTv = null;
        target.mLlLabelAll = null;
        target.mImageAll = null;
        target.mProgressBar = null;
        target.psBtn = null;
        target.mFmLayout = null;
        target.mSignalViewV2 = null;
        target.mContentLayout = null;
    }
}
