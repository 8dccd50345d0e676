/*
 * Looks up each view of a BigImageArticleOrAdViewHolder by resource id and stores it in the
 * holder's fields, then clears those fields again on unbind. bind pairs findRequiredView with
 * castView so that each view is converted to the declared type of its field. ButterKnife's
 * findRequiredView throws when the id is not in the layout, and the quoted field name appears in
 * that error. The ids here must stay in step with the @Bind annotations on the holder, so adding a
 * bound field means editing both methods.
 */
package com.galnera.module.newsv2;

import butterknife.ButterKnife;

import com.galnera.R;

public class BigImageArticleOrAdViewHolder$$ViewBinder<T extends BigImageArticleOrAdViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
  }

  @Override
  public void unbind(T target) {
    // Nulling every field releases the holder's references to the views, and refreshFavoriteState
    // checks for these nulls before it touches the favorite views.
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
  }
}
