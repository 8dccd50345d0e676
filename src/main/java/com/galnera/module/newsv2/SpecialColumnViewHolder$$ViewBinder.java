/*
 * Wires the view references of SpecialColumnViewHolder to the views of its item layout and clears
 * them again. bind looks up each resource id in source, casts the found view to the field's type
 * and stores it on the target holder; unbind sets the same fields back to null. The holder reads
 * these fields from its constructor onward, so bind has to run before any holder code touches a
 * view, and after unbind every view access on that holder would hit a null.
 */
package com.galnera.module.newsv2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * Generic over T so the same binder also fills the fields of any subclass of
 * SpecialColumnViewHolder, since it only writes fields declared there.
 */
public class SpecialColumnViewHolder$$ViewBinder<T extends SpecialColumnViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The Finder takes the same id and description twice: once to find the view, and once so
    // castView can report which field had the wrong view class.
    target.mSummaryRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.summary_rl, "field 'mSummaryRl'"), R.id.summary_rl, "field 'mSummaryRl'");
    target.mNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_name, "field 'mNameTv'"), R.id.home_item_name, "field 'mNameTv'");
    target.mSummaryTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_summary, "field 'mSummaryTv'"), R.id.home_item_summary, "field 'mSummaryTv'");
    target.mImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_img, "field 'mImage'"), R.id.home_item_img, "field 'mImage'");
    target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_title, "field 'mTitleTv'"), R.id.home_item_title, "field 'mTitleTv'");
    target.mAuthorNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_author_name, "field 'mAuthorNameTv'"), R.id.home_author_name, "field 'mAuthorNameTv'");
    target.time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_time, "field 'time'"), R.id.home_item_time, "field 'time'");
    target.mAdTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_ad, "field 'mAdTv'"), R.id.item_ad, "field 'mAdTv'");
    target.mCollectionTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_collection, "field 'mCollectionTv'"), R.id.home_item_collection, "field 'mCollectionTv'");
    target.mProjectTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_item_project, "field 'mProjectTv'"), R.id.home_item_project, "field 'mProjectTv'");
    target.mVideoRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.home_item_video, "field 'mVideoRl'"), R.id.home_item_video, "field 'mVideoRl'");
    target.mVideoIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.home_vido_img, "field 'mVideoIv'"), R.id.home_vido_img, "field 'mVideoIv'");
    target.mVideoTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_video_time, "field 'mVideoTimeTv'"), R.id.item_video_time, "field 'mVideoTimeTv'");
    target.mColumnTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_column_title, "field 'mColumnTitleTv'"), R.id.tv_column_title, "field 'mColumnTitleTv'");
    target.m24IconIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_24_icon, "field 'm24IconIv'"), R.id.iv_24_icon, "field 'm24IconIv'");
    target.mMoreLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_more, "field 'mMoreLl'"), R.id.ll_more, "field 'mMoreLl'");
    target.mRootLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.root_ll, "field 'mRootLl'"), R.id.root_ll, "field 'mRootLl'");
    // The cast needs the layout to use the androidx CardView class for home_image_all, because
    // setData later reads and rewrites this view's layout params.
    target.mAllImageCv = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.home_image_all, "field 'mAllImageCv'"), R.id.home_image_all, "field 'mAllImageCv'");
  }

  @Override
  public void unbind(T target) {
    target.mSummaryRl = null;
    target.mNameTv = null;
    target.mSummaryTv = null;
    target.mImage = null;
    target.mTitleTv = null;
    target.mAuthorNameTv = null;
    target.time = null;
    target.mAdTv = null;
    target.mCollectionTv = null;
    target.mProjectTv = null;
    target.mVideoRl = null;
    target.mVideoIv = null;
    target.mVideoTimeTv = null;
    target.mColumnTitleTv = null;
    target.m24IconIv = null;
    target.mMoreLl = null;
    target.mRootLl = null;
    target.mAllImageCv = null;
  }
}
