/*
 * Binds the activity_find_pasw layout: it keeps the root DnLinearLayout and a final reference to
 * each of twenty child views, such as text fields, clear and input-type icons, a button and a
 * PasswordInputView. Both inflate overloads inflate the layout and pass its root to bind, and bind
 * can also be used on a tree that was inflated elsewhere. bind resolves the ids one at a time in
 * the order they are written and builds the object only after all twenty are found. The first id
 * it cannot find is reported by resource name in a NullPointerException, and no partly filled
 * instance is ever created.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFindPaswBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with its DnLinearLayout type, so callers need no cast.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnImageView back;

  @NonNull
  public final DnTextView findTitle;

  /**
   * Typed as the platform LinearLayout rather than a Dn widget, so any LinearLayout under
   * guojia_all satisfies the lookup.
   */
  @NonNull
  public final LinearLayout guojiaAll;

  @NonNull
  public final DnTextView guojiaText;

  @NonNull
  public final DnImageView imgClear;

  @NonNull
  public final DnImageView imgClearPwd;

  @NonNull
  public final DnImageView imgClearPwd2;

  @NonNull
  public final DnImageView imgInputtype;

  @NonNull
  public final DnImageView imgInputtype2;

  @NonNull
  public final DnButton logInButton;

  /**
   * passwordAll and passwordAll2 are RelativeLayouts; any view of another type under these ids
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout passwordAll;

  @NonNull
  public final RelativeLayout passwordAll2;

  @NonNull
  public final DnEditText passwordEdit;

  @NonNull
  public final DnEditText passwordEdit2;

  @NonNull
  public final DnTextView resetPhone;

  @NonNull
  public final DnTextView sendSmsAgin;

  @NonNull
  public final LinearLayout usernameAll;

  @NonNull
  public final DnEditText usernameEdit;

  @NonNull
  public final DnTextView xiugaiPhone;

  /**
   * The only field typed as PasswordInputView; bind requires the view under yanzhengma_edit to be
   * that class or a subclass.
   */
  @NonNull
  public final PasswordInputView yanzhengmaEdit;

  /**
   * Private, so instances come only from bind, which has already checked all twenty references for
   * null.
   */
  private ActivityFindPaswBinding(@NonNull DnLinearLayout rootView, @NonNull DnImageView back,
      @NonNull DnTextView findTitle, @NonNull LinearLayout guojiaAll, @NonNull DnTextView guojiaText,
      @NonNull DnImageView imgClear, @NonNull DnImageView imgClearPwd,
      @NonNull DnImageView imgClearPwd2, @NonNull DnImageView imgInputtype,
      @NonNull DnImageView imgInputtype2, @NonNull DnButton logInButton,
      @NonNull RelativeLayout passwordAll, @NonNull RelativeLayout passwordAll2,
      @NonNull DnEditText passwordEdit, @NonNull DnEditText passwordEdit2,
      @NonNull DnTextView resetPhone, @NonNull DnTextView sendSmsAgin,
      @NonNull LinearLayout usernameAll, @NonNull DnEditText usernameEdit,
      @NonNull DnTextView xiugaiPhone, @NonNull PasswordInputView yanzhengmaEdit) {
    this.rootView = rootView;
    this.back = back;
    this.findTitle = findTitle;
    this.guojiaAll = guojiaAll;
    this.guojiaText = guojiaText;
    this.imgClear = imgClear;
    this.imgClearPwd = imgClearPwd;
    this.imgClearPwd2 = imgClearPwd2;
    this.imgInputtype = imgInputtype;
    this.imgInputtype2 = imgInputtype2;
    this.logInButton = logInButton;
    this.passwordAll = passwordAll;
    this.passwordAll2 = passwordAll2;
    this.passwordEdit = passwordEdit;
    this.passwordEdit2 = passwordEdit2;
    this.resetPhone = resetPhone;
    this.sendSmsAgin = sendSmsAgin;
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
   * Without a parent the layout root's layout_ attributes are not resolved into LayoutParams, and
   * the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityFindPaswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPaswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds LayoutParams for that parent while still
    // returning the layout root, which bind needs as its argument.
    View root = inflater.inflate(R.layout.activity_find_pasw, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPaswBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // If password_edit2 is the first absent view, thirteen lookups succeed, the fourteenth breaks
    // out with id set to R.id.password_edit2, and the last six ids are never looked up.
    missingId: {
      id = R.id.back;
      // Only the views under rootView are searched; a view of the wrong class under this id throws
      // ClassCastException at the assignment and does not reach the break.
      DnImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.find_title;
      DnTextView findTitle = ViewBindings.findChildViewById(rootView, id);
      if (findTitle == null) {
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

      id = R.id.img_clear_pwd2;
      DnImageView imgClearPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClearPwd2 == null) {
        break missingId;
      }

      id = R.id.img_inputtype;
      DnImageView imgInputtype = ViewBindings.findChildViewById(rootView, id);
      if (imgInputtype == null) {
        break missingId;
      }

      id = R.id.img_inputtype2;
      DnImageView imgInputtype2 = ViewBindings.findChildViewById(rootView, id);
      if (imgInputtype2 == null) {
        break missingId;
      }

      id = R.id.log_in_button;
      DnButton logInButton = ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.password_all;
      RelativeLayout passwordAll = ViewBindings.findChildViewById(rootView, id);
      if (passwordAll == null) {
        break missingId;
      }

      id = R.id.password_all2;
      RelativeLayout passwordAll2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordAll2 == null) {
        break missingId;
      }

      id = R.id.password_edit;
      DnEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.password_edit2;
      DnEditText passwordEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit2 == null) {
        break missingId;
      }

      id = R.id.reset_phone;
      DnTextView resetPhone = ViewBindings.findChildViewById(rootView, id);
      if (resetPhone == null) {
        break missingId;
      }

      id = R.id.send_sms_agin;
      DnTextView sendSmsAgin = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsAgin == null) {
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

      // Reached only after every lookup has returned a view; the cast throws ClassCastException if
      // the root given to bind is not a DnLinearLayout.
      return new ActivityFindPaswBinding((DnLinearLayout) rootView, back, findTitle, guojiaAll,
          guojiaText, imgClear, imgClearPwd, imgClearPwd2, imgInputtype, imgInputtype2, logInButton,
          passwordAll, passwordAll2, passwordEdit, passwordEdit2, resetPhone, sendSmsAgin,
          usernameAll, usernameEdit, xiugaiPhone, yanzhengmaEdit);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
