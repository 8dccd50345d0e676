/*
 * Builds a typed view holder for the `activity_log_in` layout, which is either inflated here or
 * bound to an existing view tree. Both `inflate` overloads end in `bind`. `bind` looks up 30 child
 * views by resource ID in a fixed order and hands them to the private constructor. If any lookup
 * returns null, it throws instead of returning a partly filled object. Once built, the object only
 * holds final references to those views and to the root, so callers read the public fields
 * directly rather than calling `findViewById`.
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
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from `bind`, directly or through `inflate`, so every public field refers to
 * a view that was found under the root at bind time.
 */
public final class ActivityLogInBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot` as the `ViewBinding` contract requires. Its
   * declared type is `DnRelativeLayout` because `bind` casts the passed root to that type.
   */
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final QMUISpanTouchFixTextView agreement;

  @NonNull
  public final LinearLayout allView;

  @NonNull
  public final FrameLayout checkBoxAgreementAll;

  @NonNull
  public final LinearLayout dengluApipay;

  @NonNull
  public final DnTextView dengluKuaisu;

  @NonNull
  public final LinearLayout dengluQq;

  @NonNull
  public final LinearLayout dengluSina;

  @NonNull
  public final LinearLayout dengluWeixin;

  @NonNull
  public final DnTextView forgetPassword;

  @NonNull
  public final LinearLayout guojiaAll;

  @NonNull
  public final DnTextView guojiaText;

  @NonNull
  public final DnImageView imgClear;

  @NonNull
  public final DnImageView imgClearPwd;

  @NonNull
  public final DnImageView imgInputtype;

  @NonNull
  public final DnImageView ivAgreementCheck;

  @NonNull
  public final LinearLayout llBoot;

  @NonNull
  public final LinearLayout llOppoAll;

  @NonNull
  public final DnButton logInButton;

  @NonNull
  public final DnImageView loginClose;

  @NonNull
  public final DnTextView loginShagnci;

  @NonNull
  public final DnTextView loginTitle;

  @NonNull
  public final DnTextView loginZuche;

  @NonNull
  public final RelativeLayout passwordAll;

  @NonNull
  public final DnEditText passwordEdit;

  @NonNull
  public final RelativeLayout relPhoneAll;

  @NonNull
  public final LinearLayout sanfangAll;

  @NonNull
  public final LinearLayout usernameAll;

  @NonNull
  public final DnEditText usernameEdit;

  @NonNull
  public final DnTextView xiugaiPhone;

  @NonNull
  public final PasswordInputView yanzhengmaEdit;

  private ActivityLogInBinding(@NonNull DnRelativeLayout rootView,
      @NonNull QMUISpanTouchFixTextView agreement, @NonNull LinearLayout allView,
      @NonNull FrameLayout checkBoxAgreementAll, @NonNull LinearLayout dengluApipay,
      @NonNull DnTextView dengluKuaisu, @NonNull LinearLayout dengluQq,
      @NonNull LinearLayout dengluSina, @NonNull LinearLayout dengluWeixin,
      @NonNull DnTextView forgetPassword, @NonNull LinearLayout guojiaAll,
      @NonNull DnTextView guojiaText, @NonNull DnImageView imgClear,
      @NonNull DnImageView imgClearPwd, @NonNull DnImageView imgInputtype,
      @NonNull DnImageView ivAgreementCheck, @NonNull LinearLayout llBoot,
      @NonNull LinearLayout llOppoAll, @NonNull DnButton logInButton,
      @NonNull DnImageView loginClose, @NonNull DnTextView loginShagnci,
      @NonNull DnTextView loginTitle, @NonNull DnTextView loginZuche,
      @NonNull RelativeLayout passwordAll, @NonNull DnEditText passwordEdit,
      @NonNull RelativeLayout relPhoneAll, @NonNull LinearLayout sanfangAll,
      @NonNull LinearLayout usernameAll, @NonNull DnEditText usernameEdit,
      @NonNull DnTextView xiugaiPhone, @NonNull PasswordInputView yanzhengmaEdit) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.allView = allView;
    this.checkBoxAgreementAll = checkBoxAgreementAll;
    this.dengluApipay = dengluApipay;
    this.dengluKuaisu = dengluKuaisu;
    this.dengluQq = dengluQq;
    this.dengluSina = dengluSina;
    this.dengluWeixin = dengluWeixin;
    this.forgetPassword = forgetPassword;
    this.guojiaAll = guojiaAll;
    this.guojiaText = guojiaText;
    this.imgClear = imgClear;
    this.imgClearPwd = imgClearPwd;
    this.imgInputtype = imgInputtype;
    this.ivAgreementCheck = ivAgreementCheck;
    this.llBoot = llBoot;
    this.llOppoAll = llOppoAll;
    this.logInButton = logInButton;
    this.loginClose = loginClose;
    this.loginShagnci = loginShagnci;
    this.loginTitle = loginTitle;
    this.loginZuche = loginZuche;
    this.passwordAll = passwordAll;
    this.passwordEdit = passwordEdit;
    this.relPhoneAll = relPhoneAll;
    this.sanfangAll = sanfangAll;
    this.usernameAll = usernameAll;
    this.usernameEdit = usernameEdit;
    this.xiugaiPhone = xiugaiPhone;
    this.yanzhengmaEdit = yanzhengmaEdit;
  }

  /**
   * Returns the same root view that was given to `bind`. The caller adds it to a window or parent,
   * for example by passing it to `setContentView`.
   */
  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root's layout params are then not
   * derived from any parent.
   */
  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When `attachToParent` is true, `parent` must be non-null, because it is dereferenced to add
   * the new root.
   */
  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with `false` lets the inflater build layout params from the parent without
    // attaching. Attaching is then done by hand below, so that `root` stays the inflated layout's
    // own root and not the parent that `inflate` would return when attaching.
    View root = inflater.inflate(R.layout.activity_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object's root is already in `parent` when
    // the caller gets it.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a `DnRelativeLayout` containing all 30 required IDs. The
   * tree may have been inflated here or elsewhere. `ViewBindings.findChildViewById` searches below
   * the root, so none of the required IDs may belong to the root itself.
   */
  @NonNull
  public static ActivityLogInBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so after a `break` it still names the ID that failed.
    int id;
    // Labeled block used as a single exit for every failed lookup. Each `break missingId` skips
    // the remaining lookups and the return and jumps to the error code after the block.
    missingId: {
      // The checks run in this fixed order, and only the first missing ID is reported. For
      // example, if `agreement` is found but `all_view` is absent, `id` is left at
      // `R.id.all_view`, the block breaks at the second check, and `checkBox_agreement_all` and
      // the later IDs are never looked up.
      id = R.id.agreement;
      QMUISpanTouchFixTextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.all_view;
      LinearLayout allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.checkBox_agreement_all;
      FrameLayout checkBoxAgreementAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgreementAll == null) {
        break missingId;
      }

      id = R.id.denglu_apipay;
      LinearLayout dengluApipay = ViewBindings.findChildViewById(rootView, id);
      if (dengluApipay == null) {
        break missingId;
      }

      id = R.id.denglu_kuaisu;
      DnTextView dengluKuaisu = ViewBindings.findChildViewById(rootView, id);
      if (dengluKuaisu == null) {
        break missingId;
      }

      id = R.id.denglu_qq;
      LinearLayout dengluQq = ViewBindings.findChildViewById(rootView, id);
      if (dengluQq == null) {
        break missingId;
      }

      id = R.id.denglu_sina;
      LinearLayout dengluSina = ViewBindings.findChildViewById(rootView, id);
      if (dengluSina == null) {
        break missingId;
      }

      id = R.id.denglu_weixin;
      LinearLayout dengluWeixin = ViewBindings.findChildViewById(rootView, id);
      if (dengluWeixin == null) {
        break missingId;
      }

      id = R.id.forget_password;
      DnTextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.guojia_all;
      LinearLayout guojiaAll = ViewBindings.findChildViewById(rootView, id);
      if (guojiaAll == null) {
        break missingId;
      }

      id = R.id.guojia_text;
      DnTextView guojiaText = ViewBindings.findChildViewById(rootView, id);
      if (guojiaText == null) {
        break missingId;
      }

      id = R.id.img_clear;
      DnImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_clear_pwd;
      DnImageView imgClearPwd = ViewBindings.findChildViewById(rootView, id);
      if (imgClearPwd == null) {
        break missingId;
      }

      id = R.id.img_inputtype;
      DnImageView imgInputtype = ViewBindings.findChildViewById(rootView, id);
      if (imgInputtype == null) {
        break missingId;
      }

      id = R.id.iv_agreement_check;
      DnImageView ivAgreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementCheck == null) {
        break missingId;
      }

      id = R.id.ll_boot;
      LinearLayout llBoot = ViewBindings.findChildViewById(rootView, id);
      if (llBoot == null) {
        break missingId;
      }

      id = R.id.ll_oppo_all;
      LinearLayout llOppoAll = ViewBindings.findChildViewById(rootView, id);
      if (llOppoAll == null) {
        break missingId;
      }

      id = R.id.log_in_button;
      DnButton logInButton = ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.login_close;
      DnImageView loginClose = ViewBindings.findChildViewById(rootView, id);
      if (loginClose == null) {
        break missingId;
      }

      id = R.id.login_shagnci;
      DnTextView loginShagnci = ViewBindings.findChildViewById(rootView, id);
      if (loginShagnci == null) {
        break missingId;
      }

      id = R.id.login_title;
      DnTextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.login_zuche;
      DnTextView loginZuche = ViewBindings.findChildViewById(rootView, id);
      if (loginZuche == null) {
        break missingId;
      }

      id = R.id.password_all;
      RelativeLayout passwordAll = ViewBindings.findChildViewById(rootView, id);
      if (passwordAll == null) {
        break missingId;
      }

      id = R.id.password_edit;
      DnEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.rel_phone_all;
      RelativeLayout relPhoneAll = ViewBindings.findChildViewById(rootView, id);
      if (relPhoneAll == null) {
        break missingId;
      }

      id = R.id.sanfang_all;
      LinearLayout sanfangAll = ViewBindings.findChildViewById(rootView, id);
      if (sanfangAll == null) {
        break missingId;
      }

      id = R.id.username_all;
      LinearLayout usernameAll = ViewBindings.findChildViewById(rootView, id);
      if (usernameAll == null) {
        break missingId;
      }

      id = R.id.username_edit;
      DnEditText usernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdit == null) {
        break missingId;
      }

      id = R.id.xiugai_phone;
      DnTextView xiugaiPhone = ViewBindings.findChildViewById(rootView, id);
      if (xiugaiPhone == null) {
        break missingId;
      }

      id = R.id.yanzhengma_edit;
      PasswordInputView yanzhengmaEdit = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengmaEdit == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null views. The cast throws
      // `ClassCastException` if the root passed to `bind` is not a `DnRelativeLayout`, even though
      // every child was found.
      return new ActivityLogInBinding((DnRelativeLayout) rootView, agreement, allView,
          checkBoxAgreementAll, dengluApipay, dengluKuaisu, dengluQq, dengluSina, dengluWeixin,
          forgetPassword, guojiaAll, guojiaText, imgClear, imgClearPwd, imgInputtype,
          ivAgreementCheck, llBoot, llOppoAll, logInButton, loginClose, loginShagnci, loginTitle,
          loginZuche, passwordAll, passwordEdit, relPhoneAll, sanfangAll, usernameAll, usernameEdit,
          xiugaiPhone, yanzhengmaEdit);
    }
    // Turns the numeric ID into its resource name, so the message names the view in the layout
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails fast here instead of surfacing later as a null field. The exception
    // type is `NullPointerException`, so callers catching other types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
