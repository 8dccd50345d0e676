/*
 * Connects a ChoiceEnterpriseVisitHolder to its layout. bind finds each of eight views by id in
 * the source and assigns it to the holder's field, casting every view except the card root, which
 * is kept as a plain View. Each lookup is required, so a missing id fails during bind with a
 * message naming the field. unbind sets the same eight fields back to null.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceEnterpriseVisitHolder$$ViewBinder<T extends com.galnera.module.choicev2.main.holder.ChoiceEnterpriseVisitHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_root, "field 'mCardView'");
    target.mCardView = view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.iv_image, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mDescTv'");
    target.mDescTv = finder.castView(view, R.id.tv_desc, "field 'mDescTv'");
    view = finder.findRequiredView(source, R.id.tv_time_address, "field 'mTimeAddressTv'");
    target.mTimeAddressTv = finder.castView(view, R.id.tv_time_address, "field 'mTimeAddressTv'");
    view = finder.findRequiredView(source, R.id.tv_tag_gold, "field 'mTagGoldTv'");
    target.mTagGoldTv = finder.castView(view, R.id.tv_tag_gold, "field 'mTagGoldTv'");
    view = finder.findRequiredView(source, R.id.tv_tag_black, "field 'mTagBlackTv'");
    target.mTagBlackTv = finder.castView(view, R.id.tv_tag_black, "field 'mTagBlackTv'");
    view = finder.findRequiredView(source, R.id.tv_supper_vip_private, "field 'mSupperVipPrivateTv'");
    target.mSupperVipPrivateTv = finder.castView(view, R.id.tv_supper_vip_private, "field 'mSupperVipPrivateTv'");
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
