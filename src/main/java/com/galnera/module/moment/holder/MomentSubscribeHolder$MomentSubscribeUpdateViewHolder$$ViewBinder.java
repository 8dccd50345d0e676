/*
 * Fills the four view fields of a subscribed-user row holder (name text, avatar, read mark and
 * update point) by looking up each id in the source view, requiring it to exist and casting it to
 * the field's type.
 */
package com.galnera.module.moment.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class MomentSubscribeHolder$MomentSubscribeUpdateViewHolder$$ViewBinder<T extends MomentSubscribeHolder.MomentSubscribeUpdateViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mUserNameTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_username, "field 'mUserNameTv'"), R.id.tv_username, "field 'mUserNameTv'");
    target.mAvatarIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'"), R.id.iv_avatar, "field 'mAvatarIv'");
    target.mMarkIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_mark, "field 'mMarkIv'"), R.id.iv_mark, "field 'mMarkIv'");
    target.mUpdatePointIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_point, "field 'mUpdatePointIv'"), R.id.iv_point, "field 'mUpdatePointIv'");
  }

  @Override
  public void unbind(T target) {
    // Unbind sets every bound field back to null, so the holder no longer holds references to the
    // row's views.
    target.mUserNameTv = null;
    target.mAvatarIv = null;
    target.mMarkIv = null;
    target.mUpdatePointIv = null;
  }
}
