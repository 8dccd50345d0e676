/*
 * Finds each view of a favourite article row by resource id and stores it in the holder's matching
 * field, and clears the same eight fields in unbind.
 */
package com.galnera.module.favorite;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class FavoriteArticleViewHolder$$ViewBinder<T extends com.galnera.module.favorite.FavoriteArticleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so a renamed id breaks binding at once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_end, "field 'mEndIv'");
    // castView casts the found view to the field's declared type and fails with the same field
    // name if the layout uses a different widget class.
    target.mEndIv = finder.castView(view, R.id.iv_end, "field 'mEndIv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'");
    target.mTimeTv = finder.castView(view, R.id.tv_time, "field 'mTimeTv'");
    view = finder.findRequiredView(source, R.id.iv_video, "field 'mVideoIv'");
    target.mVideoIv = finder.castView(view, R.id.iv_video, "field 'mVideoIv'");
    view = finder.findRequiredView(source, R.id.tv_label_origin, "field 'mLabelOriginTv'");
    target.mLabelOriginTv = finder.castView(view, R.id.tv_label_origin, "field 'mLabelOriginTv'");
    view = finder.findRequiredView(source, R.id.tv_label_choice, "field 'mLabelChoiceTv'");
    target.mLabelChoiceTv = finder.castView(view, R.id.tv_label_choice, "field 'mLabelChoiceTv'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'");
    target.mLabelTv = finder.castView(view, R.id.tv_label, "field 'mLabelTv'");
    view = finder.findRequiredView(source, R.id.play_fm_layout, "field 'mPlayFmLayout'");
    target.mPlayFmLayout = finder.castView(view, R.id.play_fm_layout, "field 'mPlayFmLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the holder drop its view references; any field added to bind needs
    // a matching line here.
    target.mEndIv = null;
    target.mTitleTv = null;
    target.mTimeTv = null;
    target.mVideoIv = null;
    target.mLabelOriginTv = null;
    target.mLabelChoiceTv = null;
    target.mLabelTv = null;
    target.mPlayFmLayout = null;
  }
}
