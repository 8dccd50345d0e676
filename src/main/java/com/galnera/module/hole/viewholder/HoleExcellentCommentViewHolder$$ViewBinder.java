/*
 * Copies the views of a comment row into the matching fields of HoleExcellentCommentViewHolder and
 * clears them again. bind looks up each resource id in source through the ButterKnife finder and
 * casts the view to the field's declared type. unbind sets all sixteen fields back to null. The
 * holder's click wiring and setData read these fields, so they can be used only between bind and
 * unbind.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HoleExcellentCommentViewHolder$$ViewBinder<T extends HoleExcellentCommentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: findRequiredView fails with the quoted field description when the id
   * is missing from the layout, so a layout that drops one of these ids breaks at bind time rather
   * than at first use.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'");
    target.mAvatarIv = finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
    view = finder.findRequiredView(source, R.id.iv_crown, "field 'mCrownIv'");
    target.mCrownIv = finder.castView(view, R.id.iv_crown, "field 'mCrownIv'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mUsernameTv'");
    target.mUsernameTv = finder.castView(view, R.id.tv_username, "field 'mUsernameTv'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'");
    target.mContentTv = finder.castView(view, R.id.tv_content, "field 'mContentTv'");
    view = finder.findRequiredView(source, R.id.tv_type_label, "field 'mTypeLabelTv'");
    target.mTypeLabelTv = finder.castView(view, R.id.tv_type_label, "field 'mTypeLabelTv'");
    view = finder.findRequiredView(source, R.id.tv_original, "field 'mOriginalTv'");
    target.mOriginalTv = finder.castView(view, R.id.tv_original, "field 'mOriginalTv'");
    view = finder.findRequiredView(source, R.id.iv_honor1, "field 'mHonor1Tv'");
    target.mHonor1Tv = finder.castView(view, R.id.iv_honor1, "field 'mHonor1Tv'");
    view = finder.findRequiredView(source, R.id.iv_honor2, "field 'mHonor2Tv'");
    target.mHonor2Tv = finder.castView(view, R.id.iv_honor2, "field 'mHonor2Tv'");
    // Fields declared as plain View take the found view as is, without a cast.
    view = finder.findRequiredView(source, R.id.space, "field 'mSpace'");
    target.mSpace = view;
    view = finder.findRequiredView(source, R.id.rel_comment_bottom, "field 'mInteractView'");
    target.mInteractView = view;
    view = finder.findRequiredView(source, R.id.ll_praise_all, "field 'mPraiseView'");
    target.mPraiseView = view;
    view = finder.findRequiredView(source, R.id.ll_oppose_all, "field 'mOpposeView'");
    target.mOpposeView = view;
    view = finder.findRequiredView(source, R.id.iv_praise, "field 'mIvPraise'");
    target.mIvPraise = finder.castView(view, R.id.iv_praise, "field 'mIvPraise'");
    view = finder.findRequiredView(source, R.id.tv_praise_num, "field 'mTvPraiseNumber'");
    target.mTvPraiseNumber = finder.castView(view, R.id.tv_praise_num, "field 'mTvPraiseNumber'");
    view = finder.findRequiredView(source, R.id.iv_oppose, "field 'mIvOppose'");
    target.mIvOppose = finder.castView(view, R.id.iv_oppose, "field 'mIvOppose'");
    view = finder.findRequiredView(source, R.id.tv_oppose_num, "field 'mTvOpposeNumber'");
    target.mTvOpposeNumber = finder.castView(view, R.id.tv_oppose_num, "field 'mTvOpposeNumber'");
  }

  /**
   * Clearing every field drops the holder's references to the row's views; the names cleared here
   * must match the ones set in bind.
   */
  @Override public void unbind(T target) {
    target.mAvatarIv = null;
    target.mCrownIv = null;
    target.mUsernameTv = null;
    target.mContentTv = null;
    target.mTypeLabelTv = null;
    target.mOriginalTv = null;
    target.mHonor1Tv = null;
    target.mHonor2Tv = null;
    target.mSpace = null;
    target.mInteractView = null;
    target.mPraiseView = null;
    target.mOpposeView = null;
    target.mIvPraise = null;
    target.mTvPraiseNumber = null;
    target.mIvOppose = null;
    target.mTvOpposeNumber = null;
  }
}
