/*
 * Wraps the view_other_login_type layout, a LinearLayout root holding five LinearLayout children,
 * and hands out typed references to them. Both inflate overloads build the view tree and then call
 * bind, and bind can also be called directly on a tree that already exists. bind looks up each
 * child by id in a fixed order and throws as soon as one is absent. The finished binding only
 * holds references and never searches the tree again, so its fields stay tied to the views that
 * existed when bind ran.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewOtherLoginTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoginAlipay;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final LinearLayout llLoginQq;

  @NonNull
  public final LinearLayout llLoginSina;

  @NonNull
  public final LinearLayout llLoginWechat;

  /**
   * Same object as the root view, because bind passes rootView in for it instead of looking it up
   * by id.
   */
  @NonNull
  public final LinearLayout llThirdLogin;

  private ViewOtherLoginTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoginAlipay, @NonNull LinearLayout llLoginPhone,
      @NonNull LinearLayout llLoginQq, @NonNull LinearLayout llLoginSina,
      @NonNull LinearLayout llLoginWechat, @NonNull LinearLayout llThirdLogin) {
    this.rootView = rootView;
    this.llLoginAlipay = llLoginAlipay;
    this.llLoginPhone = llLoginPhone;
    this.llLoginQq = llLoginQq;
    this.llLoginSina = llLoginSina;
    this.llLoginWechat = llLoginWechat;
    this.llThirdLogin = llThirdLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtherLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the root, and the attach happens below. Parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_other_login_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtherLoginTypeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ll_login_alipay;
      LinearLayout llLoginAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llLoginAlipay == null) {
        break missingId;
      }

      id = R.id.ll_login_phone;
      LinearLayout llLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPhone == null) {
        break missingId;
      }

      id = R.id.ll_login_qq;
      LinearLayout llLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (llLoginQq == null) {
        break missingId;
      }

      id = R.id.ll_login_sina;
      LinearLayout llLoginSina = ViewBindings.findChildViewById(rootView, id);
      if (llLoginSina == null) {
        break missingId;
      }

      id = R.id.ll_login_wechat;
      LinearLayout llLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (llLoginWechat == null) {
        break missingId;
      }

      // The root itself serves as this view, so it needs no lookup and cannot be reported missing.
      LinearLayout llThirdLogin = (LinearLayout) rootView;

      // The layout root must be a LinearLayout, or these casts throw ClassCastException.
      return new ViewOtherLoginTypeBinding((LinearLayout) rootView, llLoginAlipay, llLoginPhone,
          llLoginQq, llLoginSina, llLoginWechat, llThirdLogin);
    }
    // Lookups run in the order above, so only the first missing id is reported. For example, if
    // ll_login_phone is absent, id still holds R.id.ll_login_phone and the message ends with a
    // name of the form package:id/ll_login_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
