/*
 * Holds typed references to the views of the activity_san_fang_bind_hx layout: a DnLinearLayout
 * root with eighteen required descendants. Callers either call inflate, which builds the layout
 * and hands it to bind, or call bind directly on a view tree that already exists. bind looks up
 * every child id in a fixed order. It builds the object only when all of them are present, and
 * otherwise throws, naming the first absent id. Every reference is final once constructed, so one
 * instance stays tied to the one tree it was bound to.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.PasswordInputView;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySanFangBindHxBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * DnLinearLayout.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final QMUISpanTouchFixTextView agreement;

  @NonNull
  public final FrameLayout checkBoxAgreementAll;

  @NonNull
  public final DnTextView dengluKuaisu;

  @NonNull
  public final LinearLayout guojiaAll;

  @NonNull
  public final DnTextView guojiaText;

  @NonNull
  public final DnImageView imgClear;

  @NonNull
  public final DnImageView imgInputtype;

  @NonNull
  public final DnImageView ivAgreementCheck;

  @NonNull
  public final DnButton logInButton;

  @NonNull
  public final RelativeLayout passwordAll;

  @NonNull
  public final DnEditText passwordEdit;

  @NonNull
  public final RelativeLayout relBottomAgreementAll;

  @NonNull
  public final RelativeLayout relPhoneAll;

  @NonNull
  public final DnImageView sanfangTouxiang;

  @NonNull
  public final LinearLayout usernameAll;

  @NonNull
  public final DnEditText usernameEdit;

  @NonNull
  public final DnTextView xiugaiPhone;

  @NonNull
  public final PasswordInputView yanzhengmaEdit;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private ActivitySanFangBindHxBinding(@NonNull DnLinearLayout rootView,
      @NonNull QMUISpanTouchFixTextView agreement, @NonNull FrameLayout checkBoxAgreementAll,
      @NonNull DnTextView dengluKuaisu, @NonNull LinearLayout guojiaAll,
      @NonNull DnTextView guojiaText, @NonNull DnImageView imgClear,
      @NonNull DnImageView imgInputtype, @NonNull DnImageView ivAgreementCheck,
      @NonNull DnButton logInButton, @NonNull RelativeLayout passwordAll,
      @NonNull DnEditText passwordEdit, @NonNull RelativeLayout relBottomAgreementAll,
      @NonNull RelativeLayout relPhoneAll, @NonNull DnImageView sanfangTouxiang,
      @NonNull LinearLayout usernameAll, @NonNull DnEditText usernameEdit,
      @NonNull DnTextView xiugaiPhone, @NonNull PasswordInputView yanzhengmaEdit) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.checkBoxAgreementAll = checkBoxAgreementAll;
    this.dengluKuaisu = dengluKuaisu;
    this.guojiaAll = guojiaAll;
    this.guojiaText = guojiaText;
    this.imgClear = imgClear;
    this.imgInputtype = imgInputtype;
    this.ivAgreementCheck = ivAgreementCheck;
    this.logInButton = logInButton;
    this.passwordAll = passwordAll;
    this.passwordEdit = passwordEdit;
    this.relBottomAgreementAll = relBottomAgreementAll;
    this.relPhoneAll = relPhoneAll;
    this.sanfangTouxiang = sanfangTouxiang;
    this.usernameAll = usernameAll;
    this.usernameEdit = usernameEdit;
    this.xiugaiPhone = xiugaiPhone;
    this.yanzhengmaEdit = yanzhengmaEdit;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout params are not resolved against any
   * parent and the returned tree stays detached until the caller adds it.
   */
  @NonNull
  public static ActivitySanFangBindHxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySanFangBindHxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root rather than
    // parent; parent is still passed so the root gets layout params built from it.
    View root = inflater.inflate(R.layout.activity_san_fang_bind_hx, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root as the layout's own view, which bind needs; it
      // is appended after parent's existing children.
      parent.addView(root);
    }
    // bind performs all the id checks, so inflate fails in the same way as bind when the layout
    // lacks a required view.
    return bind(root);
  }

  @NonNull
  public static ActivitySanFangBindHxBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call, with id
    // still holding the id that failed. The lookups run in this order, so if both agreement and
    // img_clear are absent, agreement is the one reported.
    missingId: {
      id = R.id.agreement;
      // findChildViewById searches the views below rootView. If a view with this id has a
      // different type, the cast throws ClassCastException, not the NullPointerException below.
      QMUISpanTouchFixTextView agreement = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.checkBox_agreement_all;
      FrameLayout checkBoxAgreementAll = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgreementAll == null) {
        break missingId;
      }

      id = R.id.denglu_kuaisu;
      DnTextView dengluKuaisu = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (dengluKuaisu == null) {
        break missingId;
      }

      id = R.id.guojia_all;
      LinearLayout guojiaAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (guojiaAll == null) {
        break missingId;
      }

      id = R.id.guojia_text;
      DnTextView guojiaText = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (guojiaText == null) {
        break missingId;
      }

      id = R.id.img_clear;
      DnImageView imgClear = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_inputtype;
      DnImageView imgInputtype = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInputtype == null) {
        break missingId;
      }

      id = R.id.iv_agreement_check;
      DnImageView ivAgreementCheck = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementCheck == null) {
        break missingId;
      }

      id = R.id.log_in_button;
      DnButton logInButton = (DnButton) ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.password_all;
      RelativeLayout passwordAll = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordAll == null) {
        break missingId;
      }

      id = R.id.password_edit;
      DnEditText passwordEdit = (DnEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.rel_bottom_agreement_all;
      RelativeLayout relBottomAgreementAll = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relBottomAgreementAll == null) {
        break missingId;
      }

      id = R.id.rel_phone_all;
      RelativeLayout relPhoneAll = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relPhoneAll == null) {
        break missingId;
      }

      id = R.id.sanfang_touxiang;
      DnImageView sanfangTouxiang = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (sanfangTouxiang == null) {
        break missingId;
      }

      id = R.id.username_all;
      LinearLayout usernameAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (usernameAll == null) {
        break missingId;
      }

      id = R.id.username_edit;
      DnEditText usernameEdit = (DnEditText) ViewBindings.findChildViewById(rootView, id);
      if (usernameEdit == null) {
        break missingId;
      }

      id = R.id.xiugai_phone;
      DnTextView xiugaiPhone = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (xiugaiPhone == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all seventeen earlier ids were found.
      id = R.id.yanzhengma_edit;
      PasswordInputView yanzhengmaEdit = (PasswordInputView) ViewBindings.findChildViewById(rootView, id);
      if (yanzhengmaEdit == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast fails with
      // ClassCastException if the layout's top view is not a DnLinearLayout.
      return new ActivitySanFangBindHxBinding((DnLinearLayout) rootView, agreement,
          checkBoxAgreementAll, dengluKuaisu, guojiaAll, guojiaText, imgClear, imgInputtype,
          ivAgreementCheck, logInButton, passwordAll, passwordEdit, relBottomAgreementAll,
          relPhoneAll, sanfangTouxiang, usernameAll, usernameEdit, xiugaiPhone, yanzhengmaEdit);
    }
    // Here id is the first absent id. getResourceName turns it into a package:type/entry name for
    // the message, and itself throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
