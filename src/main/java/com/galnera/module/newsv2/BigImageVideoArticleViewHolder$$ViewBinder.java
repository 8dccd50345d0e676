/*
 * Connects the view holder's annotated fields to the views in its item layout. bind looks up each
 * view by its resource id inside source, casts it to the field's declared type and stores it on
 * target. unbind sets the same fields back to null, so the holder no longer holds those views.
 * bind has to run before the holder reads any of these fields.
 */
package com.galnera.module.newsv2;

import butterknife.ButterKnife;

import com.galnera.R;

public class BigImageVideoArticleViewHolder$$ViewBinder<T extends com.galnera.module.newsv2.BigImageVideoArticleViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required: if a view is missing from the layout, the bind fails, and the
        // quoted field text identifies which field it was.
        target.mSummaryRl = finder.castView(finder.findRequiredView(source, R.id.summary_rl, "field 'mSummaryRl'"), R.id.summary_rl, "field 'mSummaryRl'");
        target.mNameTv = finder.castView(finder.findRequiredView(source, R.id.home_item_name, "field 'mNameTv'"), R.id.home_item_name, "field 'mNameTv'");
        target.mSummaryTv = finder.castView(finder.findRequiredView(source, R.id.home_item_summary, "field 'mSummaryTv'"), R.id.home_item_summary, "field 'mSummaryTv'");
        target.mImage = finder.castView(finder.findRequiredView(source, R.id.home_item_img, "field 'mImage'"), R.id.home_item_img, "field 'mImage'");
        target.mTitleTv = finder.castView(finder.findRequiredView(source, R.id.home_item_title, "field 'mTitleTv'"), R.id.home_item_title, "field 'mTitleTv'");
        target.mFooterLL = finder.castView(finder.findRequiredView(source, R.id.item_home_footer, "field 'mFooterLL'"), R.id.item_home_footer, "field 'mFooterLL'");
        target.mAuthorNameTv = finder.castView(finder.findRequiredView(source, R.id.home_author_name, "field 'mAuthorNameTv'"), R.id.home_author_name, "field 'mAuthorNameTv'");
        target.mTimeTv = finder.castView(finder.findRequiredView(source, R.id.home_item_time, "field 'mTimeTv'"), R.id.home_item_time, "field 'mTimeTv'");
        target.mAdTv = finder.castView(finder.findRequiredView(source, R.id.item_ad, "field 'mAdTv'"), R.id.item_ad, "field 'mAdTv'");
        target.mProjectTv = finder.castView(finder.findRequiredView(source, R.id.home_item_project, "field 'mProjectTv'"), R.id.home_item_project, "field 'mProjectTv'");
        // mCornerView and mCollectionLL are declared as plain View, so they are assigned without a
        // cast.
        target.mCornerView = finder.findRequiredView(source, R.id.view_corner, "field 'mCornerView'");
        target.mCollectionLL = finder.findRequiredView(source, R.id.ll_collection, "field 'mCollectionLL'");
        target.mCollectionTv = finder.castView(finder.findRequiredView(source, R.id.tv_collection, "field 'mCollectionTv'"), R.id.tv_collection, "field 'mCollectionTv'");
        target.mCollectionIv = finder.castView(finder.findRequiredView(source, R.id.iv_collection, "field 'mCollectionIv'"), R.id.iv_collection, "field 'mCollectionIv'");
        target.mDurationTv = finder.castView(finder.findRequiredView(source, R.id.tv_duration, "field 'mDurationTv'"), R.id.tv_duration, "field 'mDurationTv'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, in the same order, so the holder keeps no view
        // references after unbinding.
        target.mSummaryRl = null;
        target.mNameTv = null;
        target.mSummaryTv = null;
        target.mImage = null;
        target.mTitleTv = null;
        target.mFooterLL = null;
        target.mAuthorNameTv = null;
        target.mTimeTv = null;
        target.mAdTv = null;
        target.mProjectTv = null;
        target.mCornerView = null;
        target.mCollectionLL = null;
        target.mCollectionTv = null;
        target.mCollectionIv = null;
        target.mDurationTv = null;
    }
}
