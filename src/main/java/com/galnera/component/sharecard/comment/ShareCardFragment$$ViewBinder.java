/*
 * Binds the share card fragment's view fields to the views in its layout, and clears them again.
 * bind looks up each id in the source and casts it to the field's type. unbind sets the same
 * fields back to null, so the two methods must list the same fields. The fields are set directly,
 * so they must stay visible to this class in the same package.
 */
package com.galnera.component.sharecard.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.percentagegraph.PercentageGraphView;

/**
 * Implements ButterKnife's ViewBinder contract for the fragment type or any subclass of it.
 */
public class ShareCardFragment$$ViewBinder<T extends com.galnera.component.sharecard.comment.ShareCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup; it only holds the view until it is cast and stored.
    View view;
    // The required lookup makes ButterKnife throw when the id is missing, naming the field in the
    // message. A layout without any one of these ids therefore fails at bind time, not later with
    // a null field.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'");
    // castView checks the view against the field's declared type, so changing a widget class in
    // the layout needs a matching field type.
    target.mAvatarIv = (ImageView) finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
    view = finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
    target.mAvatarMarkIv = (ImageView) finder.castView(view, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mUsernameTv'");
    target.mUsernameTv = (TextView) finder.castView(view, R.id.tv_username, "field 'mUsernameTv'");
    view = finder.findRequiredView(source, R.id.uml_layout, "field 'mUserMark'");
    target.mUserMark = (UserMarkFrameLayout) finder.castView(view, R.id.uml_layout, "field 'mUserMark'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'");
    target.mTimeTv = (TextView) finder.castView(view, R.id.tv_time, "field 'mTimeTv'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'mHeadIv'");
    target.mHeadIv = (ImageView) finder.castView(view, R.id.iv_head, "field 'mHeadIv'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'mLogoIv'");
    target.mLogoIv = (ImageView) finder.castView(view, R.id.iv_logo, "field 'mLogoIv'");
    view = finder.findRequiredView(source, R.id.tv_miaotou, "field 'mMTProTv'");
    target.mMTProTv = (TextView) finder.castView(view, R.id.tv_miaotou, "field 'mMTProTv'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'");
    target.mContentTv = (TextView) finder.castView(view, R.id.tv_content, "field 'mContentTv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'mQrCodeIv'");
    target.mQrCodeIv = (ImageView) finder.castView(view, R.id.iv_qr_code, "field 'mQrCodeIv'");
    view = finder.findRequiredView(source, R.id.tv_top_label, "field 'mTopLabelTv'");
    target.mTopLabelTv = (TextView) finder.castView(view, R.id.tv_top_label, "field 'mTopLabelTv'");
    view = finder.findRequiredView(source, R.id.ll_bottom_all, "field 'mBottomAll'");
    target.mBottomAll = (LinearLayout) finder.castView(view, R.id.ll_bottom_all, "field 'mBottomAll'");
    view = finder.findRequiredView(source, R.id.rel_root, "field 'mRootRel'");
    target.mRootRel = (RelativeLayout) finder.castView(view, R.id.rel_root, "field 'mRootRel'");
    view = finder.findRequiredView(source, R.id.ll_agree_and_disagree, "field 'mAgreeAndDisagreeAll'");
    target.mAgreeAndDisagreeAll = (LinearLayout) finder.castView(view, R.id.ll_agree_and_disagree, "field 'mAgreeAndDisagreeAll'");
    // Custom graph widget that the fragment fills with the vote percentage.
    view = finder.findRequiredView(source, R.id.pgv, "field 'mPgv'");
    target.mPgv = (PercentageGraphView) finder.castView(view, R.id.pgv, "field 'mPgv'");
    // User row container that the fragment hides when the comment has no user.
    view = finder.findRequiredView(source, R.id.ll_user_all, "field 'mUserInfoAll'");
    target.mUserInfoAll = (LinearLayout) finder.castView(view, R.id.ll_user_all, "field 'mUserInfoAll'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's hold on views from a layout that is being destroyed.
    target.mAvatarIv = null;
    target.mAvatarMarkIv = null;
    target.mUsernameTv = null;
    target.mUserMark = null;
    target.mTimeTv = null;
    target.mHeadIv = null;
    target.mLogoIv = null;
    target.mMTProTv = null;
    target.mContentTv = null;
    target.mTitleTv = null;
    target.mQrCodeIv = null;
    target.mTopLabelTv = null;
    target.mBottomAll = null;
    target.mRootRel = null;
    target.mAgreeAndDisagreeAll = null;
    target.mPgv = null;
    // This is the last of the seventeen fields that bind also assigns.
    target.mUserInfoAll = null;
  }
}
