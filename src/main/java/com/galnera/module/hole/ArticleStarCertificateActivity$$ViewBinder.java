/*
 * Looks up eleven views of the certificate screen by id and stores them in
 * ArticleStarCertificateActivity fields, failing when any view is missing. Unbind sets all eleven
 * fields to null.
 */
package com.galnera.module.hole;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ArticleStarCertificateActivity$$ViewBinder<T extends ArticleStarCertificateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_see_list, "field 'mSeeListTv'");
    // mSeeListTv and mGroup are declared as plain View, so the found view is assigned without a
    // cast.
    target.mSeeListTv = view;
    view = finder.findRequiredView(source, R.id.group, "field 'mGroup'");
    target.mGroup = view;
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'mIvQrCode'");
    // castView converts the found view to the field's declared type, here ImageView. The
    // description string names the field, so a failed lookup or cast can be reported against it.
    target.mIvQrCode = finder.castView(view, R.id.iv_qrcode, "field 'mIvQrCode'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mUserNameTv'");
    target.mUserNameTv = finder.castView(view, R.id.tv_user_name, "field 'mUserNameTv'");
    view = finder.findRequiredView(source, R.id.tv_xiu_start_desc, "field 'mDescTv'");
    target.mDescTv = finder.castView(view, R.id.tv_xiu_start_desc, "field 'mDescTv'");
    view = finder.findRequiredView(source, R.id.tv_works_name, "field 'mWorksNameTv'");
    target.mWorksNameTv = finder.castView(view, R.id.tv_works_name, "field 'mWorksNameTv'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'mShareTv'");
    target.mShareTv = finder.castView(view, R.id.tv_share, "field 'mShareTv'");
    view = finder.findRequiredView(source, R.id.tv_send_friend, "field 'mSendFriendTv'");
    target.mSendFriendTv = finder.castView(view, R.id.tv_send_friend, "field 'mSendFriendTv'");
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.tv_u_works, "field 'mUWorksTv'");
    target.mUWorksTv = finder.castView(view, R.id.tv_u_works, "field 'mUWorksTv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field once the views are gone keeps the target from holding references to
    // views it no longer shows.
    target.mSeeListTv = null;
    target.mGroup = null;
    target.mIvQrCode = null;
    target.mUserNameTv = null;
    target.mDescTv = null;
    target.mWorksNameTv = null;
    target.mTitleBar = null;
    target.mShareTv = null;
    target.mSendFriendTv = null;
    target.mMultiStateLayout = null;
    target.mUWorksTv = null;
  }
}
