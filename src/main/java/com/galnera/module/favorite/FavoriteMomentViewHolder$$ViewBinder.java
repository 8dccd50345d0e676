/*
 * Finds each view of a favourite moment row by resource id and stores it in the holder's fields,
 * and clears all ten of them in unbind.
 */
package com.galnera.module.favorite;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class FavoriteMomentViewHolder$$ViewBinder<T extends com.galnera.module.favorite.FavoriteMomentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with an error naming the quoted field if its id is missing, so
    // every id here has to exist in the row layout.
    view = finder.findRequiredView(source, R.id.iv_end, "field 'mEndIv'");
    target.mEndIv = finder.castView(view, R.id.iv_end, "field 'mEndIv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'");
    target.mTimeTv = finder.castView(view, R.id.tv_time, "field 'mTimeTv'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'");
    target.mLabelTv = finder.castView(view, R.id.tv_label, "field 'mLabelTv'");
    view = finder.findRequiredView(source, R.id.iv_video, "field 'mVideoIv'");
    target.mVideoIv = finder.castView(view, R.id.iv_video, "field 'mVideoIv'");
    view = finder.findRequiredView(source, R.id.iv_count, "field 'mCountTv'");
    // The view with id iv_count is cast to mCountTv's TextView type; castView fails with that
    // field name if the layout's widget is not a TextView.
    target.mCountTv = finder.castView(view, R.id.iv_count, "field 'mCountTv'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'");
    target.mAvatarIv = finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'mNicknameTv'");
    target.mNicknameTv = finder.castView(view, R.id.tv_nickname, "field 'mNicknameTv'");
    view = finder.findRequiredView(source, R.id.tv_introduction, "field 'mIntroductionTv'");
    target.mIntroductionTv = finder.castView(view, R.id.tv_introduction, "field 'mIntroductionTv'");
    view = finder.findRequiredView(source, R.id.holder_view, "field 'mHolderView'");
    // No cast is made here because the field is a plain View, so any widget with the holder_view
    // id fits.
    target.mHolderView = view;
  }

  @Override
  public void unbind(T target) {
    target.mEndIv = null;
    target.mTitleTv = null;
    target.mTimeTv = null;
    target.mLabelTv = null;
    target.mVideoIv = null;
    target.mCountTv = null;
    target.mAvatarIv = null;
    target.mNicknameTv = null;
    target.mIntroductionTv = null;
    // Clearing the fields lets the holder drop its views; any field added to bind needs a line
    // here too.
    target.mHolderView = null;
  }
}
