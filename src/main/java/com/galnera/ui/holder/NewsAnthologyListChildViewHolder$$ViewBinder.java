/*
 * Binds the seven views of an anthology row into the holder's fields: two image views, four text
 * views and the content frame. bind finds each required id under the source and casts it to the
 * field's type, failing with the quoted field name when an id is missing. unbind nulls the same
 * seven fields.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class NewsAnthologyListChildViewHolder$$ViewBinder<T extends com.galnera.ui.holder.NewsAnthologyListChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'image'");
    target.image = finder.castView(view, R.id.iv_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.iv_mask, "field 'mMaskIv'");
    target.mMaskIv = finder.castView(view, R.id.iv_mask, "field 'mMaskIv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_update_time, "field 'updateTime'");
    target.updateTime = finder.castView(view, R.id.tv_update_time, "field 'updateTime'");
    view = finder.findRequiredView(source, R.id.tv_followed_person_num, "field 'mFollowedPersonNumTv'");
    target.mFollowedPersonNumTv = finder.castView(view, R.id.tv_followed_person_num, "field 'mFollowedPersonNumTv'");
    // The content frame is the view the holder subscribes to for taps, right after binding, so it
    // must be present in the row layout.
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mContentLayout'");
    target.mContentLayout = finder.castView(view, R.id.fl_content, "field 'mContentLayout'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'");
    target.mLabelTv = finder.castView(view, R.id.tv_label, "field 'mLabelTv'");
  }

  @Override
  public void unbind(T target) {
    target.image = null;
    target.mMaskIv = null;
    target.mTitleTv = null;
    target.updateTime = null;
    target.mFollowedPersonNumTv = null;
    target.mContentLayout = null;
    target.mLabelTv = null;
  }
}
