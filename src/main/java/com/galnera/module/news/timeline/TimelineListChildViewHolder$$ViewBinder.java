/*
 * Wires the seven views of one timeline card into a TimelineListChildViewHolder. bind finds each
 * id in the source view and casts it to the field's type. unbind nulls the same fields so the
 * holder no longer keeps its views.
 */
package com.galnera.module.news.timeline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.VoteView;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class TimelineListChildViewHolder$$ViewBinder<T extends TimelineListChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name labels the error raised when the layout lacks the id, so every id used
    // here must exist in the card layout.
    view = finder.findRequiredView(source, R.id.fl_root, "field 'mRootLayout'");
    target.mRootLayout = finder.castView(view, R.id.fl_root, "field 'mRootLayout'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.iv_image, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.iv_mask, "field 'mMaskIv'");
    target.mMaskIv = finder.castView(view, R.id.iv_mask, "field 'mMaskIv'");
    view = finder.findRequiredView(source, R.id.tv_join_person_num, "field 'mJoinPersonNumTv'");
    target.mJoinPersonNumTv = finder.castView(view, R.id.tv_join_person_num, "field 'mJoinPersonNumTv'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'");
    target.mLabelTv = finder.castView(view, R.id.tv_label, "field 'mLabelTv'");
    view = finder.findRequiredView(source, R.id.vote_view, "field 'mVoteView'");
    target.mVoteView = finder.castView(view, R.id.vote_view, "field 'mVoteView'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the same order bind set them; after this the holder's view fields are
    // null until the next bind.
    target.mRootLayout = null;
    target.mImageView = null;
    target.mTitleTv = null;
    target.mMaskIv = null;
    target.mJoinPersonNumTv = null;
    target.mLabelTv = null;
    target.mVoteView = null;
  }
}
