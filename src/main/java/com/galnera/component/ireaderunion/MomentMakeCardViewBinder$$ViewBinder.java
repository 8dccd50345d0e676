/*
 * Fills the view fields of a MomentMakeCardViewBinder from a view tree and clears them again. bind
 * looks up each id through the Finder and casts the result to the field's type. unbind sets the
 * same fourteen fields back to null, so the target stops holding the views.
 */
package com.galnera.component.ireaderunion;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;

/**
 * The type bound lets both methods write the package-visible view fields of
 * MomentMakeCardViewBinder or of any subclass of it.
 */
public class MomentMakeCardViewBinder$$ViewBinder<T extends MomentMakeCardViewBinder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent from source. The quoted field description is
    // the text used in that failure.
    target.mIvHead = finder.castView(finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead'"), R.id.iv_head, "field 'mIvHead'");
    target.mTvUsername = finder.castView(finder.findRequiredView(source, R.id.tv_username, "field 'mTvUsername'"), R.id.tv_username, "field 'mTvUsername'");
    target.mTvCompanyPosition = finder.castView(finder.findRequiredView(source, R.id.text_company_position, "field 'mTvCompanyPosition'"), R.id.text_company_position, "field 'mTvCompanyPosition'");
    target.mTvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
    target.mIvVideo = finder.castView(finder.findRequiredView(source, R.id.iv_video, "field 'mIvVideo'"), R.id.iv_video, "field 'mIvVideo'");
    target.mIvSingle = finder.castView(finder.findRequiredView(source, R.id.iv_single, "field 'mIvSingle'"), R.id.iv_single, "field 'mIvSingle'");
    // The three fields typed as plain View are assigned without castView, since no narrowing is
    // needed.
    target.mCornerBgView = finder.findRequiredView(source, R.id.corner_bg, "field 'mCornerBgView'");
    target.mAnimatedIv = finder.findRequiredView(source, R.id.iv_animated, "field 'mAnimatedIv'");
    target.mSingleParentView = finder.findRequiredView(source, R.id.single_parent, "field 'mSingleParentView'");
    target.mImageContainer = finder.castView(finder.findRequiredView(source, R.id.ll_image_container, "field 'mImageContainer'"), R.id.ll_image_container, "field 'mImageContainer'");
    target.mFlContent = finder.castView(finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'"), R.id.fl_content, "field 'mFlContent'");
    target.mIvQrCode = finder.castView(finder.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode'"), R.id.iv_qr_code, "field 'mIvQrCode'");
    target.mUmlLayout = finder.castView(finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'"), R.id.uml_layout, "field 'mUmlLayout'");
    target.mAvatarIv = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'"), R.id.iv_avatar, "field 'mAvatarIv'");
  }

  /**
   * Called when the binding is released. After it, every view field on target reads null until
   * bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.mIvHead = null;
    target.mTvUsername = null;
    target.mTvCompanyPosition = null;
    target.mTvContent = null;
    target.mIvVideo = null;
    target.mIvSingle = null;
    target.mCornerBgView = null;
    target.mAnimatedIv = null;
    target.mSingleParentView = null;
    target.mImageContainer = null;
    target.mFlContent = null;
    target.mIvQrCode = null;
    target.mUmlLayout = null;
    target.mAvatarIv = null;
  }
}
