/*
 * Binds a timeline view holder's ten view fields to views in its item layout and later releases
 * them. bind looks up each id under the given source and casts the view to the field's type.
 * unbind clears the same ten fields, so both methods must change together whenever a field is
 * added or removed.
 */
package com.galnera.module.news.timeline;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class TimelineViewHolder$$ViewBinder<T extends TimelineViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout lacking any of these ids fails during binding. The
   * quoted field name only labels that failure, and the order of lookups does not change the
   * result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.iv_image, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.iv_mask, "field 'mMaskIv'");
    target.mMaskIv = finder.castView(view, R.id.iv_mask, "field 'mMaskIv'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'mMoreTv'");
    target.mMoreTv = finder.castView(view, R.id.tv_more, "field 'mMoreTv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'");
    target.mLabelTv = finder.castView(view, R.id.tv_label, "field 'mLabelTv'");
    view = finder.findRequiredView(source, R.id.tv_join_person_num, "field 'mJoinPersonNumTv'");
    target.mJoinPersonNumTv = finder.castView(view, R.id.tv_join_person_num, "field 'mJoinPersonNumTv'");
    view = finder.findRequiredView(source, R.id.tv_update_time, "field 'mUpdateTimeTv'");
    target.mUpdateTimeTv = finder.castView(view, R.id.tv_update_time, "field 'mUpdateTimeTv'");
    view = finder.findRequiredView(source, R.id.fl_image, "field 'mImageFl'");
    target.mImageFl = finder.castView(view, R.id.fl_image, "field 'mImageFl'");
    view = finder.findRequiredView(source, R.id.fl_label, "field 'mLabelFl'");
    target.mLabelFl = finder.castView(view, R.id.fl_label, "field 'mLabelFl'");
    view = finder.findRequiredView(source, R.id.root, "field 'mRootLayout'");
    target.mRootLayout = finder.castView(view, R.id.root, "field 'mRootLayout'");
  }

  /**
   * Nulling the fields drops the holder's references to the item views; none of them may be used
   * again until bind runs.
   */
  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mMaskIv = null;
    target.mMoreTv = null;
    target.mTitleTv = null;
    target.mLabelTv = null;
    target.mJoinPersonNumTv = null;
    target.mUpdateTimeTv = null;
    target.mImageFl = null;
    target.mLabelFl = null;
    target.mRootLayout = null;
  }
}
