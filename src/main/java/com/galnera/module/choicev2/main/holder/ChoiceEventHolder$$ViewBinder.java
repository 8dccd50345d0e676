/*
 * Connects each view field of a ChoiceEventHolder to its view inside the source by resource id,
 * and clears those fields again. bind looks up every id with findRequiredView, so a layout missing
 * any of them fails during binding instead of leaving a null field. Each field except mCardView is
 * also cast to its declared widget type. unbind sets the same eight fields to null, so the holder
 * must not touch them again until bind runs.
 */
package com.galnera.module.choicev2.main.holder;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceEventHolder$$ViewBinder<T extends ChoiceEventHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The card root is kept as a plain View, so it needs no cast.
    target.mCardView = finder.findRequiredView(source, R.id.card_root, "field 'mCardView'");
    target.mImageView = finder.castView(finder.findRequiredView(source, R.id.iv_image, "field 'mImageView'"), R.id.iv_image, "field 'mImageView'");
    target.mTitleTv = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
    target.mDescTv = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'mDescTv'"), R.id.tv_desc, "field 'mDescTv'");
    target.mTimeAddressTv = finder.castView(finder.findRequiredView(source, R.id.tv_time_address, "field 'mTimeAddressTv'"), R.id.tv_time_address, "field 'mTimeAddressTv'");
    target.mTagGoldTv = finder.castView(finder.findRequiredView(source, R.id.tv_tag_gold, "field 'mTagGoldTv'"), R.id.tv_tag_gold, "field 'mTagGoldTv'");
    target.mTagBlackTv = finder.castView(finder.findRequiredView(source, R.id.tv_tag_black, "field 'mTagBlackTv'"), R.id.tv_tag_black, "field 'mTagBlackTv'");
    target.mSupperVipPrivateTv = finder.castView(finder.findRequiredView(source, R.id.tv_supper_vip_private, "field 'mSupperVipPrivateTv'"), R.id.tv_supper_vip_private, "field 'mSupperVipPrivateTv'");
  }

  @Override
  public void unbind(T target) {
    target.mCardView = null;
    target.mImageView = null;
    target.mTitleTv = null;
    target.mDescTv = null;
    target.mTimeAddressTv = null;
    target.mTagGoldTv = null;
    target.mTagBlackTv = null;
    target.mSupperVipPrivateTv = null;
  }
}
