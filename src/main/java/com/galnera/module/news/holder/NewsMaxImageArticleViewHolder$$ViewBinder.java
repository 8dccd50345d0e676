/*
 * Connects the ten view fields of the large-image article card to their layout views and later
 * clears them. bind looks up each id in the source and casts the view to the field's type. It then
 * stores the view on the target holder. unbind sets every one of those fields back to null.
 */
package com.galnera.module.news.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * The type bound T may be the card holder or any subclass of it, so subclasses reuse the same view
 * lookup.
 */
public class NewsMaxImageArticleViewHolder$$ViewBinder<T extends NewsMaxImageArticleViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is missing from the source, and castView fails when
        // the view is not the expected widget type. The quoted field name is only there to label
        // that failure.
        target.mImageIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mFireIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_fire, "field 'mFireIv'"), R.id.iv_fire, "field 'mFireIv'");
        target.mUserNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mUserNameTv'"), R.id.tv_name, "field 'mUserNameTv'");
        target.mCollectionNumTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_collection_num, "field 'mCollectionNumTv'"), R.id.tv_collection_num, "field 'mCollectionNumTv'");
        target.mCollectionIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_collection, "field 'mCollectionIv'"), R.id.iv_collection, "field 'mCollectionIv'");
        target.mCollectionAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_collection_all, "field 'mCollectionAll'"), R.id.ll_collection_all, "field 'mCollectionAll'");
        target.mOriginalLabelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_original_label, "field 'mOriginalLabelTv'"), R.id.tv_original_label, "field 'mOriginalLabelTv'");
        target.mVideoDurationTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_duration, "field 'mVideoDurationTv'"), R.id.tv_duration, "field 'mVideoDurationTv'");
        target.mVideoPlayIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_video_flag, "field 'mVideoPlayIv'"), R.id.iv_video_flag, "field 'mVideoPlayIv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing all ten fields releases the holder's references to the views, so they can be
        // collected even if the holder outlives its layout.
        target.mImageIv = null;
        target.mTitleTv = null;
        target.mFireIv = null;
        target.mUserNameTv = null;
        target.mCollectionNumTv = null;
        target.mCollectionIv = null;
        target.mCollectionAll = null;
        target.mOriginalLabelTv = null;
        target.mVideoDurationTv = null;
        target.mVideoPlayIv = null;
    }
}
