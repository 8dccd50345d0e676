/*
 * Binds the R.layout.activity_one_key_login_oauth tree, whose root is a DnMultiStateLayout, to
 * typed fields for a close icon, a privacy row, two span text views and several text views. Either
 * inflate overload builds the tree and calls bind, which looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The root is also
 * exposed as multiStateLayout, so that field and getRoot return the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOneKeyLoginOauthBinding implements ViewBinding {
  /**
   * Holds the same object as multiStateLayout; both are set from the view passed to bind.
   */
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final DnImageView ivClose;

  @NonNull
  public final LinearLayout llPrivacyAll;

  /**
   * Not found by id: bind assigns the root here, so this field is never reported as missing.
   */
  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnTextView tvBindPhoneHint;

  @NonNull
  public final QMUISpanTouchFixTextView tvCommunicationPrivacy;

  @NonNull
  public final QMUISpanTouchFixTextView tvHxPrivacy;

  @NonNull
  public final DnTextView tvLogin;

  @NonNull
  public final DnTextView tvPhoneNumber;

  @NonNull
  public final DnTextView tvSlogan;

  @NonNull
  public final DnTextView tvSwitch;

  @NonNull
  public final DnTextView tvTitle;

  private ActivityOneKeyLoginOauthBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull DnImageView ivClose, @NonNull LinearLayout llPrivacyAll,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnTextView tvBindPhoneHint,
      @NonNull QMUISpanTouchFixTextView tvCommunicationPrivacy,
      @NonNull QMUISpanTouchFixTextView tvHxPrivacy, @NonNull DnTextView tvLogin,
      @NonNull DnTextView tvPhoneNumber, @NonNull DnTextView tvSlogan, @NonNull DnTextView tvSwitch,
      @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llPrivacyAll = llPrivacyAll;
    this.multiStateLayout = multiStateLayout;
    this.tvBindPhoneHint = tvBindPhoneHint;
    this.tvCommunicationPrivacy = tvCommunicationPrivacy;
    this.tvHxPrivacy = tvHxPrivacy;
    this.tvLogin = tvLogin;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSlogan = tvSlogan;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyLoginOauthBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root has no parent and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLoginOauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_key_login_oauth, parent, false);
    // The root is inflated without attaching and then added here, so a true flag needs a non-null
    // parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyLoginOauthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Checks run from iv_close to tv_title; if tv_login and tv_title are both missing, tv_login is
    // named because it comes first.
    missingId: {
      id = R.id.iv_close;
      DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_privacy_all;
      LinearLayout llPrivacyAll = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyAll == null) {
        break missingId;
      }

      // The root itself serves as the multi-state layout instead of a lookup; a root of another
      // type throws ClassCastException here, so later missing ids are never reached.
      DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

      id = R.id.tv_bind_phone_hint;
      DnTextView tvBindPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_communication_privacy;
      QMUISpanTouchFixTextView tvCommunicationPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_hx_privacy;
      QMUISpanTouchFixTextView tvHxPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvHxPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_login;
      DnTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      DnTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      DnTextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      DnTextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityOneKeyLoginOauthBinding((DnMultiStateLayout) rootView, ivClose,
          llPrivacyAll, multiStateLayout, tvBindPhoneHint, tvCommunicationPrivacy, tvHxPrivacy,
          tvLogin, tvPhoneNumber, tvSlogan, tvSwitch, tvTitle);
    }
    // id holds the first id that was not found; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
