/*
 * Copies seventeen views from the fragment's inflated layout into the matching fields of
 * ShareMomentFragmentV2, then clears them again on unbind. Each view is looked up by its layout id
 * with ButterKnife's required lookup, so a missing id fails the bind instead of leaving a field
 * null. The quoted field name in each call is the description used in that failure. Where the
 * field has a more specific type, castView converts the found view to it. Because the fields are
 * package-visible, this binder can assign them directly, so it must stay in the same package as
 * the fragment.
 */
package com.galnera.component.sharecard;

import butterknife.ButterKnife;

import com.galnera.R;

public class ShareMomentFragmentV2$$ViewBinder<T extends ShareMomentFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mIvHead = finder.castView(finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead'"), R.id.iv_head, "field 'mIvHead'");
    target.mTvUsername = finder.castView(finder.findRequiredView(source, R.id.tv_username, "field 'mTvUsername'"), R.id.tv_username, "field 'mTvUsername'");
    target.mTvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
    target.mQrcodeTv = finder.castView(finder.findRequiredView(source, R.id.iv_qrcode_text, "field 'mQrcodeTv'"), R.id.iv_qrcode_text, "field 'mQrcodeTv'");
    target.mTvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
    target.mIvVideo = finder.castView(finder.findRequiredView(source, R.id.iv_video, "field 'mIvVideo'"), R.id.iv_video, "field 'mIvVideo'");
    target.mIvSingle = finder.castView(finder.findRequiredView(source, R.id.iv_single, "field 'mIvSingle'"), R.id.iv_single, "field 'mIvSingle'");
    // These three fields are declared as plain View, so the found view is assigned as is, without
    // castView.
    target.mCornerBgView = finder.findRequiredView(source, R.id.corner_bg, "field 'mCornerBgView'");
    target.mAnimatedIv = finder.findRequiredView(source, R.id.iv_animated, "field 'mAnimatedIv'");
    target.mSingleParentView = finder.findRequiredView(source, R.id.single_parent, "field 'mSingleParentView'");
    target.mImageContainer = finder.castView(finder.findRequiredView(source, R.id.ll_image_container, "field 'mImageContainer'"), R.id.ll_image_container, "field 'mImageContainer'");
    target.mRootRel = finder.castView(finder.findRequiredView(source, R.id.rel_root, "field 'mRootRel'"), R.id.rel_root, "field 'mRootRel'");
    target.mIvQrCode = finder.castView(finder.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode'"), R.id.iv_qr_code, "field 'mIvQrCode'");
    target.mUmlLayout = finder.castView(finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'"), R.id.uml_layout, "field 'mUmlLayout'");
    target.mIvAvatar = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'"), R.id.iv_avatar, "field 'mIvAvatar'");
    target.mAvatarMarkIv = finder.castView(finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'"), R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
    target.mBottomAll = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_all, "field 'mBottomAll'"), R.id.ll_bottom_all, "field 'mBottomAll'");
  }

  /**
   * Nulls exactly the fields that bind set, so after this call the fragment no longer holds any of
   * the bound views.
   */
  @Override
  public void unbind(T target) {
    target.mIvHead = null;
    target.mTvUsername = null;
    target.mTvContent = null;
    target.mQrcodeTv = null;
    target.mTvTime = null;
    target.mIvVideo = null;
    target.mIvSingle = null;
    target.mCornerBgView = null;
    target.mAnimatedIv = null;
    target.mSingleParentView = null;
    target.mImageContainer = null;
    target.mRootRel = null;
    target.mIvQrCode = null;
    target.mUmlLayout = null;
    target.mIvAvatar = null;
    target.mAvatarMarkIv = null;
    target.mBottomAll = null;
  }
}
